/*
 * Reuses the parent screen's onCreate and showDetail and replaces only showOwnParts. Instead of
 * appending detail images, it reveals the pdd_shop_layout block, sets the platform logo in two
 * places, and fills the shop name, the icon and up to three scores from the detail map. It then
 * hands back a plain ShopCommentFragment, which the parent commits and feeds. The gotoShop button
 * forwards to the parent's gotoShopGoods, which opens shopUrl in the web page screen.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Goods detail of a PDD item: ShopTaobaoInfoactivity's screen, showing the shop name, icon and
 * scores itself and hosting the plain comment part, without detail images.
 */
public class ShopPddInfoactivity extends ShopTaobaoInfoactivity {
    @BindView(R.id.shopcomment_from_logo)
    ImageView shopcomment_from_logo;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.shopIcon)
    ImageView shopIcon;
    @BindView(R.id.score_1)
    TextView score_1;
    @BindView(R.id.score_2)
    TextView score_2;
    @BindView(R.id.score_3)
    TextView score_3;
    @BindView(R.id.score_1_txt)
    TextView score_1_txt;
    @BindView(R.id.rl_score1)
    RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    RelativeLayout rl_score3;
    @BindView(R.id.score_2_txt)
    TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    TextView score_3_txt;
    @BindView(R.id.form_shop_icon_img)
    ImageView form_shop_icon_img;
    @BindView(R.id.gotoShop)
    TextView gotoShop;

    @Override
    ShopCommentFragment showOwnParts(HashMap detail) {
        findViewById(R.id.pdd_shop_layout).setVisibility(View.VISIBLE);
        shopcomment_from_logo.setImageResource(logo(type));
        form_shop_icon_img.setImageResource(logo(type));
        shopName.setText(String.valueOf(detail.get("shopName")));
        Glide.with(this).load(String.valueOf(detail.get("shopIcon"))).into(shopIcon);
        // The "score" entry must be a list. The loop stops at the shorter of it and the three
        // views: two scores fill score_1 and score_2 and leave score_3 as it was, while five
        // scores fill all three and drop the rest.
        ArrayList score = (ArrayList) detail.get("score");
        TextView[] scores = {score_1, score_2, score_3};
        for (int i = 0; i < score.size() && i < scores.length; i++) {
            scores[i].setText(String.valueOf(score.get(i)));
        }
        // The caller commits this fragment into pinlun_layout and only then gives it the origin
        // id, the logo and the detail map.
        return new ShopCommentFragment();
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop(View view) {
        // shopUrl is filled by showDetail, so before the detail arrives this opens the web screen
        // with "".
        gotoShopGoods(view);
    }
}
