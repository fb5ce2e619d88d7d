/*
 * Puts the ListView's vertical scrollbar on the left edge. Each constructor calls
 * moveVerticalScrollbarToTheLeft after super. It first tries the public scrollbar-position setter.
 * If that throws, it falls back to reflection: the scrollbar's vertical thumb is replaced by a
 * wrapper whose bounds always start at x=0. A successful fallback sets patchInvalidate, so
 * invalidate then moves narrow right-edge strips to the left edge and the moved thumb gets
 * redrawn.
 */
package CustomClass;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import java.lang.reflect.Field;

public class ListViewWithLeftScrollBar extends ListView {
    private static final boolean DEBUG = true;
    private static final String LOG_TAG = ListViewWithLeftScrollBar.class.getSimpleName();

    /**
     * Set only when the reflective fallback succeeds; while false, invalidate passes every
     * rectangle through unchanged.
     */
    private boolean patchInvalidate;

    public ListViewWithLeftScrollBar(Context context) {
        super(context);
        moveVerticalScrollbarToTheLeft();
    }

    public ListViewWithLeftScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        moveVerticalScrollbarToTheLeft();
    }

    public ListViewWithLeftScrollBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        moveVerticalScrollbarToTheLeft();
    }
    
    @Override
    public void invalidate(Rect r) {
        // Delegates to the four-int overload so both invalidate entry points share the same
        // patching.
        invalidate(r.left, r.top, r.right, r.bottom);
    }

    @Override
    public void invalidate(int left, int top, int right, int bottom) {
        // Width is taken before left and right are rewritten, so the strip keeps its size when it
        // is moved.
        final int width = right - left;
        if (DEBUG) {
            log("invalidate original w:" + getWidth() + " h:" + getHeight()
                    + "  rect:" + left + ", " + top + ", " + right
                    + ", " + bottom);
        }
        if (patchInvalidate) {
            // Only a full-height rectangle touching the right edge and under 30 pixels wide counts
            // as the scrollbar strip; e.g. on a 480x800 view, (470,0,480,800) becomes
            // (0,0,10,800), while (0,0,480,800) is left as is.
            if (right == getWidth() && top == 0 && bottom == getHeight() && width < 30) {
                // the invalidate rect is on the right, we want it now on the left
                left = 0;
                right = left + width;
                if (DEBUG) {
                    log("invalidate patched  w:" + getWidth() + " h:" + getHeight()
                            + "  rect:" + left + ", " + top + ", " + right
                            + ", " + bottom);
                }
            }
        }
        super.invalidate(left, top, right, bottom);
    }

    private void moveVerticalScrollbarToTheLeft() {
        try {
            if (DEBUG)
                log("moveVerticalScrollbarToTheLeft: Trying API Level >=11");
            // Catching Throwable also catches an error raised when this setter does not exist,
            // which sends control to the reflective fallback.
            setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);
            if (DEBUG)
                log("moveVerticalScrollbarToTheLeft: API Level >=11 success");
        } catch (Throwable t) {
            if (DEBUG) {
                log("moveVerticalScrollbarToTheLeft: API Level >=11 FAILED");
                t.printStackTrace();
            }
            try {
                if (DEBUG)
                    log("moveVerticalScrollbarToTheLeft: Trying hack for API Level <11");
                // Any failure in the reflection chain (missing field, null object, wrong type)
                // lands in the inner catch, leaving patchInvalidate false and the scrollbar
                // unmoved.
                tryApiLevelPre11();
                // invalidate doesn't work just with the modified Drawable,
                // we have to patch invalidate as well
                patchInvalidate = true;
                if (DEBUG)
                    log("moveVerticalScrollbarToTheLeft: API Level <11 hack success");
            } catch (Throwable t2) {
                if (DEBUG) {
                    log("moveVerticalScrollbarToTheLeft: API Level <11 hack FAILED");
                    t2.printStackTrace();
                }
            }
        }
    }

    /**
     * Walks three private fields by reflection, wraps the current thumb in a one-layer
     * LayerDrawable and writes the wrapper back into the same field, so later sizing of the thumb
     * goes through the overridden setBounds.
     */
    private void tryApiLevelPre11() throws Exception{
        // View.mScrollCache -> ScrollabilityCache.scrollBar -> ScrollBarDrawable.mVerticalThumb
        Field mScrollCacheField = View.class.getDeclaredField("mScrollCache");
        mScrollCacheField.setAccessible(true);
        Object mScrollCache = mScrollCacheField.get(this);
        if (DEBUG) {
            log("scrollCache: " + mScrollCache);
        }
        
        Field scrollBarField = mScrollCache.getClass().getDeclaredField("scrollBar");
        scrollBarField.setAccessible(true);
        Object scrollBar = scrollBarField.get(mScrollCache);
        if (DEBUG) {
            log("scrollBar: " + scrollBar);
        }
        
        Field mVerticalThumbField = scrollBar.getClass().getDeclaredField("mVerticalThumb");
        mVerticalThumbField.setAccessible(true);
        Object mVerticalThumb =  mVerticalThumbField.get(scrollBar);
        if (DEBUG) {
            log("verticalThumb: " + mVerticalThumb);
        }
        
        Drawable currentDrawable = (Drawable)mVerticalThumb;
        /*
        If the API is upgraded and something changes, in the worst case scenario
        it should just crash with a ClassCastException or not find the field instead of changing
        characteristics of the Drawable and behave weirdly.
        */
        Drawable newDrawable = new LayerDrawable(new Drawable[] { currentDrawable }) {
            @Override
            public void setBounds(int left, int top, int right, int bottom) {
                if (DEBUG) {
                    log("setBounds original: " + left + ", " + top + ", " + right + ", " + bottom);
                }
                // Bounds are shifted, not resized: e.g. (470,10,480,90) becomes (0,10,10,90); top
                // and bottom pass through untouched.
                final int width = right - left;
                // show the scrollbar at the beginning
                left = 0;
                // keep the original width
                right = left + width;
                if (DEBUG) {
                    log("setBounds patched:  " + left + ", " + top + ", " + right + ", " + bottom);
                }
                super.setBounds(left, top, right, bottom);
            }
        };
        // Replaces the thumb on the scrollbar object itself, so the wrapper is used wherever that
        // object sizes and draws its thumb.
        mVerticalThumbField.set(scrollBar, newDrawable);        
    }    

    private static void log(String message) {
        Log.d(LOG_TAG, message);
    }
}
