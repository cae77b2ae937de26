// Stand-in for MPAndroidChart 3.1.0 (not served): vertical bars at their x values over a y grid,
// x labels from the x axis formatter and y labels from the left axis formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private static final int Y_STEPS = 4;
    private boolean drawBarShadow;
    private boolean highlightFullBar;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; invalidate(); }
    /**
     * Stored but never read in this stub; in the library it makes a tap highlight a whole stacked
     * bar.
     */
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; invalidate(); }

    private float minX() {
        float min = Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) min = Math.min(min, set.getEntryForIndex(i).getX());
        return min - 0.5f;
    }

    private float maxX() {
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getX());
        return max + 0.5f;
    }

    private float maxY() {
        float max = mData.getYMax();
        return max <= 0 ? 1f : max * 1.1f;
    }

    /** The plotting area: room for y labels on the left and x labels below. */
    private RectF content() {
        float left = mAxisLeft.isEnabled() ? 36 * mDensity : 8 * mDensity;
        float right = getWidth() - (mAxisRight.isEnabled() ? 36 * mDensity : 8 * mDensity);
        float bottom = getHeight() - (mXAxis.isEnabled() ? 20 * mDensity : 8 * mDensity) - (mLegend.isEnabled() ? 16 * mDensity : 0);
        return new RectF(left, 8 * mDensity, right, bottom);
    }

    private float px(RectF c, float x) {
        return c.left + (x - minX()) / (maxX() - minX()) * c.width();
    }

    private float py(RectF c, float y) {
        return c.bottom - y / maxY() * c.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = content();
        mTextPaint.setTextSize(10 * mDensity);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(Color.LTGRAY);
        // Five grid lines at quarters of 0 to 1.1 times the largest y value; the library picks its
        // own rounded label steps, six labels by default.
        for (int s = 0; s <= Y_STEPS; s++) {
            float value = maxY() * s / Y_STEPS;
            float y = py(c, value);
            drawGridLine(canvas, mAxisLeft, c, y);
            drawGridLine(canvas, mAxisRight, c, y);
            mTextPaint.setColor(Color.DKGRAY);
            if (mAxisLeft.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(value, mAxisLeft), c.left - 4 * mDensity, y, mTextPaint);
            }
            if (mAxisRight.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mAxisRight.getValueFormatter().getAxisLabel(value, mAxisRight), c.right + 4 * mDensity, y, mTextPaint);
            }
        }
        mRenderPaint.setPathEffect(null);
        if (mDrawBorders) canvas.drawRect(c, mRenderPaint);
        if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (drawBarShadow) {
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(px(c, e.getX() - half), c.top, px(c, e.getX() + half), c.bottom, mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                RectF bar = new RectF(px(c, e.getX() - half), py(c, e.getY()), px(c, e.getX() + half), c.bottom);
                canvas.drawRect(bar, mRenderPaint);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextSize(set.getValueTextSize() * mDensity);
                    mTextPaint.setColor(Color.DKGRAY);
                    float y = drawValueAboveBar ? bar.top - 2 * mDensity : bar.top + mTextPaint.getTextSize();
                    // Bar values are written with String.valueOf, so 12 prints as "12.0"; the
                    // library runs them through the data set's value formatter.
                    canvas.drawText(String.valueOf(e.getY()), bar.centerX(), y, mTextPaint);
                }
                if (mXAxis.isEnabled()) {
                    mTextPaint.setTextSize(mXAxis.getTextSize() * mDensity);
                    mTextPaint.setColor(mXAxis.getTextColor());
                    // One x label is drawn under each bar, once per data set; the library places
                    // labels at steps of the axis granularity and puts the x axis on top unless
                    // moved.
                    canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(e.getX(), mXAxis), bar.centerX(), c.bottom + 14 * mDensity, mTextPaint);
                }
            }
        }
    }

    private void drawGridLine(Canvas canvas, YAxis axis, RectF c, float y) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        float[] dash = axis.getGridDash();
        mRenderPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        canvas.drawLine(c.left, y, c.right, y, mRenderPaint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF c = content();
        float value = minX() + (x - c.left) / c.width() * (maxX() - minX());
        float half = Math.max(mData.getBarWidth() / 2f, 0.5f);
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - value) <= half) return new Highlight(e.getX(), e.getY(), s);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        RectF c = content();
        return new float[]{px(c, h.getX()), py(c, h.getY())};
    }
}
