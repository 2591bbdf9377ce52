/*
 * Shows live rooms as a two-column grid or goods as a single-column list, chosen by the inherited
 * isGride flag, from one ArrayList of HashMaps passed to the constructor. getItemViewType maps the
 * flag to type 2 (grid) or 1 (list), onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sends grid rows to initGrideData and list rows to initListData. In grid mode
 * each adapter position covers two list entries, so getItemCount halves the list and
 * onBindViewHolder slices out the pair for that row. Tapping a room cell opens LivePlayerActivity
 * with that room's stream_id.
 */
package com.by.live.bylivesdk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.lvb.base.LiveConstant;
import com.by.live.bylivesdk.lvb.liveplayer.LivePlayerActivity;
import com.by.live.bylivesdk.widget.CenterCropRoundCornerTransform;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自定义直播房间列表adapter
 */
@SuppressWarnings("all")
public class CustomLiveRoomListAdapter extends BaseLiveListAdapter {
    private Context mContext;
    /**
     * Item maps shared with the caller by reference; grid mode reads the keys online_num, slogan,
     * image and stream_id, list mode reads goods_name, price and goods_img.
     */
    private ArrayList list;
    private LayoutInflater mInflater;
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 1000L;
    private boolean showPaixu = true;
    private boolean isShowShopName = true;
    private String shopName = "";
    /**
     * Holds the pull address from LiveConstant.getPullUrl, written when a left grid cell is
     * tapped.
     */
    private String pullUrl = "";

