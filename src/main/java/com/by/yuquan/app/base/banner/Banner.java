/*
 * A ViewPager that shows one centre-cropped image per address, loaded with Glide. The adapter
 * reads the shared images list directly, so setImages must replace its contents and call
 * notifyDataSetChanged for the pager to see the new count. Each page is an ImageView that is
 * removed from the container when the pager discards it.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable pager of images given by their addresses.
 */
public class Banner extends ViewPager {
    private final List<String> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, as returned by instantiateItem, so
                // an identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(image);
                Glide.with(container.getContext()).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setImages(List<String> urls) {
        // Copies the addresses instead of keeping the caller's list, so later changes to that list
        // do not reach the pager.
        images.clear();
        images.addAll(urls);
        getAdapter().notifyDataSetChanged();
    }
}
