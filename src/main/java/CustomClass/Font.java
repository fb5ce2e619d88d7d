package CustomClass;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.Hashtable;

public class Font {

	public static String fontInfoContent = "";
	private Bitmap font,fontSystem;
	public Bitmap fontOther;
	
	Activity activity;

	char nullChar = (char)0;
	
	Bitmap audioImage = null;
	Bitmap videoImage = null;
	Bitmap mapImage   = null;

	private boolean isBold = false;
	private boolean isUnderline = false;
	private boolean isReverse = false;
	private boolean isSymbol = false;
	
	private int fontColor = 0;
	
	public int totalDisplayedLetterCount = 0;
	public int totalPrevDisplayedLetterCount = 0;
	public int totalLineNumber = 0;
	public int startDisplayLineNumber = 0;
		
	public int totalLetterCount = 0;
	
	private String fontOtherName="";
	
	public int fontHeight = 0;

	public Hashtable htCharsMap = new Hashtable();
	public Hashtable htTextInfo = new Hashtable();
	public Hashtable htPageContentImages = new Hashtable();
	
	public int selectedAudioVideoMapViewableImage = -1;
	public String keyPressedForDrawText="";
	String fontName="";
	
	public Hashtable htAudioVideoMapViewableImageInfo = new Hashtable();
	public String selectedAudioVideoMapFileName = "";
	
	public Font(Activity context)
	{
		activity=context;
		InitialUnicodeCharData();
	}

	public int analyzeText(String tempStr, int clipWidth, int highlightSpecifiedIndex)
	{
		float currFontSize = (float) (Common.fontSize * Common.density + 0.5);
		
		int line = -1;
		Paint p = new Paint();
		p.setTypeface(Common.font);
		p.setAntiAlias(true);
		p.setTextAlign(Paint.Align.RIGHT);
		p.setTextSize(currFontSize);

		boolean isBetweenFontColorDelimiters = false;
		
		htTextInfo.clear();
		totalLineNumber = 1;
		totalLetterCount = 0;

		int tempTotalLetterCount = 0;
		
		int startLineIndex = 0, endLineIndex = 0;
		
		int i = 0, imageStartLineNumber;
		int wordCount;
		float sumCharWidth;
		
		int textlength = tempStr.length();

		char[] strArray = tempStr.toCharArray(); 
		
		while(i < textlength)
		{
			wordCount = 0;
			sumCharWidth = 0;
			float tempSumCharWidth = 0;
			
			float spaceCount = 0, remindspaceCount = 0; 
			
			//find char in hashtable one by one from string and if found add width of character 
			while(tempSumCharWidth <= clipWidth && i <= textlength -1)
			{
				if(i == highlightSpecifiedIndex){
					line = totalLineNumber;
				}
				String c = String.valueOf(strArray[i]);
					
				if(strArray[i] == Common.fontColorDelimiter)
				{
					if(isBetweenFontColorDelimiters)
						isBetweenFontColorDelimiters = false;
					else
						isBetweenFontColorDelimiters = true;
				}
				
				if(isBetweenFontColorDelimiters)
				{
					i++;
					continue;
				}
				
				if(htCharsMap.containsKey(c))
				{
					Object obj = htCharsMap.get(c);
					
					float charWidth = p.measureText(String.valueOf(strArray[i]));
					if(! ArabicCharTransparent(strArray[i]) && charWidth > 0){
						totalLetterCount++;
					
						tempSumCharWidth += charWidth;
				
						if(tempSumCharWidth > clipWidth)
						{
							int im = i;
							float charWidthTmp = tempSumCharWidth - sumCharWidth;
							if(strArray[endLineIndex + 1] == ' ')
								charWidthTmp = charWidthTmp - 2;
							
							for(im = i + 1;im <= textlength -1; im++)
							{
								if(strArray[im] == ' ' || strArray[im] == Common.footnoteContentDelimiter || strArray[im] == Common.paragraphDelimiter || strArray[im] == Common.imageDelimiter || strArray[im] == Common.audioDelimiter || strArray[im] == Common.videoDelimiter || strArray[im] == Common.mapDelimiter || strArray[im] == Common.flashDelimiter)
									break;
									
									c = String.valueOf(strArray[im]);
									obj = htCharsMap.get(c);
									float charWidth1 = p.measureText(String.valueOf(strArray[im]));

									if(obj != null && ! ArabicCharTransparent(strArray[im]) && charWidth1 > 0){
										charWidthTmp += charWidth1;
									}
							}
							if(charWidthTmp > clipWidth)
							{
								wordCount += 1;
								sumCharWidth = tempSumCharWidth - charWidth;
								endLineIndex = i - 1;
								tempTotalLetterCount = totalLetterCount;							
							}
							break;
						}
						else
						if(tempSumCharWidth < clipWidth && i == textlength - 1)
						{
							wordCount += 1;
							sumCharWidth = tempSumCharWidth ;
							endLineIndex = i;
							tempTotalLetterCount = totalLetterCount;
						}
					}
				}
				else if( strArray[i] == ' ' )
				{
					totalLetterCount++;
					
					wordCount += 1;
					sumCharWidth = tempSumCharWidth ;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					tempSumCharWidth += p.measureText(" ");
				}
				else if( (i == textlength - 1 || strArray[i] ==  Common.footnoteContentDelimiter))
				{
					wordCount += 1;
					sumCharWidth = tempSumCharWidth ;
					endLineIndex = i;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.paragraphDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.imageDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.flashDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.mapDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.videoDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.audioDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.alaemStartDelimiter)
					p.setTypeface(Common.fontSymbol);
				else if(strArray[i] == Common.alaemEndDelimiter)
					p.setTypeface(Common.font);
				else if(strArray[i] == Common.footnoteStartDelimiter)
					p.setTextSize(currFontSize - 5);
				else if(strArray[i] == Common.footnoteEndDelimiter)
					p.setTextSize(currFontSize);
				
				i++;

			}

			if(wordCount > 1)
			{
				spaceCount = (clipWidth - sumCharWidth) / (wordCount - 1);
				remindspaceCount = (clipWidth - sumCharWidth)  % (wordCount - 1);
			}
			
			imageStartLineNumber = -1;
			
			// push text line information to hashtable
			if(endLineIndex >= startLineIndex)
			{
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{endLineIndex, spaceCount, remindspaceCount, startLineIndex, tempTotalLetterCount, imageStartLineNumber, -1});
				totalLineNumber ++;
			}
			
			
			if(i < textlength && strArray[i] == Common.imageDelimiter)
			{	
				imageStartLineNumber = totalLineNumber;
				String imageName = tempStr.substring(i + 1, tempStr.indexOf(Common.imageDelimiter,i + 1));
				
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.imageDelimiter,i + 1) + 1;
			}
			else if(i < textlength && strArray[i] == Common.audioDelimiter)
			{
				imageStartLineNumber = totalLineNumber;
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.audioDelimiter,i + 1) + 1;
			}
			else if(i < textlength && strArray[i] == Common.videoDelimiter)
			{
				imageStartLineNumber = totalLineNumber;
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.videoDelimiter,i + 1) + 1;
			}
			else if(i < textlength && strArray[i] == Common.mapDelimiter)
			{
				imageStartLineNumber = totalLineNumber;
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.mapDelimiter,i + 1) + 1;
			}
			else if(i < textlength && strArray[i] == Common.flashDelimiter)
			{
				imageStartLineNumber = totalLineNumber;
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.flashDelimiter,i + 1) + 1;
			}
			else
			{
				i = endLineIndex + 1;
				totalLetterCount = tempTotalLetterCount;
				if(i < textlength && strArray[i] == Common.footnoteContentDelimiter)
					i++;
				if(i < textlength && strArray[i] == Common.paragraphDelimiter)
					i++;
				while(i < textlength && strArray[i] == ' ')
				{
					i++;				
				}
			}
			
			startLineIndex = i ;
		}
		totalLineNumber -= 1;
		
	
		return line;
	}
	
