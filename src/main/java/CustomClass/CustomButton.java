/*
 * Draws the label one character at a time on a Canvas, replacing TextView's own text rendering.
 * The order is right-to-left or left-to-right, chosen by the view's tag. Inline markup characters
 * from Common enclose a hex colour, toggle underline or switch to a symbol typeface; they change
 * the Paint and are not drawn. Each visible character is measured and placed by moving a running x
 * position, and Arabic diacritics are drawn over the previous base letter without moving it. Size
 * comes from the public fontSize scaled by Common.density.
 */
package CustomClass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomButton extends TextView
{		
	private boolean isBold = false;
	private boolean isUnderline = false;
	private boolean isReverse = false;
	private boolean isSymbol = false;
	
	public int fontSize = 16;
	private int fontColor = 0x000000;
	
    public CustomButton(Context context) 
    {
        super(context);
    }
    
    public CustomButton(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
    }
    
    public CustomButton(Context context, AttributeSet attrs, int defStyle) 
    {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onDraw(Canvas canvas) 
    {
    	// The tag is compared as a string with the left-alignment delimiter; any other tag, or
    	// none, takes the right-to-left path. super.onDraw is never called, so only this drawing
    	// appears, with the baseline reference at half the height.
    	if(getTag() != null && getTag().toString().equals(String.valueOf(Common.paragraphAlign_LEFTDelimiter)))
    	{
	    	drawString_LTR(canvas, 
				String.valueOf(getText()), 
				2, 
				getHeight()/2, 
				0, 
				this.getWidth());        	
    	}
    	else
    	{
	    	drawString_RTL(canvas, 
				String.valueOf(getText()), 
				this.getWidth()-2, 
				getHeight()/2, 
				0,
				this.getWidth());        	
    	}
    }
	    
    public void drawString_RTL(Canvas canvas, String text, 
																int textPositionX, int textPositionY, 
																int textScopePositionX, int textScopeWidth)
    {
		// Converts fontSize to pixels with a +0.5 rounding term, e.g. 16 at density 1.5 gives
		// 24.5.
		float textHeightPixels = (float)(fontSize * Common.density + 0.5);
		Paint paintText = new Paint();
		paintText.setTypeface(Common.fontSystem);
		paintText.setAntiAlias(true);
		// With RIGHT alignment the x passed to drawText is the glyph's right edge, so x moves
		// leftwards as characters are drawn.
		paintText.setTextAlign(Align.RIGHT);
		paintText.setTextSize(textHeightPixels);
		paintText.setColor(Color.BLACK);

		// Centres the run: width 200 and measured 100 give 200 - 50 = 150 as the right edge of the
		// first character. The measure covers the whole string, markup characters included.
		float currentX = textScopeWidth - (textScopeWidth - paintText.measureText(text))/2;
		// The baseline sits 5 px below the passed y on this path.
		float currentY = textPositionY+5;
		
		// Width of the last base character, kept so that diacritics after it can be placed over
		// it.
		float tempCharWidth = 0;
		int textLength = text.length();
        for(int i = 0; i < textLength; i++)
        {           
        	if(text.charAt(i) == Common.fontColorDelimiter)
        	{
        		// The hex digits between this delimiter and the next one are parsed as an RGB
        		// value. A closing delimiter must follow, else indexOf returns -1 and substring
        		// throws; non-hex digits throw NumberFormatException.
        		fontColor = Integer.parseInt(text.substring(i+1, text.indexOf(Common.fontColorDelimiter, i+1)), 16);
        		// OR-ing in 0xff000000 makes the colour fully opaque, e.g. FF0000 becomes
        		// 0xFFFF0000.
        		paintText.setColor(0xff000000 | fontColor);
        		// Jumps to the closing delimiter; the loop's i++ then resumes after it, so no
        		// markup character is drawn or measured.
        		i = text.indexOf(Common.fontColorDelimiter, i+1);
    		}
        	else
        	{
	        	if(text.charAt(i) == Common.fontUNDERLINEStyleStartDelimiter)
	    		{
	        		// Underline and symbol markers only change the Paint for the characters after
	        		// them and are skipped with continue, taking no width.
	        		isUnderline = true;
	        		paintText.setUnderlineText(isUnderline);
	        		continue;
	    		}
	        	else if(text.charAt(i) == Common.fontUNDERLINEStyleEndDelimiter)
	    		{
	        		isUnderline = false;
	        		paintText.setUnderlineText(isUnderline);
	        		continue;
	    		}
	    		else
	    		{
		        	if(text.charAt(i) == Common.symbolStartDelimiter)
	    			{
		        		paintText.setTypeface(Common.fontSymbol);
		        		continue;
	        		}
		        	if(text.charAt(i) == Common.symbolEndDelimiter)
		        	{
		        		paintText.setTypeface(Common.fontSystem);
		        		continue;
		        	}
	    		}
        	
		        char ch = text.charAt(i);
		        
		        float charWidth = paintText.measureText(String.valueOf(ch));
		        
		        // A character is drawn only when x lies strictly inside the scope, but x still
		        // moves below, so clipped characters keep their space.
		        if(currentX < (textScopePositionX + textScopeWidth) && currentX > textScopePositionX)        	
		        {
		        	if(!ArabicCharTransparent(ch))
		        	{	        	
		        		canvas.drawText(String.valueOf(ch), currentX, currentY, paintText);
		        	}
		        	else
		        	{
		        		// diacritic marks are centred over the previous character
		        		canvas.drawText(String.valueOf(ch), (currentX+(tempCharWidth/2))-(charWidth/2), currentY, paintText);
		        	}
		        }		        
		    	// Diacritics add no advance and do not replace tempCharWidth, so several marks in
		    	// a row all sit on the same base letter. Since currentX has already stepped past
		    	// that letter, its midpoint is currentX + tempCharWidth/2 on this path.
		    	if(!ArabicCharTransparent(ch))
		    	{
		    		currentX -= charWidth;
		    	}
		        
		    	if(!ArabicCharTransparent(ch))
		    	{
		    		tempCharWidth = charWidth;
		    	}
    		}
        }		
    }
    
    public void drawString_LTR(Canvas canvas, String text, 
    						int textPositionX, int textPositionY, 
							int textScopePositionX, int textScopeWidth)
    {
		float textHeightPixels = (float)(fontSize * Common.density + 0.5);
		Paint paintText = new Paint();
		paintText.setTypeface(Common.fontSystem);
		paintText.setAntiAlias(true);
		paintText.setTextAlign(Align.LEFT);
		paintText.setTextSize(textHeightPixels);
		paintText.setColor(Color.BLACK);

		// Left edge of the centred run: (width - measured) / 2, e.g. (200 - 100) / 2 = 50.
		float currentX = (textScopeWidth - paintText.measureText(text))/2;
		// No +5 baseline offset on this path, unlike the right-to-left one.
		float currentY = textPositionY;
		
		float tempCharWidth = 0;
		int textLength = text.length();
        for(int i = 0; i < textLength; i++)
        {           
        	if(text.charAt(i) == Common.fontColorDelimiter)
        	{
        		fontColor = Integer.parseInt(text.substring(i+1, text.indexOf(Common.fontColorDelimiter, i+1)), 16);
        		paintText.setColor(0xff000000 | fontColor);
        		i = text.indexOf(Common.fontColorDelimiter, i+1);
    		}
        	else
        	{
	        	if(text.charAt(i) == Common.fontUNDERLINEStyleStartDelimiter)
	    		{
	        		isUnderline = true;
	        		paintText.setUnderlineText(isUnderline);
	        		continue;
	    		}
	        	else if(text.charAt(i) == Common.fontUNDERLINEStyleEndDelimiter)
	    		{
	        		isUnderline = false;
	        		paintText.setUnderlineText(isUnderline);
	        		continue;
	    		}
	    		else
	    		{
		        	if(text.charAt(i) == Common.symbolStartDelimiter)
	    			{
		        		paintText.setTypeface(Common.fontSymbol);
		        		continue;
	        		}
		        	if(text.charAt(i) == Common.symbolEndDelimiter)
		        	{
		        		paintText.setTypeface(Common.fontSystem);
		        		continue;
		        	}
	    		}
        	
		        char ch = text.charAt(i);
		        
		        float charWidth = paintText.measureText(String.valueOf(ch));
		        
		        if(currentX < (textScopePositionX + textScopeWidth) && currentX > textScopePositionX)        	
		        {
		        	if(!ArabicCharTransparent(ch))
		        	{	        	
		        		canvas.drawText(String.valueOf(ch), currentX, currentY, paintText);
		        	}
		        	else
		        	{
		        		// diacritic marks are centred over the previous character
		        		canvas.drawText(String.valueOf(ch), (currentX-(tempCharWidth/2))-(charWidth/2), currentY, paintText);
		        	}
		        }		        
		    	// Here currentX is the right edge of the previous base letter, so the midpoint
		    	// used for diacritics is currentX - tempCharWidth/2.
		    	if(!ArabicCharTransparent(ch))
		    	{
		    		currentX += charWidth;
		    	}
		        
		    	if(!ArabicCharTransparent(ch))
		    	{
		    		tempCharWidth = charWidth;
		    	}
    		}
        }
    }

	// true for zero-width Arabic diacritics that are drawn over the previous character
	public boolean ArabicCharTransparent(char c)
	{
		int charVal = c;
		
		// 1611–1618 is U+064B–U+0652, the Arabic harakat from fathatan to sukun. Characters in any
		// listed range are treated as marks; every other character is a base character that moves
		// the pen.
		if(charVal >= 1611 && charVal <= 1618)
		{
			return true;
		}
		else if(charVal >= 59416 && charVal <= 59437)
		{
			return true;
		}
		else if(charVal >= 64606 && charVal <= 64610)
		{
			return true;
		}
		else if(charVal == 59434)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
