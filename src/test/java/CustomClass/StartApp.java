/*
 * Launches the grid activity through Robolectric and prints the static state that startup left in
 * Common and CommonVariable: screen metrics, theme colours, fonts, images, the hash-table keys and
 * the note count. Nothing is asserted, so the run fails only if startup throws or a value read
 * here is null.
 */
package CustomClass;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zarrinmehr.mobileEbook.MainActivity_Grid;

/**
 * The start under Robolectric: launches MainActivity_Grid on the book's assets and prints what it
 * set up. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		// setup() drives the activity through create, start and resume, and every static field
		// printed below is read only after that.
		MainActivity_Grid activity = Robolectric.buildActivity(MainActivity_Grid.class).setup().get();
		System.out.println("MainActivity_Grid started, finishing: " + activity.isFinishing()
				+ ", mustApplicationExit: " + Common.mustApplicationExit);
		System.out.println("screen " + Common.screenWidth + "x" + Common.screenHeight + " density " + Common.density
				+ ", orientation " + Common.screenOrientation + ", scale types " + Common.bgTextureScaleType
				+ Common.topBgTextureScaleType + Common.bottomBgTextureScaleType);
		// %08X prints each colour as eight hex digits, so the alpha byte shows too; for example,
		// -1 prints as FFFFFFFF.
		System.out.println(String.format("theme colours: background %08X border %08X scroll %08X cursor %08X selected %08X/%08X",
				Common.backGroundColor, Common.borderColor, Common.scrollColor, Common.cursorColor,
				Common.selectedItemColor1, Common.selectedItemColor2));
		System.out.println("fonts " + Common.fontName + ", " + Common.fontsystemName + ", " + Common.fontsymbolName
				+ " loaded: " + (Common.font != null && Common.fontSystem != null && Common.fontSymbol != null));
		// The cursor comes from the database opened during startup. Only its count is used, so it
		// is closed straight after printing.
		Cursor notes = CommonVariable.db.note_GetAllRows();
		System.out.println("background " + Common.imgBgTexture.getWidth() + "x" + Common.imgBgTexture.getHeight()
				+ ", logo " + Common.imgBgLogo.getWidth() + "x" + Common.imgBgLogo.getHeight()
				+ ", hash entries for " + Common.htHash.keySet() + ", notes in database: " + notes.getCount());
		notes.close();
	}
}
