// Stand-in for com.weigan:loopview (a wheel picker view), which no registry serves. It draws its
// items as a wheel, keeps the centred one as the selection and scrolls on a vertical drag.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items; the item in the middle row is the selected one.
 */
public class LoopView extends View {
    /** Rows drawn above and below the centred item. */
    private static final int SIDE_ROWS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int centerTextColor = Color.BLACK;
    private int outerTextColor = Color.GRAY;
    private int selected;
    /** Distance in pixels the wheel has been dragged past the selected item. */
    private float drag;
    private float lastY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        selected = 0;
        drag = 0;
        requestLayout();
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerTextColor = color;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** The wheel always stops at its first and last items, so there is nothing to turn off. */
    public void setNotLoop() {
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selected = position;
            drag = 0;
            invalidate();
        }
    }

    /** Index of the centred item. */
    public int getSelectedItem() {
        return selected;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (String item : items) {
            width = Math.max(width, paint.measureText(item));
        }
        int w = (int) (width + paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * (SIDE_ROWS * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        float h = itemHeight();
        float centreY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        for (int k = -SIDE_ROWS; k <= SIDE_ROWS; k++) {
            int index = selected + k;
            if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(k == 0 ? centerTextColor : outerTextColor);
            canvas.drawText(items.get(index), getWidth() / 2f, centreY + k * h - drag, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = items.size();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (count == 0) {
                    return true;
                }
                float h = itemHeight();
                drag += lastY - event.getY();
                lastY = event.getY();
                int target = Math.max(0, Math.min(count - 1, selected + Math.round(drag / h)));
                drag -= (target - selected) * h;
                selected = target;
                if ((selected == 0 && drag < 0) || (selected == count - 1 && drag > 0)) {
                    drag = 0;
                }
                invalidate();
                return true;
            // No fling or eased settle here; the library animates a scroll after release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the centred item.
                drag = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
