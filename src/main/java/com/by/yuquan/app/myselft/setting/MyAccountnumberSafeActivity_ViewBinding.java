/*
 * Binds the account-security screen's views to its activity through ButterKnife. The constructor
 * looks up four text fields and six clickable rows in the view tree, and routes every row click to
 * the activity's single onViewClicked handler. unbind reverses this by clearing the activity's
 * fields and detaching each listener, and it may be called only once per binding.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyAccountnumberSafeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks the binding as already cleared.
   */
  private MyAccountnumberSafeActivity target;

  /**
   * These row views are kept only so that unbind can remove the click listeners they were given.
   */
  private View rlWxView;
  private View rlZfbView;
  private View rlMobileView;
  private View rlTbAuthView;
  private View rlPayPwdView;
  private View rlAccountCancellationView;

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(MyAccountnumberSafeActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content, which means this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(final MyAccountnumberSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view is
    // not a TextView, so a layout change shows up at bind time.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTbAuth = Utils.findRequiredViewAsType(source, R.id.tv_tb_auth, "field 'tvTbAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    rlWxView = view;
    // The debouncing listener drops a tap that arrives while a previous click is still being
    // dispatched. All six rows share one target method, which gets the tapped view so it can tell
    // the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    rlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "method 'onViewClicked'");
    rlMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tb_auth, "method 'onViewClicked'");
    rlTbAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_pwd, "method 'onViewClicked'");
    rlPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancellation, "method 'onViewClicked'");
    rlAccountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountnumberSafeActivity target = this.target;
    // A second call fails here instead of doing nothing, because the first call nulls target just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
    target.tvZfb = null;
    target.tvMobile = null;
    target.tvTbAuth = null;

    // Detaching a listener removes the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it in memory.
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    rlMobileView.setOnClickListener(null);
    rlMobileView = null;
    rlTbAuthView.setOnClickListener(null);
    rlTbAuthView = null;
    rlPayPwdView.setOnClickListener(null);
    rlPayPwdView = null;
    rlAccountCancellationView.setOnClickListener(null);
    rlAccountCancellationView = null;
  }
}
