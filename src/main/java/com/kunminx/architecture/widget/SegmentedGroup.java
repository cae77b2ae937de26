/*
 * Draws the RadioButton children of a horizontal RadioGroup as one outlined bar of segments, each
 * filled with the tint when checked and transparent otherwise. After inflation, updateBackground
 * gives each RadioButton a state-list background built by segment(), with rounded outer corners
 * only on the first and last child. Children added later keep their own look until
 * updateBackground is called again.
 */
package com.kunminx.architecture.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup drawn as a segmented control: the buttons sit side by side in one outlined bar, the
 * checked one filled with the tint colour.
 */
public class SegmentedGroup extends RadioGroup {
    /**
     * This one opaque colour is used for the checked fill, every outline and the unchecked text.
     */
    private final int tintColor = 0xFF3F51B5;
    private final float density;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels: at density 3 the 5dp corner becomes 15px and the 12dp side
        // padding 36px.
        density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
    }

    public void updateBackground() {
        int count = getChildCount();
        float r = 5 * density;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton)) continue;
            float left = i == 0 ? r : 0;
            float right = i == count - 1 ? r : 0;
            // Corner pairs run top-left, top-right, bottom-right, bottom-left; a single child is
            // both first and last, so it gets all four rounded.
            float[] radii = {left, left, right, right, right, right, left, left};
            StateListDrawable background = new StateListDrawable();
            // The checked state must be added first, because the empty state set matches every
            // state and would otherwise hide the fill.
            background.addState(new int[]{android.R.attr.state_checked}, segment(radii, tintColor));
            background.addState(new int[]{}, segment(radii, Color.TRANSPARENT));
            child.setBackground(background);
            ((RadioButton) child).setButtonDrawable(null);
            child.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
            ((RadioButton) child).setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}}, new int[]{Color.WHITE, tintColor}));
        }
    }

    private GradientDrawable segment(float[] radii, int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        drawable.setColor(fill);
        // Stroke is 1dp truncated to whole pixels, so at density 1.5 it is 1px.
        drawable.setStroke((int) density, tintColor);
        return drawable;
    }
}
