/*
 * Builds a state-list drawable from three color arrays, each turned into a gradient drawable, and
 * shows the focused, pressed or normal one by view state.
 */
package CustomClass;

import android.graphics.drawable.StateListDrawable;

/**
 * a gradient selector with focused, pressed and normal states
 */
public class UIGradientSelector extends StateListDrawable {

    @SuppressWarnings("deprecation")
	public UIGradientSelector(int[] normalColors, int[] focusedColors, int[] pressedColor) {
        final int ATTR_STATE_FOCUSED = android.R.attr.state_focused; //stato con focus
        final int ATTR_STATE_PRESSED = android.R.attr.state_pressed; //Stato premuto
        UIGradientDrawable normalColorsDraw = new UIGradientDrawable( normalColors );
        UIGradientDrawable focusedColorsDraw = new UIGradientDrawable( focusedColors );
        // A null pressed array reuses the focused drawable, so pressed and focused look the same.
        UIGradientDrawable pressedColorDraw = (pressedColor == null) ? focusedColorsDraw : new UIGradientDrawable( pressedColor );

        // Entries are matched in the order added, so a view both focused and pressed shows the
        // focused gradient.
        this.addState(new int[]{ATTR_STATE_FOCUSED}, focusedColorsDraw);
        this.addState(new int[]{ATTR_STATE_PRESSED}, pressedColorDraw);
        this.addState(new int[]{-ATTR_STATE_PRESSED, -ATTR_STATE_FOCUSED }, normalColorsDraw);
    }
}
