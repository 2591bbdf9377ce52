/*
 * Shows the account's binding states and opens one H5 page per row for changing them. onCreate
 * inflates the layout and binds the views. onResume runs after onCreate and again each time the
 * user comes back from a page. It reads the JSON user record saved under USERINFO, parses it with
 * Gson into a map and fills the four labels through MySettingMainActivity.text. The click handler
 * only maps each row id to a page name for openH5. Nothing is fetched from the server here, so the
 * labels are only as fresh as the last write to USERINFO.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import static com.by.yuquan.app.webview.AutoTitleWebViewActivity1.openH5;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivity.text;

/**
 * 账号与安全: the binding states kept in USERINFO; each row opens its H5 page.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_accountnumber_safe);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return, as the H5 pages may have changed a binding.
        HashMap data = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "{}")), HashMap.class);
        // Only the exact text "1" counts as bound; any other value, or none, shows unbound.
        tvWx.setText("1".equals(text(data, "wx_bind")) ? "已绑定" : "未绑定");
        String alipay = text(data, "alipay_account");
        // The account itself is shown when present, so one label carries both the binding state
        // and the account.
        tvZfb.setText(alipay.isEmpty() ? "未绑定" : alipay);
        String mobile = text(data, "mobile");
        tvMobile.setText(mobile.isEmpty() ? "未绑定" : mobile);
        tvTbAuth.setText("1".equals(text(data, "tb_auth")) ? "已授权" : "未授权");
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                openH5(this, "bindWx");
                break;
            case R.id.rl_zfb:
                openH5(this, "bindAlipay");
                break;
            case R.id.rl_mobile:
                openH5(this, "bindMobile");
                break;
            case R.id.rl_tb_auth:
                openH5(this, "taobaoAuth");
                break;
            case R.id.rl_pay_pwd:
                openH5(this, "payPwd");
                break;
            case R.id.rl_account_cancellation:
                openH5(this, "cancelAccount");
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
