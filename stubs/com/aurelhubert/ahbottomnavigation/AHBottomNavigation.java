// Stand-in for the AHBottomNavigation library (not served): a bottom bar of up to five tabs,
// each an icon over its title; the current tab is drawn in the accent colour and a tap reports
// the tab to the OnTabSelectedListener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LinearLayout and lays each tab out as an equal-weight child, whereas the library's bar
 * is a FrameLayout.
 */
public class AHBottomNavigation extends LinearLayout {
    private final ArrayList<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<LinearLayout> views = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = Color.GRAY;
    private boolean behaviorTranslationEnabled = true;
    private boolean translucentNavigationEnabled;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public interface OnTabSelectedListener {
        /** @return true when the selection is accepted */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        if (newItems.size() > 5 || items.size() + newItems.size() > 5) {
            Log.w("AHBottomNavigation", "The items list should not have more than 5 items");
        }
        items.addAll(newItems);
        createItems();
    }

    public int getItemsCount() {
        return items.size();
    }

    private void createItems() {
        removeAllViews();
        views.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (6 * density);
            tab.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(getContext());
            Drawable drawable = items.get(i).getDrawable(getContext());
            if (drawable != null) icon.setImageDrawable(drawable.mutate());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setText(items.get(i).getTitle(getContext()));
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.addView(title);
            tab.setOnClickListener(v -> updateItems(position, true));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            views.add(tab);
        }
        if (currentItem >= items.size()) currentItem = 0;
        paintItems();
    }

    private void paintItems() {
        for (int i = 0; i < views.size(); i++) {
            int color = i == currentItem ? accentColor : inactiveColor;
            LinearLayout tab = views.get(i);
            ((ImageView) tab.getChildAt(0)).setImageTintList(ColorStateList.valueOf(color));
            ((TextView) tab.getChildAt(1)).setTextColor(color);
            tab.setSelected(i == currentItem);
        }
    }

    private void updateItems(int position, boolean useCallback) {
        boolean wasSelected = position == currentItem;
        if (useCallback && tabSelectedListener != null
                && !tabSelectedListener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        paintItems();
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            Log.w("AHBottomNavigation", "The position is out of bounds of the items (" + items.size() + " elements)");
            return;
        }
        updateItems(position, useCallback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        paintItems();
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        paintItems();
    }

    /** Hides the bar on scroll when enabled; this stand-in keeps it in place either way. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        this.behaviorTranslationEnabled = enabled;
    }

    /**
     * The flag is only stored here; the library uses it to make room for a translucent system
     * navigation bar.
     */
    public void setTranslucentNavigationEnabled(boolean enabled) {
        this.translucentNavigationEnabled = enabled;
    }
}
