// Stand-in for MPAndroidChart 3.1.0 (not served): a ring of slices (share of each value in the
// sum, clockwise from the top), the centre text in the hole, values as numbers or percentages.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private final float holeRadiusPercent = 0.5f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getCenterText() { return centerText; }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    private RectF circle() {
        float bottomSpace = mLegend.isEnabled() ? 16 * mDensity : 0;
        float size = Math.min(getWidth(), getHeight() - bottomSpace) - 8 * mDensity;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - bottomSpace) / 2f;
        return new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF r = circle();
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float angle = 270f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum <= 0 ? 0 : e.getY() / sum * 360f;
            mRenderPaint.setColor(set.getColor(i));
            boolean chosen = mHighlightedEntry == e;
            // A chosen slice grows by 4 dp here; the library's default selection shift is 18 dp.
            RectF slice = chosen ? new RectF(r.left - 4 * mDensity, r.top - 4 * mDensity, r.right + 4 * mDensity, r.bottom + 4 * mDensity) : r;
            canvas.drawArc(slice, angle, sweep, true, mRenderPaint);
            if (set.isDrawValuesEnabled() && sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float radius = r.width() / 2 * (1 + holeRadiusPercent) / 2;
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(set.getValueTextSize() * mDensity);
                String value = usePercentValues ? String.format(java.util.Locale.ROOT, "%.1f %%", e.getY() / sum * 100) : String.valueOf(e.getY());
                // Entry labels are not drawn on the slices here, though the library draws them by
                // default beside the values.
                canvas.drawText(value, r.centerX() + (float) Math.cos(mid) * radius, r.centerY() + (float) Math.sin(mid) * radius, mTextPaint);
            }
            angle += sweep;
        }
        mRenderPaint.setColor(Color.WHITE);
        canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2 * holeRadiusPercent, mRenderPaint);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(12 * mDensity);
        // The centre text is drawn as one line; the library lays it out over several lines within
        // the hole.
        canvas.drawText(centerText.toString(), r.centerX(), r.centerY() + mTextPaint.getTextSize() / 3, mTextPaint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF r = circle();
        double distance = Math.hypot(x - r.centerX(), y - r.centerY());
        if (distance > r.width() / 2 || distance < r.width() / 2 * holeRadiusPercent) return null;
        double touchAngle = (Math.toDegrees(Math.atan2(y - r.centerY(), x - r.centerX())) - 270 + 720) % 360;
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum <= 0 ? 0 : e.getY() / sum * 360f;
            if (touchAngle >= start && touchAngle < start + sweep) return new Highlight(i, e.getY(), 0);
            start += sweep;
        }
        return null;
    }

    /** One legend row per slice. */
    @Override
    protected java.util.List<Object[]> legendEntries() {
        java.util.List<Object[]> rows = new java.util.ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) rows.add(new Object[]{set.getEntryForIndex(i).getLabel(), set.getColor(i)});
        return rows;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight h) {
        return mData.getDataSet().getEntryForIndex((int) h.getX());
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        RectF r = circle();
        // The marker always points at the top of the circle here; the library points it at the
        // middle of the highlighted slice.
        return new float[]{r.centerX(), r.top};
    }
}
