package CustomClass;

import static CustomClass.AppTestSupport.draw;
import static CustomClass.AppTestSupport.inkColumns;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

	private int[] ink(String text, Object tag, boolean isGravityCenter) {
		CustomTextView view = new CustomTextView(activity);
		view.setTextSize(20);
		view.setText(text);
		view.setTag(tag);
		view.isGravityCenter = isGravityCenter;
		return inkColumns(draw(view, 300, 40));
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
		int[] letter = ink("ب", null, false);
		int[] marked = ink("بَ", null, false);
		assertTrue(marked[0] >= letter[0] - 1);
		assertEquals(letter[1], marked[1]);
	}
}
