/*
 * Caches the display density in one lazily created instance and converts dip values to pixels with
 * it.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private static ScreenTools instance;
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the shared instance from keeping an activity
            // alive.
            instance = new ScreenTools(context.getApplicationContext());
        }
        return instance;
    }

    public int dip2px(int dip) {
        // For example, density 2.75 and 10 dip give 27.5, which rounds to 28 px.
        return Math.round(dip * density);
    }
}