    public void setShowShopName(boolean showShopName) {
        isShowShopName = showShopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * The caller's list is kept as given, not copied, so later edits to it appear once the
     * RecyclerView is notified; the inflater is made once from the same context.
     */
    public CustomLiveRoomListAdapter(Context mContext, ArrayList list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The type depends only on the flag, not on position, so all rows share one type at any time.
     */
    @Override
    public int getItemViewType(int position) {
        if (isGride) {
            return 2;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Type 1 inflates the goods row and type 2 the two-cell room layout; other values get
        // null, and getItemViewType returns only 1 or 2.
        switch (type) {
            case 1:
                return new ViewListHolder(mInflater.inflate(R.layout.item_hostgoods_list, viewGroup, false));
            case 2:
                return new ViewGrideHolder(mInflater.inflate(R.layout.item_liveroom_coustom_layout, viewGroup, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        // A grid row at position p shows list entries p*2 and p*2+1.
        if (viewHolder instanceof ViewGrideHolder) {
            List goodsList = list;
            try {
                // diff is how many entries remain from this row's first index, and size caps it at
                // two. With 5 entries and position 2, diff = 5 - 4 = 1, so subList(4, 5) yields
                // one entry.
                int diff = list.size() - (position * 2);
                int size = 2;
                if (diff < size) {
                    size = diff;
                }
                Log.i("DDD", "position=" + position);
                goodsList = list.subList(position * 2, position * 2 + size);
            } catch (Exception ex) {
                Log.i("------------", "计算网格错误");
            }
            // The right cell's visibility is set on every bind because a recycled holder may still
            // carry the state of its previous row; INVISIBLE keeps the right half's layout space.
            if (goodsList.size() > 0) {
                if (goodsList.size() > 1) {
                    ((ViewGrideHolder) viewHolder).search_result_right_layout.setVisibility(View.VISIBLE);
                } else {
                    ((ViewGrideHolder) viewHolder).search_result_right_layout.setVisibility(View.INVISIBLE);
                }
            }
            initGrideData(goodsList, (ViewGrideHolder) viewHolder);
        }
        if (viewHolder instanceof ViewListHolder) {
            initListData(position, (ViewListHolder) viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        // One row per pair, rounded up: 5 entries give 5/2 + 1 = 3 rows, 4 entries give 2, and an
        // empty list gives 0.
        if (isGride) {
            if (list.size() % 2 > 0) {
                return (list.size() / 2) + 1;
            }
            if ((list.size() / 2) == 1) {
                return 1;
            }
            return list.size() / 2;
        } else {
            return list.size();
        }
    }

    /**
     * data holds the one or two entries sliced in onBindViewHolder; index 0 fills the left cell
     * and index 1 the right. One options object, built per bind, serves every image load here.
     */
    private void initGrideData(List data, ViewGrideHolder baseHolder) {
        //设置图片圆角角度，这里是5，也可以自己设置
        RoundedCorners roundedCorners = new RoundedCorners(ScreenTools.instance(mContext).dip2px(5));
        // The corner radius is 5 dp turned into pixels by ScreenTools; RESOURCE disk caching
        // stores the transformed image, and skipping the memory cache makes each bind load from
        // disk or network.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
        options.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(mContext).dip2px(5)));
        if (data.size() > 0) {
            // Two entries: the right cell is filled from index 1 first, then the left cell from
            // index 0.
            if (data.size() > 1) {
                //双条
                final String online_num = String.valueOf(((HashMap) data.get(1)).get("online_num"));
                if (online_num != null && !TextUtils.isEmpty(online_num)) {
                    baseHolder.tv_looknum_right.setText(online_num + " 观看");
                } else {
                    baseHolder.tv_looknum_right.setText("0 观看");
                }
                baseHolder.tv_tipdes_right.setText(String.valueOf(((HashMap) data.get(1)).get("slogan")));

                String logo = String.valueOf(((HashMap) data.get(1)).get("image"));
                // String.valueOf turns a missing value into the text "null". That text is treated
                // like an empty address, so no load starts and the cell shows the default image.
                if (!TextUtils.isEmpty(logo) && !"null".equals(logo)) {
                    GlideUrl glideUrl = new GlideUrl(logo, new LazyHeaders.Builder()
                            .build());

                    Glide.with(mContext).load(glideUrl).apply(options)
                            .placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                            .fallback(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                            .error(ImageUtils.getFailure_img(mContext, R.mipmap.default_img))
                            .into(baseHolder.iv_roombg_right);
                } else {
                    // Clearing cancels any load still pending on this recycled view, so a late
                    // result cannot replace the default image set next.
                    Glide.with(mContext).clear(baseHolder.iv_roombg_right);
                    baseHolder.iv_roombg_right.setImageResource(R.mipmap.default_img);
                }
                // The room map is stored on the view tag, and the click handler reads it back from
                // the clicked view.
                baseHolder.search_result_right_layout.setTag(data.get(1));
                baseHolder.search_result_right_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped room's stream_id goes to LivePlayerActivity as the
                        // "stream_id" extra.
                        HashMap mapData = (HashMap) v.getTag();
                        String streamId = String.valueOf(mapData.get("stream_id"));
                        if (streamId != null && !TextUtils.isEmpty(streamId)) {
                            Intent intent = new Intent(mContext, LivePlayerActivity.class);
                            intent.putExtra("stream_id", streamId);
                            mContext.startActivity(intent);
                        }
                    }
                });
                // Both play icons get the animated image because both cells hold a room; the
                // one-entry branch loads only play_icon_1.
                Glide.with(mContext).load(R.mipmap.playing_gif).into(baseHolder.play_icon_1);
                Glide.with(mContext).load(R.mipmap.playing_gif).into(baseHolder.play_icon_2);

                final String online_num2 = String.valueOf(((HashMap) data.get(0)).get("online_num"));
                if (online_num2 != null && !TextUtils.isEmpty(online_num2)) {
                    baseHolder.tv_looknum_left.setText(online_num2 + " 观看");
                } else {
                    baseHolder.tv_looknum_left.setText("0 观看");
                }
                baseHolder.tv_tipdes_left.setText(String.valueOf(((HashMap) data.get(0)).get("slogan")));

                String logo2 = String.valueOf(((HashMap) data.get(0)).get("image"));
                if (!TextUtils.isEmpty(logo2) && !"null".equals(logo2)) {
                    GlideUrl glideUrl = new GlideUrl(logo2, new LazyHeaders.Builder()
                            .build());
                    Glide.with(mContext).load(glideUrl).apply(options)
                            .placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                            .fallback(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                            .error(ImageUtils.getFailure_img(mContext, R.mipmap.default_img))
                            .into(baseHolder.iv_roombg_left);
                } else {
                    Glide.with(mContext).clear(baseHolder.iv_roombg_left);
                    baseHolder.iv_roombg_left.setImageResource(R.mipmap.default_img);
                }
                baseHolder.search_result_left_layout.setTag(data.get(0));
                baseHolder.search_result_left_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap mapData = (HashMap) v.getTag();
                        String streamId = String.valueOf(mapData.get("stream_id"));
                        if (streamId != null && !TextUtils.isEmpty(streamId)) {
                            // The left-cell handlers, here and in the one-entry branch, also store
                            // the pull address in pullUrl before opening the player.
                            pullUrl = LiveConstant.getPullUrl(streamId);
                            Intent intent = new Intent(mContext, LivePlayerActivity.class);
                            intent.putExtra("stream_id", streamId);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                //单条
                final String online_num = String.valueOf(((HashMap) data.get(0)).get("online_num"));
                // One entry: only the left cell is filled, and onBindViewHolder has already made
                // the right cell INVISIBLE.
                if (online_num != null && !TextUtils.isEmpty(online_num)) {
                    baseHolder.tv_looknum_left.setText(online_num + " 观看");
                } else {
                    baseHolder.tv_looknum_left.setText("0 观看");
                }
                baseHolder.tv_tipdes_left.setText(String.valueOf(((HashMap) data.get(0)).get("slogan")));

                String logo2 = String.valueOf(((HashMap) data.get(0)).get("image"));
                if (!TextUtils.isEmpty(logo2) && !"null".equals(logo2)) {
                    GlideUrl glideUrl = new GlideUrl(logo2, new LazyHeaders.Builder()
                            .build());
                    Glide.with(mContext).load(glideUrl).apply(options)
                            .placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                            .fallback(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                            .error(ImageUtils.getFailure_img(mContext, R.mipmap.default_img))
                            .into(baseHolder.iv_roombg_left);
                } else {
                    Glide.with(mContext).clear(baseHolder.iv_roombg_left);
                    baseHolder.iv_roombg_left.setImageResource(R.mipmap.default_img);
                }
                Glide.with(mContext).load(R.mipmap.playing_gif).into(baseHolder.play_icon_1);

                baseHolder.search_result_left_layout.setTag(data.get(0));
                baseHolder.search_result_left_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap mapData = (HashMap) v.getTag();
                        String streamId = String.valueOf(mapData.get("stream_id"));
                        if (streamId != null && !TextUtils.isEmpty(streamId)) {
                            pullUrl = LiveConstant.getPullUrl(streamId);
                            Intent intent = new Intent(mContext, LivePlayerActivity.class);
                            intent.putExtra("stream_id", streamId);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * List mode binds one entry per position straight from list; the price value is shown as its
     * String.valueOf text with no formatting.
     */
    private void initListData(int position, ViewListHolder baseHolder) {
        baseHolder.goods_title.setText(String.valueOf(((HashMap) list.get(position)).get("goods_name")));
        baseHolder.tv_hostgoods_price.setText(String.valueOf(((HashMap) list.get(position)).get("price")));
        //设置图片圆角角度，这里是5，也可以自己设置
        RoundedCorners roundedCorners = new RoundedCorners(ScreenTools.instance(mContext).dip2px(5));
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
        options.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(mContext).dip2px(5)));

        String logo = String.valueOf(((HashMap) list.get(position)).get("goods_img"));
        if (!TextUtils.isEmpty(logo) && !"null".equals(logo)) {
            GlideUrl glideUrl = new GlideUrl(logo, new LazyHeaders.Builder()
                    .build());
            Glide.with(mContext).load(glideUrl).apply(options)
                    .placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                    .fallback(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                    .error(ImageUtils.getFailure_img(mContext, R.mipmap.default_img))
                    .into(baseHolder.goodsLogo);
        } else {
            // Same cancel-then-default step as in the grid cells, so a recycled row does not keep
            // an older image.
            Glide.with(mContext).clear(baseHolder.goodsLogo);
            baseHolder.goodsLogo.setImageResource(R.mipmap.default_img);
        }
    }

    /**
     * The id equals the adapter position, so an entry's id changes when it moves within the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds both halves of one grid row; the right-side views are filled only when the row has two
     * entries.
     */
    class ViewGrideHolder extends RecyclerView.ViewHolder {
        public RelativeLayout search_result_left_layout;
        public RelativeLayout search_result_right_layout;
        public TextView tv_looknum_right;
        public TextView tv_looknum_left;
        public TextView tv_tipdes_left;
        public ImageView iv_roombg_left;
        public TextView tv_tipdes_right;
        public ImageView iv_roombg_right;
        public ImageView play_icon_1;
        public ImageView play_icon_2;

        public ViewGrideHolder(@NonNull View itemView) {
            super(itemView);
            search_result_left_layout = itemView.findViewById(R.id.search_result_left_layout);
            search_result_right_layout = itemView.findViewById(R.id.search_result_right_layout);
            tv_looknum_left = itemView.findViewById(R.id.tv_looknum_left);
            tv_tipdes_left = itemView.findViewById(R.id.tv_tipdes_left);
            tv_looknum_right = itemView.findViewById(R.id.tv_looknum_right);
            tv_tipdes_right = itemView.findViewById(R.id.tv_tipdes_right);
            iv_roombg_left = itemView.findViewById(R.id.iv_roombg_left);
            iv_roombg_right = itemView.findViewById(R.id.iv_roombg_right);
            play_icon_1 = itemView.findViewById(R.id.play_icon_1);
            play_icon_2 = itemView.findViewById(R.id.play_icon_2);
        }
    }

    /**
     * Views of one goods row; initListData fills goodsLogo, goods_title and tv_hostgoods_price.
     */
    class ViewListHolder extends RecyclerView.ViewHolder {
        public ImageView goodsLogo;
        public TextView goods_title;
        public TextView goods_coupon_money;
        public TextView tv_hostgoods_price;
        public TextView tv_delete;
        public TextView tv_jiangjie;

        public ViewListHolder(@NonNull View itemView) {
            super(itemView);
            goodsLogo = itemView.findViewById(R.id.goodsLogo);
            goods_title = itemView.findViewById(R.id.goods_title);
            goods_coupon_money = itemView.findViewById(R.id.goods_coupon_money);
            tv_hostgoods_price = itemView.findViewById(R.id.tv_hostgoods_price);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_jiangjie = itemView.findViewById(R.id.tv_jiangjie);
        }
    }

}
