package instagram.story.maker.snapstory.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import audio.MarkerListener;

/**
 * Draggable trim marker. Every listener call casts to ActivityTemplateEditKotlin, so a listener of
 * any other MarkerListener type throws ClassCastException.
 */
public class MarkerView extends AppCompatImageView {

    public MarkerListener listener = null;

    public int keyRepeatCount = 0;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MarkerListener markerListener = this.listener;
        if (markerListener != null) {
            markerListener.getClass();
        }
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus is forwarded only when it is gained and a listener is set.
        if (focused && this.listener != null) {
            ActivityTemplateEditKotlin activity = (ActivityTemplateEditKotlin) this.listener;
            if (this == ActivityTemplateEditKotlin.binding.audioTrimContainer.startMarker) {
                activity.focusMarker(0);
            } else {
                activity.focusMarker(1);
            }
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Counts consecutive key-downs, including repeats; onKeyUp resets it to zero.
        this.keyRepeatCount++;
        Math.sqrt(this.keyRepeatCount / 2 + 1);
        if (this.listener != null) {
            // DPAD left, right and center (21, 22, 23) are consumed whenever a listener is set.
            // Other keys, or any key with no listener, fall through to default handling.
            if (keyCode == 21) {
                ((ActivityTemplateEditKotlin) this.listener).getClass();
                return true;
            } else if (keyCode == 22) {
                ((ActivityTemplateEditKotlin) this.listener).getClass();
                return true;
            } else if (keyCode == 23) {
                ((ActivityTemplateEditKotlin) this.listener).getClass();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        this.keyRepeatCount = 0;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int eventaction = event.getAction();
        // Action 0 is ACTION_DOWN. It takes focus and records the raw X and both marker positions
        // as the drag origin. A listener must be set before touch events arrive, or the getClass
        // call throws a NullPointerException.
        if (eventaction == 0) {
            requestFocus();
            MarkerListener markerListener = this.listener;
            float x = event.getRawX();
            ((ActivityTemplateEditKotlin) markerListener).getClass();
            ActivityTemplateEditKotlin activityTemplateEditKotlin = (ActivityTemplateEditKotlin) markerListener;
            activityTemplateEditKotlin.touchDragging = true;
            activityTemplateEditKotlin.touchStart = x;
            activityTemplateEditKotlin.touchInitialStartPos = activityTemplateEditKotlin.startPos;
            activityTemplateEditKotlin.touchInitialEndPos = activityTemplateEditKotlin.endPos;
            return true;
        } else if (eventaction == 1) {
            ActivityTemplateEditKotlin activityTemplateEditKotlin2 = (ActivityTemplateEditKotlin) this.listener;
            activityTemplateEditKotlin2.getClass();
            activityTemplateEditKotlin2.touchDragging = false;
            ActivityTemplateEditKotlin.binding.videoContainer.animation.playAnimation();
            activityTemplateEditKotlin2.onPlay(activityTemplateEditKotlin2.startPos);
            return true;
        } else if (eventaction != 2) {
            return true;
        } else {
            MarkerListener markerListener2 = this.listener;
            float x2 = event.getRawX();
            ActivityTemplateEditKotlin activityTemplateEditKotlin3 = (ActivityTemplateEditKotlin) markerListener2;
            activityTemplateEditKotlin3.getClass();
            // The delta is taken in raw screen X from the down position and added to both original
            // marker positions.
            float f = x2 - activityTemplateEditKotlin3.touchStart;
            int endPx = (int) (activityTemplateEditKotlin3.touchInitialEndPos + f);
            // Each end is clamped to the range 0 to maxPos.
            if (endPx < 0) {
                endPx = 0;
            } else {
                int i = activityTemplateEditKotlin3.maxPos;
                if (endPx > i) {
                    endPx = i;
                }
            }
            int startPx = (int) (activityTemplateEditKotlin3.touchInitialStartPos + f);
            if (startPx < 0) {
                startPx = 0;
            } else {
                int i2 = activityTemplateEditKotlin3.maxPos;
                if (startPx > i2) {
                    startPx = i2;
                }
            }
            // Drag both markers together only while the selection keeps its length
            if (endPx - startPx == activityTemplateEditKotlin3.selectionLength) {
                // Clamping one end changes the length, so at an edge the move is dropped rather
                // than shrinking the selection. For example, with maxPos 1000, start 900, end 950,
                // selectionLength 50 and a delta of +80, end clamps to 1000 and start becomes 980;
                // 20 is not 50, so nothing moves.
                int newPos;
                int i3 = (int) (activityTemplateEditKotlin3.touchInitialStartPos + f);
                if (i3 >= 0) {
                    newPos = Math.min(i3, activityTemplateEditKotlin3.maxPos);
                } else {
                    newPos = 0;
                }
                activityTemplateEditKotlin3.startPos = newPos;
                int i4 = (int) (activityTemplateEditKotlin3.touchInitialEndPos + f);
                if (i4 >= 0) {
                    newPos = Math.min(i4, activityTemplateEditKotlin3.maxPos);
                } else {
                    newPos = 0;
                }
                activityTemplateEditKotlin3.endPos = newPos;
                activityTemplateEditKotlin3.updateDisplay();
            }
            return true;
        }
    }

    public void setListener(MarkerListener markerListener) {
        this.listener = markerListener;
    }
}
