/*
 * Starts the app so Common holds its theme, then passes plain widgets through Common's colouring
 * methods and reads back the drawables they install. These are state-list gradients for buttons,
 * list items and menus; gradient or bitmap backgrounds for text boxes and layouts; a divider for
 * lists; and layered progress drawables with a drawn thumb for the seek bar. Most expected colours
 * come from Common's static fields rather than literals, so the checks follow whatever theme
 * startup loaded.
 */
package CustomClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetColoursTest {

	private Activity activity;

	@Before
	public void startApp() {
		// Runs before each test, so every widget gets an activity context and Common's colour
		// fields are filled before setColor reads them.
		activity = AppTestSupport.startApp();
	}

	/**
	 * Assumes the background is a StateListDrawable whose matching child is a GradientDrawable.
	 * Setting a single state selects that child, and its colour array is returned.
	 */
	private static int[] colours(View view, int state) {
		StateListDrawable states = (StateListDrawable) view.getBackground();
		states.setState(new int[] { state });
		return ((GradientDrawable) states.getCurrent()).getColors();
	}

	/**
	 * Keeps red, green and blue but sets alpha to 95 (0x5F); for example, 0xFF2E5C8A becomes
	 * 0x5F2E5C8A.
	 */
	private static int faint(int colour) {
		return Color.argb(95, Color.red(colour), Color.green(colour), Color.blue(colour));
	}

	@Test
	public void buttonsGetTheThemeGradientAndAFainterPressedState() {
		Button button = new Button(activity);
		Common.setColor(button);
		CustomButton customButton = new CustomButton(activity);
		Common.setColor(customButton);
		ImageButton imageButton = new ImageButton(activity);
		Common.setColor(imageButton);
		for (View view : new View[] { button, customButton, imageButton }) {
			// state_window_focused stands in for the normal look here. Its colours run from
			// selectedItemColor2 to selectedItemColor1, the reverse of the field numbering.
			assertArrayEquals(new int[] { Common.selectedItemColor2, Common.selectedItemColor1 },
					colours(view, android.R.attr.state_window_focused));
			// The pressed gradient uses the same two colours in the same order, each at alpha 95.
			assertArrayEquals(new int[] { faint(Common.selectedItemColor2), faint(Common.selectedItemColor1) },
					colours(view, android.R.attr.state_pressed));
		}
	}

	@Test
	public void listItemsAndMenusGetTheirNormalAndPressedStates() {
		View view = new View(activity);
		Common.setColor(view);
		// For a plain View, setColor uses the list-item colour arrays as they stand, not the
		// selected-item colours used for buttons.
		assertArrayEquals(Common.itemListBackGroundColor, colours(view, android.R.attr.state_enabled));
		assertArrayEquals(Common.itemListBackGroundColor_PressState, colours(view, android.R.attr.state_pressed));
		// This call replaces the background on the same view. Its normal state becomes a flat
		// gradient of selectedItemColor1 twice, while the pressed state keeps the list-item
		// pressed array.
		Common.setColorForOptionMenu(view);
		assertArrayEquals(new int[] { Common.selectedItemColor1, Common.selectedItemColor1 }, colours(view, android.R.attr.state_enabled));
		assertArrayEquals(Common.itemListBackGroundColor_PressState, colours(view, android.R.attr.state_pressed));
		// setColorForMenu gives a true two-colour gradient, from selectedItemColor1 to
		// selectedItemColor2.
		Common.setColorForMenu(view);
		assertArrayEquals(new int[] { Common.selectedItemColor1, Common.selectedItemColor2 }, colours(view, android.R.attr.state_enabled));
	}

	@Test
	public void listDividerTextBoxAndLayoutsGetThemeColours() {
		ListView list = new ListView(activity);
		Common.setColor(list);
		int divider = faint(Common.borderColor);
		// The divider is a three-stop gradient of one faint border colour, so it draws as a flat
		// line. Its height of one is checked next.
		assertArrayEquals(new int[] { divider, divider, divider }, ((GradientDrawable) list.getDivider()).getColors());
		assertEquals(1, list.getDividerHeight());

		EditText editText = new EditText(activity);
		Common.setColor(editText);
		assertArrayEquals(new int[] { Common.textBoxColor, Common.textBoxColor }, ((GradientDrawable) editText.getBackground()).getColors());

		RelativeLayout layout = new RelativeLayout(activity);
		Common.setColor(layout, true);
		assertArrayEquals(new int[] { Common.backGroundColor, Common.backGroundColor }, ((GradientDrawable) layout.getBackground()).getColors());
		// The third argument overrides backGroundColor for this call only; a later call without it
		// falls back to the theme colour.
		Common.setColor(layout, true, 0xff123456);
		assertArrayEquals(new int[] { 0xff123456, 0xff123456 }, ((GradientDrawable) layout.getBackground()).getColors());
		Common.setColor(layout, false);
		// With false, the background becomes a BitmapDrawable instead of a gradient, and its
		// top-left pixel must equal backGroundColor exactly.
		assertEquals(Common.backGroundColor, ((BitmapDrawable) layout.getBackground()).getBitmap().getPixel(0, 0));
	}

	@Test
	public void progressGetsItsLayersAndTheSeekBarItsThumb() {
		ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
		Common.setColor(progress, false);
		// Layer 1 is a ClipDrawable, the layer a progress bar clips to show its level.
		assertTrue(((LayerDrawable) progress.getProgressDrawable()).getDrawable(1) instanceof ClipDrawable);

		SeekBar seekBar = new SeekBar(activity);
		Common.setColor(seekBar, true);
		LayerDrawable layers = (LayerDrawable) seekBar.getProgressDrawable();
		// The seek bar gets exactly two layers: a track and the clipped progress layer checked
		// next.
		assertEquals(2, layers.getNumberOfLayers());
		assertTrue(layers.getDrawable(1) instanceof ClipDrawable);
		Drawable thumb = seekBar.getThumb();
		assertTrue(thumb instanceof Common.CustomShapeDrawable);
		// An intrinsic width of 25 matches the bitmap drawn below, so column 12 is the thumb's
		// centre.
		assertEquals(25, thumb.getIntrinsicWidth());

		// the thumb is filled with the first selected colour inside a border of the border colour
		Bitmap bitmap = Bitmap.createBitmap(25, 20, Bitmap.Config.ARGB_8888);
		thumb.setBounds(0, 0, 25, 20);
		thumb.draw(new Canvas(bitmap));
		assertEquals(Common.selectedItemColor1, bitmap.getPixel(12, 10));
		// Row 0 is the top edge. It is only required to hold less red than the fill, not an exact
		// colour.
		assertTrue(Color.red(bitmap.getPixel(12, 0)) < Color.red(Common.selectedItemColor1));
	}
}
