/*
 * Shared static state and helpers for an Android e-book reader: display density, typefaces, theme
 * colors, decoded theme bitmaps, text-markup delimiter characters and navigation flags that other
 * screens read and write. Every asset read goes through the static assetManager, which must be set
 * before any loader here runs. readHash must run before the loaders: it fills htHash from asset
 * "0", and isValidHash later compares each loaded asset's Base64-encoded HMAC-SHA1 digest with
 * that table; a mismatch sets mustApplicationExit and restarts MainActivity_Grid. loadThemeInfo
 * parses the theme asset into the color fields, which the drawBackground, drawBorders and setColor
 * families then turn into drawables. Bidi reordering of keyboard text and copying assets or text
 * to external storage complete the toolbox.
 */
package CustomClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zarrinmehr.mobileEbook.MainActivity_Grid;
import com.zarrinmehr.mobileEbook.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class Common {
	
	/**
	 * Screen density values; density is the multiplier convertDPToPixel uses. While it is still 0,
	 * every conversion yields 0, so it must be set before any layout code here computes margins.
	 */
	public static int densityDPI;
	public static float density;
	/**
	 * convert one value of dp to pixel
	 */
	public static int convertDPToPixel(int dp) {
		// Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
		// example, density 1.5 and dp 3 give 4.5 + 0.5 = 5.0, so the result is 5 rather than the
		// truncated 4.
		return (int) ( dp * density + 0.5f);
	}
	/**
	 * Shared by every static and instance loader here. If it is still null, loadImage and the
	 * readUnicodeFile overloads catch the failure and return null or an empty string, while
	 * changeFont has no such guard.
	 */
	public static AssetManager assetManager;
	
	/**
	 * Typefaces used across the app. font is rebuilt by changeFont; fontSystem is the face that
	 * every setFont overload and the draw*String helpers apply.
	 */
	public static Typeface font;
	public static Typeface fontSystem;
	public static Typeface fontSymbol;
	
	public static String mapName="";
	/**
	 * Asset names for specific resources. isValidHash skips digest checking for any of these that
	 * also appear in excludeHashFileNames (7, 8, 25, 31 to 36, 51 and 52).
	 */
	public static final String audioImageFileName="7";
	public static final String videoImageFileName="8";
	public static final String themeInfoFileName="9";
	public static final String splashInfoFileName="6";
	public static final String splash_EndInfoFileName =	"50";
	public static final String mapInfoFileName="54";
	public static final String flashImageFileName="52";	
	public static final String mapSectionImageFileName="51";
	public static final String fontInfoName="2";
	public static final String helpListFileName = "31";
	public static final String helpImageFileName = "26";
	public static final String lastPageImageFileName="27";
	public static final String noteImageFileName="28";
	public static final String searchImageFileName = "29";
	public static final String mapImageFileName = "25";
	public static final String keyboard_FAImageFileName = "32";
	public static final String keyboard_FA_ShiftImageFileName = "33";
	public static final String keyboard_ENImageFileName = "34";
	public static final String keyboard_EN_ShiftImageFileName = "35";
	public static final String numKeyboard_FAImageFileName = "36";
	
	/**
	 * Bitmap caches shared between screens. Hashtable is synchronized, so single put and get calls
	 * from different threads do not corrupt these maps.
	 */
	public static Bitmap[] sectionIcons;
	public static Hashtable<String,Bitmap> htCurrentPageImages=new Hashtable<String,Bitmap>();
	public static Hashtable<String,Bitmap> htFehrestIcons=new Hashtable<String,Bitmap>();
	
	public static boolean isFirstOnCreat = true;
	
	/**
	 * Theme decorations. A null entry means the theme has no such image: drawBackground,
	 * drawTopBackground, drawBottomBackground and the edge methods test these for null to pick
	 * margins or fall back to a flat color.
	 */
	public static Bitmap imgTopEdgeLeft;
	public static Bitmap imgTopEdgeRight;
	public static Bitmap imgBorderLeft;
	public static Bitmap imgBorderRight;
	public static Bitmap imgBgTexture;
	public static Bitmap imgBottomBgTexture;
	public static Bitmap imgBottomEdgeLeft;
	public static Bitmap imgBottomEdgeRight;
	public static Bitmap imgBorderTop1;
	public static Bitmap imgBorderTop2;
	public static Bitmap imgBorderBottom1;
	public static Bitmap imgBorderBottom2;
	public static Bitmap imgTopBgTexture;
	public static Bitmap imgBgLogo;
	public static Bitmap imgSelRec;
	public static Bitmap imgNUMKeyboard;
	
	
	/**
	 * Text selection and highlight state; -1 in any of these means no selection or highlight is
	 * active.
	 */
	public static int selectionStartIndex=-1;
	public static int selectionEndIndex=-1;
	public static float textHighlightStartX=-1;
	public static int textHighlightStartRowPosition=-1;
	public static float textHighlightEndX=-1;
	public static int textHighlightEndRowPosition=-1;
	
	public static float fontSize = 22;
	
	
	/**
	 * Set to true by either isValidHash overload when a digest does not match; nothing in this
	 * class sets it back to false.
	 */
	public static boolean mustApplicationExit = false;
	
	/**
	 * Two-stop gradient colors for list items. loadThemeInfo fills both arrays at its end, so
	 * setColor(View) should run after the theme is loaded.
	 */
	public static int[] itemListBackGroundColor = new int[2];
	public static int[] itemListBackGroundColor_PressState = new int[2];
	/**
	 * Asset names of the font files. changeFont cycles fontName through "3", "4" and "5".
	 */
	public static String fontName="3";
	public static String fontsystemName="24";
	public static String fontsymbolName="37";
	public static String strPhoneNumber="";
	
	public static String contextViewer_strPageNumber="";
	/**
	 * Current viewer mode; it is compared with NORMALSTATE, OPTIONSTATE and SELECTIONTEXTSTATE.
	 * Note that these constants are 0, 1 and 3, so 2 is not a mode.
	 */
	public static int ContextViewer_State=0;
	public static final int NORMALSTATE=0;
	public static final int OPTIONSTATE=1;
	public static final int SELECTIONTEXTSTATE=3;
	
	public static int contextViewer_FileName=0;
	
	public static boolean contextViewer_isComeFromMainListORSearchORStudy=false;
	public static int mainList_currentlevelIndex=0;
	public static boolean mainList_isComeFromMainActivity_Grid = false;
	public static String[] mainList_fehrestInfoPaintable_ForList;
	public static String[][] mainList_fehrestInfoPaintable;
	
	public static boolean helpContextViewer_isComeFromHelpList=false;
	public static String helpContextViewer_strPageNumber;
	
	/**
	 * Parsed page and section tables, filled outside this class.
	 */
	public static String[][] pageInfo;
	public static String[][] sectionInfo;

	/**
	 * Maps an asset name to its expected Base64 digest string. readHash fills it and both
	 * isValidHash overloads read it; an asset with no entry fails the check because the computed
	 * digest is compared against null.
	 */
	static Hashtable htHash = new Hashtable();
	
	public static String firstSmsNumber=null;
	public static String firstSmsText=null;
	public static int sectionCount=0;
	/**
	 * Added to sectionCount by screens that show extra fixed sections; its value is not changed
	 * here.
	 */
	public static int extraSectionCount = 4;
	
	/**
	 * Visibility switches for optional screens and splash pages; all start enabled.
	 */
	public static boolean isShowMap=true;
	public static boolean isShowLastPage=true;
	public static boolean isShowSearch =true;
	public static boolean isShowHelp =true;
	public static boolean isShowForceSplash =true;
	public static boolean isShowForceEndSplash =true;

	
	/**
	 * All five record formats use the same separator character, so one parser can split any of
	 * them.
	 */
	public static final String sectionInfoDelimiter = "‵";
	public static final String pageInfoDelimiter = "‵";
	public static final String fehrestInfoDelimiter = "‵";
	public static final String splashInfoDelimiter = "‵";
	public static final String themeInfoDelimiter = "‵";
	
	/**
	 * Markers embedded in the book text that delimit pages, paragraphs, style runs, images, media,
	 * footnotes and highlights. Most come in start/end pairs that the text renderer matches, so
	 * changing any value breaks parsing of existing book assets.
	 */
	public static char pageDelimiter = 0x2397;
	public static char paragraphDelimiter = 0x2398;//Paragraph ⎘
	public static char footnoteContentDelimiter =0x0001;
	public static char fontBOLDStyleStartDelimiter  = 0x0002;
	public static char fontBOLDStyleEndDelimiter  = 0x0003;
	public static char fontUNDERLINEStyleStartDelimiter  = 0x0004;
	public static char fontUNDERLINEStyleEndDelimiter = 0x0005; 
	public static char specialCharDelimiter = 0x0006;
	public static char fontColorDelimiter = 0x0007;
	public static String paragraphAlign_RIGHTDelimiter ="⁅";
	public static char paragraphAlign_LEFTDelimiter ='⁆'; 
	public static char imageDelimiter ='⁈';
	public static char reverseStartDelimiter  = 0x2049;
	public static char reverseEndDelimiter  = 0x204A;
	public static char symbolStartDelimiter  = 0x204B;
	public static char symbolEndDelimiter  = 0x204C;
	public static char audioDelimiter  = 0x204D;
	public static char videoDelimiter  = 0x204E;
	public static char mapDelimiter  = '‷';
	public static char flashDelimiter  = '‸';
	public static char alaemStartDelimiter = 0x2183;
	public static char alaemEndDelimiter = 0x2184;
	public static char footnoteStartDelimiter = 0x204F;
	public static char footnoteEndDelimiter = 0x2143;
	public static char textHighlightStartDelimiter = 0x223d;
	public static char textHighlightEndDelimiter = 0x22cd;

	/**
	 * Default pixel sizes for the map selection rectangle and icons.
	 */
	public static int selRecWidth=50;
	public static int selRecHeight=50;
	public static int iconWidth=40;
	public static int iconHeight=40;

	/**
	 * Field separator that readHash and loadThemeInfo both split on.
	 */
	public static final String fontInfoDelimiter = "‵";
	
	/**
	 * Overwritten by the first integer field of the theme asset in loadThemeInfo.
	 */
	public static int mainFormID = 1;
	
	/**
	 * Codes for the background scale types read from the theme. Only "1" (stretch) is treated
	 * specially; every other value, including TileX and TileY, leads drawBackground to tile in
	 * both directions, and leads drawTopBackground and drawBottomBackground to tile horizontally.
	 */
	public static String ScaleType_STRETCH="1";
	public static String ScaleType_TileX="2";
	public static String ScaleType_TileY="3";
	public static String ScaleType_TileXY="4";
	public static String bgTextureScaleType = ScaleType_TileXY;
	public static String topBgTextureScaleType=ScaleType_TileXY;
	public static String bottomBgTextureScaleType=ScaleType_TileXY;
	
	/**
	 * Codes for the orientation that loadThemeInfo reads into screenOrientation; the field stays
	 * empty until then.
	 */
	public static String screenOrientation_PORTRAIT = "2";
	public static String screenOrientation_LANDSCAPE = "3";
	public static String screenOrientation = "";
	
	public static int currentSectionNumber = 0;
	
	/**
	 * Default ARGB theme colors (alpha in the high byte). loadThemeInfo replaces each one from the
	 * theme asset, in the order these fields are declared.
	 */
	public static int backGroundColor = 0xffe2b14b;
	public static int borderColor = 0xffce8c00;
	public static int scrollColor = 0xff80470a;
	public static int selectedAudioVedioImageBorderColor = 0xffce8c00;
	public static int cursorColor = 0xffce8c00;
	public static int selectedItemColor1 = 0xfff2cd3d;
	public static int selectedItemColor2 = 0xffefc10c;
	public static int textBoxColor = 0xffffffff;
	public static int keyBoardBackGroundColor = 0xffffffff;
	public static int keyBoardBackGroundSelectedIndexColor = 0xffce8c00;
	public static int progressBackGround = 0xffffffff;
	public static int progressBackGroundColor1 = 0xffce8c00;
	public static int progressBackGroundColor2 = 0xffffe994;
	public static int mapSelectoinRectBorderColor = 0xff000000;
	
	public static String startPage = "";
	public static String totalPages = "";
	
	/**
	 * Layout metrics in pixels; -1 for screenWidth and screenHeight means the size is not known
	 * yet.
	 */
	public static int itemEdgeDistance = 16;
	public static int topBottomBorder=30;
	public static int topEdgeWidth = 46;
	public static int bottomEdgeWidth = 30;
	public static int leftRightBorder=3;
	public static int screenWidth = -1;
	public static int screenHeight = -1;
	
	public static int fehrestIconSize=48;

	/**
	 * Comma-separated asset names that skip digest checking. isValidHash wraps both this list and
	 * the name in commas, so ",25," matches the entry 25, while "5" becomes ",5," and matches
	 * nothing.
	 */
	private String excludeHashFileNames = "7,8,25,31,32,33,34,35,36,51,52";

	/**
	 * Per-instance list of search hits, each a map of string fields, unlike the static state
	 * around it.
	 */
	public ArrayList<HashMap<String, String>> arSearchResult = new  ArrayList<HashMap<String, String>>();
	public static final int VERTICALPROGRESS=0;
	public static final int HORIZONTALPROGRESS=1;

	/**
	 * Shows a short custom toast. The inflated R.layout.toast must contain a CustomTextView with
	 * id toast_lblText, or the cast fails. The text is drawn white, with two spaces appended to
	 * the message.
	 */
	public static void showToast(Context context, String msg) {
	    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View layout = inflater.inflate(R.layout.toast, null);
	    CustomTextView tv = (CustomTextView) layout.findViewById(R.id.toast_lblText);
	    tv.textColor = 0xffffffff;
	    tv.setText(msg + "  ");
	    Toast toast = new Toast(context);
	    toast.setView(layout);
	    toast.setDuration(Toast.LENGTH_SHORT);
	    toast.show();
	}
	
	/**
	 * Loads the background texture from asset "10" and the logo from asset "38". A missing asset
	 * leaves the field null, which sends drawBackground down its fallback branches.
	 */
	public void loadBackGroundImage(Activity activity) {
		imgBgTexture = createImage("10",activity);  
		imgBgLogo = createImage("38",activity);
	}
	
	/**
	 * Reads the asset bytes first, to learn whether it exists and to check its digest, then opens
	 * the asset again to decode it. Returns null when the asset is missing, the digest check fails
	 * or decoding throws.
	 */
	public Bitmap createImage(String filename,Activity activity) {
		Bitmap bmp=null;
		byte[] byteImage = loadImage(filename);
		// Asset "10" skips the digest check. Because the null test comes first, isValidHash never
		// sees a missing asset, so a missing image returns null without restarting the app.
		if ((byteImage != null) && ((filename.equals("10")) || isValidHash(byteImage, filename,activity)))
		{
			InputStream ins;
			try {
				ins = assetManager.open(filename);
				bmp=BitmapFactory.decodeStream(ins);			
				ins.close();
			}
			catch (Exception e) {	
			}
		}
			return bmp;
	}
	/**
	 * Same two-step load as createImage but with no digest check; it returns null when the asset
	 * is missing or cannot be decoded.
	 */
	public Bitmap createImage1(String filename) {
		Bitmap bmp=null;
		byte[] byteImage = loadImage(filename);
		if ((byteImage != null))
		{
			InputStream ins;
			try {
				ins = assetManager.open(filename);
				bmp=BitmapFactory.decodeStream(ins);			
				ins.close();
			}
			catch (Exception e) {	
			}
				return bmp;
			}
		return null;
	}
	
	/**
	 * Reads a whole asset into memory in 1024-byte chunks. Any exception, including a missing
	 * asset or a null assetManager, yields null; both streams are closed in finally either way.
	 */
	public byte[] loadImage(String imgPath) {
		byte[] imgBytes = null;
		ByteArrayOutputStream baos = null;
		InputStream in = null;
		try { 
			baos = new ByteArrayOutputStream();	    	
			in = Common.assetManager.open(imgPath);
			byte[] buffer = new byte[1024];
			int n;
			while ((n=in.read(buffer)) != -1) {
				baos.write(buffer,0,n);
			}	    	
			imgBytes = baos.toByteArray();
		} catch (Exception ex) {
			imgBytes = null;
		} finally {
			if (baos != null)
				try { baos.close(); } catch (Exception ex) { }							
			if (in != null)
				try { in.close(); } catch (Exception ex) { }
		}
		return imgBytes;
	}
	
	/**
	 * Decodes only the image header, so no pixel memory is allocated. Returns the MIME type
	 * BitmapFactory reports, or null when the asset is missing or cannot be decoded.
	 */
	public static String getMimeTypeOfImageFromAsset(String imageName) {
	    BitmapFactory.Options opt = new BitmapFactory.Options();
	    try {
	        //decode only the bounds into opt, without loading bitmap data into memory
	        opt.inJustDecodeBounds = true;
	        InputStream ins = Common.assetManager.open(imageName);
	        BitmapFactory.decodeStream(ins, null, opt);
	        ins.close();
	    } catch (Exception ex) {
	    }

	    return opt.outMimeType; 
	}
	
	
	/**
	 * Sizes the buffer from available() and fills it with a single read, then decodes it with
	 * UTF8.UTF8Decode. A read failure leaves an empty string. The digest check runs on the decoded
	 * text rather than the raw bytes, and the text is returned whether or not the check passes.
	 */
	public String readUnicodeFile(String filename, Activity activity) {
		String sData = "";
		try {
			DataInputStream din = new DataInputStream(assetManager.open(filename));
	    	byte data[] = new byte[din.available()]; 
	    	din.read(data); 
	    	din.close();
			sData = UTF8.UTF8Decode(data, 0, data.length);
		} catch (Exception ex) {
		}
		isValidHash(sData, filename, activity);
		return sData;
	}
	
	/**
	 * Same as the String overload; the numeric name is turned into the asset name by
	 * concatenation, so 12 opens asset "12".
	 */
	public String readUnicodeFile(int filename, Activity activity) {
		String sData = "";
		try {
			DataInputStream din = new DataInputStream(assetManager.open("" + filename));
	    	byte data[] = new byte[din.available()]; 
	    	din.read(data); 
	    	din.close();
			sData = UTF8.UTF8Decode(data, 0, data.length);
		} catch (Exception ex) {
		}
		isValidHash(sData, "" + filename, activity);
		return sData;
	}
	
	/**
	 * Reads a file from external storage as UTF-8 with no digest check; it returns an empty string
	 * if anything fails.
	 */
	public static String readExternalUnicodeFile(File file) {
		String sData = "";
		try {
	    	FileInputStream fIn = new FileInputStream(file);
	    	byte data[] = new byte[fIn.available()]; 
	    	fIn.read(data); 
	    	fIn.close();
			sData = UTF8.UTF8Decode(data, 0, data.length);
		} catch (Exception ex) {
		}
		return sData;
	}
	
	/**
	 * Hashes the text with HMACHSA1.getHmacSHA1, encodes it with BASE64Encoder and compares the
	 * result with the htHash entry. Names in excludeHashFileNames always pass. On a mismatch it
	 * flags mustApplicationExit and starts MainActivity_Grid with FLAG_ACTIVITY_CLEAR_TOP, which
	 * closes the activities above an existing instance of it in the task.
	 */
	public boolean isValidHash(String fileContent, String filename, Activity activity) {
		boolean retValue = true;
		if (("," + excludeHashFileNames + ",").indexOf("," + filename + ",") < 0) {
			byte[] hash = HMACHSA1.getHmacSHA1(fileContent);
			String strHash = BASE64Encoder.encode(hash);
			retValue = strHash.equals((String) htHash.get(filename));
			if(!retValue){
				mustApplicationExit = true;
				Intent intent=new Intent(activity,MainActivity_Grid.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
			}
		}
		return retValue;
	}
	
	/**
	 * Byte-array twin of the String overload, used by createImage, so image digests are taken over
	 * the raw file bytes.
	 */
	public boolean isValidHash(byte[] fileContent, String filename, Activity activity) {
		boolean retValue = true;
		if (("," + excludeHashFileNames + ",").indexOf("," + filename + ",") < 0) {
			byte[] hash = HMACHSA1.getHmacSHA1(fileContent);
			String strHash = BASE64Encoder.encode(hash);
			retValue = strHash.equals((String) htHash.get(filename));
			if(!retValue){
				mustApplicationExit = true;
				Intent intent=new Intent(activity,MainActivity_Grid.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
			}
		}
		return retValue;
	}
	
	/**
	 * Loads the digest table. Lines of asset "0" are joined with no newline, so line breaks in the
	 * asset do not count as content.
	 */
	public void readHash() {
		String line; 
		String fileContent = "";	
		try {
			InputStreamReader reader = new InputStreamReader(assetManager.open("0"), "UTF-8");
			BufferedReader  buffin = new BufferedReader(reader);
			while ((line = buffin.readLine()) != null) 
				fileContent += line;
			buffin.close();
		} catch (Exception ex) {
		}
		String hash;
		int tempIndex;
		String key;
		// Each entry, including the last, must end with the delimiter; otherwise indexOf returns
		// -1 and substring throws. An empty asset leaves htHash empty, and every checked asset
		// then fails.
		for (int index = 0; index < fileContent.length(); index = tempIndex + 1) {
			tempIndex = fileContent.indexOf(fontInfoDelimiter, index);
			hash = fileContent.substring(index, tempIndex);
			// the file name key is embedded in characters 3 to 9 of each entry
			key = hash.substring(3, 9).trim();
			hash = hash.substring(0, 3) + hash.substring(9);
			htHash.put(key, hash);
		}
	}
	
	/**
	 * Parses the theme asset (themeInfoFileName, with digest check) as 19 delimiter-terminated
	 * fields, in this order: mainFormID, screenOrientation, three scale types, then 14 colors in
	 * the order the color fields are declared. Every field, including the last, must be followed
	 * by the delimiter.
	 */
	public void loadThemeInfo(Activity activity) {
		String themeInfoFileContent = CommonVariable.common.readUnicodeFile(themeInfoFileName, activity);
		String color;
		int index;
		if (themeInfoFileContent != null) {
			// From here on, index always holds the position of the delimiter before the current
			// field, and each field is the text between index + 1 and the next delimiter.
			index = themeInfoFileContent.indexOf(fontInfoDelimiter);
			// Empty content passes the null test, but with no delimiter indexOf gives -1 and
			// substring(0, -1) throws. A non-numeric first field makes parseInt throw
			// NumberFormatException.
			Common.mainFormID =Integer.parseInt(themeInfoFileContent.substring(0, index));
			screenOrientation =themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			bgTextureScaleType=themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			topBgTextureScaleType=themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			bottomBgTextureScaleType=themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			// Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name and throws
			// IllegalArgumentException for anything else. Nothing here catches it, so one bad
			// color stops the parse and leaves the later fields at their previous values.
			Common.backGroundColor = Color.parseColor(color);				
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);	
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.borderColor = Color.parseColor(color);				
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.scrollColor = Color.parseColor(color);				
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.selectedAudioVedioImageBorderColor = Color.parseColor(color);				
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);	
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.cursorColor = Color.parseColor(color);			
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.selectedItemColor1 = Color.parseColor(color);				
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);	
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.selectedItemColor2 = Color.parseColor(color);			
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.textBoxColor = Color.parseColor(color);				
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);	
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.keyBoardBackGroundColor = Color.parseColor(color);			
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.keyBoardBackGroundSelectedIndexColor = Color.parseColor(color);				
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);	
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.progressBackGround = Color.parseColor(color);			
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.progressBackGroundColor1 = Color.parseColor(color);				
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);	
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.progressBackGroundColor2 = Color.parseColor(color);	
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);	
			color = themeInfoFileContent.substring(index + 1, themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1));			
			Common.mapSelectoinRectBorderColor = Color.parseColor(color);	
			index = themeInfoFileContent.indexOf(fontInfoDelimiter, index + 1);		
		}
		// These run even when parsing is skipped. Normal list items get a fully transparent
		// background (alpha 0x00), and pressed items get a gradient from selectedItemColor2 to
		// selectedItemColor1.
		Common.itemListBackGroundColor[0] = 0x00ffffff;
		Common.itemListBackGroundColor[1] = 0x00ffffff;
		Common.itemListBackGroundColor_PressState[0] = Common.selectedItemColor2;
		Common.itemListBackGroundColor_PressState[1] = Common.selectedItemColor1;
		
	}
	
	/**
	 * Cycles the reading font 3 → 4 → 5 → 3 and reloads it from assets. A name outside that cycle
	 * is left unchanged, but its typeface is still reloaded.
	 */
	public static void changeFont()
	{
		
		if(Common.fontName.equals("3"))
		{
			Common.fontName="4";
		}
		else if(Common.fontName.equals("4"))
		{
			Common.fontName="5";
		}
		else if(Common.fontName.equals("5"))
		{
			Common.fontName="3";
		}
		Common.font= Typeface.createFromAsset(Common.assetManager, Common.fontName);

	}

	/**
	 * Locks the activity to its current orientation. The configuration gives portrait or
	 * landscape, and the display rotation tells normal (0° or 90°) from reversed (180° or 270°).
	 * Any other configuration value leaves the requested orientation unchanged.
	 */
	public static void disableRotation(Activity activity) {

		int orientation = activity.getResources().getConfiguration().orientation;
		int rotation = activity.getWindowManager().getDefaultDisplay().getOrientation();
		// 8 and 9 are the platform values for reverse landscape and reverse portrait, which exist
		// from API level 9. On level 8 and below they become 0 (landscape) and 1 (portrait), so
		// those devices lock to the normal orientation instead.
		int SCREEN_ORIENTATION_REVERSE_LANDSCAPE = 8;
		int SCREEN_ORIENTATION_REVERSE_PORTRAIT = 9;
		if(Build.VERSION.SDK_INT <= 8)
		{
			SCREEN_ORIENTATION_REVERSE_LANDSCAPE = 0;
			SCREEN_ORIENTATION_REVERSE_PORTRAIT = 1;
		}
		if(rotation==Surface.ROTATION_0 || rotation==Surface.ROTATION_90)
		{
			if(orientation == Configuration.ORIENTATION_PORTRAIT)
		    {
		        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    }
		    else if(orientation == Configuration.ORIENTATION_LANDSCAPE)
		    {
		        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		    }
		}
		else if(rotation==Surface.ROTATION_180 || rotation==Surface.ROTATION_270)
		{
			if(orientation == Configuration.ORIENTATION_PORTRAIT)
		    {
		        activity.setRequestedOrientation(SCREEN_ORIENTATION_REVERSE_PORTRAIT);
		    }
		    else if(orientation == Configuration.ORIENTATION_LANDSCAPE)
		    {
		        activity.setRequestedOrientation(SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
		    }
		}
	}
	
	/**
	 * Undoes disableRotation by letting the system choose the orientation again.
	 */
	public static void enableRotation(Activity activity)
	{
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}
	
	/**
	 * Reverses by UTF-16 unit, so "ab1" becomes "1ba"; null or empty input yields an empty string.
	 * A surrogate pair would come out with its two halves swapped.
	 */
	public static String ReverseString(String input){
		String strReversed="";
		if(input==null || input.equals(""))
			return strReversed;
		char[] chars = input.toCharArray();
		for (int i = chars.length-1; i >= 0; i--) {
			strReversed+=String.valueOf(chars[i]);
		}
		return strReversed;
	}
	
	/**
	 * Treats U+061B to U+06CC of the Arabic block as right-to-left. This range includes the
	 * Arabic-Indic digits U+0660 to U+0669 but not the extended digits from U+06F0.
	 */
	private static boolean ISFarsiChar(char ch) {
		if (ch >= 0x061B && ch <= 0x06cc)
			return true;
		return false;
	}
	
	/**
	 * Only ASCII digits and letters count as left-to-right.
	 */
	private static boolean ISDigitOREnglishChar(char ch) {
		if ((ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))
			return true;
		return false;
	}
	
	enum BidiCategory {rightToLeft,leftToRight}	
	/**
	 * A strong character decides the direction directly. A neutral one, such as a space or
	 * punctuation, takes the direction of the first strong character to its right, and becomes
	 * right-to-left if none follows. For "a ب" the space at index 1 is right-to-left. index must
	 * be within the string.
	 */
	public static BidiCategory GetBidiCategory(String selectedKeyText, int index) {
		if (ISFarsiChar(selectedKeyText.charAt(index)))
			return BidiCategory.rightToLeft;		
		else if (ISDigitOREnglishChar(selectedKeyText.charAt(index)))
			return BidiCategory.leftToRight;
		else {
			for (int tempIndex = index; selectedKeyText.length() > tempIndex; tempIndex++) {
				if (ISFarsiChar(selectedKeyText.charAt(tempIndex)))
					return BidiCategory.rightToLeft;
				if (ISDigitOREnglishChar(selectedKeyText.charAt(tempIndex)))
					return BidiCategory.leftToRight;
			}
			return BidiCategory.rightToLeft;
		}
	}
	
	/**
	 * Converts logical order into display order for a right-to-left view. Right-to-left characters
	 * are copied as they are, and each maximal run of other characters is reversed. For "سa1" the
	 * output is "س" + "1a". The result then goes through ContextualAnalysis of the maps Common
	 * class for letter shaping.
	 */
	public static String GetText_Keyboard(String rawText)
	{		
		if(rawText==null || rawText.equals(""))return "";	
		
		String paintText="";		
		int startIndex=0;
		for (int i = 0; i < rawText.length(); i++) {
			if(GetBidiCategory(rawText, i) == BidiCategory.rightToLeft)
				paintText+=rawText.charAt(i);
			else {
				startIndex = i;
				// The run grows while characters are not right-to-left. For "ab " the trailing
				// space has no strong character after it, so it counts as right-to-left and stays
				// outside the reversed run.
				for (i = i + 1; i < rawText.length() && GetBidiCategory(rawText, i) != BidiCategory.rightToLeft; i++) {
				}
				paintText+=ReverseString(rawText.substring(startIndex, i));
				// Steps back one position because the outer loop's i++ would otherwise skip the
				// first right-to-left character after the run.
				i -= 1;
			}
		}
		return com.zarrinmehr.maps.Common.ContextualAnalysis(paintText);
	}
	
	/**
	 * Insets the content layout so the frame decorations stay visible, then paints its background:
	 * a texture, a faded logo, or a flat backGroundColor. Only FrameLayout and RelativeLayout
	 * parameters get margins; any other layout type keeps its margins.
	 */
	public static void drawBackground(RelativeLayout relativeLayout,
			int width, int height) {
		try {
			ViewGroup.LayoutParams param = relativeLayout.getLayoutParams();
			if (param instanceof FrameLayout.LayoutParams) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) param;
				// Margins: 4 dp on each side whose border bitmap exists, and the full height of
				// the top and bottom textures when they exist.
				params.setMargins(imgBorderLeft != null ? convertDPToPixel(4)
						: 0, imgTopBgTexture != null ? imgTopBgTexture
						.getHeight() : 0,
						imgBorderRight != null ? convertDPToPixel(4) : 0,
						imgBottomBgTexture != null ? imgBottomBgTexture
								.getHeight() : 0);
				relativeLayout.setLayoutParams(params);
			} else if (param instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) param;
				params.setMargins(imgBorderLeft != null ? convertDPToPixel(4)
						: 0, imgTopBgTexture != null ? imgTopBgTexture
						.getHeight() : 0,
						imgBorderRight != null ? convertDPToPixel(4) : 0,
						imgBottomBgTexture != null ? imgBottomBgTexture
								.getHeight() : 0);
				relativeLayout.setLayoutParams(params);
			}
			
			if (imgBgTexture != null) {
				if (!bgTextureScaleType.equals(ScaleType_STRETCH)) {
					int imgBackGroundWidth = imgBgTexture.getWidth();
					int imgBackGroundHeight = imgBgTexture.getHeight();
					
					// Downscales only when the texture is larger than the area, and only along its
					// longer side, keeping the aspect ratio. The scaled bitmap replaces the shared
					// imgBgTexture, so later calls start from the smaller copy.
					if (imgBackGroundWidth > width
							|| imgBackGroundHeight > height) {
						if (imgBackGroundHeight < imgBackGroundWidth) {
							if (imgBackGroundWidth > width) {
								// Example: an 800×400 texture in a 480×800 area becomes 480 wide
								// and 480*400/800 = 240 high, which fits the height, so it is
								// scaled to 480×240.
								imgBackGroundWidth = width;
								imgBackGroundHeight = (imgBackGroundWidth * imgBgTexture
										.getHeight()) / imgBgTexture.getWidth();
								
								
								if (height < imgBackGroundHeight)
									imgBackGroundHeight = height;
								
								imgBgTexture = Bitmap.createScaledBitmap(
										imgBgTexture, imgBackGroundWidth,
										imgBackGroundHeight, true);
							}
						} else {
							
							if (imgBackGroundHeight > height) {
								// Example: a 300×900 texture in a 480×800 area becomes 800 high
								// and 800*300/900 = 266 wide (integer division drops the .67).
								imgBackGroundHeight = height;
								imgBackGroundWidth = (imgBackGroundHeight * imgBgTexture
										.getWidth())
										/ imgBgTexture.getHeight();
								
								
								if (width < imgBackGroundWidth)
									imgBackGroundWidth = width;

								
								imgBgTexture = Bitmap.createScaledBitmap(
										imgBgTexture, imgBackGroundWidth,
										imgBackGroundHeight, true);
							}
						}
					}

					BitmapDrawable bitmapDrawable = new BitmapDrawable(
							imgBgTexture);
					bitmapDrawable.setTileModeXY(TileMode.REPEAT,
							TileMode.REPEAT);
					relativeLayout.setBackgroundDrawable(bitmapDrawable);
				} else {
					// Stretch mode scales a temporary copy to exactly width×height, so the shared
					// texture keeps its original size.
					Bitmap imgBgTexture_Temp = Bitmap.createScaledBitmap(
							imgBgTexture, width, height, true);
					BitmapDrawable bitmapDrawable = new BitmapDrawable(
							imgBgTexture_Temp);
					relativeLayout.setBackgroundDrawable(bitmapDrawable);
				}
			} else if (imgBgLogo != null) {
				// The logo is drawn centered at alpha 100 of 255 only when the parent is a
				// RelativeLayout, because the flat background color then has to go on the parent
				// behind the semi-transparent logo. Otherwise only the flat color is drawn.
				if (relativeLayout.getParent() != null
						&& relativeLayout.getParent() instanceof RelativeLayout) {
					BitmapDrawable bitmapDrawable = new BitmapDrawable(
							imgBgLogo);
					bitmapDrawable.setGravity(Gravity.CENTER);
					bitmapDrawable.setAlpha(100);
					relativeLayout.setBackgroundDrawable(bitmapDrawable);
					

					// A 1×1 bitmap tiled in both directions fills the whole view with a single
					// color.
					Bitmap bmp = Bitmap
							.createBitmap(1, 1, Config.ARGB_8888);
					bmp.setPixel(0, 0, Common.backGroundColor);
					BitmapDrawable bitmapDrawable1 = new BitmapDrawable(bmp);
					bitmapDrawable1.setTileModeXY(TileMode.REPEAT,
							TileMode.REPEAT);
					((RelativeLayout) relativeLayout.getParent())
							.setBackgroundDrawable(bitmapDrawable1);
				} else {
					Bitmap bmp = Bitmap
							.createBitmap(1, 1, Config.ARGB_8888);
					bmp.setPixel(0, 0, Common.backGroundColor);
					BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
					bitmapDrawable.setTileModeXY(TileMode.REPEAT,
							TileMode.REPEAT);
					relativeLayout.setBackgroundDrawable(bitmapDrawable);
				}
			} else {
				Bitmap bmp = Bitmap.createBitmap(1, 1, Config.ARGB_8888);
				bmp.setPixel(0, 0, Common.backGroundColor);
				BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
				bitmapDrawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
				relativeLayout.setBackgroundDrawable(bitmapDrawable);
			}
		} catch (Exception ex) {
			// Failures are printed and swallowed, so margins may already be applied while the
			// background is not.
			ex.printStackTrace();
		}
	}
	
	/**
	 * Tiles each of the six border bitmaps across its matching strip: top1, top2, left, right,
	 * bottom1, bottom2. An exception skips the strips that come after it in this order.
	 */
	public static void drawBorders(RelativeLayout rtlBorderTop1,
			RelativeLayout rtlBorderTop2, RelativeLayout rtlBorderBottom1,
			RelativeLayout rtlBorderBottom2, RelativeLayout rtlBorderLeft,
			RelativeLayout rtlBorderRight) {
		try {

			BitmapDrawable bitmapDrawable = new BitmapDrawable(
					imgBorderTop1);
				bitmapDrawable.setTileModeXY(TileMode.REPEAT,
						TileMode.REPEAT);
			rtlBorderTop1.setBackgroundDrawable(bitmapDrawable);

			BitmapDrawable bitmapDrawable1 = new BitmapDrawable(
					imgBorderTop2);
				bitmapDrawable1.setTileModeXY(TileMode.REPEAT,
						TileMode.REPEAT);
			rtlBorderTop2.setBackgroundDrawable(bitmapDrawable1);

			BitmapDrawable bitmapDrawable2 = new BitmapDrawable(
					imgBorderLeft);
				bitmapDrawable2.setTileModeXY(TileMode.REPEAT,
						TileMode.REPEAT);
			rtlBorderLeft.setBackgroundDrawable(bitmapDrawable2);

			BitmapDrawable bitmapDrawable3 = new BitmapDrawable(
					imgBorderRight);
				bitmapDrawable3.setTileModeXY(TileMode.REPEAT,
						TileMode.REPEAT);
			rtlBorderRight.setBackgroundDrawable(bitmapDrawable3);

			BitmapDrawable bitmapDrawable4 = new BitmapDrawable(
					imgBorderBottom1);
				bitmapDrawable4.setTileModeXY(TileMode.REPEAT,
						TileMode.REPEAT);
			rtlBorderBottom1.setBackgroundDrawable(bitmapDrawable4);

			BitmapDrawable bitmapDrawable5 = new BitmapDrawable(
					imgBorderBottom2);
				bitmapDrawable5.setTileModeXY(TileMode.REPEAT,
						TileMode.REPEAT);
			rtlBorderBottom2.setBackgroundDrawable(bitmapDrawable5);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Gives the top bar the top texture's height. A texture wider than screenWidth is squeezed to
	 * that width with its height unchanged, so the aspect ratio is not kept, and the squeezed copy
	 * replaces the shared bitmap. The texture tiles horizontally unless the scale type is stretch.
	 * Without a texture, the bar gets the flat backGroundColor.
	 */
	public static void drawTopBackground(RelativeLayout relativeLayout,
			int screenWidth) {
		try {
			if (imgTopBgTexture != null) {
				int imgTopBottomBackGroundWidth = imgTopBgTexture.getWidth();
				int imgTopBottomBackGroundHeight = imgTopBgTexture.getHeight();

				if (imgTopBottomBackGroundWidth > screenWidth)
					imgTopBgTexture = Bitmap.createScaledBitmap(imgTopBgTexture,
							screenWidth, imgTopBottomBackGroundHeight, true);

				// The height is set on the existing params object without a setLayoutParams call;
				// the new height is used at the next layout pass.
				relativeLayout.getLayoutParams().height = imgTopBottomBackGroundHeight;

				BitmapDrawable bitmapDrawable = new BitmapDrawable(
						imgTopBgTexture);
				if (!topBgTextureScaleType.equals(ScaleType_STRETCH))
					bitmapDrawable.setTileModeX(TileMode.REPEAT);
				relativeLayout.setBackgroundDrawable(bitmapDrawable);
			} else {
				Bitmap bmp = Bitmap
						.createBitmap(1, 1, Config.ARGB_8888);
				bmp.setPixel(0, 0, Common.backGroundColor);
				BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
				bitmapDrawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
				relativeLayout.setBackgroundDrawable(bitmapDrawable);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	

	/**
	 * Mirror of drawTopBackground for the bottom bar and imgBottomBgTexture, using
	 * bottomBgTextureScaleType.
	 */
	public static void drawBottomBackground(RelativeLayout relativeLayout,
			int screenWidth) {
		try {
			if (imgBottomBgTexture != null) {
				int imgTopBottomBackGroundWidth = imgBottomBgTexture.getWidth();
				int imgTopBottomBackGroundHeight = imgBottomBgTexture
						.getHeight();
				if (imgTopBottomBackGroundWidth > screenWidth)
					imgBottomBgTexture = Bitmap.createScaledBitmap(
							imgBottomBgTexture, screenWidth,
							imgTopBottomBackGroundHeight, true);

				relativeLayout.getLayoutParams().height = imgTopBottomBackGroundHeight;

				BitmapDrawable bitmapDrawable = new BitmapDrawable(
						imgBottomBgTexture);
				if (!bottomBgTextureScaleType.equals(ScaleType_STRETCH))
					bitmapDrawable.setTileModeX(TileMode.REPEAT);
				relativeLayout.setBackgroundDrawable(bitmapDrawable);
			} else {
				Bitmap bmp = Bitmap
						.createBitmap(1, 1, Config.ARGB_8888);
				bmp.setPixel(0, 0, Common.backGroundColor);
				BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
				bitmapDrawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
				relativeLayout.setBackgroundDrawable(bitmapDrawable);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shows the top corner images. Each gets 4 dp margins: left and right when the side borders
	 * exist, top when imgBorderBottom1 exists, bottom when imgBorderBottom2 exists. The image
	 * views must use RelativeLayout params, or the cast fails and the exception is swallowed.
	 */
	public static void drawTopEdge(ImageView imageViewTopEdgeLeft,
			ImageView imageViewTopEdgeRight) {
		try {
			RelativeLayout.LayoutParams params;
			if (imgTopEdgeRight != null) {
				imageViewTopEdgeRight.setImageBitmap(imgTopEdgeRight);

				params = (RelativeLayout.LayoutParams) imageViewTopEdgeRight
						.getLayoutParams();
				params.setMargins(imgBorderLeft != null ? convertDPToPixel(4)
						: 0,
						imgBorderBottom1 != null ? convertDPToPixel(4) : 0,
						imgBorderRight != null ? convertDPToPixel(4) : 0,
						imgBorderBottom2 != null ? convertDPToPixel(4) : 0);
				imageViewTopEdgeRight.setLayoutParams(params);
			}
			if (imgTopEdgeLeft != null) {
				imageViewTopEdgeLeft.setImageBitmap(imgTopEdgeLeft);

				params = (RelativeLayout.LayoutParams) imageViewTopEdgeLeft
						.getLayoutParams();
				params.setMargins(imgBorderLeft != null ? convertDPToPixel(4)
						: 0,
						imgBorderBottom1 != null ? convertDPToPixel(4) : 0,
						imgBorderRight != null ? convertDPToPixel(4) : 0,
						imgBorderBottom2 != null ? convertDPToPixel(4) : 0);
				imageViewTopEdgeLeft.setLayoutParams(params);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void drawBottomEdge(ImageView imageViewBottomEdgeLeft,
			ImageView imageViewBottomEdgeRight, int screenWidth) {
		try {
			RelativeLayout.LayoutParams params;

			// Screens narrower than 240 pixels leave both bottom corner views untouched.
			if (screenWidth >= 240) {
				//base 240 width or higher Resulutions
				if (imgBottomEdgeRight != null) {
					imageViewBottomEdgeRight.setImageBitmap(imgBottomEdgeRight);

					params = (RelativeLayout.LayoutParams) imageViewBottomEdgeRight
							.getLayoutParams();
					params.setMargins(imgBorderLeft != null ? convertDPToPixel(4)
							: 0,
							imgBorderBottom1 != null ? convertDPToPixel(4) : 0,
							imgBorderRight != null ? convertDPToPixel(4) : 0,
							imgBorderBottom2 != null ? convertDPToPixel(4) : 0);
					imageViewBottomEdgeRight.setLayoutParams(params);
				}
				if (imgBottomEdgeLeft != null) {
					imageViewBottomEdgeLeft.setImageBitmap(imgBottomEdgeLeft);
					params = (RelativeLayout.LayoutParams) imageViewBottomEdgeLeft
							.getLayoutParams();
					params.setMargins(imgBorderLeft != null ? convertDPToPixel(4)
							: 0,
							imgBorderBottom1 != null ? convertDPToPixel(4) : 0,
							imgBorderRight != null ? convertDPToPixel(4) : 0,
							imgBorderBottom2 != null ? convertDPToPixel(4) : 0);

					imageViewBottomEdgeLeft.setLayoutParams(params);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Sets a string resource, not literal text, in fontSystem. i is always 0, because 0 times
	 * density plus 0.5 truncates to 0. Without a right bottom edge image, the text gets a 2-pixel
	 * right margin; with one, its params are reapplied unchanged.
	 */
	public static void drawBottomRightString(TextView textView,int text,int TopMargin) {
		RelativeLayout.LayoutParams params;
		textView.setTypeface(Common.fontSystem);
		params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
		textView.setText(text);

		int i=(int) (0 * density + 0.5);
		if (imgBottomEdgeRight != null) {
			textView.setLayoutParams(params);
		} else {
			params.setMargins(0, i, 2, 0);
			textView.setLayoutParams(params);
		}
	}
	
	/**
	 * Left-hand counterpart: the same test on imgBottomEdgeRight decides whether a 2-pixel left
	 * margin is applied.
	 */
	public static void drawBottomLeftString(TextView textView,int text,int TopMargin) {
		RelativeLayout.LayoutParams params;
		textView.setTypeface(Common.fontSystem);
		params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
		textView.setText(text);

		int i=(int) (0 * density + 0.5);
		if (imgBottomEdgeRight != null) {
			textView.setLayoutParams(params);
		} else {
			params.setMargins(2, i, 0, 0);
			textView.setLayoutParams(params);
		}
	}
	/**
	 * Centered footer text: all margins are set to 0, since i is always 0.
	 */
	public static void drawBottomCenterString(TextView textView,int text,int TopMargin )
	{
		RelativeLayout.LayoutParams params;
		textView.setTypeface(fontSystem);
		params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
		textView.setText(text);
		int i=(int) (0 * density + 0.5);
		params.setMargins(0, i, 0, 0);
		textView.setLayoutParams(params);
	}
	/**
	 * The view must actually be a CustomTextView, or the cast throws. isGravityCenter is set
	 * before the text so the new text is laid out centered.
	 */
	public static void  drawTopString(TextView textView, int text, int TopMargin) {
		CustomTextView textView1=(CustomTextView) textView;
		textView1.isGravityCenter=true;
		textView1.setTypeface(fontSystem);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView1.getLayoutParams();
		textView1.setText(text);
		
		int i=(int) (0 * density + 0.5);
		params.setMargins(0, i, 0, 0);
		textView1.setLayoutParams(params);
	}
	/**
	 * String-text twin of the resource-id overload.
	 */
	public static void  drawTopString(TextView textView, String text, int TopMargin) {
		CustomTextView textView1=(CustomTextView) textView;
		textView1.isGravityCenter=true;
		textView1.setTypeface(fontSystem);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView1.getLayoutParams();
		textView1.setText(text);
		int i=(int) (0 * density + 0.5);
		params.setMargins(0, i, 0, 0);
		textView1.setLayoutParams(params);
	}

	/**
	 * Chosen at compile time over the TextView overload whenever the argument's static type is
	 * CustomTextView, so no cast is needed.
	 */
	public static void drawTopString(CustomTextView textView, String text, int TopMargin) {
		textView.isGravityCenter=true;
		textView.setTypeface(fontSystem);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
		textView.setText(text);
		int i=(int) (0 * density + 0.5);
		params.setMargins(0, i, 0, 0);
		textView.setLayoutParams(params);
	}

	/**
	 * With a border, both gradient stops are equal, which gives a solid backGroundColor fill with
	 * a 3-pixel borderColor stroke and 5-pixel corners. Without a border, a tiled 1×1 bitmap gives
	 * a flat fill.
	 */
	public static void setColor(RelativeLayout relativeLayout,boolean isBorder){
	
		if(isBorder){
			GradientDrawable gd = new GradientDrawable(Orientation.TOP_BOTTOM,  new int[] { backGroundColor,backGroundColor } );	
		    gd.setStroke(3,borderColor);
		    gd.setCornerRadius(5);
		    relativeLayout.setBackgroundDrawable(gd);
		}
		else {
			Bitmap bmp = Bitmap.createBitmap(1, 1, Config.ARGB_8888);
			bmp.setPixel(0, 0, backGroundColor);
			BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
			bitmapDrawable.setTileModeXY(TileMode.REPEAT,TileMode.REPEAT);
			relativeLayout.setBackgroundDrawable(bitmapDrawable);
		}

	}
	/**
	 * Same as above, but with the caller's color, which shadows the static field, and a thinner
	 * 1-pixel stroke.
	 */
	public static void setColor(RelativeLayout relativeLayout,boolean isBorder,int backGroundColor){
		
		if(isBorder){
			GradientDrawable gd = new GradientDrawable(Orientation.TOP_BOTTOM,  new int[] { backGroundColor,backGroundColor } );	
		    gd.setStroke(1,borderColor);
		    gd.setCornerRadius(5);
		    relativeLayout.setBackgroundDrawable(gd);
		}
		else {
			Bitmap bmp = Bitmap.createBitmap(1, 1, Config.ARGB_8888);
			bmp.setPixel(0, 0, backGroundColor);
			BitmapDrawable bitmapDrawable = new BitmapDrawable(bmp);
			bitmapDrawable.setTileModeXY(TileMode.REPEAT,TileMode.REPEAT);
			relativeLayout.setBackgroundDrawable(bitmapDrawable);
		}

	}

	/**
	 * Divider is borderColor at alpha 95 of 255 (about 37 %); the three equal stops make it solid,
	 * drawn 1 pixel high.
	 */
	public static void setColor(ListView listView){
		int borderColor = Color.argb(95, Color.red(Common.borderColor), Color.green(Common.borderColor), Color.blue(Common.borderColor));
		int[] colors = {borderColor, borderColor, borderColor};
		GradientDrawable gradientDrawable=new GradientDrawable(Orientation.RIGHT_LEFT,colors);
		listView.setDivider(gradientDrawable);
		listView.setDividerHeight(1);
	}
	
	/**
	 * Text box: solid textBoxColor with a 3-pixel borderColor stroke and 5-pixel corners.
	 */
	public static void setColor(EditText editText){
		GradientDrawable gradientDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { textBoxColor, textBoxColor });
		gradientDrawable.setStroke(3, Common.borderColor);
		gradientDrawable.setCornerRadius(5);
		editText.setBackgroundDrawable(gradientDrawable);		
	}
	
	/**
	 * StateListDrawable uses the first entry whose state matches, in the order added. A focused or
	 * pressed button therefore gets the alpha-95 gradient from selectedItemColor2 to
	 * selectedItemColor1, while a button that is only in a focused window gets the opaque
	 * gradient.
	 */
	static public void setColor(Button button) {
		int[] buttonBackGroundColor_PressedAndFocusedState = { Color.argb(95, Color.red(Common.selectedItemColor1), Color.green(Common.selectedItemColor1),
				Color.blue(Common.selectedItemColor1)), Color.argb(95, Color.red(Common.selectedItemColor2), Color.green(Common.selectedItemColor2),
				Color.blue(Common.selectedItemColor2)) };
		GradientDrawable gradientDrawable_Window_FocusedState = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
				Common.selectedItemColor2, Common.selectedItemColor1 });
		gradientDrawable_Window_FocusedState.setStroke(1, Common.borderColor);
		gradientDrawable_Window_FocusedState.setCornerRadius(5);
		GradientDrawable gradientDrawable_PressedAndFocusedState = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
				buttonBackGroundColor_PressedAndFocusedState[1], buttonBackGroundColor_PressedAndFocusedState[0] });
		gradientDrawable_PressedAndFocusedState.setStroke(1, Common.borderColor);
		gradientDrawable_PressedAndFocusedState.setCornerRadius(5);
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { android.R.attr.state_focused }, gradientDrawable_PressedAndFocusedState);
		states.addState(new int[] { android.R.attr.state_pressed }, gradientDrawable_PressedAndFocusedState);
		states.addState(new int[] { android.R.attr.state_window_focused }, gradientDrawable_Window_FocusedState);
		
		button.setBackgroundDrawable(states);
	}
	
	/**
	 * Same drawables as the Button overload. Many more states are mapped to the opaque gradient,
	 * but they come after focused and pressed, so pressing still shows the translucent look.
	 */
	static public void setColor(CustomButton button) {
		int[] buttonBackGroundColor_PressedAndFocusedState = { Color.argb(95, Color.red(Common.selectedItemColor1), Color.green(Common.selectedItemColor1),
				Color.blue(Common.selectedItemColor1)), Color.argb(95, Color.red(Common.selectedItemColor2), Color.green(Common.selectedItemColor2),
				Color.blue(Common.selectedItemColor2)) };
		GradientDrawable gradientDrawable_Window_FocusedState = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
				Common.selectedItemColor2, Common.selectedItemColor1 });
		gradientDrawable_Window_FocusedState.setStroke(1, Common.borderColor);
		gradientDrawable_Window_FocusedState.setCornerRadius(5);
		GradientDrawable gradientDrawable_PressedAndFocusedState = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
				buttonBackGroundColor_PressedAndFocusedState[1], buttonBackGroundColor_PressedAndFocusedState[0] });
		gradientDrawable_PressedAndFocusedState.setStroke(1, Common.borderColor);
		gradientDrawable_PressedAndFocusedState.setCornerRadius(5);
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { android.R.attr.state_focused }, gradientDrawable_PressedAndFocusedState);
		states.addState(new int[] { android.R.attr.state_pressed }, gradientDrawable_PressedAndFocusedState);
		states.addState(new int[] { android.R.attr.state_window_focused }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_above_anchor }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_active }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_checkable }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_checked }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_empty }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_expanded }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_first }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_last }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_long_pressable }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_middle }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_selected }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_single }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_enabled }, gradientDrawable_Window_FocusedState);
		
		button.setBackgroundDrawable(states);
	}

	/**
	 * ImageButton version with the same state order and colors as the CustomButton overload.
	 */
	public static void setColor(ImageButton imageButton){
		int[] buttonBackGroundColor_PressedAndFocusedState = {Color.argb(95, Color.red(selectedItemColor1), Color.green(selectedItemColor1), Color.blue(selectedItemColor1)), Color.argb(95, Color.red(selectedItemColor2), Color.green(selectedItemColor2), Color.blue(selectedItemColor2))};
		GradientDrawable gradientDrawable_Window_FocusedState = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { selectedItemColor2, selectedItemColor1 });
		gradientDrawable_Window_FocusedState.setStroke(1, Common.borderColor);
		gradientDrawable_Window_FocusedState.setCornerRadius(5);
		GradientDrawable gradientDrawable_PressedAndFocusedState = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { buttonBackGroundColor_PressedAndFocusedState[1] , buttonBackGroundColor_PressedAndFocusedState[0] });
		gradientDrawable_PressedAndFocusedState.setStroke(1, borderColor);
		gradientDrawable_PressedAndFocusedState.setCornerRadius(5);
		
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[]{android.R.attr.state_focused}, gradientDrawable_PressedAndFocusedState);
		states.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable_PressedAndFocusedState);
		states.addState(new int[] { android.R.attr.state_window_focused }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_above_anchor }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_active }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_checkable }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_checked }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_empty }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_expanded }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_first }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_last }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_long_pressable }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_middle }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_selected }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_single }, gradientDrawable_Window_FocusedState);
		states.addState(new int[] { android.R.attr.state_enabled }, gradientDrawable_Window_FocusedState);
		
		imageButton.setBackgroundDrawable(states);	

	}

	/**
	 * Draws its shape twice, first filled and then outlined on top, and ignores the paint
	 * ShapeDrawable passes in. Both paints are created once in the constructor, so fill and stroke
	 * colors are fixed per instance.
	 */
	public static class CustomShapeDrawable extends ShapeDrawable {

		private final Paint fillpaint, strokepaint;

		public CustomShapeDrawable(Shape s, int fill, int stroke, int strokeWidth) {
			super(s);
			// The fill paint copies the drawable's own paint, so it inherits its defaults; the
			// stroke paint copies the fill and switches to STROKE style.
			fillpaint = new Paint(this.getPaint());
			fillpaint.setColor(fill);
			strokepaint = new Paint(fillpaint);
			strokepaint.setStyle(Paint.Style.STROKE);
			strokepaint.setStrokeWidth(strokeWidth);
			strokepaint.setColor(stroke);
		}

		@Override
		protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
			shape.draw(canvas, fillpaint);
			shape.draw(canvas, strokepaint);
		}
	}
	
	/**
	 * Progress track: a gray-to-progressBackGround bar, overlaid by the progress gradient inside a
	 * ClipDrawable. The clip shows a left-anchored share of the gradient that grows with its level
	 * (0 to 10000), so level 5000 shows the left half.
	 */
	public static void setColor(SeekBar seekBar, boolean hasThumb) {
		GradientDrawable shape =  new GradientDrawable(Orientation.BOTTOM_TOP, new int[] { progressBackGroundColor1, progressBackGroundColor2 });
		shape.setCornerRadius(50);

		ClipDrawable clip = new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL);

		GradientDrawable shape1 =  new GradientDrawable(Orientation.BOTTOM_TOP, new int[] { 0xffc8c8c8, progressBackGround });
		shape1.setCornerRadius(50);

		LayerDrawable mylayer = new LayerDrawable(new Drawable[] { shape1, clip });

		seekBar.setProgressDrawable(mylayer);

		if (hasThumb) {
			float[] roundedCorners = new float[] { 5, 5, 5, 5, 5, 5, 5, 5 };
			RoundRectShape rs = new RoundRectShape(roundedCorners, null, null);
			ShapeDrawable thumb = new CustomShapeDrawable(rs, Common.selectedItemColor1, Common.borderColor, 1);
			// getHeight is 0 before the first layout, so a call made then gives a 6-pixel-tall
			// thumb; the thumb is always 25 pixels wide with 5-pixel corners.
			thumb.setIntrinsicHeight(seekBar.getHeight() + 6);
			thumb.setIntrinsicWidth(25);
			seekBar.setThumb(thumb);
		}
		seekBar.setThumbOffset(0);
	}
	/**
	 * isBackGroundColor is a Boolean object, so null throws on unboxing. With false, the clipped
	 * layer uses the same gray colors as the track, and the filled part looks the same as the
	 * empty part.
	 */
	public static void setColor(SeekBar seekBar, boolean hasThumb,Boolean isBackGroundColor) {
		GradientDrawable shape ;
		if(isBackGroundColor) {
			shape =   new GradientDrawable(Orientation.BOTTOM_TOP, new int[] { progressBackGroundColor1, progressBackGroundColor2 });
			shape.setCornerRadius(50);}
		else {			
			shape =   new GradientDrawable(Orientation.BOTTOM_TOP, new int[] { 0xffc8c8c8, progressBackGround });
			shape.setCornerRadius(50);}
		ClipDrawable clip = new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL);

		GradientDrawable shape1 =  new GradientDrawable(Orientation.BOTTOM_TOP, new int[] { 0xffc8c8c8, progressBackGround });
		shape1.setCornerRadius(50);

		LayerDrawable mylayer = new LayerDrawable(new Drawable[] { shape1, clip });

		seekBar.setProgressDrawable(mylayer);

		if (hasThumb) {
			float[] roundedCorners = new float[] { 5, 5, 5, 5, 5, 5, 5, 5 };
			RoundRectShape rs = new RoundRectShape(roundedCorners, null, null);
			ShapeDrawable thumb = new CustomShapeDrawable(rs, Common.selectedItemColor1, Common.borderColor, 1);
			thumb.setIntrinsicHeight(seekBar.getHeight() + 6);
			thumb.setIntrinsicWidth(25);
			seekBar.setThumb(thumb);
		}
		seekBar.setThumbOffset(0);
	}

	/**
	 * Progress-bar version: the same two-layer track and clipped gradient as the SeekBar
	 * overloads, with no thumb.
	 */
	public static void setColor(ProgressBar seekBar, boolean hasThumb) {
		GradientDrawable shape =  new GradientDrawable(Orientation.BOTTOM_TOP, new int[] { progressBackGroundColor1, progressBackGroundColor2 });
		shape.setCornerRadius(50);

		ClipDrawable clip = new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL);

		GradientDrawable shape1 =  new GradientDrawable(Orientation.BOTTOM_TOP, new int[] { 0xffc8c8c8, progressBackGround });
		shape1.setCornerRadius(50);

		LayerDrawable mylayer = new LayerDrawable(new Drawable[] { shape1, clip });

		seekBar.setProgressDrawable(mylayer);
	}
	/**
	 * Every state gets its own new GradientDrawable. Focused, long-pressable, pressed and selected
	 * use the press colors; all other states use the transparent list colors. First match wins in
	 * the order added, so pressed comes before window_focused and enabled.
	 */
	public static void setColor(View view) {
		StateListDrawable states = new StateListDrawable();
		
		states.addState(new int[] { android.R.attr.state_above_anchor }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_active }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_checkable }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_checked }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_empty }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_expanded }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_first }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_focused }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_last }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_long_pressable }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_middle }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_pressed }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_selected }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_single }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_window_focused }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_enabled }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));

		view.setBackgroundDrawable(states);	
	}
	/**
	 * The local array shadows the static one, so normal states get flat selectedItemColor1, while
	 * the press states still use the static itemListBackGroundColor_PressState.
	 */
	public static void setColorForOptionMenu(View view) {
		
		int[] itemListBackGroundColor = new int[2];
		itemListBackGroundColor[0] = selectedItemColor1;
		itemListBackGroundColor[1] = selectedItemColor1;
		
		StateListDrawable states = new StateListDrawable();
		
		states.addState(new int[] { android.R.attr.state_above_anchor }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_active }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_checkable }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_checked }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_empty }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_expanded }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_first }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_focused }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_last }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_long_pressable }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_middle }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_pressed }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_selected }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_single }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_window_focused }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_enabled }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
	
		view.setBackgroundDrawable(states);	
	}

	/**
	 * Like setColorForOptionMenu, but normal states get a gradient from selectedItemColor1 to
	 * selectedItemColor2.
	 */
	public static void setColorForMenu(View view) {
		
		int[] itemListBackGroundColor = new int[2];
		itemListBackGroundColor[0] = selectedItemColor1;
		itemListBackGroundColor[1] = selectedItemColor2;
		
		StateListDrawable states = new StateListDrawable();
		
		states.addState(new int[] { android.R.attr.state_above_anchor }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_active }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_checkable }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_checked }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_empty }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_expanded }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_first }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_focused }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_last }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_long_pressable }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_middle }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_pressed }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_selected }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor_PressState));
		states.addState(new int[] { android.R.attr.state_single }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_window_focused }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
		states.addState(new int[] { android.R.attr.state_enabled }, new GradientDrawable(Orientation.TOP_BOTTOM, itemListBackGroundColor));
	
		view.setBackgroundDrawable(states);	
	}
	
	/**
	 * Every setFont overload applies fontSystem; only the style arguments differ.
	 */
	public static void setFont(Paint paint) {
		paint.setTypeface(fontSystem);
	}
	
	public static void setFont(TextView textView) {
		textView.setTypeface(fontSystem);
	}
	public static void setFont(CustomTextView textView) {
		textView.setTypeface(fontSystem);
	}
	/**
	 * The four conditions cover every bold/italic combination. When fontSystem lacks the requested
	 * style, TextView imitates bold or italic itself.
	 */
	public static void setFont(TextView textView, boolean isBold, boolean isItalic) {
		if (isBold && !isItalic)
			textView.setTypeface(fontSystem, Typeface.BOLD);
		else if (!isBold && isItalic)
			textView.setTypeface(fontSystem, Typeface.ITALIC);
		else if (isBold && isItalic)
			textView.setTypeface(fontSystem, Typeface.BOLD_ITALIC);
		else if (!isBold && !isItalic)
			textView.setTypeface(fontSystem);
	}
	public static void setFont(CustomTextView textView, boolean isBold, boolean isItalic) {
		if (isBold && !isItalic)
			textView.setTypeface(fontSystem, Typeface.BOLD);
		else if (!isBold && isItalic)
			textView.setTypeface(fontSystem, Typeface.ITALIC);
		else if (isBold && isItalic)
			textView.setTypeface(fontSystem, Typeface.BOLD_ITALIC);
		else if (!isBold && !isItalic)
			textView.setTypeface(fontSystem);
	}
	public static void setFont(Button button) {
		button.setTypeface(fontSystem);
	}
	public static void setFont(CustomButton button) {
		button.setTypeface(fontSystem);
	}
	
	/****************** flash play*****************/
	public void InstallFlashPlayer(Activity context) {
		// Copies the bundled swfplayer.apk to the external storage root under a name not yet in
		// use, then opens it as a package archive so the system installer prompts the user. An
		// empty returned name skips the prompt, and any exception is ignored.
		try {

			String destinationFileName = copyFileFromAssetsToSDCard(context,"swfplayer.apk");
			if (!destinationFileName.equals("")) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + destinationFileName)),"application/vnd.android.package-archive");
				context.startActivity(intent);
			}
		} catch (Exception e) {

		}
	}
	
	/**
	 * Returns the name written under the external storage root, or an empty string on failure. The
	 * asset is opened before the name search, so a missing asset creates no file.
	 */
	public String copyFileFromAssetsToSDCard(Activity context, String fileFromAssets) {
		AssetManager assets = context.getAssets();
		String s;
		InputStream in = null;
		OutputStream out = null;

		try {
			in = assets.open(fileFromAssets);
			s = fileFromAssets;
			int count = 0;

			// On a name clash, the counter goes after the whole name: "swfplayer.apk" becomes
			// "swfplayer.apk(1)", then "swfplayer.apk(2)".
			while (existFile(Environment.getExternalStorageDirectory() + File.separator + s)) {
				count++;
				s = fileFromAssets + "(" + String.valueOf(count) + ")";
			}
			out = new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + s);

			byte[] buffer = new byte[1024];

			int read;

			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}

			in.close();
			out.flush();
			out.close();

		} catch (Exception e) {
			e.printStackTrace();
			s = "";
		} finally {
			if (in != null)
				try { in.close(); } catch (Exception ex) { }
			if (out != null)
				try { out.close(); } catch (Exception ex) { }
		}
		return s;
	}
	
	/**
	 * Like the two-argument copy, but the counter goes before the extension: with "book" and
	 * "pdf", an existing book.pdf leads to book(1).pdf. A null or empty extension adds no dot.
	 */
	public String copyFileFromAssetsToSDCard(Activity context,String fileFromAssets, String fileExtention) {
		AssetManager assetManager = context.getAssets();
		String s;
		if (fileExtention != null && !fileExtention.equals("")) {
			s = "." + fileExtention;
		} else
			s = "";
		InputStream in = null;
		OutputStream out = null;
		try {
			in = assetManager.open(fileFromAssets);
			String tempFileName = fileFromAssets;
			int count = 0;

			while (existFile(Environment.getExternalStorageDirectory() + File.separator + tempFileName + s)) {
				count++;
				tempFileName = fileFromAssets + "(" + String.valueOf(count) + ")";
			}
			out = new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + tempFileName + s);

			byte[] buffer = new byte[1024];

			int read;

			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}

			in.close();
			out.flush();
			out.close();
			return tempFileName + s;

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (in != null)
				try { in.close(); } catch (Exception ex) { }
			if (out != null)
				try { out.close(); } catch (Exception ex) { }
		}
	}
	
	/**
	 * Writes the text as UTF-8 to a new file on the external storage root and returns its name, or
	 * an empty string on failure. The dot and extension are always appended, so a "(n)" counter
	 * goes between name and extension, as in the three-argument copy.
	 */
	public String createFileOnSDCard(Activity context, String fileContent,
			String fileName, String fileExtention) {
		String tempFileName = fileName;
		String s ;
		int count = 0;
		FileOutputStream out = null;
		try {			
			while (existFile(Environment.getExternalStorageDirectory()
					 + File.separator + tempFileName  + "." + fileExtention)) {
				count++;
				tempFileName = fileName + "(" + String.valueOf(count) + ")";
			}
			
			out = new FileOutputStream(
					Environment.getExternalStorageDirectory() + File.separator
							+ tempFileName + "." + fileExtention);
			Writer bw = new BufferedWriter(new OutputStreamWriter(out, "utf8"));
			
			bw.write(fileContent);
			bw.flush();
			bw.close();
			out.flush();
			out.close();
			return tempFileName + "." + fileExtention;
		} catch (Exception e) {
			e.printStackTrace();
			s = "";
		} finally {
			if (out != null)
				try { out.close(); } catch (Exception ex) { }
		}
		return s;
	}
	
	/**
	 * Used by the copy and create methods to find a file name that is not yet taken.
	 */
	private boolean existFile(String path) {
		File file = new File(path);
		return file.exists();
	}
	
	/**
	 * Builds a minimal HTML page whose object and embed elements show the named Flash file at 100
	 * % of the page width and height.
	 */
	public static String generateHtmlForFlash(String flashFileName,
			int screenWidth, int screenHeight) {
		String strContent = "";

		strContent += "<html>" + "<head>"
				+ "<meta http-equiv=\"Content-Type\" content=\"text/html\" charset=\"UTF-8\" />"
				+ "</head>"

				+ "<body>" + "<object width=\"100%\" height=\"100%\">"
				+ "<param name=\"movie\" value=\"" + flashFileName + "\">"
				+ "<embed src=\"" + flashFileName + "\" width=\"100%"
				+ "\" height=\"100%" + "\">" + "</embed>" + "</object>"
				+ "</body>" + "</html>";

		return strContent;
	}
	
	/**
	 * Returns true when an activity of one fixed package and class can handle ACTION_VIEW, that
	 * is, when that app is installed; queryIntentActivities returns an empty list when it is not.
	 */
	public boolean InitialFlashFox(Activity context) {
		PackageManager packageManager = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setClassName("mobi.browser.flfoxpro", "mobi.browser.flfoxpro.App");
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}

}
