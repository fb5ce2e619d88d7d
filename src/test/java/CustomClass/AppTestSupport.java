package CustomClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zarrinmehr.mobileEbook.MainActivity_Grid;

import org.robolectric.Robolectric;

/** Starts the app as the launcher does, from a fresh Common, and reads what views draw. */
public class AppTestSupport {

	public static MainActivity_Grid startApp() {
		Common.isFirstOnCreat = true;
		Common.mustApplicationExit = false;
		return Robolectric.buildActivity(MainActivity_Grid.class).setup().get();
	}

	/** Lays the view out at the given size and draws it onto a transparent bitmap. */
	public static Bitmap draw(View view, int width, int height) {
		view.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The leftmost and rightmost columns holding ink, or {-1, -1} for none. */
	public static int[] inkColumns(Bitmap bitmap) {
		int[] columns = { -1, -1 };
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) >>> 24 != 0) {
					if (columns[0] < 0)
						columns[0] = x;
					columns[1] = x;
				}
			}
		}
		return columns;
	}
}
