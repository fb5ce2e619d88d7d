/*
 * Exercises Font.analyzeText, which splits text into lines for a clip width and stores one float
 * array per line in htTextInfo. The tests read [3] as a line's first index, [0] as its last index
 * and [1] as its justification spacing. Breaks come at spaces, at paragraph delimiters and around
 * image delimiters. The return value is the line that holds the highlighted index.
 */
package CustomClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontTest {

	private static final String text = "lorem ipsum dolor sit amet consectetur adipiscing elit sed do eiusmod tempor";
	private Font font;

	@Before
	public void startApp() {
		font = new Font(AppTestSupport.startApp());
	}

	/**
	 * Lines are numbered from 1 and keyed by their decimal string.
	 */
	private float[] line(int number) {
		return (float[]) font.htTextInfo.get(String.valueOf(number));
	}

	@Test
	public void longTextBreaksAtSpacesWithinTheClipWidth() {
		font.analyzeText(text, 150, -1);
		assertTrue(font.totalLineNumber > 2);
		Paint paint = new Paint();
		paint.setTypeface(Common.font);
		// Matches the size Font draws at: fontSize times density, rounded by adding 0.5.
		paint.setTextSize((float) (Common.fontSize * Common.density + 0.5));
		for (int number = 1; number <= font.totalLineNumber; number++) {
			int start = (int) line(number)[3], end = (int) line(number)[0];
			// Each line stops just before a space or at the last character of the text.
			assertTrue(end == text.length() - 1 || text.charAt(end + 1) == ' ');
			float width = 0;
			for (int i = start; i <= end; i++)
				width += paint.measureText(String.valueOf(text.charAt(i)));
			assertTrue(width <= 150);
		}
		assertEquals(text.length() - 1, (int) line(font.totalLineNumber)[0]);
	}

	@Test
	public void paragraphsAndImagesTakeLinesOfTheirOwn() {
		font.analyzeText("abc" + Common.paragraphDelimiter + "def", 300, -1);
		assertEquals(2, font.totalLineNumber);
		// The paragraph delimiter sits at index 3, so the second line starts at 4.
		assertEquals(4, (int) line(2)[3]);
		font.analyzeText("abc" + Common.imageDelimiter + "26" + Common.imageDelimiter + "def", 300, -1);
		assertEquals(3, font.totalLineNumber);
		assertEquals(0, (int) line(2)[6]);
		assertEquals(3, (int) line(2)[3]);
		assertEquals(7, (int) line(3)[3]);
		font.analyzeText("abc\ndef", 300, -1, false);
		assertEquals(2, font.totalLineNumber);
	}

	@Test
	public void justifiedLinesGetSpacingAndTheHighlightedIndexGivesItsLine() {
		int highlighted = text.indexOf("elit");
		// Justifying gives the first line positive spacing, while false leaves it at 0. The
		// three-argument form returns the same highlighted line as the justified call.
		int line = font.analyzeText(text, 150, highlighted, true);
		assertTrue(line(1)[1] > 0);
		assertTrue((int) line(line)[3] <= highlighted && highlighted <= (int) line(line)[0]);
		font.analyzeText(text, 150, -1, false);
		assertEquals(0, line(1)[1], 0);
		assertEquals(line, font.analyzeText(text, 150, highlighted));
	}
}