public int analyzeText(String str, int clipWidth, int highlightSpecifiedIndex, boolean isJustified)
	{
		str=str.replace('\n',Common.paragraphDelimiter);
		
		String tempStr = str;
		if(tempStr == null)
			tempStr = "";
		
		float currFontSize = Common.fontSize;
		
		int line = -1;
		Paint p = new Paint();
		p.setTypeface(Common.font);
		p.setAntiAlias(true);
		p.setTextAlign(Paint.Align.RIGHT);
		p.setTextSize(currFontSize);

		boolean isBetweenFontColorDelimiters = false;
		
		htTextInfo.clear();
		totalLineNumber = 1;
		totalLetterCount = 0;

		int tempTotalLetterCount = 0;
		
		int startLineIndex = 0, endLineIndex = 0;
		
		int i = 0, imageStartLineNumber;
		int wordCount;
		float sumCharWidth; 
		
		int textlength = tempStr.length();

		char[] strArray = tempStr.toCharArray(); 
		
		while(i < textlength)
		{
			boolean highlightPosition = false;
			wordCount = 0;
			sumCharWidth = 0;
			float tempSumCharWidth = 0;
			
			float spaceCount = 0, remindspaceCount = 0; 
			
			//find char in hashtable one by one from string and if found add width of character 
			while(tempSumCharWidth <= clipWidth && i <= textlength -1)
			{
				if(i == highlightSpecifiedIndex){
					line = totalLineNumber;
					highlightPosition = true;
				}
				String c = String.valueOf(strArray[i]);
					
				if(strArray[i] == Common.fontColorDelimiter)
				{
					if(isBetweenFontColorDelimiters)
						isBetweenFontColorDelimiters = false;
					else
						isBetweenFontColorDelimiters = true;
				}
				
				if(isBetweenFontColorDelimiters)
				{
					i++;
					continue;
				}
				
				if(htCharsMap.containsKey(c))
				{
					Object obj = htCharsMap.get(c);
					
					float charWidth = p.measureText(String.valueOf(strArray[i]));
					if(! ArabicCharTransparent(strArray[i]) && charWidth > 0){
						totalLetterCount ++;
					
						tempSumCharWidth += charWidth;
				
						if(tempSumCharWidth > clipWidth)
						{
							int im = i;
							float charWidthTmp = tempSumCharWidth - sumCharWidth;
							if(strArray[endLineIndex + 1] == ' ')
								charWidthTmp = charWidthTmp - 2;
							
							for(im = i + 1;im <= textlength -1; im++)
							{
								if(strArray[im] == ' ' || strArray[im] == Common.footnoteContentDelimiter || strArray[im] == Common.paragraphDelimiter || strArray[im] == Common.imageDelimiter || strArray[im] == Common.audioDelimiter || strArray[im] == Common.videoDelimiter || strArray[im] == Common.mapDelimiter)
									break;
									
									c = String.valueOf(strArray[im]);
									obj = htCharsMap.get(c);
									float charWidth1 = p.measureText(String.valueOf(strArray[im]));

									if(obj != null && ! ArabicCharTransparent(strArray[im]) && charWidth1 > 0){
										charWidthTmp += charWidth1;
									}
							}
							if(charWidthTmp > clipWidth)
							{
								wordCount += 1;
								sumCharWidth = tempSumCharWidth - charWidth;
								endLineIndex = i - 1;
								tempTotalLetterCount = totalLetterCount;							
							}
							break;
						}
						else
						if(tempSumCharWidth < clipWidth && i == textlength - 1)
						{
							wordCount += 1;
							sumCharWidth = tempSumCharWidth ;
							endLineIndex = i;
							tempTotalLetterCount = totalLetterCount;
						}
					}
					else
						if(ArabicCharTransparent(strArray[i]) && i == textlength - 1)
						{
							//for last no-width character of current line
							wordCount += 1;
							sumCharWidth = tempSumCharWidth ;
							endLineIndex = i;
							tempTotalLetterCount = totalLetterCount;
						}
				}
				else if( strArray[i] == ' ' )
				{
					totalLetterCount++;
					
					wordCount += 1;
					sumCharWidth = tempSumCharWidth ;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					tempSumCharWidth += p.measureText(" ");
				}
				else if( (i == textlength - 1 || strArray[i] ==  Common.footnoteContentDelimiter))
				{
					wordCount += 1;
					sumCharWidth = tempSumCharWidth ;
					endLineIndex = i;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.paragraphDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.imageDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.mapDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.videoDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.audioDelimiter)
				{	
					wordCount = 0;
					endLineIndex = i - 1;
					tempTotalLetterCount = totalLetterCount;
					
					break;
				}
				else if(strArray[i] == Common.alaemStartDelimiter)
					p.setTypeface(Common.fontSymbol);
				else if(strArray[i] == Common.alaemEndDelimiter)
					p.setTypeface(Common.font);
				else if(strArray[i] == Common.footnoteStartDelimiter)
					p.setTextSize(currFontSize - 5);
				else if(strArray[i] == Common.footnoteEndDelimiter)
					p.setTextSize(currFontSize);
				
				i++;

			}

			if(wordCount > 1)
			{
				if(isJustified)
				{
					spaceCount = (clipWidth - sumCharWidth) / (wordCount - 1);
					remindspaceCount = (clipWidth - sumCharWidth)  % (wordCount - 1);
				} else
				{
					spaceCount = 0;
					remindspaceCount = 0;
				}
			}
			
			if(highlightPosition){
				line = totalLineNumber;
			}
			
			imageStartLineNumber = -1;
			
			// push text line information to hashtable
			if(endLineIndex >= startLineIndex)
			{
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{endLineIndex, spaceCount, remindspaceCount, startLineIndex, tempTotalLetterCount, imageStartLineNumber, -1});
				totalLineNumber ++;
			}
			
			
			if(i < textlength && strArray[i] == Common.imageDelimiter)
			{	
				imageStartLineNumber = totalLineNumber;
				String imageName = tempStr.substring(i + 1, tempStr.indexOf(Common.imageDelimiter,i + 1));
				
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.imageDelimiter,i + 1) + 1;
			}
			else if(i < textlength && strArray[i] == Common.audioDelimiter)
			{
				imageStartLineNumber = totalLineNumber;
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.audioDelimiter,i + 1) + 1;
			}
			else if(i < textlength && strArray[i] == Common.videoDelimiter)
			{
				imageStartLineNumber = totalLineNumber;
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.videoDelimiter,i + 1) + 1;
			}
			else if(i < textlength && strArray[i] == Common.mapDelimiter)
			{
				imageStartLineNumber = totalLineNumber;
				htTextInfo.put(String.valueOf(totalLineNumber), new float[]{-1, -1, -1, i, -1, imageStartLineNumber, 0});
				totalLineNumber ++;
				i = tempStr.indexOf(Common.mapDelimiter,i + 1) + 1;
			}
			else
			{
				i = endLineIndex + 1;
				totalLetterCount = tempTotalLetterCount;
				if(i < textlength && strArray[i] == Common.footnoteContentDelimiter)
					i++;
				if(i < textlength && strArray[i] == Common.paragraphDelimiter)
					i++;
				while(i < textlength && strArray[i] == ' ')
				{
					i++;				
				}
			}
			
			startLineIndex = i ;
		}
		totalLineNumber -= 1;
		
	
		return line;
	}

