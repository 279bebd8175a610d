package com.oblera.formui.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that select a range of whole steps between an absolute minimum and
 * maximum (the range row of the form builder works in item indexes). Dragging moves the thumb
 * nearest to the touch; the listener hears each change of the selected values.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    private final T absoluteMin;
    private final T absoluteMax;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private long selectedMin;
    private long selectedMax;
    private int barColor = Color.GRAY;
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(T absoluteMin, T absoluteMax, Context context) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        this.selectedMin = absoluteMin.longValue();
        this.selectedMax = absoluteMax.longValue();
        this.thumbRadius = 12 * context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (thumbRadius * 3));
    }

    public void setSelectedMinValue(T value) {
        selectedMin = clamp(value.longValue());
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        selectedMax = clamp(value.longValue());
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    private long clamp(long value) {
        return Math.max(absoluteMin.longValue(), Math.min(absoluteMax.longValue(), value));
    }

    private float xOf(long value) {
        long span = Math.max(1, absoluteMax.longValue() - absoluteMin.longValue());
        return thumbRadius + (getWidth() - 2 * thumbRadius) * (value - absoluteMin.longValue()) / span;
    }

    private long valueAt(float x) {
        long span = absoluteMax.longValue() - absoluteMin.longValue();
        float fraction = (x - thumbRadius) / Math.max(1, getWidth() - 2 * thumbRadius);
        return clamp(absoluteMin.longValue() + Math.round(fraction * span));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (thumbRadius * 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(thumbRadius / 3);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(barColor);
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, paint);
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        long value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(event.getX() - xOf(selectedMin)) < Math.abs(event.getX() - xOf(selectedMax))
                    || (selectedMin == selectedMax && value < selectedMin);
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: a tap moves the nearest thumb as well
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingMin) selectedMin = Math.min(value, selectedMax);
                else selectedMax = Math.max(value, selectedMin);
                invalidate();
                notifyListener();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, (T) valueAs(selectedMin), (T) valueAs(selectedMax));
        }
    }

    private Number valueAs(long value) {
        if (absoluteMin instanceof Integer) return (int) value;
        if (absoluteMin instanceof Long) return value;
        if (absoluteMin instanceof Short) return (short) value;
        if (absoluteMin instanceof Byte) return (byte) value;
        return (double) value;
    }
}
