/*
 * Holds fixed attribute resource id arrays for the theme, shape and padding styleables, used when
 * obtaining styled attributes.
 */
package app.res;

/**
 * 各种styleabale控件的id资源获取
 */
public final class StyleableIds {

    public static final int[] themeAttrs = {2130968773, 2130968774, 2130968775, 2130968776, 2130968777};

    public static final int[] shapeAttrs = {2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419};

    public static final int[] paddingAttrs = {2130968576, 2130968577, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969221, 2130969617};
}
