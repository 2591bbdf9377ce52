/*
 * Binds WeixNumberActivity's input field and clear button with Butter Knife and routes clicks on
 * the clear and submit views to clearEdit and submit. The clear view is both stored on the
 * activity and clickable, while the submit view is kept only here so unbind can detach its
 * listener.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class WeixNumberActivity_ViewBinding implements Unbinder {
  private WeixNumberActivity target;

  private View view2131296493;

  private View view2131297854;

  @UiThread
  public WeixNumberActivity_ViewBinding(WeixNumberActivity target) {
    // Looks up views from the decor view, so the content view must be set first, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixNumberActivity_ViewBinding(final WeixNumberActivity target, View source) {
    this.target = target;

    View view;
    target.weixNumber = Utils.findRequiredViewAsType(source, R.id.weixNumber, "field 'weixNumber'", EditText.class);
    // The clear view is fetched once, cast to LinearLayout for the field and then given the
    // listener, so both uses share one instance.
    view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'clearEdit'");
    target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", LinearLayout.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131297854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixNumberActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixNumber = null;
    target.clearEdit = null;

    // Listeners are removed after the activity's fields are nulled, using the views held in this
    // class.
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131297854.setOnClickListener(null);
    view2131297854 = null;
  }
}
