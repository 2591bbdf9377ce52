package com.by.live.bylivesdk.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the live lists. isGride picks the grid (two entries a row) instead of the list.
 */
public abstract class BaseLiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected boolean isGride;

    public void setGride(boolean gride) {
        isGride = gride;
    }
}
