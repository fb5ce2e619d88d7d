/*
 * Checks that ListViewWithLeftScrollBar places its vertical scrollbar on the left. It is built on
 * a plain Robolectric activity because it needs none of Common's setup.
 */
package CustomClass;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListViewWithLeftScrollBarTest {

	@Test
	public void verticalScrollbarStandsAtTheLeft() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListViewWithLeftScrollBar list = new ListViewWithLeftScrollBar(activity);
		assertEquals(View.SCROLLBAR_POSITION_LEFT, list.getVerticalScrollbarPosition());
	}
}
