/*
 * Builds a Keyboard from the view_keyboard layout resource, hands it to a CustomKeyboardView and
 * draws the view into a bitmap of the keyboard's own size. The tests then check pixels to confirm
 * each key's background margin, border, top-to-bottom gradient, pressed look and label ink, and
 * that an animated show makes the view visible only when the animation ends.
 */
package CustomClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Transformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomKeyboardViewTest {

	private CustomKeyboardView view;
	private Keyboard keyboard;

	@Before
	public void startApp() {
		Activity activity = AppTestSupport.startApp();
		// The layout id is looked up by name at run time.
		int layout = activity.getResources().getIdentifier("view_keyboard", "layout", activity.getPackageName());
		keyboard = new Keyboard(activity, layout);
		view = new CustomKeyboardView(activity, Robolectric.buildAttributeSet().build());
		view.setKeyboard(keyboard);
	}

	private Bitmap draw() {
		return AppTestSupport.draw(view, keyboard.getMinWidth(), keyboard.getHeight());
	}

	/**
	 * Comparing only the red channel is enough to order the theme's light and dark colours here.
	 */
	private static int red(int colour) {
		return (colour >> 16) & 0xff;
	}

	/**
	 * Searches the key's interior, kept 4 px inside each edge so the border is skipped, for a
	 * pixel whose blue channel is below 0x40, which is taken as label ink.
	 */
	private static boolean hasDarkInk(Bitmap bitmap, Keyboard.Key key) {
		for (int x = key.x + 4; x < key.x + key.width - 4; x++)
			for (int y = key.y + 4; y < key.y + key.height - 4; y++)
				if ((bitmap.getPixel(x, y) & 0xff) < 0x40)
					return true;
		return false;
	}

	@Test
	public void eachKeyIsABorderedGradientBoxWithItsLabelOnTheBackground() {
		Bitmap bitmap = draw();
		Keyboard.Key key = keyboard.getKeys().get(0);
		// The key's own left edge still shows the theme background, so the drawn box sits inset
		// from the key bounds.
		assertEquals(Common.backGroundColor, bitmap.getPixel(key.x, key.y + key.height / 2));
		// the border, darker than the fill and the background, inset 2 px
		assertTrue(red(bitmap.getPixel(key.x + 2, key.y + key.height / 2)) < red(Common.selectedItemColor2));
		// the fill runs from the first selected colour at the top to the second below
		int top = red(bitmap.getPixel(key.x + 4, key.y + 3));
		assertTrue(Math.abs(top - red(Common.selectedItemColor1)) < Math.abs(top - red(Common.selectedItemColor2)));
		assertEquals(Common.selectedItemColor2, bitmap.getPixel(key.x + 4, key.y + key.height - 4));
		for (Keyboard.Key each : keyboard.getKeys())
			assertTrue(hasDarkInk(bitmap, each));
	}

	@Test
	public void pressedKeyIsFainter() {
		Keyboard.Key key = keyboard.getKeys().get(0);
		int normal = draw().getPixel(key.x + 4, key.y + key.height - 4);
		// The pressed flag is set on the Key itself, and the view reads it on the next draw. The
		// neighbouring key keeps the normal bottom colour.
		key.pressed = true;
		int pressed = draw().getPixel(key.x + 4, key.y + key.height - 4);
		assertNotEquals(normal, pressed);
		assertEquals(Common.selectedItemColor2, draw().getPixel(keyboard.getKeys().get(1).x + 4, key.y + key.height - 4));
	}

	@Test
	public void viewShowsWhenItsAnimationEnds() {
		view.setVisibility(View.INVISIBLE);
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(10);
		view.showWithAnimation(animation);
		// The animation is driven by hand. At 5 ms of 10 it is still running and the view stays
		// invisible. At 100 ms it has ended, and the end makes the view visible.
		animation.initialize(1, 1, 1, 1);
		animation.setStartTime(0);
		animation.getTransformation(5, new Transformation());
		assertEquals(View.INVISIBLE, view.getVisibility());
		animation.getTransformation(100, new Transformation());
		assertEquals(View.VISIBLE, view.getVisibility());
	}
}
