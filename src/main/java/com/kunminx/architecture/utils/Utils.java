package com.kunminx.architecture.utils;

import android.app.Application;

import java.util.Locale;

/**
 * Holds the application, set once at start by BaseApplication.
 */
public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        if (app == null) {
            throw new NullPointerException("Utils.init(application) has not been called");
        }
        return app;
    }

    /**
     * A byte count as text in the largest fitting unit: B, KB, MB or GB.
     */
    public static String byte2FitMemorySize(long byteSize) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = Math.max(byteSize, 0);
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", size, units[unit]);
    }
}
