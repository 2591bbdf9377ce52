/*
 * Binds the item detail activity's views. The constructor looks up each required view under a root
 * view, writes it into an activity field, and attaches seven click listeners that forward to
 * activity methods. The one-argument constructor searches the activity's whole window, so the
 * layout must already be set. unbind clears the field references, detaches every listener in one
 * pass, and throws if called again.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.banner.Banner;

public class ShopTaobaoInfoactivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views. It is nulled on unbind so that a repeated unbind can be
     * rejected.
     */
    private ShopTaobaoInfoactivity target;

    /**
     * The seven views given click listeners. They are held here so unbind can remove each
     * listener, since several of them, such as the home and back layouts, have no activity field
     * of their own.
     */
    private View view2131693162;
    private View view2131693154;
    private View view2131691582;
    private View view2131691580;
    private View view2131693163;
    private View view2131693157;
    private View view2131693165;

    @UiThread
    public ShopTaobaoInfoactivity_ViewBinding(ShopTaobaoInfoactivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopTaobaoInfoactivity_ViewBinding(final ShopTaobaoInfoactivity target, View source) {
        this.target = target;

        View view;
        target.good_from_logo = Utils.findRequiredViewAsType(source, R.id.good_from_logo, "field 'good_from_logo'", ImageView.class);
        target.shopinfo_tablayout = Utils.findRequiredViewAsType(source, R.id.shopinfo_tablayout, "field 'shopinfo_tablayout'", TabLayout.class);
        // The layout element must be the app's own Banner type or a subclass of it, or the cast
        // inside the lookup fails.
        target.shopinfo_banner = Utils.findRequiredViewAsType(source, R.id.shopinfo_banner, "field 'shopinfo_banner'", Banner.class);
        target.superTitleLayout = Utils.findRequiredViewAsType(source, R.id.superTitleLayout, "field 'superTitleLayout'", RelativeLayout.class);
        target.shopinfo_scrollView = Utils.findRequiredViewAsType(source, R.id.shopinfo_scrollView, "field 'shopinfo_scrollView'", NestedScrollView.class);
        target.gotoTop_btn = Utils.findRequiredViewAsType(source, R.id.gotoTop_btn, "field 'gotoTop_btn'", FloatingActionButton.class);
        target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
        target.shopinfo_jiage_x = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x, "field 'shopinfo_jiage_x'", TextView.class);
        target.shopinfo_jiage_x_yang = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_yang, "field 'shopinfo_jiage_x_yang'", TextView.class);
        target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
        target.shopinfo_jiage_y = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_y, "field 'shopinfo_jiage_y'", TextView.class);
        target.shopinfo_yhq_num = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num, "field 'shopinfo_yhq_num'", TextView.class);
        target.shopinfo_yhq_num_1 = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num_1, "field 'shopinfo_yhq_num_1'", TextView.class);
        // The field name rightTextLayout differs from the id right_text_layout. The description
        // names the field, so error messages point to the Java side.
        target.rightTextLayout = Utils.findRequiredViewAsType(source, R.id.right_text_layout, "field 'rightTextLayout'", LinearLayout.class);
        target.titleBar_close = Utils.findRequiredViewAsType(source, R.id.titleBar_close, "field 'titleBar_close'", LinearLayout.class);
        target.titleBar_close_btn = Utils.findRequiredViewAsType(source, R.id.titleBar_close_btn, "field 'titleBar_close_btn'", ImageView.class);
        target.coupon_at_time = Utils.findRequiredViewAsType(source, R.id.coupon_at_time, "field 'coupon_at_time'", TextView.class);
        target.coupon_at_time_1 = Utils.findRequiredViewAsType(source, R.id.coupon_at_time_1, "field 'coupon_at_time_1'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.shengjizhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan, "field 'shengjizhuan'", TextView.class);
        target.shengjizhuan_zhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_zhuan, "field 'shengjizhuan_zhuan'", TextView.class);
        target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
        target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
        target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
        target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
        target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);
        target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
        target.copy_bu = Utils.findRequiredViewAsType(source, R.id.copy_bu, "field 'copy_bu'", TextView.class);
        target.yugushouyi_layout = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout, "field 'yugushouyi_layout'", RelativeLayout.class);
        // shegnjiyunyingshang is both a field and a click target. It is found once as a View and
        // then cast, and the same view is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang' and method 'shegnjiyunyingshang'");
        target.shegnjiyunyingshang = Utils.castView(view, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang'", TextView.class);
        view2131693162 = view;
        // Debouncing drops a click that arrives before clicks are re-enabled on the main thread,
        // so one quick double tap triggers the handler once. The listener captures target, which
        // unbind must release.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shegnjiyunyingshang();
            }
        });
        target.left_row_layout = Utils.findRequiredViewAsType(source, R.id.left_row_layout, "field 'left_row_layout'", LinearLayout.class);
        target.yujishouyi_layout_bg = Utils.findRequiredViewAsType(source, R.id.yujishouyi_layout_bg, "field 'yujishouyi_layout_bg'", LinearLayout.class);
        target.yujishouyi_gone = Utils.findRequiredViewAsType(source, R.id.yujishouyi_gone, "field 'yujishouyi_gone'", TextView.class);
        target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
        target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
        target.baobei_content = Utils.findRequiredViewAsType(source, R.id.baobei_content, "field 'baobei_content'", LinearLayout.class);
        // The id onGetYhqLayout, the field ongetyhqlayout and the handler startApp all have
        // different names. Renaming one of them means updating this lookup and its description.
        view = Utils.findRequiredView(source, R.id.onGetYhqLayout, "field 'ongetyhqlayout' and method 'startApp'");
        target.ongetyhqlayout = Utils.castView(view, R.id.onGetYhqLayout, "field 'ongetyhqlayout'", LinearLayout.class);
        view2131693154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startApp();
            }
        });
        target.noquna_txt = Utils.findRequiredViewAsType(source, R.id.noquna_txt, "field 'noquna_txt'", TextView.class);
        target.noquna_txt_1 = Utils.findRequiredViewAsType(source, R.id.noquna_txt_1, "field 'noquna_txt_1'", TextView.class);
        target.pl_webView_layout = Utils.findRequiredViewAsType(source, R.id.pl_webView_layout, "field 'pl_webView_layout'", LinearLayout.class);
        target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        target.titleBar_title = Utils.findRequiredViewAsType(source, R.id.titleBar_title, "field 'titleBar_title'", TextView.class);
        // Like rightTextLayout, the field name does not follow the id right_text.
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.shengjizhuan_icon_img = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_icon_img, "field 'shengjizhuan_icon_img'", ImageView.class);
        target.righ_row_shengji = Utils.findRequiredViewAsType(source, R.id.righ_row_shengji, "field 'righ_row_shengji'", ImageView.class);
        target.youhuaquan_layout_1 = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout_1, "field 'youhuaquan_layout_1'", LinearLayout.class);
        target.youhuaquan_layout = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout, "field 'youhuaquan_layout'", LinearLayout.class);
        // share_layout is stored as a field and also routes clicks to shareOnClick.
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'shareOnClick'");
        target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        view2131691582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareOnClick();
            }
        });
        target.new_share_zhuan_layout = Utils.findRequiredViewAsType(source, R.id.new_share_zhuan_layout, "field 'new_share_zhuan_layout'", LinearLayout.class);
        target.share_zhuan_new = Utils.findRequiredViewAsType(source, R.id.share_zhuan_new, "field 'share_zhuan_new'", TextView.class);
        target.momeny_txt_1_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1_yang, "field 'momeny_txt_1_yang'", TextView.class);
        target.momeny_txt_1 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1, "field 'momeny_txt_1'", TextView.class);
        target.momeny_jia = Utils.findRequiredViewAsType(source, R.id.momeny_jia, "field 'momeny_jia'", TextView.class);
        target.momeny_txt_2_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2_yang, "field 'momeny_txt_2_yang'", TextView.class);
        target.momeny_txt_2 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2, "field 'momeny_txt_2'", TextView.class);
        target.description_title_txt = Utils.findRequiredViewAsType(source, R.id.description_title_txt, "field 'description_title_txt'", TextView.class);
        target.pinlun_layout = Utils.findRequiredViewAsType(source, R.id.pinlun_layout, "field 'pinlun_layout'", RelativeLayout.class);
        target.sale_num_layout = Utils.findRequiredViewAsType(source, R.id.sale_num_layout, "field 'sale_num_layout'", LinearLayout.class);
        target.sale_num_txt = Utils.findRequiredViewAsType(source, R.id.sale_num_txt, "field 'sale_num_txt'", TextView.class);
        target.goods_name_layout = Utils.findRequiredViewAsType(source, R.id.goods_name_layout, "field 'goods_name_layout'", LinearLayout.class);
        target.quanhou_tishi_txt = Utils.findRequiredViewAsType(source, R.id.quanhou_tishi_txt, "field 'quanhou_tishi_txt'", TextView.class);
        // gotoshopgoods_list has only a handler and no field, so view2131693157 is the sole
        // reference used to unbind it.
        view = Utils.findRequiredView(source, R.id.gotoshopgoods_list, "method 'gotoShopGoods'");
        view2131693157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, this one passes the clicked view through, so
                // gotoShopGoods must accept a View argument.
                target.gotoShopGoods(p0);
            }
        });
        // The collection layout is a click target only. Its image and text children are bound
        // separately as _colletion_img and _colletion_txt.
        view = Utils.findRequiredView(source, R.id._colletion_layout, "method '_colletion_layout'");
        view2131691580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target._colletion_layout();
            }
        });
        // The home and back layouts are handler-only targets, so nothing on the activity refers to
        // them after binding.
        view = Utils.findRequiredView(source, R.id.home_layout, "method 'gohome'");
        view2131693165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gohome();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
        view2131693163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopTaobaoInfoactivity target = this.target;
        // The first call nulls target, so a second call fails here instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity stop holding its views once the binding is
        // released.
        target.good_from_logo = null;
        target.shopinfo_tablayout = null;
        target.shopinfo_banner = null;
        target.superTitleLayout = null;
        target.shopinfo_scrollView = null;
        target.gotoTop_btn = null;
        target.volume = null;
        target.shopinfo_jiage_x = null;
        target.shopinfo_jiage_x_yang = null;
        target.yujishouyi = null;
        target.shopinfo_jiage_y = null;
        target.shopinfo_yhq_num = null;
        target.shopinfo_yhq_num_1 = null;
        target.rightTextLayout = null;
        target.titleBar_close = null;
        target.titleBar_close_btn = null;
        target.coupon_at_time = null;
        target.coupon_at_time_1 = null;
        target.description = null;
        target.shengjizhuan = null;
        target.shengjizhuan_zhuan = null;
        target.rl_shengji = null;
        target.share_zhuan = null;
        target.zigou_zhuan = null;
        target.shops_down_layout = null;
        target.goodName = null;
        target.purchase_btn = null;
        target.back_icon = null;
        target.copy_bu = null;
        target.yugushouyi_layout = null;
        target.shegnjiyunyingshang = null;
        target.left_row_layout = null;
        target.yujishouyi_layout_bg = null;
        target.yujishouyi_gone = null;
        target._colletion_img = null;
        target._colletion_txt = null;
        target.baobei_content = null;
        target.ongetyhqlayout = null;
        target.noquna_txt = null;
        target.noquna_txt_1 = null;
        target.pl_webView_layout = null;
        target.titleBar_back = null;
        target.titleBar_title = null;
        target.rightText = null;
        target.shengjizhuan_icon_img = null;
        target.righ_row_shengji = null;
        target.youhuaquan_layout_1 = null;
        target.youhuaquan_layout = null;
        target.share_layout = null;
        target.new_share_zhuan_layout = null;
        target.share_zhuan_new = null;
        target.momeny_txt_1_yang = null;
        target.momeny_txt_1 = null;
        target.momeny_jia = null;
        target.momeny_txt_2_yang = null;
        target.momeny_txt_2 = null;
        target.description_title_txt = null;
        target.pinlun_layout = null;
        target.sale_num_layout = null;
        target.sale_num_txt = null;
        target.goods_name_layout = null;
        target.quanhou_tishi_txt = null;

        // Each stored view is non-null at this point, because the constructor would have thrown
        // before any binding existed. The listeners are independent, so the order they are
        // detached in does not matter.
        view2131693162.setOnClickListener(null);
        view2131693162 = null;
        view2131693154.setOnClickListener(null);
        view2131693154 = null;
        view2131691582.setOnClickListener(null);
        view2131691582 = null;
        view2131693157.setOnClickListener(null);
        view2131693157 = null;
        view2131691580.setOnClickListener(null);
        view2131691580 = null;
        view2131693165.setOnClickListener(null);
        view2131693165 = null;
        view2131693163.setOnClickListener(null);
        view2131693163 = null;
    }
}
