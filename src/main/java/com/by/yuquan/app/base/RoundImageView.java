/*
 * Gives the SDK's circular image view a name in the app package. All three constructors pass
 * straight through, so layouts that inflate it by either name behave the same.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the SDK's circular image view.
 */
public class RoundImageView extends com.by.live.bylivesdk.widget.RoundImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
