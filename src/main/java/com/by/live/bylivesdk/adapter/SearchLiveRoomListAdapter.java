/*
 * Fills a RecyclerView from a shared list of HashMap entries in one of two modes, chosen by the
 * isGride flag from the base adapter: a grid of replay cards, two per row, or numbered goods rows
 * with a present/stop toggle. getItemViewType and getItemCount both switch on isGride, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then either slices the row's
 * pair of entries for initGrideData or hands the position to initListData. Card clicks open
 * VodPlayerActivity with the entry's id. The goods toggle calls LiveHostService.setCurrentGood,
 * rewrites the entry's status in place and posts an EventBus Message. The goods_id and status
 * fields and the click debounce time are shared by every row.
 */
package com.by.live.bylivesdk.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.StringUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The list is held by reference, so entries changed by the toggle button or removed by del are
 * changed in the caller's list as well.
 */
public class SearchLiveRoomListAdapter extends BaseLiveListAdapter {
    /**
     * Time of the last click that MyListItemClick accepted, shared by all its instances so the
     * debounce spans every row.
     */
    private  long mLastClickTime = 0;
    private Context mContext;
    private LayoutInflater mInflater;//界面管理
    /**
     * Raw list whose elements are cast to HashMap wherever they are read, so every element must be
     * a HashMap.
     */
    private ArrayList list;
    private boolean showPaixu=true;
    /**
     * Minimum gap in milliseconds between two accepted MyListItemClick clicks.
     */
    public  static final long TIME_INTERVAL = 1000L;
    private boolean isShowShopName=true;

    private String shopName="";
    /**
     * Overwritten both when a goods row is bound and when its toggle is clicked, so it holds
     * whichever row touched it last.
     */
    private String goods_id="";
    /**
     * Same sharing as goods_id; setCurrentGood's success callback also sets it to the value that
     * was sent.
     */
    private String status="";
    public LongClickLisenter longClickLisenter;

