/*
 * Shows online users as a single-column list from an ArrayList of HashMaps, setting each row's
 * nickname and image from the entry at that position. The row type still follows the inherited
 * isGride flag, but onCreateViewHolder builds a holder only for type 1 and onBindViewHolder binds
 * only ViewListHolder rows. MyListItemClick and getVideoListUrl start activities from mContext:
 * the first behind a 1000 ms click gate shared through mLastClickTime, the second after
 * LiveHostService returns a video address.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.activity.VodPlayerActivity;
import com.by.live.bylivesdk.service.LiveHostService;
import com.by.live.bylivesdk.widget.CenterCropRoundCornerTransform;
import com.by.live.bylivesdk.widget.RoundImageView;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 在线用户列表adapter
 */
@SuppressWarnings("all")
public class OnLineUserListAdapter extends BaseLiveListAdapter {
    private Context mContext;
    private ArrayList list;
    private LayoutInflater mInflater;
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 1000L;
    private boolean showPaixu = true;
    private boolean isShowShopName = true;
    private String shopName = "";

    public void setShowShopName(boolean showShopName) {
        isShowShopName = showShopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public OnLineUserListAdapter(Context mContext, ArrayList list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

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
        switch (type) {
            case 1:
                return new ViewListHolder(mInflater.inflate(R.layout.item_onlineuser_list, viewGroup, false));
            case 2:

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        if (viewHolder instanceof ViewListHolder) {
            initListData(position, (ViewListHolder) viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Nickname comes from the entry's "nickname" key. The image radius is 3 dp, and override(300,
     * 300) asks Glide for a 300 by 300 pixel image; the same override is set both in options and
     * on the request.
     */
    private void initListData(final int position, ViewListHolder baseHolder) {
        baseHolder.tv_online_nickname.setText(String.valueOf(((HashMap) list.get(position)).get("nickname")));
        baseHolder.id_online_qinmi.setText("697");
        //设置图片圆角角度，这里是3，也可以自己设置
        RoundedCorners roundedCorners = new RoundedCorners(ScreenTools.instance(mContext).dip2px(3));
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true).override(300, 300);
        options.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(mContext).dip2px(3)));

        String logo = String.valueOf(((HashMap) list.get(position)).get("goods_img"));
        // A missing goods_img becomes the text "null" through String.valueOf, so no load starts
        // for it and the row shows the default image.
        if (!TextUtils.isEmpty(logo) && !"null".equals(logo)) {
            GlideUrl glideUrl = new GlideUrl(logo, new LazyHeaders.Builder()
                    .build());
            Glide.with(mContext).load(glideUrl).apply(options).override(300, 300)
                    .placeholder(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                    .fallback(ImageUtils.getDefault_img(mContext, R.mipmap.default_img))
                    .error(ImageUtils.getFailure_img(mContext, R.mipmap.default_img))
                    .into(baseHolder.online_logo);
        } else {
            // Clearing cancels a load still pending on this recycled view, so it cannot replace
            // the default image set next.
            Glide.with(mContext).clear(baseHolder.online_logo);
            baseHolder.online_logo.setImageResource(R.mipmap.default_img);
        }

    }

    class MyListItemClick implements View.OnClickListener {
        private HashMap goodInfo;
        private int type;

        public MyListItemClick(HashMap goodInfo, int type) {
            this.goodInfo = goodInfo;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Clicks within TIME_INTERVAL of the last accepted one are dropped: after one is
            // accepted at 5000 ms, a click at 5800 gives dt = 800 and is ignored, while one at
            // 6100 gives 1100, is accepted and moves mLastClickTime to 6100. mLastClickTime
            // belongs to the adapter, so one gate covers all rows.
            long currentTime = System.currentTimeMillis();
            long dt = currentTime - mLastClickTime;
            if (dt <= TIME_INTERVAL) {

            } else {
                mLastClickTime = currentTime;
                Intent intent = new Intent();
                // The whole item map travels as the "good" extra.
                intent.putExtra("good", goodInfo);
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取视频播放地址
     */
    private void getVideoListUrl(String stream_id) {
        // On success the address is read from dataMap's "data" map under "url" and passed as the
        // "url" extra to VodPlayerActivity; fail does nothing, so no player opens.
        LiveHostService.getInstance(mContext).getVideoListUrl(stream_id, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap dataMap) {
                Log.e("getOnlineNum", "getOnlineNum===" + dataMap.toString());
                String videoUrl = String.valueOf(((HashMap) dataMap.get("data")).get("url"));
                Intent intent = new Intent(mContext, VodPlayerActivity.class);
                intent.putExtra("url", videoUrl);
                mContext.startActivity(intent);
            }

            @Override
            public void fail(HashMap dataMap) {

            }
        });

    }

    /**
     * Views of one online-user row; online_logo is a RoundImageView that Glide loads into.
     */
    class ViewListHolder extends RecyclerView.ViewHolder {
        public RoundImageView online_logo;
        public TextView tv_online_nickname;
        public TextView id_online_qinmi;

        public ViewListHolder(@NonNull View itemView) {
            super(itemView);
            online_logo = itemView.findViewById(R.id.online_logo);
            tv_online_nickname = itemView.findViewById(R.id.tv_online_nickname);
            id_online_qinmi = itemView.findViewById(R.id.id_online_qinmi);

        }
    }

}
