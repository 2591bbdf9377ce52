/*
 * Lays out up to nine images in rows of three equal cells, each row 100 dp high, with Glide
 * loading each address centre-cropped. setUrlList removes all rows first, so it can be called
 * again with a new list.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;

/**
 * Up to nine images in rows of three.
 */
public class MyNineGridLayout extends LinearLayout {

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setUrlList(ArrayList<String> urlList) {
        removeAllViews();
        int size = ScreenTools.instance(getContext()).dip2px(100);
        LinearLayout row = null;
        // A new row starts at indexes 0, 3 and 6. With 5 addresses, the second row holds two cells
        // that each take a third of the width, leaving the last third empty.
        for (int i = 0; i < urlList.size() && i < 9; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(3);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            Glide.with(getContext()).load(urlList.get(i)).into(image);
        }
    }
}