    /**
     * The context inflates rows, loads images and starts VodPlayerActivity. Starting an activity
     * from a non-Activity context without FLAG_ACTIVITY_NEW_TASK fails, so an Activity context is
     * expected here.
     */
    public SearchLiveRoomListAdapter(Context context, ArrayList list) {
        super();
        this.mContext = context;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);


    }

    public void setShowShopName(boolean isShowShopName){
        this.isShowShopName=isShowShopName;
    }

    public void setShopName(String shopName){
        this.shopName=shopName;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Returns the same type for every position, so all rows are either grid rows (2) or list rows
     * (1). onCreateViewHolder relies on exactly these two values.
     */
    @Override
    public int getItemViewType(int position) {
        if(isGride){
            return 2;
        }else{
            return 1;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 and 2 can arrive, because getItemViewType produces no other value; the null
        // return below is never reached in that case.
        switch (viewType){
            case 1:
                return new ViewListHolder(mInflater.inflate(R.layout.item_hostgoods_list, parent, false));
            case 2:
                return new ViewGrideHolder(mInflater.inflate(R.layout.item_liveroom_gride_layout, parent, false));

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Grid positions are row indexes, not entry indexes, so the entries for a grid row must be
        // sliced out of the list first.
        if(holder==null){return;}
        if(holder instanceof ViewGrideHolder){

            // If slicing throws, gridelist keeps the whole list, and the row then shows the list's
            // first one or two entries.
            List  gridelist = list;
            try{
                int size = list.size();
                // Each grid row shows two consecutive entries. For example, with 5 entries, row 2
                // gives fromIndex 4 and count 1, so subList(4, 5) holds only the last entry.
                int fromIndex = position * 2;
                int count = size - fromIndex >= 2 ? 2 : (size - fromIndex);
                Log.i("DDD","position="+position);
                // subList returns a view backed by list, so the entries are read live and nothing
                // is copied.
                gridelist = list.subList(fromIndex, count + fromIndex);

            }catch (Exception ex){
                Log.i("------------","计算网格错误");
            }

            // INVISIBLE rather than GONE keeps the empty right slot's space, so a lone last card
            // stays half width. An empty slice changes nothing here.
            if(gridelist.size()>0){
                if(gridelist.size()>1){
                    ((ViewGrideHolder) holder).search_result_right_layout.setVisibility(View.VISIBLE);
                }else{
                    ((ViewGrideHolder) holder).search_result_right_layout.setVisibility(View.INVISIBLE);
                }

            }
            // The slice of one or two entries is passed as the list parameter, so index 0 is the
            // left card and index 1 the right card.
            initGrideData(gridelist,(ViewGrideHolder)holder);
        }
        if(holder instanceof ViewListHolder){
            initListData(position,(ViewListHolder)holder);

        }

    }
    /**
     * Returns the position as the id, so ids follow positions and shift whenever entries are
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // In grid mode the count is the number of pairs rounded up. For example, 4 entries give 2
        // rows and 7 entries give 4.
        if(isGride){
            if(list.size()%2>0){
                return list.size()/2+1;
            }else{
                // Even sizes give size/2, so two entries fill one row, and odd sizes round up, so
                // 5 entries give 3 rows.
                if(list.size()/2==1){
                    return 1;
                }else{
                    return list.size()/2;
                }

            }
        }else{
            // In list mode there is one row per entry, and position indexes the list directly.
            return list.size();
        }

    }

    /**
     * Binds one grid row. One entry fills only the left card; two entries fill both. An empty list
     * binds nothing, so the views keep whatever a recycled row last showed.
     */
    private void initGrideData(List list, ViewGrideHolder holder) {
        // The options are rebuilt on every bind: a 3dp center-crop with rounded corners,
        // resource-level disk caching and no memory cache.
        RoundedCorners mRoundedCorners = new RoundedCorners(
                ScreenTools.instance(mContext).dip2px(3));
        RequestOptions options = RequestOptions.bitmapTransform(
                mRoundedCorners).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
        RequestOptions options1 = options.transform(new CenterCropRoundCornerTransform(
                ScreenTools.instance(mContext).dip2px(3)));
        if(list.size()>0){
            if(list.size()>1){
                //右侧网格布局
                String video_view_num = String.valueOf(((HashMap) list.get(1)).get("video_view_num"));
                // String.valueOf turns a missing key into the text "null" rather than null, so a
                // missing count shows as "null 观看", not the "0" fallback.
                if(video_view_num==null||TextUtils.isEmpty(video_view_num)){
                    holder.tv_looknum_right.setText("0"+" 观看");
                }else{
                    holder.tv_looknum_right.setText(video_view_num+" 观看");
                }
                holder.tv_tipdes_right.setText(String.valueOf(((HashMap) list.get(1)).get("slogan")));
                //直播间大图
                String image = String.valueOf(((HashMap) list.get(1)).get("image"));
                // A missing image key also becomes the text "null", which is why that string is
                // checked. The Glide request is then cleared before the default image is set, so a
                // late load for a recycled view cannot overwrite it.
                if(!TextUtils.isEmpty(image)&&!"null".equals(image)){
                    GlideUrl glideUrl = new GlideUrl(image, new LazyHeaders.Builder()
                            .build());
                    Glide.with(mContext).load(glideUrl).apply(options1).placeholder(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
                            .fallback(ImageUtils.getDefault_img(mContext,R.mipmap.default_img)).error(ImageUtils.getFailure_img(mContext,R.mipmap.default_img))
                            .into(holder.iv_roombg_right);
                }else{
                    Glide.with(mContext).clear(holder.iv_roombg_right);
                    holder.iv_roombg_right.setImageResource(R.mipmap.default_img);
                }

                // The entry itself is stored as the tag, and the click handler reads its id from
                // there instead of capturing a loop variable.
                holder.search_result_right_layout.setTag(list.get(1));

                //右侧回放事件
                holder.search_result_right_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap hashMap= (HashMap) v.getTag();
                        String id = String.valueOf(hashMap.get("id"));
                        // String.valueOf never returns null, so an entry without an id still opens
                        // the player, with the text "null" as video_id.
                        if(id!=null&&!TextUtils.isEmpty(id)){
                            goVodPlayerActivity(id);
                        }

                    }
                });

                // Returning false leaves the long press unconsumed, so lifting the finger still
                // delivers the normal click and opens the player.
                holder.search_result_right_layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(longClickLisenter!=null){
                            Log.e("1573","长按删除===");
                        }

                        return false;
                    }
                });

                //左侧网格布局
                String video_view_num1 = String.valueOf(((HashMap) list.get(0)).get("video_view_num"));
                // The left card repeats the right-card steps on entry 0: view count, slogan,
                // rounded image or default, tag, click and long-press handlers.
                if(video_view_num1==null||TextUtils.isEmpty(video_view_num1)){
                    holder.tv_looknum_left.setText("0"+" 观看");
                }else{
                    holder.tv_looknum_left.setText(video_view_num1+" 观看");
                }
                holder.tv_tipdes_left.setText(String.valueOf(((HashMap) list.get(0)).get("slogan")));
                //直播间大图
                String image1 = String.valueOf(((HashMap) list.get(0)).get("image"));
                if(!TextUtils.isEmpty(image1)&&!"null".equals(image1)){
                    GlideUrl glideUrl = new GlideUrl(image1, new LazyHeaders.Builder()
                            .build());
                    Glide.with(mContext).load(glideUrl).apply(options1).placeholder(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
                            .fallback(ImageUtils.getDefault_img(mContext,R.mipmap.default_img)).error(ImageUtils.getFailure_img(mContext,R.mipmap.default_img))
                            .into(holder.iv_roombg_left);
                }else{
                    Glide.with(mContext).clear(holder.iv_roombg_left);
                    holder.iv_roombg_left.setImageResource(R.mipmap.default_img);
                }

                // The left card's tag must be reset on every bind, because recycled holders would
                // otherwise open the previous row's video.
                holder.search_result_left_layout.setTag(list.get(0));
                //左侧回放事件
                holder.search_result_left_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap hashMap=(HashMap) v.getTag();
                        String id = String.valueOf(hashMap.get("id"));
                        if(id!=null&&!TextUtils.isEmpty(id)){
                            goVodPlayerActivity(id);
                        }

                    }
                });
                holder.search_result_left_layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(longClickLisenter!=null){
                        }
                        return false;
                    }
                });

            }else{
                //左侧网格布局
                String video_view_num1 = String.valueOf(((HashMap) list.get(0)).get("video_view_num"));
                // Single-entry branch: only the left card is bound. The right card keeps its old
                // content but was made INVISIBLE in onBindViewHolder.
                if(video_view_num1==null||TextUtils.isEmpty(video_view_num1)){
                    holder.tv_looknum_left.setText("0"+" 观看");
                }else{
                    holder.tv_looknum_left.setText(video_view_num1+" 观看");
                }
                holder.tv_tipdes_left.setText(String.valueOf(((HashMap) list.get(0)).get("slogan")));
                //直播间大图
                String image1 = String.valueOf(((HashMap) list.get(0)).get("image"));
                if(!TextUtils.isEmpty(image1)&&!"null".equals(image1)){
                    GlideUrl glideUrl = new GlideUrl(image1, new LazyHeaders.Builder()
                            .build());
                    Glide.with(mContext).load(glideUrl).apply(options1).placeholder(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
                            .fallback(ImageUtils.getDefault_img(mContext,R.mipmap.default_img)).error(ImageUtils.getFailure_img(mContext,R.mipmap.default_img))
                            .into(holder.iv_roombg_left);
                }else{
                    Glide.with(mContext).clear(holder.iv_roombg_left);
                    holder.iv_roombg_left.setImageResource(R.mipmap.default_img);
                }

                holder.search_result_left_layout.setTag(list.get(0));
                //左侧回放事件
                holder.search_result_left_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap hashMap=(HashMap) v.getTag();
                        String id = String.valueOf(hashMap.get("id"));
                        if(id!=null&&!TextUtils.isEmpty(id)){
                            goVodPlayerActivity(id);
                        }

                    }
                });
                holder.search_result_left_layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(longClickLisenter!=null){
                        }
                        return false;
                    }
                });
            }

        }
    }

    /**
     * Binds one goods row. It also overwrites the adapter-wide goods_id and status with this
     * entry's values; the speak button's click takes both back from its own row and keeps the
     * toggled status there.
     */
    private void initListData(int position, ViewListHolder holder) {
        // Price and coupon come straight from the entry's map. An empty coupon hides its label but
        // keeps its space.
        holder.tv_hostgoods_price.setText(String.valueOf(((HashMap) list.get(position)).get("coupon_price")));
        if(StringUtils.isEmpty(String.valueOf(((HashMap) list.get(position)).get("coupon_money")))){
            holder.goods_coupon_money.setVisibility(View.INVISIBLE);
        }else{
            holder.goods_coupon_money.setText("券 ￥"+((HashMap) list.get(position)).get("coupon_money"));
            holder.goods_coupon_money.setVisibility(View.VISIBLE);
        }
        // Numbering starts at 1, so position 0 shows "1".
        holder.goods_no.setText(""+(position+1));
        goods_id = String.valueOf(((HashMap) list.get(position)).get("origin_id"));
        status = String.valueOf(((HashMap) list.get(position)).get("status"));
        int  source_type=11;
        // A missing or non-numeric "type" makes Integer.valueOf throw NumberFormatException, and
        // the row falls back to type 11.
        try{
            source_type = Integer.valueOf(String.valueOf(((HashMap) list.get(position)).get("type")));

        }catch(Exception ex){
            source_type=11;
        }
        // The img src carries a drawable resource id as decimal text. The ImageGetter below parses
        // it back, so setShoFormLogo must return a resource id.
        String title="<img src='" + setShoFormLogo(source_type) +"'/>" + ((HashMap) list.get(position)).get("title");
        holder.goods_title.setText(Html.fromHtml(title, new Html.ImageGetter() {
            // Resources.getDrawable(int, Theme) exists only from API 21, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable drawable = mContext.getResources().getDrawable(id,null);
                // Bounds must be set, or Html draws the icon with zero size. 14dp keeps it near
                // the title's text height.
                drawable.setBounds(0, 0, ScreenTools.instance(mContext).dip2px(14), ScreenTools.instance(mContext).dip2px(14));
                return drawable;

            }
        }, null));
        RoundedCorners mRoundedCorners = new RoundedCorners(
                ScreenTools.instance(mContext).dip2px(3));
        RequestOptions options = RequestOptions.bitmapTransform(
                mRoundedCorners).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
        RequestOptions options1 = options.transform(new CenterCropRoundCornerTransform(
                ScreenTools.instance(mContext).dip2px(3)));
        String thumb= String.valueOf(((HashMap) list.get(position)).get("thumb"));
        if(!TextUtils.isEmpty(thumb)&&!"null".equals(thumb)){
            GlideUrl glideUrl = new GlideUrl(thumb, new LazyHeaders.Builder()
                    .build());
            Glide.with(mContext).load(glideUrl).apply(options1).placeholder(ImageUtils.getDefault_img(mContext,R.mipmap.default_img))
                    .fallback(ImageUtils.getDefault_img(mContext,R.mipmap.default_img)).error(ImageUtils.getFailure_img(mContext,R.mipmap.default_img))
                    .into(holder.goodsLogo);
        }else{
            Glide.with(mContext).clear(holder.goodsLogo);
            holder.goodsLogo.setImageResource(R.mipmap.default_img);
        }


        // The tag is the row's own map, so the click handler reads and updates the same object
        // stored in list.
        holder.tv_jiangjie.setTag(list.get(position));
        // The button shows the row's own state: status "1" offers 讲解, any other the presenting look.
        if(!StringUtils.isEmpty(status)&&"1".equals(status)){
            holder.ll_jj_bg.setVisibility(View.INVISIBLE);
            holder.tv_jiangjie.setBackgroundResource(R.drawable.red_round);
            holder.tv_jiangjie.setText("讲解");
        }else{
            holder.tv_jiangjie.setBackgroundResource(R.drawable.grey_round2);
            holder.tv_jiangjie.setText("取消讲解");
            holder.ll_jj_bg.setVisibility(View.VISIBLE);
        }
        // The handler captures the bind-time position and holder. del's full refresh rebinds all
        // rows, which keeps the captured positions current.
        holder.tv_jiangjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goods_id and status are re-read from the tag because the shared fields may hold
                // another row's values from a later bind.
                goods_id = String.valueOf(((HashMap) v.getTag()).get("origin_id"));
                status = String.valueOf(((HashMap) v.getTag()).get("status"));
                if(!StringUtils.isEmpty(status)&&"1".equals(status)){
                    // The look changes at once, without waiting for the server. setCurrentGood's
                    // failure callback does nothing, so a failed request leaves the toggled look
                    // and status in place.
                    setCurrentGood(goods_id,"0");

                    holder.tv_jiangjie.setBackgroundResource(R.drawable.grey_round2);
                    holder.tv_jiangjie.setText("取消讲解");
                    holder.ll_jj_bg.setVisibility(View.VISIBLE);
                    HashMap tag = (HashMap) v.getTag();

                    // Writing status "0" into the map makes a later rebind show the presenting
                    // look. Index tells EventBus subscribers which row changed.
                    tag.put("Index",""+position);
                    tag.put("status","0");
                    Message message = new Message();
                    message.what= 1942;
                    message.obj=tag;
                    // Message code 1942 goes with a change to status "0" and 1943 with a change to
                    // status "1". Subscribers receive the row's map as obj.
                    EventBus.getDefault().post(message);
                }else{
                    setCurrentGood(goods_id,"1");
                    // Same map as v.getTag() when the row was bound, so both branches update the
                    // stored entry.
                    HashMap map = (HashMap) list.get(position);
                    map.put("Index",""+position);
                    map.put("status","1");
                    Message message = new Message();
                    message.what=1943;
                    message.obj=map;
                    EventBus.getDefault().post(message);

                    holder.ll_jj_bg.setVisibility(View.INVISIBLE);
                    holder.tv_jiangjie.setBackgroundResource(R.drawable.red_round);
                    holder.tv_jiangjie.setText("讲解");
                }
            }
        });

    }
    /**
     * Maps the numeric source type to a small platform icon resource. Types 11, 12, 21, 31 and 41
     * each have their own icon, and any other value gets the type 11 icon.
     */
    public int setShoFormLogo(int  source_type){
        switch (source_type){
            case 11:
                return R.drawable.taobao_icon;
            case 12:
                return R.drawable.tianmao_icon;
            case 21:
                return R.drawable.jidong_icon;
            case 31:
                return R.drawable.pinduoduo_icon;
            case 41:
                return R.drawable.wph_icon;
            default:

                return R.drawable.taobao_icon;
        }

    }

    /**
     * Holds the views of one goods row, looked up once when the row is inflated from
     * item_hostgoods_list.
     */
    class ViewListHolder extends RecyclerView.ViewHolder {

        public ImageView goodsLogo;

        public TextView goods_title;

        public TextView tv_hostgoods_price;

        public TextView goods_no;

        public TextView goods_coupon_money;
        public TextView tv_jiangjie;
        public TextView tv_delete;

        public LinearLayout ll_jj_bg;
        /**
         * Every id must exist in item_hostgoods_list; a missing one leaves its field null, and
         * initListData would then fail.
         */
        public ViewListHolder(@NonNull View itemView) {
            super(itemView);
            this.goodsLogo= itemView.findViewById(R.id.goodsLogo);
            this.goods_title= itemView.findViewById(R.id.goods_title);
            this.goods_coupon_money= itemView.findViewById(R.id.goods_coupon_money);
            this.tv_hostgoods_price= itemView.findViewById(R.id.tv_hostgoods_price);
            this.tv_delete= itemView.findViewById(R.id.tv_delete);
            this.tv_jiangjie= itemView.findViewById(R.id.tv_jiangjie);
            this.goods_no= itemView.findViewById(R.id.goods_no);
            this.ll_jj_bg= itemView.findViewById(R.id.ll_jj_bg);
        }
    }
    /**
     * Holds the two side-by-side cards of one grid row from item_liveroom_gride_layout. Each side
     * has an image, slogan, view count and clickable container.
     */
    class ViewGrideHolder extends RecyclerView.ViewHolder {

        public ImageView iv_roombg_left;

        public ImageView iv_roombg_right;


        public TextView tv_tipdes_left;

        public TextView tv_looknum_left;

        public TextView tv_tipdes_right;

        public TextView tv_looknum_right;

        public RelativeLayout search_result_left_layout;

        public RelativeLayout search_result_right_layout;

        public ViewGrideHolder(@NonNull View itemView) {
            super(itemView);
            this.search_result_left_layout= itemView.findViewById(R.id.search_result_left_layout);
            this.search_result_right_layout= itemView.findViewById(R.id.search_result_right_layout);
            this.tv_looknum_left= itemView.findViewById(R.id.tv_looknum_left);
            this.tv_tipdes_left= itemView.findViewById(R.id.tv_tipdes_left);
            this.tv_looknum_right= itemView.findViewById(R.id.tv_looknum_right);
            this.tv_tipdes_right= itemView.findViewById(R.id.tv_tipdes_right);
            this.iv_roombg_left= itemView.findViewById(R.id.iv_roombg_left);
            this.iv_roombg_right= itemView.findViewById(R.id.iv_roombg_right);
        }
    }

    /**
     * Looks a video up through LiveHostService and opens the player with the id from the
     * response's data map. The response must contain "data" as a HashMap; the failure callback
     * does nothing.
     */
    private void getVideoListUrl(String video_id){
        LiveHostService.getInstance(mContext).getVideoListUrl(video_id, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                Log.e("getOnlineNum","getOnlineNum==="+map.toString());
                String video_id=String.valueOf(((HashMap)map.get("data")).get("id"));
                Intent intent = new Intent(mContext, VodPlayerActivity.class);
                intent.putExtra("video_id",video_id);
                mContext.startActivity(intent);
            }
            @Override
            public void fail(HashMap map) {


            }
        });

    }
    /**
     * Opens the player at once with the given id as the "video_id" extra; grid card clicks go
     * through here.
     */
    private  void goVodPlayerActivity(String video_id){
        Intent intent = new Intent(mContext, VodPlayerActivity.class);
        intent.putExtra("video_id",video_id);
        mContext.startActivity(intent);
    }

    /**
     * Calls the same service lookup as getVideoListUrl and only logs the response, without opening
     * anything.
     */
    private void delRecordFile(String video_id){
        LiveHostService.getInstance(mContext).getVideoListUrl(video_id, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                Log.e("delRecordFile","delRecordFile==="+map.toString());
            }
            @Override
            public void fail(HashMap map) {
            }
        });

    }

    /**
     * Sends the goods id and the target state, "1" or "0", to the server. On success it sets the
     * shared status field to that state.
     */
    private void setCurrentGood(String goods_id,String type){
        LiveHostService.getInstance(mContext).setCurrentGood(goods_id, type, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                Log.e("setCurrentGood","setCurrentGood==="+map.toString());
                // type is the method parameter captured by the callback, not the row's map, so
                // only the shared field changes here.
                if("1".equals(type)){
                    status="1";
                }else{
                    status="0";
                }

            }
            @Override
            public void fail(HashMap map) {

            }
        });
    }

    /**
     * Starts an activity with the given goods map as the "good" extra, at most once per
     * TIME_INTERVAL across all instances.
     */
    class MyListItemClick implements View.OnClickListener {
        private HashMap goodInfo;

        private int type;

        public MyListItemClick(HashMap goodInfo,int type) {
            this.goodInfo = goodInfo;
            this.type=type;

        }

        @Override
        public void onClick(View v) {
            long nowTime = System.currentTimeMillis();
            long spacingTime = nowTime - mLastClickTime;
            // For example, with the last accepted click at 3000 ms, a click at 3600 is ignored
            // (600 ≤ 1000) and one at 4100 is accepted and becomes the new mark.
            if (spacingTime > TIME_INTERVAL) {
                mLastClickTime = nowTime;
                // 进行内容响应操作
                Intent intent = new Intent();

                intent.putExtra("good", goodInfo);
                mContext.startActivity(intent);
            }
        }
    }

    //长按事件回调
    public interface LongClickLisenter{

        /**
         * Receives the position of the long-pressed row; the adapter stores the implementation
         * through setLongClickLisenter.
         */
        public  void LongClickLisenter(int position);
    }

    public void setLongClickLisenter(LongClickLisenter longClickLisenter){
        this.longClickLisenter=longClickLisenter;
    }

    /**
     * Removes the entry from the caller's list as well. A full refresh is needed because in grid
     * mode every later pair shifts and in list mode every later number changes.
     */
    public void del(int pos) {
        list.remove(pos);
        this.notifyDataSetChanged();
    }


}
