/*
 * Renders UIGradientDrawable into a 100 by 10 bitmap and samples pixels near the left and right
 * ends. It also checks which child UIGradientSelector reports as current for the normal, focused
 * and pressed states. GraphicsMode NATIVE makes Robolectric rasterise real pixels, and the
 * getPixel checks depend on that.
 */
package CustomClass;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UIGradientTest {

	/**
	 * Bounds must be set before draw, because a drawable paints only inside its bounds. They match
	 * the bitmap, so the gradient spans all 100 columns.
	 */
	private static Bitmap draw(Drawable drawable) {
		Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, 100, 10);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void gradientRunsAcrossTheWidth() {
		Bitmap bitmap = draw(new UIGradientDrawable(new int[] { Color.RED, Color.BLUE }));
		// Columns 1 and 98 sit just inside the ends, where a red-to-blue horizontal gradient is
		// nearly pure red and nearly pure blue. The 0xf0 and 0x10 thresholds leave room for
		// interpolation.
		assertTrue(Color.red(bitmap.getPixel(1, 5)) > 0xf0 && Color.blue(bitmap.getPixel(1, 5)) < 0x10);
		assertTrue(Color.blue(bitmap.getPixel(98, 5)) > 0xf0 && Color.red(bitmap.getPixel(98, 5)) < 0x10);
		// the same colour down a column, but for dithering
		assertTrue(Math.abs(Color.red(bitmap.getPixel(50, 1)) - Color.red(bitmap.getPixel(50, 8))) <= 2);
	}

	@Test
	public void missingOrSingleColourIsPaddedToTransparent() {
		// A null array is expected to draw as opaque with strong red on the left and fade to
		// transparent on the right. A single colour gets the same padding with a transparent stop.
		Bitmap none = draw(new UIGradientDrawable(null));
		assertTrue(Color.alpha(none.getPixel(1, 5)) > 0xf0 && Color.red(none.getPixel(1, 5)) > 0xf0);
		assertTrue(Color.alpha(none.getPixel(98, 5)) < 0x10);
		Bitmap one = draw(new UIGradientDrawable(new int[] { Color.GREEN }));
		assertTrue(Color.alpha(one.getPixel(1, 5)) > 0xf0 && Color.green(one.getPixel(1, 5)) > 0xf0);
		assertTrue(Color.alpha(one.getPixel(98, 5)) < 0x10);
	}

	@Test
	public void selectorGivesEachStateItsOwnGradientAndReusesFocusedForNullPressed() {
		// Each state gets its own two-colour array. The values only need to differ, since the
		// checks compare drawables by identity.
		UIGradientSelector selector = new UIGradientSelector(new int[] { 1, 2 }, new int[] { 3, 4 }, new int[] { 5, 6 });
		Drawable normal = current(selector);
		Drawable focused = current(selector, android.R.attr.state_focused);
		Drawable pressed = current(selector, android.R.attr.state_pressed);
		assertNotSame(normal, focused);
		assertNotSame(focused, pressed);
		assertNotSame(normal, pressed);
		UIGradientSelector noPressed = new UIGradientSelector(new int[] { 1, 2 }, new int[] { 3, 4 }, null);
		// With a null pressed array, the pressed and focused states must return the very same
		// drawable object, not merely an equal one.
		assertSame(current(noPressed, android.R.attr.state_focused), current(noPressed, android.R.attr.state_pressed));
	}

	/**
	 * The state list picks its current child from the last state set. An empty varargs array
	 * selects the normal state.
	 */
	private static Drawable current(UIGradientSelector selector, int... state) {
		selector.setState(state);
		return selector.getCurrent();
	}
}
