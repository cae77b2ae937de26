// Stand-in for MPAndroidChart 3.1.0 (not served): the base of the charts. Holds the data, the
// description, legend, x axis and marker; a tap chooses the entry under it, reports it to the
// OnChartValueSelectedListener and shows the marker over it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected MarkerView mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected Entry mHighlightedEntry;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private final GestureDetector mGestures;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightedEntry = null;
        invalidate();
    }

    public T getData() { return mData; }

    /** Drops the data and the highlight. */
    public void clear() {
        mData = null;
        mHighlight = null;
        mHighlightedEntry = null;
        invalidate();
    }

    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public MarkerView getMarker() { return mMarker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    protected boolean isEmpty() {
        if (mData == null) return true;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) return false;
        }
        return true;
    }

    void onTap(float x, float y) {
        Highlight h = isEmpty() ? null : getHighlightByTouchPoint(x, y);
        // Only x and y are compared, so equal values in two data sets count as one highlight; the
        // library's equalTo compares the data set index, x and stack index instead.
        if (h == null || (mHighlight != null && mHighlight.getX() == h.getX() && mHighlight.getY() == h.getY())) {
            mHighlight = null;
            mHighlightedEntry = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mHighlight = h;
            mHighlightedEntry = entryFor(h);
            // The marker is refreshed once per tap here; the library refreshes it with the entry
            // and highlight on every draw.
            if (mMarker != null) mMarker.refreshContent(mHighlightedEntry, h);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(mHighlightedEntry, h);
        }
        invalidate();
    }

    /** The entry a highlight names. */
    protected Entry entryFor(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSets().get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    /** The highlight for a touch at (x, y), or null when no entry is there. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Draws the data (never called without entries). */
    protected abstract void drawData(Canvas canvas);

    /** Where the marker of the highlighted entry points to, in pixels. */
    protected abstract float[] getMarkerPosition(Highlight h);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single taps are handled; the library's drag, pinch and double-tap zoom and the
        // pie's drag rotation do nothing here.
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Data whose sets are all empty shows the no-data text here, while the library shows it
        // only when the data is null.
        if (isEmpty()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(12 * mDensity);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawData(canvas);
        if (mLegend.isEnabled()) drawLegend(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(mDescription.getTextSize() * mDensity);
            canvas.drawText(mDescription.getText(), getWidth() - 4 * mDensity, getHeight() - 4 * mDensity, mTextPaint);
        }
        if (mMarker != null && mHighlight != null && mHighlightedEntry != null) {
            float[] pos = getMarkerPosition(mHighlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    /** The legend rows: the label and colour of each data set. */
    protected java.util.List<Object[]> legendEntries() {
        java.util.List<Object[]> rows = new java.util.ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) rows.add(new Object[]{set.getLabel(), set.getColor(0)});
        return rows;
    }

    private void drawLegend(Canvas canvas) {
        float x = 4 * mDensity;
        float y = getHeight() - 4 * mDensity;
        float form = 8 * mDensity;
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(mLegend.getTextSize() * mDensity);
        mTextPaint.setColor(mLegend.getTextColor());
        for (Object[] row : legendEntries()) {
            String label = (String) row[0];
            if (label == null || label.isEmpty()) continue;
            mRenderPaint.setColor((Integer) row[1]);
            canvas.drawRect(x, y - form, x + form, y, mRenderPaint);
            x += form + 4 * mDensity;
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + 8 * mDensity;
        }
    }
}
