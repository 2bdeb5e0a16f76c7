// Stand-in for IndicatorSeekBar (com.warkiz.widget, not served on Maven Central): a 0..100 slider that
// reports a drag to its OnSeekChangeListener (start, each step, stop) and keeps its progress. With
// app:isb_ticks_count (n >= 2) in its layout it has n evenly spaced steps and a drag snaps to the nearest.
// It draws a plain track with a thumb at its progress.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    /**
     * The range is fixed at 0 to 100; isb_min and isb_max in a layout are not read, unlike the
     * library, which takes both.
     */
    private static final int MAX = 100;
    private int progress;
    private final int ticks;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        ticks = a.getInt(R.styleable.IndicatorSeekBar_isb_ticks_count, 0);
        a.recycle();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float y = getHeight() / 2f;
        float x = radius + (getWidth() - 2 * radius) * progress / MAX;
        paint.setColor(0xFFBDBDBD);
        canvas.drawRect(radius, y - 2, getWidth() - radius, y + 2, paint);
        paint.setColor(isEnabled() ? 0xFF00897B : 0xFF9E9E9E);
        canvas.drawRect(radius, y - 2, x, y + 2, paint);
        canvas.drawCircle(x, y, radius, paint);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        int width = Math.max(1, getWidth());
        int newProgress = Math.max(0, Math.min(MAX, Math.round(x * MAX / width)));
        if (ticks >= 2) {
            float step = (float) MAX / (ticks - 1);
            newProgress = Math.round(Math.round(newProgress / step) * step);
        }
        if (newProgress != progress) {
            setProgress(newProgress);
            if (listener != null) {
                // tickText is never set, so listeners get null where the library passes the text
                // of the tick reached.
                SeekParams params = new SeekParams(this);
                params.progress = newProgress;
                params.fromUser = true;
                listener.onSeeking(params);
            }
        }
    }
}
