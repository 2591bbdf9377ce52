/*
 * Colours a view with the theme_color resource according to a numbered kind. Only kind 5 is
 * handled; any other kind leaves the view unchanged.
 */
package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ScreenTools;

/**
 * Paints views in the app's theme colour. Kind 5 is a bordered text button.
 */
public class Theme {

    public static void setThemeColor(View view, int type) {
        int color = ContextCompat.getColor(view.getContext(), R.color.theme_color);
        switch (type) {
            // Kind 5 needs a TextView. It gets text in the theme colour over a 1 dp border with 12
            // dp rounded corners, both converted to pixels for the device.
            case 5:
                ((TextView) view).setTextColor(color);
                GradientDrawable border = new GradientDrawable();
                border.setStroke(ScreenTools.instance(view.getContext()).dip2px(1), color);
                border.setCornerRadius(ScreenTools.instance(view.getContext()).dip2px(12));
                view.setBackground(border);
                break;
        }
    }
}
