/*
 * Robolectric tests of Common, each run after AppTestSupport.startApp has rebuilt the launch
 * activity from freshly reset static flags. They cover the toast, hash checks of assets and the
 * exit-and-relaunch they trigger, reading text and images, theme colours, font cycling, rotation
 * locking and dp conversion. Common keeps most of its state in static fields, so whatever one test
 * changes is still there for the next unless startApp resets it.
 */
package CustomClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Surface;
import android.widget.Button;
import android.widget.TextView;

import com.zarrinmehr.mobileEbook.MainActivity_Grid;
import com.zarrinmehr.mobileEbook.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

	private MainActivity_Grid activity;
	/**
	 * The same instance MainActivity_Grid used during startup, so its loaded hashes and theme are
	 * already in place.
	 */
	private final Common common = CommonVariable.common;

	@Before
	public void startApp() {
		activity = AppTestSupport.startApp();
	}

	@Test
	public void toastShowsTheMessageInWhite() {
		Common.showToast(activity, "Saved");
		CustomTextView text = (CustomTextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_lblText);
		// The shown text carries two trailing spaces after the message, so the expected string
		// includes them.
		assertEquals("Saved  ", text.getText().toString());
		assertEquals(0xffffffff, text.textColor);
	}

	@Test
	public void assetMatchingItsHashEntryPasses() {
		String theme = common.readUnicodeFile("9", activity);
		// Both the String overload and the byte[] overload match the same entry for "9". Text is
		// hashed as its UTF-8 bytes, which are the asset's raw bytes as loadImage returns them.
		assertTrue(common.isValidHash(theme, "9", activity));
		assertTrue(common.isValidHash(common.loadImage("9"), "9", activity));
		assertFalse(Common.mustApplicationExit);
		// A passing check starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void changedAssetSetsExitAndRestartsTheLauncher() {
		// A mismatch returns false, sets the static exit flag and restarts MainActivity_Grid with
		// CLEAR_TOP. That relaunched activity then finishes at once in onCreate because the flag
		// is set.
		assertFalse(common.isValidHash("changed", "9", activity));
		assertTrue(Common.mustApplicationExit);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity_Grid.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Common.mustApplicationExit = false;
	}

	@Test
	public void onlyAWholeExcludedNamePassesWithNoHashEntry() {
		// "31" has no hash entry yet passes, because it is an excluded name.
		assertTrue(common.isValidHash(new byte[] { 1, 2 }, "31", activity));
		assertFalse(Common.mustApplicationExit);
		// "3", the font, stands inside excluded names such as "31" but is checked
		assertFalse(common.isValidHash(new byte[] { 1, 2 }, "3", activity));
		assertTrue(Common.mustApplicationExit);
		Common.mustApplicationExit = false;
	}

	@Test
	public void unicodeFilesComeBackAsWritten() throws Exception {
		// Mixes Persian letters with ASCII, é and €, so two-byte and three-byte UTF-8 sequences
		// must all round-trip.
		String text = "سلام دنیا\nhello é €";
		assertEquals(text, common.readUnicodeFile("31", activity));
		// The int overload reads the same asset as its decimal name.
		assertEquals(text, common.readUnicodeFile(31, activity));
		File file = File.createTempFile("note", ".txt");
		FileOutputStream out = new FileOutputStream(file);
		out.write(UTF8.UTF8Encode(text));
		out.close();
		assertEquals(text, Common.readExternalUnicodeFile(file));
		// A missing external file reads as an empty string rather than throwing.
		assertEquals("", Common.readExternalUnicodeFile(new File(file.getPath() + "-missing")));
	}

	@Test
	public void missingAssetReadsEmptyAndFailsTheCheck() {
		// Unlike the external reader, a missing asset both reads as empty and fails its hash
		// check.
		assertEquals("", common.readUnicodeFile("99", activity));
		assertTrue(Common.mustApplicationExit);
		Common.mustApplicationExit = false;
	}

	@Test
	public void imageAssetsLoadAndMissingOnesGiveNull() {
		byte[] bytes = common.loadImage("10");
		// 0x89 is the first byte of the PNG signature, which matches the MIME type asserted below.
		assertEquals((byte) 0x89, bytes[0]);
		Bitmap bitmap = common.createImage1("10");
		assertEquals(16, bitmap.getWidth());
		assertNotNull(common.createImage("10", activity));
		assertFalse(Common.mustApplicationExit);
		assertEquals("image/png", Common.getMimeTypeOfImageFromAsset("10"));
		assertNull(common.loadImage("missing"));
		assertNull(common.createImage1("missing"));
		assertNull(common.createImage("missing", activity));
	}

	@Test
	public void themeSetsOrientationScaleTypesAndEveryColour() {
		// The fields are preset to values the theme must overwrite, so the assertions prove
		// loadThemeInfo assigned them.
		Common.screenOrientation = "";
		Common.bgTextureScaleType = Common.topBgTextureScaleType = Common.bottomBgTextureScaleType = "1";
		common.loadThemeInfo(activity);
		assertEquals("2", Common.screenOrientation);
		assertEquals("444", Common.bgTextureScaleType + Common.topBgTextureScaleType + Common.bottomBgTextureScaleType);
		int[] colours = { Common.backGroundColor, Common.borderColor, Common.scrollColor,
				Common.selectedAudioVedioImageBorderColor, Common.cursorColor, Common.selectedItemColor1,
				Common.selectedItemColor2, Common.textBoxColor, Common.keyBoardBackGroundColor,
				Common.keyBoardBackGroundSelectedIndexColor, Common.progressBackGround,
				Common.progressBackGroundColor1, Common.progressBackGroundColor2, Common.mapSelectoinRectBorderColor };
		assertArrayEquals(new int[] { 0xFFDCE6F0, 0xFF2E5C8A, 0xFF1B3A57, 0xFF3C78B4, 0xFF204060, 0xFFA8C8E8, 0xFF7FAAD4,
				0xFFF8FBFF, 0xFFEEF3F8, 0xFF5A8CBE, 0xFFF0F0F0, 0xFF2E5C8A, 0xFFB4D2F0, 0xFF102030 }, colours);
		// The press-state pair holds selectedItemColor2 first and selectedItemColor1 second,
		// matching the values asserted above.
		assertArrayEquals(new int[] { 0xFF7FAAD4, 0xFFA8C8E8 }, Common.itemListBackGroundColor_PressState);
	}

	@Test
	public void fontsCycleAndSetFontAppliesTheSystemFont() {
		// Starting from "3" after startup, changeFont steps to "4", then "5", then back to "3".
		// The loop therefore leaves fontName as it found it.
		for (String next : new String[] { "4", "5", "3" }) {
			Typeface before = Common.font;
			Common.changeFont();
			assertEquals(next, Common.fontName);
			assertNotNull(Common.font);
			assertNotSame(before, Common.font);
		}

		// Every setFont overload applies fontSystem, not the cycled font.
		Paint paint = new Paint();
		Common.setFont(paint);
		assertSame(Common.fontSystem, paint.getTypeface());
		Button button = new Button(activity);
		Common.setFont(button);
		assertSame(Common.fontSystem, button.getTypeface());
		TextView text = new TextView(activity);
		Common.setFont(text, false, false);
		assertSame(Common.fontSystem, text.getTypeface());
	}

	@Test
	public void rotationLocksToTheCurrentOrientationAndIsReleased() {
		// With the default portrait display at rotation 0, the lock is PORTRAIT. At ROTATION_180
		// it becomes REVERSE_PORTRAIT, and enableRotation returns the activity to UNSPECIFIED.
		Common.disableRotation(activity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_180);
		Common.disableRotation(activity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, activity.getRequestedOrientation());
		Common.enableRotation(activity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
	}

	@Test
	@Config(qualifiers = "land")
	public void rotationLocksLandscape() {
		Common.disableRotation(activity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
	}

	@Test
	public void dpBecomesPixelsRounded() {
		// 10 dp at density 1.5 gives 15. 3 dp gives 4.5, which comes out as 5, so the conversion
		// rounds instead of truncating.
		Common.density = 1.5f;
		assertEquals(15, Common.convertDPToPixel(10));
		assertEquals(5, Common.convertDPToPixel(3));
	}
}
