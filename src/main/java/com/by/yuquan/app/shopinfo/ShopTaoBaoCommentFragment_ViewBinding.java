/*
 * Finds each view the comment fragment's layout needs under a given root view, stores it in a
 * fragment field, and attaches two click listeners that call back into the fragment. The
 * constructor fills everything in one pass. After that the fragment reaches these views only
 * through its fields. unbind reverses the work by nulling each field set here and detaching both
 * listeners, and the binding can be unbound only once.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;

public class ShopTaoBaoCommentFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It is set to null by unbind, and that null is how a second
     * unbind call is detected.
     */
    private ShopTaoBaoCommentFragment target;

    /**
     * Views that carry a click listener. They are kept so unbind can detach the listener even
     * after the fragment's own fields are cleared.
     */
    private View view2131689973;
    private View view2131691452;

    @UiThread
    public ShopTaoBaoCommentFragment_ViewBinding(final ShopTaoBaoCommentFragment target, View source) {
        this.target = target;

        // Holds each view that also gets a click listener while it is cast and wired.
        View view;
        target.shopcomment_layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.shopcomment_layout_nine_grid, "field 'shopcomment_layout_nine_grid'", MyNineGridLayout.class);
        target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
        target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
        target.time_goodinfo = Utils.findRequiredViewAsType(source, R.id.time_goodinfo, "field 'time_goodinfo'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.pinglun_content = Utils.findRequiredViewAsType(source, R.id.pinglun_content, "field 'pinglun_content'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
        target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shopIcon, "field 'shopIcon'", ImageView.class);
        target.score_1 = Utils.findRequiredViewAsType(source, R.id.score_1, "field 'score_1'", TextView.class);
        target.score_2 = Utils.findRequiredViewAsType(source, R.id.score_2, "field 'score_2'", TextView.class);
        target.score_3 = Utils.findRequiredViewAsType(source, R.id.score_3, "field 'score_3'", TextView.class);
        target.rl_score1 = Utils.findRequiredViewAsType(source, R.id.rl_score1, "field 'rl_score1'", RelativeLayout.class);
        target.rl_score2 = Utils.findRequiredViewAsType(source, R.id.rl_score2, "field 'rl_score2'", RelativeLayout.class);
        target.rl_score3 = Utils.findRequiredViewAsType(source, R.id.rl_score3, "field 'rl_score3'", RelativeLayout.class);
        target.score_1_txt = Utils.findRequiredViewAsType(source, R.id.score_1_txt, "field 'score_1_txt'", TextView.class);
        target.score_2_txt = Utils.findRequiredViewAsType(source, R.id.score_2_txt, "field 'score_2_txt'", TextView.class);
        target.score_3_txt = Utils.findRequiredViewAsType(source, R.id.score_3_txt, "field 'score_3_txt'", TextView.class);
        // gotoShop is both a field and a click target, so it is looked up once as a plain View and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.gotoShop, "field 'gotoShop' and method 'gotoShop'");
        target.gotoShop = Utils.castView(view, R.id.gotoShop, "field 'gotoShop'", TextView.class);
        view2131689973 = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled on the
        // main thread, so a fast double tap calls gotoShop once. The anonymous listener captures
        // target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoShop();
            }
        });
        target.shopcomment_from_logo = Utils.findRequiredViewAsType(source, R.id.shopcomment_from_logo, "field 'shopcomment_from_logo'", ImageView.class);
        target.ll_no_pl_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_pl_detail, "field 'll_no_pl_detail'", LinearLayout.class);
        target.ll_ok_pl_detail = Utils.findRequiredViewAsType(source, R.id.ll_ok_pl_detail, "field 'll_ok_pl_detail'", LinearLayout.class);
        target.ll_no_dp_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_dp_detail, "field 'll_no_dp_detail'", LinearLayout.class);
        target.ll_ok_dp_detail = Utils.findRequiredViewAsType(source, R.id.ll_ok_dp_detail, "field 'll_ok_dp_detail'", LinearLayout.class);
        target.form_shop_icon_img = Utils.findRequiredViewAsType(source, R.id.form_shop_icon_img, "field 'form_shop_icon_img'", ImageView.class);
        // lookcomment has a click handler but no field, so this view is held only in
        // view2131691452 for unbind to detach.
        view = Utils.findRequiredView(source, R.id.lookcomment, "method 'lookcomment'");
        view2131691452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookcomment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopTaoBaoCommentFragment target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopcomment_layout_nine_grid = null;
        target.totalCount = null;
        target.user_logo = null;
        target.time_goodinfo = null;
        target.userName = null;
        target.pinglun_content = null;
        target.shopName = null;
        target.shopIcon = null;
        target.score_1 = null;
        target.score_2 = null;
        target.score_3 = null;
        target.rl_score1 = null;
        target.rl_score2 = null;
        target.rl_score3 = null;
        target.score_1_txt = null;
        target.score_2_txt = null;
        target.score_3_txt = null;
        target.gotoShop = null;
        target.shopcomment_from_logo = null;
        target.ll_no_pl_detail = null;
        target.ll_ok_pl_detail = null;
        target.ll_no_dp_detail = null;
        target.ll_ok_dp_detail = null;
        target.form_shop_icon_img = null;

        // Clearing the listeners drops the anonymous callbacks holding the fragment, so a view
        // that outlives the fragment does not keep it reachable.
        view2131689973.setOnClickListener(null);
        view2131689973 = null;
        view2131691452.setOnClickListener(null);
        view2131691452 = null;
    }
}
