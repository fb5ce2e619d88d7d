package CustomClass;

import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;

/**
 * a gradient drawable plain color (x->x) with rounded borders
 *
 */
public class UIGradientDrawable extends PaintDrawable {

    @SuppressWarnings("deprecation")
	public UIGradientDrawable(int[] colors) {

        UIGradientShader gs = new UIGradientShader(colors);

        setShape(new RectShape());
        // Radius 1 gives barely rounded corners. UIGradientShader pads null or short color arrays,
        // so they still draw.
        setCornerRadius(1); //arrotondamento bordi
        setShaderFactory(gs);
        setDither(true);
    }
    
}
