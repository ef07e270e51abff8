/*
 * Measures the frame exactly. It takes the incoming height size whatever its mode, ignores the
 * width spec entirely, and lets FrameLayout measure its children against those exact sizes.
 */
package instagram.story.maker.snapstory.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Forces a 9:16 (width:height) frame, with the width derived from the measured height.
 */
public class Container extends FrameLayout {
    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        // The multiplication happens first in integer math. A height of 1920 gives 1080, and a
        // height of 1000 gives 9000 / 16 = 562, truncated.
        int measuredWidth = parentHeight * 9 / 16;

        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(parentHeight, View.MeasureSpec.EXACTLY));
    }
}
