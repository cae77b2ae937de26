/*
 * Allocates a bitmap and catches OutOfMemoryError; it then asks for garbage collection and retries
 * until retryCount reaches zero, returning null if every attempt fails.
 */
package app.util;

import android.graphics.Bitmap;

public final class BitmapUtils {


    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // A retryCount of 2 allows at most three allocation attempts.
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

}
