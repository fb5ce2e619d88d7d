package CustomClass;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * a horizontal gradient color shader
 */
public class UIGradientShader extends ShapeDrawable.ShaderFactory {
    private int[] colors;
    private float[] positions;

    //without positions the colors are evenly spaced

    public UIGradientShader(int[] colors) {
        init(colors, null);
    }

    public UIGradientShader(int[] colors, float[] positions) {
        init(colors, positions);
    }

    private void init(int[] colors, float[] positions) {
    	// Fewer than two colors are padded to two. None gives opaque white fading to transparent,
    	// and one gives that color fading to transparent.
    	if (colors == null || colors.length == 0) {
            this.colors = new int[2];
            this.colors[0] = Color.argb(255, 255, 255, 255);
            this.colors[1] = Color.argb(0, 0, 0, 0);
        } else if (colors.length == 1) {
            this.colors = new int[2];
            this.colors[0] = colors[0];
            this.colors[1] = Color.argb(0, 0, 0, 0);
        } else {
            // Kept by reference, not copied.
            this.colors = colors;
        }
        // When given, positions must have the same length as the final colors array, or
        // LinearGradient throws.
        this.positions = positions;
    }

    
    /* Create a Shader to be used with a Paint. The Shader need not be identical if the requested size is the same as a previous invocation. 
     * Presumably the factory will have cached the Shader.Parameters:
     * width      The width of the shape to be drawn with the created Shader 
     * height     The height of the shape to be drawn with the created Shader 
     */
    @Override
    public Shader resize(int width, int height) {
    	// Horizontal gradient across the shape's width. A new shader is built on every resize and
    	// nothing is cached.
    	LinearGradient lg = new LinearGradient(0, 0, width, 0, colors, positions, Shader.TileMode.REPEAT);
        return lg;
    }
    
}
