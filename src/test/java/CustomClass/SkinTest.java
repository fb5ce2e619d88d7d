/*
 * Tests how Common skins layouts from static bitmaps. It covers background textures under each
 * scale type, the plain-colour fallback and its margins, the logo, the six borders, the top and
 * bottom bars, the corner edges and the bar strings. Setup clears most skin bitmaps after
 * startApp, so each test sets only the images it needs, and results depend on those statics plus
 * the scale-type strings.
 */
package CustomClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinTest {

	private Activity activity;

	@Before
	public void startApp() {
		activity = AppTestSupport.startApp();
		// startApp loads the theme's images, so they are cleared here after it returns.
		Common.imgBgTexture = Common.imgTopBgTexture = Common.imgBottomBgTexture = null;
		Common.imgBorderLeft = Common.imgBorderRight = Common.imgBorderBottom1 = Common.imgBorderBottom2 = null;
		Common.imgTopEdgeLeft = Common.imgTopEdgeRight = Common.imgBottomEdgeLeft = Common.imgBottomEdgeRight = null;
	}

	/**
	 * Blank bitmaps are enough, since only their sizes and identities are checked.
	 */
	private static Bitmap image(int width, int height) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	private RelativeLayout layout(ViewGroup.LayoutParams params) {
		RelativeLayout layout = new RelativeLayout(activity);
		layout.setLayoutParams(params);
		return layout;
	}

	private static BitmapDrawable background(android.view.View view) {
		return (BitmapDrawable) view.getBackground();
	}

	@Test
	public void bottomBackgroundFollowsTheBottomScaleType() {
		// A 10×12 tiled bottom texture gives REPEAT in X and sets the layout height to the image's
		// 12.
		Common.imgBottomBgTexture = image(10, 12);
		Common.bottomBgTextureScaleType = Common.ScaleType_TileXY;
		// The top scale type is set opposite each time, proving drawBottomBackground reads only
		// bottomBgTextureScaleType.
		Common.topBgTextureScaleType = Common.ScaleType_STRETCH;
		RelativeLayout bottom = layout(new RelativeLayout.LayoutParams(100, 50));
		Common.drawBottomBackground(bottom, 480);
		assertEquals(TileMode.REPEAT, background(bottom).getTileModeX());
		assertEquals(12, bottom.getLayoutParams().height);
		Common.bottomBgTextureScaleType = Common.ScaleType_STRETCH;
		Common.topBgTextureScaleType = Common.ScaleType_TileXY;
		Common.drawBottomBackground(bottom, 480);
		// A stretched bottom texture has no X tile mode.
		assertNull(background(bottom).getTileModeX());
	}

	@Test
	public void largeTiledBackgroundKeepsItsProportions() {
		Common.bgTextureScaleType = Common.ScaleType_TileXY;
		RelativeLayout wide = layout(new FrameLayout.LayoutParams(480, 800));
		Common.imgBgTexture = image(600, 300);
		// A 600×300 tile is wider than the 480 width, so it is scaled to 480 wide and 300×480/600
		// = 240 high, then repeated both ways.
		Common.drawBackground(wide, 480, 800);
		Bitmap bitmap = background(wide).getBitmap();
		assertEquals(480, bitmap.getWidth());
		assertEquals(240, bitmap.getHeight());
		assertEquals(TileMode.REPEAT, background(wide).getTileModeX());
		assertEquals(TileMode.REPEAT, background(wide).getTileModeY());
		RelativeLayout tall = layout(new RelativeLayout.LayoutParams(480, 800));
		Common.imgBgTexture = image(300, 1000);
		// A 300×1000 tile is taller than 800, so it is scaled to 800 high and 300×800/1000 = 240
		// wide.
		Common.drawBackground(tall, 480, 800);
		assertEquals(240, background(tall).getBitmap().getWidth());
		assertEquals(800, background(tall).getBitmap().getHeight());
	}

	@Test
	public void backgroundIsStretchedOrPlainThemeColourWithMarginsForTheSkin() {
		Common.bgTextureScaleType = Common.ScaleType_STRETCH;
		Common.imgBgTexture = image(16, 16);
		RelativeLayout layout = layout(new FrameLayout.LayoutParams(100, 200));
		// Stretching resizes the texture to exactly the layout's 100×200.
		Common.drawBackground(layout, 100, 200);
		assertEquals(100, background(layout).getBitmap().getWidth());
		assertEquals(200, background(layout).getBitmap().getHeight());

		Common.imgBgTexture = null;
		Common.imgTopBgTexture = image(10, 20);
		Common.imgBorderLeft = image(4, 4);
		// With no main texture, the background becomes a 1-pixel-wide bitmap of backGroundColor
		// repeated vertically.
		Common.drawBackground(layout, 100, 200);
		Bitmap plain = background(layout).getBitmap();
		assertEquals(1, plain.getWidth());
		assertEquals(Common.backGroundColor, plain.getPixel(0, 0));
		assertEquals(TileMode.REPEAT, background(layout).getTileModeY());
		FrameLayout.LayoutParams margins = (FrameLayout.LayoutParams) layout.getLayoutParams();
		// The left margin equals convertDPToPixel(4), the top margin equals the 20-pixel top
		// texture height, and with no right border the right margin stays 0.
		assertEquals(Common.convertDPToPixel(4), margins.leftMargin);
		assertEquals(20, margins.topMargin);
		assertEquals(0, margins.rightMargin);
	}

	@Test
	public void withoutTextureTheStartsLogoStandsOverThePlainThemeColour() {
		// Non-null because startApp's background loading filled it and setup does not clear it.
		assertNotNull(Common.imgBgLogo);
		RelativeLayout outer = new RelativeLayout(activity), inner = new RelativeLayout(activity);
		outer.addView(inner);
		Common.drawBackground(inner, 480, 800);
		// With no texture, the inner layout shows the logo bitmap itself, and its parent receives
		// the plain theme colour.
		assertSame(Common.imgBgLogo, background(inner).getBitmap());
		assertEquals(Common.backGroundColor, background(outer).getBitmap().getPixel(0, 0));
	}

	@Test
	public void bordersTopBackgroundAndEdgesTakeTheirImages() {
		// Each image has a different size so that assertSame can tell them apart. They are passed
		// as top1, top2, bottom1, bottom2, left, right.
		Bitmap[] images = { image(1, 2), image(1, 3), image(1, 4), image(1, 5), image(2, 1), image(3, 1) };
		Common.imgBorderTop1 = images[0];
		Common.imgBorderTop2 = images[1];
		Common.imgBorderBottom1 = images[2];
		Common.imgBorderBottom2 = images[3];
		Common.imgBorderLeft = images[4];
		Common.imgBorderRight = images[5];
		RelativeLayout[] borders = new RelativeLayout[6];
		for (int i = 0; i < 6; i++)
			borders[i] = new RelativeLayout(activity);
		Common.drawBorders(borders[0], borders[1], borders[2], borders[3], borders[4], borders[5]);
		for (int i = 0; i < 6; i++) {
			assertSame(images[i], background(borders[i]).getBitmap());
			// Every border repeats its image in X.
			assertEquals(TileMode.REPEAT, background(borders[i]).getTileModeX());
		}

		Common.topBgTextureScaleType = Common.ScaleType_TileXY;
		// A 600-wide top texture becomes a 480-wide bitmap for the 480 width, and the layout
		// height takes the texture's 20.
		Common.imgTopBgTexture = image(600, 20);
		RelativeLayout top = layout(new RelativeLayout.LayoutParams(100, 50));
		Common.drawTopBackground(top, 480);
		assertEquals(480, background(top).getBitmap().getWidth());
		assertEquals(20, top.getLayoutParams().height);
		assertEquals(TileMode.REPEAT, background(top).getTileModeX());

		Common.imgTopEdgeLeft = Common.imgTopEdgeRight = Common.imgBottomEdgeLeft = Common.imgBottomEdgeRight = image(5, 5);
		ImageView left = new ImageView(activity), right = new ImageView(activity);
		left.setLayoutParams(new RelativeLayout.LayoutParams(5, 5));
		right.setLayoutParams(new RelativeLayout.LayoutParams(5, 5));
		// At width 200 no bottom-edge image is set, while at 240 the left edge gets
		// imgBottomEdgeLeft.
		Common.drawBottomEdge(left, right, 200);
		assertNull(left.getDrawable());
		Common.drawBottomEdge(left, right, 240);
		assertSame(Common.imgBottomEdgeLeft, ((BitmapDrawable) left.getDrawable()).getBitmap());
		ImageView topLeft = new ImageView(activity), topRight = new ImageView(activity);
		topLeft.setLayoutParams(new RelativeLayout.LayoutParams(5, 5));
		topRight.setLayoutParams(new RelativeLayout.LayoutParams(5, 5));
		// The top-right edge gets its own image and convertDPToPixel(4) margins on the left, right
		// and top.
		Common.drawTopEdge(topLeft, topRight);
		assertSame(Common.imgTopEdgeRight, ((BitmapDrawable) topRight.getDrawable()).getBitmap());
		RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) topRight.getLayoutParams();
		assertEquals(Common.convertDPToPixel(4), margins.leftMargin);
		assertEquals(Common.convertDPToPixel(4), margins.rightMargin);
		assertEquals(Common.convertDPToPixel(4), margins.topMargin);
	}

	@Test
	public void bottomAndTopStringsGetTheirTextFontAndMargins() {
		TextView right = new TextView(activity), left = new TextView(activity), centre = new TextView(activity);
		for (TextView text : new TextView[] { right, left, centre })
			text.setLayoutParams(new RelativeLayout.LayoutParams(50, 20));
		// Each call resolves the string id and applies fontSystem. With 5 passed, the right and
		// left margins come out as 2.
		Common.drawBottomRightString(right, android.R.string.ok, 5);
		Common.drawBottomLeftString(left, android.R.string.ok, 5);
		Common.drawBottomCenterString(centre, android.R.string.ok, 5);
		assertEquals("OK", right.getText().toString());
		assertSame(Common.fontSystem, right.getTypeface());
		assertEquals(2, ((RelativeLayout.LayoutParams) right.getLayoutParams()).rightMargin);
		assertEquals(2, ((RelativeLayout.LayoutParams) left.getLayoutParams()).leftMargin);
		assertEquals("OK", centre.getText().toString());

		CustomTextView title = new CustomTextView(activity);
		title.setLayoutParams(new RelativeLayout.LayoutParams(50, 20));
		// drawTopString centres the view and applies fontSystem, and getText still returns the
		// string as given.
		Common.drawTopString(title, "عنوان", 5);
		assertTrue(title.isGravityCenter);
		assertEquals("عنوان", title.getText().toString());
		assertSame(Common.fontSystem, title.getTypeface());
	}
}