public boolean ArabicCharTransparent(char c)
{
	int i  = c;
	return ((i >= 1611 && i <= 1618) || (i >= 64606 && i <= 64610) || (i == 59434));
}

private void InitialUnicodeCharData() {

	htCharsMap.put(""+(char)33,"4");//!   
	htCharsMap.put(""+(char)34,"4");//   "
	htCharsMap.put(""+(char)35,"4");//   #
	htCharsMap.put(""+(char)36,"4");//   $
	htCharsMap.put(""+(char)37,"4");//   %
	htCharsMap.put(""+(char)38,"4");//   &
	htCharsMap.put(""+(char)39,"4");//   '
	htCharsMap.put(""+(char)40,"4");//   (
	htCharsMap.put(""+(char)41,"4");//   )
	htCharsMap.put(""+(char)42,"4");//   *
	htCharsMap.put(""+(char)43,"4");//   +
	htCharsMap.put(""+(char)44,"4");//   ,
	htCharsMap.put(""+(char)45,"4");//   -
	htCharsMap.put(""+(char)46,"4");//   .
	htCharsMap.put(""+(char)47,"4");//   /
	htCharsMap.put(""+(char)48,"4");//   0
	htCharsMap.put(""+(char)49,"4");//   1
	htCharsMap.put(""+(char)50,"4");//   2
	htCharsMap.put(""+(char)51,"4");//   3
	htCharsMap.put(""+(char)52,"4");//   4
	htCharsMap.put(""+(char)53,"4");//   5
	htCharsMap.put(""+(char)54,"4");//   6
	htCharsMap.put(""+(char)55,"4");//   7
	htCharsMap.put(""+(char)56,"4");//   8
	htCharsMap.put(""+(char)57,"4");//   9
	htCharsMap.put(""+(char)58,"4");//   :
	htCharsMap.put(""+(char)59,"4");//   ;
	htCharsMap.put(""+(char)60,"4");//   <
	htCharsMap.put(""+(char)61,"4");//   =
	htCharsMap.put(""+(char)62,"4");//   >
	htCharsMap.put(""+(char)64,"4");//   @
	htCharsMap.put(""+(char)65,"4");//   A
	htCharsMap.put(""+(char)66,"4");//   B
	htCharsMap.put(""+(char)67,"4");//   C
	htCharsMap.put(""+(char)68,"4");//   D
	htCharsMap.put(""+(char)69,"4");//   E
	htCharsMap.put(""+(char)70,"4");//   F
	htCharsMap.put(""+(char)71,"4");//   G
	htCharsMap.put(""+(char)72,"4");//   H
	htCharsMap.put(""+(char)73,"4");//   I
	htCharsMap.put(""+(char)74,"4");//   J
	htCharsMap.put(""+(char)75,"4");//   K
	htCharsMap.put(""+(char)76,"4");//   L
	htCharsMap.put(""+(char)77,"4");//   M
	htCharsMap.put(""+(char)78,"4");//   N
	htCharsMap.put(""+(char)79,"4");//   O
	htCharsMap.put(""+(char)80,"4");//   P
	htCharsMap.put(""+(char)81,"4");//   Q
	htCharsMap.put(""+(char)82,"4");//   R
	htCharsMap.put(""+(char)83,"4");//   S
	htCharsMap.put(""+(char)84,"4");//   T
	htCharsMap.put(""+(char)85,"4");//   U
	htCharsMap.put(""+(char)86,"4");//   V
	htCharsMap.put(""+(char)87,"4");//   W
	htCharsMap.put(""+(char)88,"4");//   X
	htCharsMap.put(""+(char)89,"4");//   Y
	htCharsMap.put(""+(char)90,"4");//   Z
	htCharsMap.put(""+(char)91,"4");//   [
	htCharsMap.put(""+(char)92,"4");//   \
	htCharsMap.put(""+(char)93,"4");//   ]
	htCharsMap.put(""+(char)94,"4");//   ^
	htCharsMap.put(""+(char)95,"4");//   _
	htCharsMap.put(""+(char)96,"4");//   `
	htCharsMap.put(""+(char)97,"4");//   a
	htCharsMap.put(""+(char)98,"4");//   b
	htCharsMap.put(""+(char)99,"4");//   c
	htCharsMap.put(""+(char)100,"4");//   d
	htCharsMap.put(""+(char)101,"4");//   e
	htCharsMap.put(""+(char)102,"4");//   f
	htCharsMap.put(""+(char)103,"4");//   g
	htCharsMap.put(""+(char)104,"4");//   h
	htCharsMap.put(""+(char)105,"4");//   i
	htCharsMap.put(""+(char)106,"4");//   j
	htCharsMap.put(""+(char)107,"4");//   k
	htCharsMap.put(""+(char)108,"4");//   l
	htCharsMap.put(""+(char)109,"4");//   m
	htCharsMap.put(""+(char)110,"4");//   n
	htCharsMap.put(""+(char)111,"4");//   o
	htCharsMap.put(""+(char)112,"4");//   p
	htCharsMap.put(""+(char)113,"4");//   q
	htCharsMap.put(""+(char)114,"4");//   r
	htCharsMap.put(""+(char)115,"4");//   s
	htCharsMap.put(""+(char)116,"4");//   t
	htCharsMap.put(""+(char)117,"4");//   u
	htCharsMap.put(""+(char)118,"4");//   v
	htCharsMap.put(""+(char)119,"4");//   w
	htCharsMap.put(""+(char)120,"4");//   x
	htCharsMap.put(""+(char)121,"4");//   y
	htCharsMap.put(""+(char)122,"4");//   z
	htCharsMap.put(""+(char)123,"4");//   {
	htCharsMap.put(""+(char)125,"4");//   }
	htCharsMap.put(""+(char)126,"4");//   ~
	htCharsMap.put(""+(char)171,"4");// « 
	htCharsMap.put(""+(char)183,"4");// · 
	htCharsMap.put(""+(char)187,"4");// » 
	htCharsMap.put(""+(char)215,"4");// × 
	htCharsMap.put(""+(char)247,"4");// ÷ 
	htCharsMap.put(""+(char)729,"4");// ˙ 
	htCharsMap.put(""+(char)1548,"4");//،
	htCharsMap.put(""+(char)1563,"4");//؛
	htCharsMap.put(""+(char)1567,"4");//؟
	htCharsMap.put(""+(char)63,"4");//?
	
	htCharsMap.put(""+(char)1569,"4");//ء
	htCharsMap.put(""+(char)1570,"4");//آ 
	htCharsMap.put(""+(char)1571,"4");//أ 
	htCharsMap.put(""+(char)1572,"4");//ؤ 
	htCharsMap.put(""+(char)1573,"4");//إ 
	htCharsMap.put(""+(char)1574,"4");//ئ 
	htCharsMap.put(""+(char)1575,"4");//ا 
	htCharsMap.put(""+(char)1576,"4");//ب 
	htCharsMap.put(""+(char)1577,"4");//ة 
	htCharsMap.put(""+(char)1578,"4");//ت 
	htCharsMap.put(""+(char)1579,"4");//ث 
	htCharsMap.put(""+(char)1580,"4");//ج 
	htCharsMap.put(""+(char)1581,"4");//ح 
	htCharsMap.put(""+(char)1582,"4");//خ 
	htCharsMap.put(""+(char)1583,"4");//د 
	htCharsMap.put(""+(char)1584,"4");//ذ 
	htCharsMap.put(""+(char)1585,"4");//ر 
	htCharsMap.put(""+(char)1586,"4");//ز 
	htCharsMap.put(""+(char)1587,"4");//س 
	htCharsMap.put(""+(char)1588,"4");//ش 
	htCharsMap.put(""+(char)1589,"4");//ص 
	htCharsMap.put(""+(char)1590,"4");//ض 
	htCharsMap.put(""+(char)1591,"4");//ط 
	htCharsMap.put(""+(char)1592,"4");//ظ 
	htCharsMap.put(""+(char)1593,"4");//ع 
	htCharsMap.put(""+(char)1594,"4");//غ 
	htCharsMap.put(""+(char)1600,"4");//ـ 
	htCharsMap.put(""+(char)1601,"4");//ف 
	htCharsMap.put(""+(char)1602,"4");//ق 
	htCharsMap.put(""+(char)1603,"4");//ك 
	htCharsMap.put(""+(char)1604,"4");//ل 
	htCharsMap.put(""+(char)1605,"4");//م 
	htCharsMap.put(""+(char)1606,"4");//ن 
	htCharsMap.put(""+(char)1607,"4");//ه 
	htCharsMap.put(""+(char)1608,"4");//و 
	htCharsMap.put(""+(char)1609,"4");//ى 
	htCharsMap.put(""+(char)1610,"4");//ي 

	htCharsMap.put(""+(char)1611,"4");// ً 
	htCharsMap.put(""+(char)1612,"4");// ٌ 
	htCharsMap.put(""+(char)1613,"4");// ٍ 
	htCharsMap.put(""+(char)1614,"4");// َ 
	htCharsMap.put(""+(char)1615,"4");// ُ 
	htCharsMap.put(""+(char)1616,"4");// ِ 
	htCharsMap.put(""+(char)1617,"4");// ّ 
	htCharsMap.put(""+(char)1618,"4");// ْ 
	
	htCharsMap.put(""+(char)1632,"4");// ٠ 
	htCharsMap.put(""+(char)1633,"4");// ١ 
	htCharsMap.put(""+(char)1634,"4");// ٢ 
	htCharsMap.put(""+(char)1635,"4");// ٣ 
	htCharsMap.put(""+(char)1636,"4");// ٤ 
	htCharsMap.put(""+(char)1637,"4");// ٥ 
	htCharsMap.put(""+(char)1638,"4");// ٦ 
	htCharsMap.put(""+(char)1639,"4");// ٧ 
	htCharsMap.put(""+(char)1640,"4");// ٨ 
	htCharsMap.put(""+(char)1641,"4");// ٩ 
	
	htCharsMap.put(""+(char)1662,"4");// پ 
	htCharsMap.put(""+(char)1670,"4");// چ 
	htCharsMap.put(""+(char)1688,"4");// ژ 
	htCharsMap.put(""+(char)1705,"4");// ک 
	htCharsMap.put(""+(char)1711,"4");// گ 
	htCharsMap.put(""+(char)1728,"4");// ۀ 
	htCharsMap.put(""+(char)1740,"4");// ی 

	htCharsMap.put(""+(char)1776,"4");// ۰
	htCharsMap.put(""+(char)1777,"4");// ۱
	htCharsMap.put(""+(char)1778,"4");// ۲
	htCharsMap.put(""+(char)1779,"4");// ۳
	htCharsMap.put(""+(char)1780,"4");// ۴
	htCharsMap.put(""+(char)1781,"4");// ۵
	htCharsMap.put(""+(char)1782,"4");// ۶
	htCharsMap.put(""+(char)1783,"4");// ۷
	htCharsMap.put(""+(char)1784,"4");// ۸
	htCharsMap.put(""+(char)1785,"4");// ۹

	htCharsMap.put(""+(char)8216,"4");// ‘ 
	htCharsMap.put(""+(char)8217,"4");// ’ 
	htCharsMap.put(""+(char)8220,"4");// “ 
	htCharsMap.put(""+(char)8221,"4");// ” 
	htCharsMap.put(""+(char)8249,"4");// ‹ 
	htCharsMap.put(""+(char)8250,"4");// › 
	htCharsMap.put(""+(char)8729,"4");// ∙ 
	htCharsMap.put(""+(char)59424,"4");
	htCharsMap.put(""+(char)59425,"4");
	htCharsMap.put(""+(char)59426,"4");
	htCharsMap.put(""+(char)59427,"4");
	htCharsMap.put(""+(char)59428,"4");
	htCharsMap.put(""+(char)59429,"4");
	htCharsMap.put(""+(char)59430,"4");
	htCharsMap.put(""+(char)59431,"4");
	htCharsMap.put(""+(char)59432,"4");
	htCharsMap.put(""+(char)59433,"4");
	htCharsMap.put(""+(char)59434,"4");
	htCharsMap.put(""+(char)59435,"4");
	htCharsMap.put(""+(char)59436,"4");
	htCharsMap.put(""+(char)59437,"4");
	
	htCharsMap.put(""+(char)64342,"0");// ﭖ
	htCharsMap.put(""+(char)64343,"1");// ﭗ 
	htCharsMap.put(""+(char)64344,"2");// ﭘ 
	htCharsMap.put(""+(char)64345,"3");// ﭙ 
	
	htCharsMap.put(""+(char)64378,"0");// ﭺ
	htCharsMap.put(""+(char)64379,"1");// ﭻ 
	htCharsMap.put(""+(char)64380,"2");// ﭼ 
	htCharsMap.put(""+(char)64381,"3");// ﭽ 
	
	htCharsMap.put(""+(char)64394,"0");// ﮊ
	htCharsMap.put(""+(char)64395,"1");// ﮋ 
	
	htCharsMap.put(""+(char)64398,"0");// ﮎ
	htCharsMap.put(""+(char)64399,"1");// ﮏ 
	htCharsMap.put(""+(char)64400,"2");// ﮐ 
	htCharsMap.put(""+(char)64401,"3");// ﮑ 
	
	htCharsMap.put(""+(char)64402,"0");// ﮒ
	htCharsMap.put(""+(char)64403,"1");// ﮓ 
	htCharsMap.put(""+(char)64404,"2");// ﮔ 
	htCharsMap.put(""+(char)64405,"3");// ﮕ 
	
	htCharsMap.put(""+(char)64420,"0");// ﮤ
	htCharsMap.put(""+(char)64421,"1");// ﮥ 
	
	htCharsMap.put(""+(char)64508,"0");// ﯼ 
	htCharsMap.put(""+(char)64509,"1");// ﯽ 
	htCharsMap.put(""+(char)64510,"2");// ﯾ 
	htCharsMap.put(""+(char)64511,"3");// ﯿ 
	
	
	htCharsMap.put(""+(char)64606,"0");
	htCharsMap.put(""+(char)64607,"0");
	htCharsMap.put(""+(char)64608,"0");
	htCharsMap.put(""+(char)64609,"0");
	htCharsMap.put(""+(char)64610,"0");
	
	
	htCharsMap.put(""+(char)65010,"0");
	
	htCharsMap.put(""+(char)65153,"0");// ﺁ 
	htCharsMap.put(""+(char)65154,"1");// ﺂ 
	htCharsMap.put(""+(char)65155,"0");// ﺃ 
	htCharsMap.put(""+(char)65156,"1");// ﺄ 
	htCharsMap.put(""+(char)65157,"0");// ﺅ 
	htCharsMap.put(""+(char)65158,"1");// ﺆ 
	htCharsMap.put(""+(char)65159,"0");// ﺇ 
	htCharsMap.put(""+(char)65160,"1");// ﺈ 
	htCharsMap.put(""+(char)65161,"0");// ﺉ 
	htCharsMap.put(""+(char)65162,"1");// ﺊ 
	htCharsMap.put(""+(char)65163,"2");// ﺋ 
	htCharsMap.put(""+(char)65164,"3");// ﺌ 
	htCharsMap.put(""+(char)65165,"0");// ﺍ 
	htCharsMap.put(""+(char)65166,"1");// ﺎ 
	htCharsMap.put(""+(char)65167,"0");// ﺏ 
	htCharsMap.put(""+(char)65168,"1");// ﺐ 
	htCharsMap.put(""+(char)65169,"2");// ﺑ 
	htCharsMap.put(""+(char)65170,"3");// ﺒ 
	htCharsMap.put(""+(char)65171,"0");// ﺓ 
	htCharsMap.put(""+(char)65172,"1");// ﺔ 
	htCharsMap.put(""+(char)65173,"0");// ﺕ 
	htCharsMap.put(""+(char)65174,"1");// ﺖ 
	htCharsMap.put(""+(char)65175,"2");// ﺗ 
	htCharsMap.put(""+(char)65176,"3");// ﺘ 
	htCharsMap.put(""+(char)65177,"0");// ﺙ 
	htCharsMap.put(""+(char)65178,"1");// ﺚ 
	htCharsMap.put(""+(char)65179,"2");// ﺛ 
	htCharsMap.put(""+(char)65180,"3");// ﺜ 
	htCharsMap.put(""+(char)65181,"0");// ﺝ 
	htCharsMap.put(""+(char)65182,"1");// ﺞ 
	htCharsMap.put(""+(char)65183,"2");// ﺟ 
	htCharsMap.put(""+(char)65184,"3");// ﺠ 
	htCharsMap.put(""+(char)65185,"0");// ﺡ 
	htCharsMap.put(""+(char)65186,"1");// ﺢ 
	htCharsMap.put(""+(char)65187,"2");// ﺣ 
	htCharsMap.put(""+(char)65188,"3");// ﺤ 
	htCharsMap.put(""+(char)65189,"0");// ﺥ 
	htCharsMap.put(""+(char)65190,"1");// ﺦ 
	htCharsMap.put(""+(char)65191,"2");// ﺧ 
	htCharsMap.put(""+(char)65192,"3");// ﺨ 
	htCharsMap.put(""+(char)65193,"0");// ﺩ 
	htCharsMap.put(""+(char)65194,"1");// ﺪ 
	htCharsMap.put(""+(char)65195,"0");// ﺫ 
	htCharsMap.put(""+(char)65196,"1");// ﺬ 
	htCharsMap.put(""+(char)65197,"0");// ﺭ 
	htCharsMap.put(""+(char)65198,"1");// ﺮ 
	htCharsMap.put(""+(char)65199,"0");// ﺯ 
	htCharsMap.put(""+(char)65200,"1");// ﺰ 
	htCharsMap.put(""+(char)65201,"0");// ﺱ 
	htCharsMap.put(""+(char)65202,"1");// ﺲ 
	htCharsMap.put(""+(char)65203,"2");// ﺳ 
	htCharsMap.put(""+(char)65204,"3");// ﺴ 
	htCharsMap.put(""+(char)65205,"0");// ﺵ 
	htCharsMap.put(""+(char)65206,"1");// ﺶ 
	htCharsMap.put(""+(char)65207,"2");// ﺷ 
	htCharsMap.put(""+(char)65208,"3");// ﺸ 
	htCharsMap.put(""+(char)65209,"0");// ﺹ 
	htCharsMap.put(""+(char)65210,"1");// ﺺ 
	htCharsMap.put(""+(char)65211,"2");// ﺻ 
	htCharsMap.put(""+(char)65212,"3");// ﺼ 
	htCharsMap.put(""+(char)65213,"0");// ﺽ 
	htCharsMap.put(""+(char)65214,"1");// ﺾ 
	htCharsMap.put(""+(char)65215,"2");// ﺿ 
	htCharsMap.put(""+(char)65216,"3");// ﻀ 
	htCharsMap.put(""+(char)65217,"0");// ﻁ 
	htCharsMap.put(""+(char)65218,"1");// ﻂ 
	htCharsMap.put(""+(char)65219,"2");// ﻃ 
	htCharsMap.put(""+(char)65220,"3");// ﻄ 
	htCharsMap.put(""+(char)65221,"0");// ﻅ 
	htCharsMap.put(""+(char)65222,"1");// ﻆ 
	htCharsMap.put(""+(char)65223,"2");// ﻇ 
	htCharsMap.put(""+(char)65224,"3");// ﻈ 
	htCharsMap.put(""+(char)65225,"0");// ﻉ 
	htCharsMap.put(""+(char)65226,"1");// ﻊ 
	htCharsMap.put(""+(char)65227,"2");// ﻋ 
	htCharsMap.put(""+(char)65228,"3");// ﻌ 
	htCharsMap.put(""+(char)65229,"0");// ﻍ 
	htCharsMap.put(""+(char)65230,"1");// ﻎ 
	htCharsMap.put(""+(char)65231,"2");// ﻏ 
	htCharsMap.put(""+(char)65232,"3");// ﻐ 
	htCharsMap.put(""+(char)65233,"0");// ﻑ 
	htCharsMap.put(""+(char)65234,"1");// ﻒ 
	htCharsMap.put(""+(char)65235,"2");// ﻓ 
	htCharsMap.put(""+(char)65236,"3");// ﻔ 
	htCharsMap.put(""+(char)65237,"0");// ﻕ 
	htCharsMap.put(""+(char)65238,"1");// ﻖ 
	htCharsMap.put(""+(char)65239,"2");// ﻗ 
	htCharsMap.put(""+(char)65240,"3");// ﻘ 
	htCharsMap.put(""+(char)65241,"0");// ﻙ 
	htCharsMap.put(""+(char)65242,"1");// ﻚ 
	htCharsMap.put(""+(char)65243,"2");// ﻛ 
	htCharsMap.put(""+(char)65244,"3");// ﻜ 
	htCharsMap.put(""+(char)65245,"0");// ﻝ 
	htCharsMap.put(""+(char)65246,"1");// ﻞ 
	htCharsMap.put(""+(char)65247,"2");// ﻟ 
	htCharsMap.put(""+(char)65248,"3");// ﻠ 
	htCharsMap.put(""+(char)65249,"0");// ﻡ 
	htCharsMap.put(""+(char)65250,"1");// ﻢ 
	htCharsMap.put(""+(char)65251,"2");// ﻣ 
	htCharsMap.put(""+(char)65252,"3");// ﻤ 
	htCharsMap.put(""+(char)65253,"0");// ﻥ 
	htCharsMap.put(""+(char)65254,"1");// ﻦ 
	htCharsMap.put(""+(char)65255,"2");// ﻧ 
	htCharsMap.put(""+(char)65256,"3");// ﻨ 
	htCharsMap.put(""+(char)65257,"0");// ﻩ 
	htCharsMap.put(""+(char)65258,"1");// ﻪ 
	htCharsMap.put(""+(char)65259,"2");// ﻫ 
	htCharsMap.put(""+(char)65260,"3");// ﻬ 
	htCharsMap.put(""+(char)65261,"0");// ﻭ 
	htCharsMap.put(""+(char)65262,"1");// ﻮ 
	htCharsMap.put(""+(char)65263,"0");// ﻯ 
	htCharsMap.put(""+(char)65264,"1");// ﻰ 
	htCharsMap.put(""+(char)65265,"0");// ﻱ 
	htCharsMap.put(""+(char)65266,"1");// ﻲ 
	htCharsMap.put(""+(char)65267,"2");// ﻳ 
	htCharsMap.put(""+(char)65268,"3");// ﻴ 
	htCharsMap.put(""+(char)65269,"0");// ﻵ 
	htCharsMap.put(""+(char)65270,"1");// ﻶ 
	htCharsMap.put(""+(char)65271,"0");// ﻷ 
	htCharsMap.put(""+(char)65272,"1");// ﻸ 
	htCharsMap.put(""+(char)65273,"0");// ﻹ 
	htCharsMap.put(""+(char)65274,"1");// ﻺ 
	htCharsMap.put(""+(char)65275,"0");// ﻻ 
	htCharsMap.put(""+(char)65276,"1");// ﻼ 
	
	// private-use glyph range of the symbol font
	for(int i = 61473 ; i < 61565 ; i++)
	{
		htCharsMap.put(String.valueOf((char)i),"1");
	}
}
}
