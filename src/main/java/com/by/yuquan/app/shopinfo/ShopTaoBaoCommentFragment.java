/*
 * Extends the comment part, and each override first runs the parent's work, then adds its own.
 * initShopLogo also puts the shared platform logo next to the shop name. initData switches two
 * pairs of panels: the "no comment" panel against the comment list, and the "no score" panel
 * against the shop scores.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ShopCommentFragment for Taobao goods: a panel stands in for an empty comment list or empty shop
 * scores, and the platform logo also shows beside the shop name.
 */
public class ShopTaoBaoCommentFragment extends ShopCommentFragment {
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.ll_no_pl_detail)
    public LinearLayout ll_no_pl_detail;
    @BindView(R.id.ll_ok_pl_detail)
    public LinearLayout ll_ok_pl_detail;
    @BindView(R.id.ll_no_dp_detail)
    public LinearLayout ll_no_dp_detail;
    @BindView(R.id.ll_ok_dp_detail)
    public LinearLayout ll_ok_dp_detail;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;

    @Override
    public void initShopLogo(int from) {
        super.initShopLogo(from);
        form_shop_icon_img.setImageResource(ShopTaobaoInfoactivity.logo(from));
    }

    @Override
    public void initData(HashMap rateInfoBean) {
        super.initData(rateInfoBean);
        // There are no comments when "rate" is absent or JSON null (HttpUtils turns JSON null into
        // null), or when its "rateList" is empty. A present "rate" must be a map holding a list.
        boolean noComment = rateInfoBean.get("rate") == null || ((ArrayList) ((HashMap) rateInfoBean.get("rate")).get("rateList")).isEmpty();
        ll_no_pl_detail.setVisibility(noComment ? View.VISIBLE : View.GONE);
        ll_ok_pl_detail.setVisibility(noComment ? View.GONE : View.VISIBLE);
        // "score" must be present as a list; an empty list shows the no-score panel and hides the
        // score panel.
        boolean noScore = ((ArrayList) rateInfoBean.get("score")).isEmpty();
        ll_no_dp_detail.setVisibility(noScore ? View.VISIBLE : View.GONE);
        ll_ok_dp_detail.setVisibility(noScore ? View.GONE : View.VISIBLE);
    }
}
