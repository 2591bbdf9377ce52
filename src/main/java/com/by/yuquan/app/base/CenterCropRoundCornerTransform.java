package com.by.yuquan.app.base;

/**
 * The app's name for the SDK's transformation.
 */
public class CenterCropRoundCornerTransform extends com.by.live.bylivesdk.widget.CenterCropRoundCornerTransform {
    public CenterCropRoundCornerTransform(int radius) {
        super(radius);
    }
}
