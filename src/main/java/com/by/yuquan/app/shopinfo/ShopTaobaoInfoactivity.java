/*
 * Builds the first view from the serializable "good" map of the launching intent, reading each
 * value through value(). It then asks the server for the goods detail by origin id and type. On
 * code "0", showDetail fills the banner, description, shop address and collected state. It then
 * takes the comment fragment from showOwnParts, which the subclass overrides, commits it into
 * pinlun_layout and feeds it the same detail. Tabs scroll to the banner, the comment part or the
 * description, and the buttons open the coupon, share, collection, shop page, upgrade page and
 * home screens.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.StringUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Goods detail of a Taobao or Tmall item: the values of the intent's "good" map, then the detail
 * from the server (pictures, description, detail images and the comment part). ShopPddInfoactivity
 * shows PDD goods on the same layout.
 */
public class ShopTaobaoInfoactivity extends BaseActivity {
    @BindView(R.id.good_from_logo)
    ImageView good_from_logo;
    @BindView(R.id.shopinfo_tablayout)
    TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    Banner shopinfo_banner;
    @BindView(R.id.superTitleLayout)
    RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    FloatingActionButton gotoTop_btn;
    @BindView(R.id.volume)
    TextView volume;
    @BindView(R.id.shopinfo_jiage_x)
    TextView shopinfo_jiage_x;
    @BindView(R.id.shopinfo_jiage_x_yang)
    TextView shopinfo_jiage_x_yang;
    @BindView(R.id.yujishouyi)
    TextView yujishouyi;
    @BindView(R.id.shopinfo_jiage_y)
    TextView shopinfo_jiage_y;
    @BindView(R.id.shopinfo_yhq_num)
    TextView shopinfo_yhq_num;
    @BindView(R.id.shopinfo_yhq_num_1)
    TextView shopinfo_yhq_num_1;
    @BindView(R.id.right_text_layout)
    LinearLayout rightTextLayout;
    @BindView(R.id.titleBar_close)
    LinearLayout titleBar_close;
    @BindView(R.id.titleBar_close_btn)
    ImageView titleBar_close_btn;
    @BindView(R.id.coupon_at_time)
    TextView coupon_at_time;
    @BindView(R.id.coupon_at_time_1)
    TextView coupon_at_time_1;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.shengjizhuan)
    TextView shengjizhuan;
    @BindView(R.id.shengjizhuan_zhuan)
    TextView shengjizhuan_zhuan;
    @BindView(R.id.rl_shengji)
    RelativeLayout rl_shengji;
    @BindView(R.id.share_zhuan)
    TextView share_zhuan;
    @BindView(R.id.zigou_zhuan)
    TextView zigou_zhuan;
    @BindView(R.id.shops_down_layout)
    LinearLayout shops_down_layout;
    @BindView(R.id.goodName)
    TextView goodName;
    @BindView(R.id.purchase_btn)
    LinearLayout purchase_btn;
    @BindView(R.id.back_icon)
    ImageView back_icon;
    @BindView(R.id.copy_bu)
    TextView copy_bu;
    @BindView(R.id.yugushouyi_layout)
    RelativeLayout yugushouyi_layout;
    @BindView(R.id.shegnjiyunyingshang)
    TextView shegnjiyunyingshang;
    @BindView(R.id.left_row_layout)
    LinearLayout left_row_layout;
    @BindView(R.id.yujishouyi_layout_bg)
    LinearLayout yujishouyi_layout_bg;
    @BindView(R.id.yujishouyi_gone)
    TextView yujishouyi_gone;
    @BindView(R.id._colletion_img)
    ImageView _colletion_img;
    @BindView(R.id._colletion_txt)
    TextView _colletion_txt;
    @BindView(R.id.baobei_content)
    LinearLayout baobei_content;
    @BindView(R.id.onGetYhqLayout)
    LinearLayout ongetyhqlayout;
    @BindView(R.id.noquna_txt)
    TextView noquna_txt;
    @BindView(R.id.noquna_txt_1)
    TextView noquna_txt_1;
    @BindView(R.id.pl_webView_layout)
    LinearLayout pl_webView_layout;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.shengjizhuan_icon_img)
    ImageView shengjizhuan_icon_img;
    @BindView(R.id.righ_row_shengji)
    ImageView righ_row_shengji;
    @BindView(R.id.youhuaquan_layout_1)
    LinearLayout youhuaquan_layout_1;
    @BindView(R.id.youhuaquan_layout)
    LinearLayout youhuaquan_layout;
    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.new_share_zhuan_layout)
    LinearLayout new_share_zhuan_layout;
    @BindView(R.id.share_zhuan_new)
    TextView share_zhuan_new;
    @BindView(R.id.momeny_txt_1_yang)
    TextView momeny_txt_1_yang;
    @BindView(R.id.momeny_txt_1)
    TextView momeny_txt_1;
    @BindView(R.id.momeny_jia)
    TextView momeny_jia;
    @BindView(R.id.momeny_txt_2_yang)
    TextView momeny_txt_2_yang;
    @BindView(R.id.momeny_txt_2)
    TextView momeny_txt_2;
    @BindView(R.id.description_title_txt)
    TextView description_title_txt;
    @BindView(R.id.pinlun_layout)
    RelativeLayout pinlun_layout;
    @BindView(R.id.sale_num_layout)
    LinearLayout sale_num_layout;
    @BindView(R.id.sale_num_txt)
    TextView sale_num_txt;
    @BindView(R.id.goods_name_layout)
    LinearLayout goods_name_layout;
    @BindView(R.id.quanhou_tishi_txt)
    TextView quanhou_tishi_txt;

    /**
     * Set once in onCreate from the intent. Every value() call and shareOnClick read it, so it
     * must be set before any of them run.
     */
    HashMap good;
    /**
     * Parsed from the "type" entry and shared with the subclass; it picks the logo and the app
     * package that startApp targets.
     */
    int type;
    /**
     * Stays "" until showDetail stores the detail's shop address.
     */
    String shopUrl = "";
    /**
     * Replaced by the detail's image list; until then, share sends an empty list.
     */
    ArrayList images = new ArrayList();
    /**
     * Created with the activity on the main thread, so posted work runs there. The server
     * callbacks arrive on HttpUtils' worker thread and post through this handler before touching
     * views.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopinfoactivity_layout);
        // Binding must come before any use of the @BindView fields below.
        unbinder = ButterKnife.bind(this);
        good = (HashMap) getIntent().getSerializableExtra("good");
        // The "type" entry must be present and numeric: a missing entry reads as "null", and
        // parseInt throws on it.
        type = Integer.parseInt(value("type"));
        good_from_logo.setImageResource(logo(type));
        goodName.setText(value("title"));
        shopinfo_jiage_x.setText(value("coupon_price"));
        shopinfo_jiage_y.setText(getString(R.string.shop_price_old, value("price")));
        volume.setText(value("volume"));
        String coupon = value("coupon_money");
        if (StringUtils.isEmpty(coupon)) {
            youhuaquan_layout.setVisibility(View.GONE);
            youhuaquan_layout_1.setVisibility(View.GONE);
            noquna_txt.setVisibility(View.VISIBLE);
            noquna_txt_1.setVisibility(View.VISIBLE);
        } else {
            // Both coupon areas show the same texts; the second copies the first so they can't
            // differ.
            shopinfo_yhq_num.setText(getString(R.string.shop_coupon, coupon));
            shopinfo_yhq_num_1.setText(shopinfo_yhq_num.getText());
            coupon_at_time.setText(getString(R.string.shop_coupon_time, value("coupon_start_time"), value("coupon_end_time")));
            coupon_at_time_1.setText(coupon_at_time.getText());
            momeny_txt_1.setText(value("coupon_price"));
            momeny_txt_2.setText(coupon);
        }
        String commission = value("commission");
        // One commission amount fills four texts: the estimate, the self-purchase text, the share
        // text and its copy in the new share layout.
        if (StringUtils.isEmpty(commission)) {
            yugushouyi_layout.setVisibility(View.GONE);
        } else {
            yujishouyi.setText(getString(R.string.shop_money, commission));
            zigou_zhuan.setText(getString(R.string.shop_zigou, commission));
            share_zhuan.setText(getString(R.string.shop_share, commission));
            share_zhuan_new.setText(share_zhuan.getText());
        }
        String upgrade = value("upgrade_commission");
        if (StringUtils.isEmpty(upgrade)) {
            rl_shengji.setVisibility(View.GONE);
        } else {
            shengjizhuan_zhuan.setText(getString(R.string.shop_money, upgrade));
        }
        shopinfo_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The array order must match the tab order (0 banner, 1 comments, 2 description),
                // and the tab layout may hold at most three tabs, or the index runs past the
                // array.
                View[] parts = {shopinfo_banner, pinlun_layout, description_title_txt};
                shopinfo_scrollView.scrollTo(0, parts[tab.getPosition()].getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again scrolls back to its part.
                onTabSelected(tab);
            }
        });
        // Both buttons go to onClick, which tells them apart.
        gotoTop_btn.setOnClickListener(this);
        copy_bu.setOnClickListener(this);
        MySelfService.getInstance(this).getGoodsDetail(value("origin_id"), value("type"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                handler.post(() -> {
                    // The code is compared as text, so a numeric 0 and a string "0" both count as
                    // success: String.valueOf(0) is "0".
                    if ("0".equals(String.valueOf(result.get("code")))) {
                        showDetail((HashMap) result.get("data"));
                    } else {
                        ToastUtils.showCenter(ShopTaobaoInfoactivity.this, String.valueOf(result.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap result) {
            }
        }, this));
    }

    /**
     * A missing key or a JSON null yields the text "null", never a null String.
     */
    String value(String key) {
        return String.valueOf(good.get(key));
    }

    /**
     * The platform logo for a type code (11 Taobao, 12 Tmall, 21 JD, 31 PDD, 41 VIP).
     */
    static int logo(int type) {
        switch (type) {
            case 12:
                return R.mipmap.tianmao_icon;
            case 21:
                return R.mipmap.jidong_icon;
            case 31:
                return R.mipmap.pinduoduo_icon;
            case 41:
                return R.mipmap.wph_icon;
            default:
                return R.mipmap.taobao_icon;
        }
    }

    void showDetail(HashMap detail) {
        // "images" must be a list; the banner and the share screen get this same list.
        images = (ArrayList) detail.get("images");
        shopinfo_banner.setImages(images);
        description.setText(String.valueOf(detail.get("description")));
        shopUrl = String.valueOf(detail.get("shopUrl"));
        // Boolean.TRUE.equals counts a missing or non-boolean "collected" as not collected.
        showCollected(Boolean.TRUE.equals(detail.get("collected")));
        ShopCommentFragment comments = showOwnParts(detail);
        // replace drops any fragment hosted before. Running the transaction at once attaches the
        // fragment before setOrigin_id, initShopLogo and initData are called on it below, so this
        // order must stay.
        getSupportFragmentManager().beginTransaction().replace(R.id.pinlun_layout, comments).commitNowAllowingStateLoss();
        comments.setOrigin_id(value("origin_id"));
        comments.initShopLogo(type);
        comments.initData(detail);
    }

    /**
     * Fills what only this screen shows and returns the comment part to host: here the detail
     * images and the Taobao comment part.
     */
    ShopCommentFragment showOwnParts(HashMap detail) {
        // Each address becomes a new ImageView appended to baobei_content. setAdjustViewBounds
        // keeps the picture's aspect ratio as Glide fills it. "desc_images" must be a list.
        for (Object url : (ArrayList) detail.get("desc_images")) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            baobei_content.addView(image);
            Glide.with(this).load(String.valueOf(url)).into(image);
        }
        return new ShopTaoBaoCommentFragment();
    }

    void showCollected(boolean collected) {
        _colletion_img.setImageResource(collected ? R.drawable.shop_collected : R.drawable.shop_collect);
        _colletion_txt.setText(collected ? R.string.shop_collected : R.string.shop_collect);
    }

    void openWeb(String url) {
        Intent intent = new Intent(this, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Opens the coupon address in the platform's app when one can show it, else in the web page
     * screen.
     */
    @OnClick(R.id.onGetYhqLayout)
    public void startApp() {
        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse(value("coupon_url")));
        // Type 31 picks one app package and every other type picks the other. resolveActivity
        // returns null when that app isn't installed or can't take the address, and the web page
        // screen opens instead.
        app.setPackage(type == 31 ? "com.xunmeng.pinduoduo" : "com.taobao.taobao");
        if (app.resolveActivity(getPackageManager()) != null) {
            startActivity(app);
        } else {
            openWeb(value("coupon_url"));
        }
    }

    @OnClick(R.id.share_layout)
    public void shareOnClick() {
        // Copying the map lets "images" be added for the share screen without changing good
        // itself.
        HashMap map = new HashMap(good);
        map.put("images", images);
        Intent intent = new Intent(this, ShareActivityV3_2.class);
        intent.putExtra("good", map);
        startActivity(intent);
    }

    @OnClick(R.id._colletion_layout)
    public void _colletion_layout() {
        MySelfService.getInstance(this).collect(value("origin_id"), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                handler.post(() -> {
                    if ("0".equals(String.valueOf(result.get("code")))) {
                        // The new state comes from the server's answer, so the icon follows what
                        // the server recorded, not a local toggle.
                        showCollected(Boolean.TRUE.equals(((HashMap) result.get("data")).get("collected")));
                    } else {
                        ToastUtils.showCenter(ShopTaobaoInfoactivity.this, String.valueOf(result.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap result) {
            }
        }, this));
    }

    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        openWeb(shopUrl);
    }

    public void copyDes() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("description", description.getText()));
        ToastUtils.showCenter(this, getString(R.string.shop_copied));
    }

    @OnClick(R.id.shegnjiyunyingshang)
    public void shegnjiyunyingshang() {
        AutoTitleWebViewActivity1.openH5(this, "upgrade");
    }

    @OnClick(R.id.home_layout)
    public void gohome() {
        Intent intent = new Intent(this, MySettingMainActivity.class);
        // If the settings screen is already in the task, the activities above it are cleared
        // instead of a new copy being stacked, and this screen then finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.back_layout)
    public void onBackClick() {
        finish();
    }

    /**
     * The top button and the copy button.
     */
    @Override
    public void onClick(View v) {
        // Only the top button and the copy button are registered in onCreate, so any other view is
        // treated as the copy button.
        if (v == gotoTop_btn) {
            shopinfo_scrollView.scrollTo(0, 0);
        } else {
            copyDes();
        }
    }
}
