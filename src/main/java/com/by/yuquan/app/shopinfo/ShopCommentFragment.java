/*
 * Shows a product's review summary: shop name and icon, three scores, the total review count, the
 * first review with its author, avatar and photos, and a platform logo. A caller sets the platform
 * with initShopLogo, the item id with setOrigin_id and the data map with initData, and all three
 * need the views that onCreateView binds. initData also stores the shop link that gotoShop opens.
 * gotoShop and lookcomment share one last-click timestamp.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {
    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    /**
     * Shared by gotoShop and lookcomment: a tap on either within 1000 ms of the last accepted tap
     * on either is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Platform code from initShopLogo; only 11 and 12 let gotoShop open the shop page.
     */
    private int type=11;

    /**
     * Starts empty, so a gotoShop tap before initData shows the failure toast.
     */
    private String shopUrl="";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come before setThemeColor, which reads the gotoShop field that
        // bind fills.
        mView= inflater.inflate(R.layout.shopcommentfragment_layout,null);
        unbinder= ButterKnife.bind(this,mView);
        Theme.setThemeColor(gotoShop,5);
        super.onCreateView(inflater,container,savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * Item id appended to the review-list URL in lookcomment; while it is null or empty, that tap
     * does nothing.
     */
    private String origin_id;


    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * Needs the bound views. Any code other than the four listed falls back to the code-11 icon,
     * but type still keeps the given code, so from=99 shows that icon while gotoShop opens
     * nothing.
     */
    public void initShopLogo(int from){
        type=from;
        switch (from){
            case 11: // Taobao
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12: // Tmall
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21: // JD
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;

            case 31: // Pinduoduo
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;


            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }

    /**
     * Any exception, such as a missing "score" entry, is swallowed and ends the method.
     * Views not yet filled keep their previous content.
     */
    public void initData(HashMap rateInfoBean) {
        try {
            // Starts as an empty list; if "rate" is missing or not a map, the inner catch keeps
            // this value, while a rate map without "rateList" leaves null, which the check further
            // down handles.
            ArrayList<HashMap> rateInfoList = new ArrayList<>();
            try {
                HashMap rateMap = (HashMap) rateInfoBean.get("rate");
                rateInfoList = (ArrayList<HashMap>) rateMap.get("rateList");
            } catch (Exception e) {
            }


            // The count shows 0 when "rate" is absent; a rate map that lacks "totalCount" makes
            // the text show null.
            totalCount.setText("\u5b9d\u8d1d\u8bc4\u8bba(" + (rateInfoBean.get("rate") == null ? 0 : ((HashMap) rateInfoBean.get("rate")).get("totalCount")) + ")");
            Glide.with(getContext()).load(String.valueOf(rateInfoBean.get("shopIcon"))).into(shopIcon);
            // A missing shop link leaves shopUrl empty, so gotoShop shows the failure toast.
            shopName.setText(String.valueOf(rateInfoBean.get("shopName")));
            shopUrl=rateInfoBean.get("shopUrl") == null ? "" : String.valueOf(rateInfoBean.get("shopUrl"));
            // A shorter list fills only the leading views: two values set score_1 and score_2 and
            // leave score_3 as it was.
            ArrayList scoreList = (ArrayList) rateInfoBean.get("score");
            if (scoreList.size() > 0) {
                score_1.setText(String.valueOf(scoreList.get(0)));
            }
            if (scoreList.size() > 1) {
                score_2.setText(String.valueOf(scoreList.get(1)));
            }
            if (scoreList.size() > 2) {
                score_3.setText(String.valueOf(scoreList.get(2)));
            }

            if (rateInfoList != null && rateInfoList.size() > 0) {
                //评论内容
                HashMap rateInfoListOne = rateInfoList.get(0);
                pinglun_content.setText(String.valueOf(rateInfoListOne.get("content")));
                time_goodinfo.setText(String.valueOf(rateInfoListOne.get("dateTime")) + "  " +
                        String.valueOf(rateInfoListOne.get("skuInfo")));
                // The avatar URL is "http:" followed by headPic as stored; the empty LazyHeaders
                // adds no extra request headers.
                GlideUrl glideUrl = new GlideUrl("http:" + String.valueOf(rateInfoListOne.get("headPic")),
                        new LazyHeaders.Builder()
                                .build());
                // The corner radius is 16 dp converted to pixels for the current screen;
                // DiskCacheStrategy.RESOURCE keeps the transformed image on disk.
                RequestOptions userLogoOptions = RequestOptions.bitmapTransform(
                        new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false); //启用内存缓存
                userLogoOptions = userLogoOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));

                Glide.with(getContext()).load(glideUrl).apply(userLogoOptions).into(user_logo);
                userName.setText(String.valueOf(rateInfoListOne.get("userName")));

                // Each image entry gets the same "http:" prefix, and a null "images" value gives
                // an empty grid.
                ArrayList<String> photosDataList = new ArrayList<>();
                ArrayList images = (ArrayList) rateInfoListOne.get("images");
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        photosDataList.add("http:" + images.get(i));
                    }
                }
                // Runs only when a first review exists, so with no reviews the grid keeps whatever
                // it held.
                shopcomment_layout_nine_grid.setUrlList(photosDataList);
            }
        } catch (Exception e) {
        }
    }
    @OnClick(R.id.gotoShop)
    public void gotoShop(){
        // Returns at once whenever ClickUtils.isFastClick() is false, before the 1000 ms check and
        // without updating the timestamp.
        if (!ClickUtils.isFastClick()) return;
        long currentTime = System.currentTimeMillis();
        // Example: an accepted tap at 5000 ms sets mLastClickTime to 5000, so a tap at 5800 is
        // ignored and one at 6100 passes.
        if ((currentTime - mLastClickTime) > 1000) {
            mLastClickTime = currentTime;
            if(!TextUtils.isEmpty(shopUrl)){
                // Types 21, 31 and any other code match no case, so the tap ends with no page and
                // no toast.
                switch (type) {
                    case 11:
                    case 12:
                        if(TextUtils.isEmpty(shopUrl)){
                            ToastUtils.showCenter(getContext(),"\u5e97\u94fa\u5730\u5740\u83b7\u53d6\u5931\u8d25");
                        }else{
                            Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                            intent.putExtra("url", shopUrl);
                            startActivity(intent);

                        }
                         break;

                }
            }else{
                ToastUtils.showCenter(getContext(),"\u83b7\u53d6\u5e97\u94fa\u5730\u5740\u5931\u8d25");
            }

        }



    }
    @OnClick(R.id.lookcomment)
    public void lookcomment(){
        long currentTime = System.currentTimeMillis();
        if ((currentTime - mLastClickTime) > 1000) {
            mLastClickTime = currentTime;
            if(!TextUtils.isEmpty(origin_id)) {
                // The URL is built the same way whatever platform type is set.
                String url="https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId="+origin_id;
                Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    }
}
