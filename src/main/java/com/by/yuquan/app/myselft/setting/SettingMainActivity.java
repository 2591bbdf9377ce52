/*
 * A second settings screen over the same user record. It loads the record, saves it through
 * MySettingMainActivity.saveUserInfo, and shows the profile with its binding states. Each row
 * opens an H5 page, an activity or a system screen. It reuses MySettingMainActivity's static
 * helpers for text lookup, the name dialogs, notification settings and the cache, so a change
 * there affects both screens. The handler serves two roles: network replies are posted to it as
 * runnables, and the update checker sends it messages that become toasts.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.StringUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

import static com.by.yuquan.app.webview.AutoTitleWebViewActivity1.openH5;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivity.text;

/**
 * 设置: profile, bindings, cache and update check; most rows open the app's H5 pages.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;

    /**
     * Posted runnables run directly and never reach this callback; only messages do. A what of 0
     * shows the new-version toast and any other value shows the up-to-date toast.
     */
    private final Handler handler = new Handler(msg -> {
        // what 0: the server has a newer version (its download page is opened); 201: none.
        ToastUtils.showCenter(this, msg.what == 0 ? "发现新版本" : "已是最新版本");
        return true;
    });
    /**
     * Used by the first load and both name dialogs; a failure is ignored and the views stay as
     * they were.
     */
    private final OnLoadListener<HashMap> userInfoListener = new OnLoadListener<HashMap>() {
        @Override
        public void success(final HashMap result) {
            handler.post(() -> showUserInfo((HashMap) result.get("data")));
        }

        @Override
        public void fail(HashMap result) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // The title bar's right slot becomes an edit button, whose click opens the userInfo page.
        right_text.setText("编辑");
        right_text_layout.setVisibility(View.VISIBLE);
        versionName.setText(AppUtils.getVerName(this));
        totalcachesize.setText(MySettingMainActivity.cacheSize(this));
        MySelfService.getInstance(this).getUserInfo(new OnLoadLifefulListener<>(userInfoListener, this));
    }

    private void showUserInfo(HashMap data) {
        MySettingMainActivity.saveUserInfo(this, data);
        Glide.with(this).load(text(data, "avatar")).into(user_logo);
        nicheng_text.setText(text(data, "nickname"));
        userid.setText(text(data, "id"));
        realname_text.setText(text(data, "realname"));
        showWxNumber(text(data, "wx_number"));
        String mobile = text(data, "mobile");
        // Mobile shows the number or an unbound label in one view, while Alipay puts the account
        // and its bound state in two separate views.
        bingding_mobile_txt.setText(mobile.isEmpty() ? "未绑定" : mobile);
        String alipay = text(data, "alipay_account");
        zfbNumber_text.setText(alipay);
        bingding_zfb_txt.setText(alipay.isEmpty() ? "未绑定" : "已绑定");
        // Only the exact text "1" counts as bound or authorised.
        weixin_binding_right_txt.setText("1".equals(text(data, "wx_bind")) ? "已绑定" : "未绑定");
        taobao_shouquan.setText("1".equals(text(data, "tb_auth")) ? "已授权" : "未授权");
    }

    /**
     * Shared by the server load and onActivityResult, so both update the two labels the same way.
     */
    private void showWxNumber(String wxNumber) {
        wxNumber_text.setText(wxNumber);
        // The right-hand label says "未设置" only when there is no number and is cleared otherwise.
        weixin_right_txt.setText(wxNumber.isEmpty() ? "未设置" : "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with a non-empty number is applied; the number is shown without being
        // saved to USERINFO here.
        if (resultCode == 2 && !StringUtils.isEmpty(data.getStringExtra("wx_number"))) {
            showWxNumber(data.getStringExtra("wx_number"));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        openH5(this, "userInfo");
    }

    /**
     * The mobile row and the change-phone button both open the same bindMobile page.
     */
    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        openH5(this, "bindMobile");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        openH5(this, "bindMobile");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        openH5(this, "changePwd");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        openH5(this, "payPwd");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        openH5(this, "bindAlipay");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        openH5(this, "bindWx");
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        openH5(this, "taobaoAuth");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        openH5(this, "myLabel");
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        MySettingMainActivity.editUserInfo(this, "昵称", false, userInfoListener);
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        MySettingMainActivity.editUserInfo(this, "真实姓名", true, userInfoListener);
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        MySettingMainActivity.openNotificationSettings(this);
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        // The handler goes to the update checker, which reports back through handler messages that
        // the callback above turns into toasts.
        UpdateAppUtil.getInstance(this).updateApp(true, handler);
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // The cache label is refreshed only after the worker thread has finished deleting.
        MySettingMainActivity.clearCache(this, totalcachesize);
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        // Only the local record is removed before the screen closes.
        SharedPreferencesUtils.remove(this, "USERINFO");
        finish();
    }

    @Override
    public void onClick(View v) {
    }
}
