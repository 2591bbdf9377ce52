/*
 * Shows a list of image addresses, each loaded with Glide beside a check box, and keeps the
 * selection in a boolean array whose indexes match the image list. A tap on an item flips that
 * item's flag, updates its box and calls activity.onSelectChanged(). selectAll sets every flag,
 * rebinds the rows and notifies the screen the same way. getSelected reads the flags back as
 * addresses.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The share screens' images; a tap toggles an image's selection and tells the screen.
 */
public class ShareImageAdapter extends RecyclerView.Adapter<ShareImageAdapter.Holder> {
    private ShareActivity activity;
    private ArrayList<String> images;
    private boolean[] checked;

    public ShareImageAdapter(ShareActivity activity, ArrayList<String> images) {
        this.activity = activity;
        this.images = images;
        // The array is sized once from the list, so the list must keep its size afterwards or the
        // indexes of checked and images stop matching.
        checked = new boolean[images.size()];
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(activity).inflate(R.layout.item_share_image, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not at creation, because this holder is reused
            // for other rows as the list scrolls.
            int position = holder.getAdapterPosition();
            checked[position] = !checked[position];
            holder.box.setChecked(checked[position]);
            activity.onSelectChanged();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Glide.with(activity).load(images.get(position)).into(holder.img);
        // The box is set from the array on every bind, so a recycled holder never keeps the tick
        // of the row it showed before.
        holder.box.setChecked(checked[position]);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void selectAll(boolean all) {
        Arrays.fill(checked, all);
        // Rebinding every row makes onBindViewHolder re-read the new flags into the visible boxes.
        notifyDataSetChanged();
        activity.onSelectChanged();
    }

    /** The selected images' addresses, in list order. */
    public ArrayList<String> getSelected() {
        ArrayList<String> list = new ArrayList<>();
        // For example, flags {true, false, true} over images a, b, c give [a, c].
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                list.add(images.get(i));
            }
        }
        return list;
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView img;
        CheckBox box;

        Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.share_img);
            box = itemView.findViewById(R.id.share_img_box);
        }
    }
}
