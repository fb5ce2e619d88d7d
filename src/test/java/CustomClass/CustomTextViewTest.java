package CustomClass;

import static CustomClass.AppTestSupport.draw;
import static CustomClass.AppTestSupport.inkColumns;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
public class CustomTextViewTest {

	private Activity activity;

	@Before
	public void startApp() {
		activity = AppTestSupport.startApp();
	}

	private Bitmap drawing(String text, Object tag, boolean isGravityCenter) {
		CustomTextView view = new CustomTextView(activity);
		view.setTextSize(20);
		view.setText(text);
		view.setTag(tag);
		view.isGravityCenter = isGravityCenter;
		return draw(view, 300, 40);
	}

	private int[] ink(String text, Object tag, boolean isGravityCenter) {
		return inkColumns(drawing(text, tag, isGravityCenter));
	}

	/** The columns of the ink that a fatha adds after the letter. */
	private int[] markInk(String letter, Object tag) {
		Bitmap plain = drawing(letter, tag, false), marked = drawing(letter + "\u064E", tag, false);
		for (int x = 0; x < marked.getWidth(); x++)
			for (int y = 0; y < marked.getHeight(); y++)
				if (plain.getPixel(x, y) == marked.getPixel(x, y))
					marked.setPixel(x, y, 0);
		return inkColumns(marked);
	}

	@Test
	public void textIsDrawnFromTheRightByDefaultFromTheLeftWhenTaggedAndCentred() {
		// typed text reaches the view already joined, as GetText_Keyboard gives it
		String shaped = Common.GetText_Keyboard("سلام");
		int[] right = ink(shaped, null, false);
		assertTrue(right[1] >= 290 && right[0] > 150);
		int[] left = ink("abc", String.valueOf(Common.paragraphAlign_LEFTDelimiter), false);
		assertTrue(left[0] <= 10 && left[1] < 150);
		int[] centred = ink(shaped, null, true);
		assertTrue(Math.abs(centred[0] - (299 - centred[1])) <= 4);
	}

	@Test
	public void markupCharactersLeaveNoInk() {
		assertArrayEquals(ink("ب", null, false), ink("\u0007ff0000\u0007ب", null, false));
		assertArrayEquals(ink("ب", null, false), ink("\u204Bب\u204C", null, false));
		assertArrayEquals(new int[] { -1, -1 }, ink("", null, false));
	}

	@Test
	public void diacriticSitsOverThePreviousLetter() {
		String leftToRight = String.valueOf(Common.paragraphAlign_LEFTDelimiter);
		int[] right = ink("ب", null, false), left = ink("ب", leftToRight, false);
		int[] markRight = markInk("ب", null), markLeft = markInk("ب", leftToRight);
		assertTrue(markRight[0] >= right[0] && markRight[1] <= right[1]);
		assertTrue(markLeft[0] >= left[0] && markLeft[1] <= left[1]);
		// the same place over the letter whichever way the text runs
		assertEquals(markRight[0] - right[0], markLeft[0] - left[0], 1);
	}
}
