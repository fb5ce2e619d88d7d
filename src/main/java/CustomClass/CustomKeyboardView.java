/*
 * Custom-paints a KeyboardView. After the default drawing it fills the whole view with a
 * background colour and then redraws each key of the current keyboard: an inset rounded rectangle
 * filled with a vertical gradient, outlined in a border colour, with its label or bitmap icon
 * centred. Pressed keys get the same gradient at partial opacity. Colours and typeface come from
 * static fields of Common. A helper attaches an animation that makes the view visible once it
 * ends.
 */
package CustomClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import java.util.List;

public class CustomKeyboardView extends KeyboardView
{ 
	public CustomKeyboardView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}
	
	@Override
	public void onDraw(Canvas canvas) 
	{
		// super.onDraw runs first, but drawColor below covers its output, so what shows is the key
		// painting done here.
		super.onDraw(canvas);
		
		// The gradient spans y 0 to 25; because each key is drawn after translate, it restarts at
		// every key's top, and CLAMP holds the second colour below 25 px.
		LinearGradient shader = new LinearGradient(0, 0, 0, 25, Common.selectedItemColor1, Common.selectedItemColor2, TileMode.CLAMP);
		
		Paint paintBorder = new Paint();
		paintBorder.setStyle(Style.STROKE);
		paintBorder.setTextAlign(Align.CENTER);
		paintBorder.setTextSize(35);
		paintBorder.setColor(Common.borderColor);
		
		Paint paintText = new Paint();
		paintText.setTypeface(Common.fontSystem);
		paintText.setAntiAlias(true);
		paintText.setTextAlign(Align.CENTER);
		paintText.setTextSize(25);
		paintText.setColor(Color.BLACK);
		
		Paint paintPressState = new Paint();
		paintPressState.setStyle(Style.FILL);
		paintPressState.setTextAlign(Align.CENTER);
		paintPressState.setTextSize(25);
		paintPressState.setShader(shader);
		// Alpha 150 of 255, about 59% opacity, lets the background show through pressed keys.
		paintPressState.setAlpha(150);

		Paint paintNormalState = new Paint();
		paintNormalState.setStyle(Style.FILL_AND_STROKE);
		paintNormalState.setTextAlign(Align.CENTER);
		paintNormalState.setShader(shader);
		paintNormalState.setTextSize(25);
		
		canvas.drawColor(Common.backGroundColor);

		List<Key> keys = getKeyboard().getKeys();
		for(Key key: keys)
		{
			if(key.pressed)        
			{
				canvas.save();
				// Translating to the key origin lets rectangle, text and icon use key-local
				// coordinates; save and restore undo it before the next key.
				canvas.translate(key.x, key.y);
				// Inset by 2 px on each side with a 3 px corner radius, leaving a gap between
				// neighbouring keys.
				canvas.drawRoundRect(new RectF(2, 2, key.width - 2, key.height - 2), 3, 3, paintPressState);
				canvas.drawRoundRect(new RectF(2, 2, key.width - 2, key.height - 2), 3, 3, paintBorder);

				if(key.label != null && key.label.length() > 0)
				{
					// A label takes precedence over an icon; CENTER alignment makes x the text's
					// centre, and +4 moves the baseline down.
					canvas.drawText(key.label.toString(), key.width/2, key.height/2+4, paintText);
				}
				else if(key.icon != null)
				{
			        // The icon must be a BitmapDrawable, otherwise this cast throws
			        // ClassCastException; it is centred by subtracting half the bitmap size.
			        Bitmap bitmap = ((BitmapDrawable) key.icon).getBitmap();
			        canvas.drawBitmap(bitmap, 
			        		key.width/2 - bitmap.getWidth()/2, 
			        		key.height/2 - bitmap.getHeight()/2, 
			        		paintNormalState);
				}
				
				canvas.restore();
			}
			else
			{
				canvas.save();
				canvas.translate(key.x, key.y);
				canvas.drawRoundRect(new RectF(2, 2, key.width - 2, key.height - 2), 3, 3, paintNormalState);
				canvas.drawRoundRect(new RectF(2, 2, key.width - 2, key.height - 2), 3, 3, paintBorder);
				
				if(key.label != null && key.label.length() > 0)
				{
					canvas.drawText(key.label.toString(), key.width/2, key.height/2+4, paintText);
				}
				else if(key.icon != null)
				{
			        Bitmap bitmap = ((BitmapDrawable) key.icon).getBitmap();
			        canvas.drawBitmap(bitmap, 
			        		key.width/2 - bitmap.getWidth()/2, 
			        		key.height/2 - bitmap.getHeight()/2,
			        		paintNormalState);
				}
				
				canvas.restore();
			}
		}
	}
	
	public void showWithAnimation(Animation animation)
	{
		// Replaces any listener already set on this Animation; the view is made VISIBLE only when
		// the animation ends.
		animation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) 
			{
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) 
			{
			}
			
			@Override
			public void onAnimationEnd(Animation animation) 
			{
				setVisibility(View.VISIBLE);
			}
		});
		
		// setAnimation attaches the animation rather than starting it, so it runs according to its
		// own start time.
		setAnimation(animation);
	}
}
