package CustomClass;

import static CustomClass.AppTestSupport.draw;
import static CustomClass.AppTestSupport.inkColumns;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomButtonTest {

	private Activity activity;

	@Before
	public void startApp() {
		activity = AppTestSupport.startApp();
	}

	private Bitmap drawing(String text, int fontSize, Object tag) {
		CustomButton button = new CustomButton(activity);
		button.fontSize = fontSize;
		button.setText(text);
		button.setTag(tag);
		return draw(button, 300, 60);
	}

	private int[] ink(String text, int fontSize) {
		return inkColumns(drawing(text, fontSize, null));
	}

	@Test
	public void textIsCentredAtFontSizeTimesDensity() {
		Common.density = 1;
		int[] small = ink("\uFEB3\uFEFC\uFEE1", 16);
		assertTrue(Math.abs(small[0] - (299 - small[1])) <= 4);
		Common.density = 2;
		int[] large = ink("\uFEB3\uFEFC\uFEE1", 16);
		int smallWidth = small[1] - small[0], largeWidth = large[1] - large[0];
		assertTrue(Math.abs(largeWidth - 2 * smallWidth) <= 4);
	}

	@Test
	public void markupColoursAndUnderlinesAndTakesNoRoomInEitherDirection() {
		for (Object tag : new Object[] { null, String.valueOf(Common.paragraphAlign_LEFTDelimiter) }) {
			Bitmap underlined = drawing("a\u0004b\u0005c", 16, tag), markersFirst = drawing("\u0004\u0005abc", 16, tag);
			// the letters stand in the same place, and only the underline tells the two apart
			assertArrayEquals(inkColumns(markersFirst), inkColumns(underlined));
			assertFalse(underlined.sameAs(markersFirst));

			Bitmap red = drawing("\u0007ff0000\u0007abc", 16, tag);
			int opaque = 0;
			for (int y = 0; y < red.getHeight() && opaque == 0; y++)
				for (int x = 0; x < red.getWidth() && opaque == 0; x++)
					if (red.getPixel(x, y) >>> 24 == 0xFF)
						opaque = red.getPixel(x, y);
			assertEquals(0xFFFF0000, opaque);
		}
	}

	@Test(expected = StringIndexOutOfBoundsException.class)
	public void colourDelimiterWithNoCloserThrows() {
		ink("\u0007ff0000ب", 16);
	}
}
