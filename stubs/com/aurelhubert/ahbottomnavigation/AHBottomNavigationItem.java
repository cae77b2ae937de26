// Stand-in for the AHBottomNavigation library's item (not served): a tab's title and icon.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {
    private String title = "";
    private Drawable drawable;
    private int titleRes;
    private int drawableRes;

    public AHBottomNavigationItem(String title, int resource) {
        this.title = title;
        this.drawableRes = resource;
    }

    /**
     * colorRes is ignored here; the library keeps it as the tab colour for coloured navigation.
     */
    public AHBottomNavigationItem(int titleRes, int resource, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = resource;
    }

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle(Context context) {
        return titleRes != 0 ? context.getString(titleRes) : title;
    }

    public Drawable getDrawable(Context context) {
        return drawableRes != 0 ? ContextCompat.getDrawable(context, drawableRes) : drawable;
    }
}
