package CustomClass;

import static CustomClass.AppTestSupport.draw;
import static CustomClass.AppTestSupport.inkColumns;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

	private int[] ink(String text, int fontSize) {
		CustomButton button = new CustomButton(activity);
		button.fontSize = fontSize;
		button.setText(text);
		return inkColumns(draw(button, 300, 60));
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

	@Test(expected = StringIndexOutOfBoundsException.class)
	public void colourDelimiterWithNoCloserThrows() {
		ink("\u0007ff0000ب", 16);
	}
}
