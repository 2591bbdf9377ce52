/*
 * Lets the user pick the server base URL the app talks to: a production address, a test address,
 * or a custom one typed in, plus an editable H5 page URL. Three check boxes act as a single
 * choice. When a box becomes checked, its listener sets service_url and IPSTATE and unchecks the
 * other two. initView restores the saved choice from SharedPreferences by checking the stored box,
 * which fires those listeners. onSubmitClick then writes the choice into the Url singleton and
 * saves it.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {
    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    /**
     * Both start from the current Url values; service_url is replaced as soon as a box becomes
     * checked.
     */
    private String service_url = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    /**
     * 1 means production, 2 test and 3 custom; 2 is also the fallback when nothing is stored.
     */
    private int IPSTATE = 2;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setTitleName("服务IP设置");
        // The listeners are attached before the stored state is applied below, so restoring that
        // state runs the same code as a user tap.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Unchecking does nothing. Tapping the checked box therefore clears it and leaves
                // no box checked, while IPSTATE and service_url keep the last choice.
                if (isChecked) {
                    service_url = "http://api.prod.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    service_url = "http://api.test.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // The custom URL falls back to the test address when none was stored, and it
                    // is shown in serviceUrl for editing.
                    String ip_zdy = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://api.test.example"));
                    serviceUrl.setText(ip_zdy);
                    service_url = ip_zdy;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        String ip_h5 = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_h5_url", "http://api.test.example/dist/#"));
        h5Url.setText(ip_h5);
        // For example, a stored 3 first unchecks the other two boxes, then checks zidingyi. Its
        // listener loads the saved custom URL and shows the custom fields. A value outside 1 to 3
        // changes no box.
        IPSTATE = (int) SharedPreferencesUtils.get(SettingIpActivity.this, "ip_state", 2);
        switch (IPSTATE) {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.submit})
    public void onSubmitClick() {
        // Returns without saving anything when ClickUtils.isFastClick() is false.
        if (!ClickUtils.isFastClick()) return;
        Url.getInstance().BASEURL = service_url;
        // The H5 URL is taken from its text field in every mode and stored below.
        Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // In custom mode the edited serviceUrl text replaces the service_url set above and is also
        // saved for next time. In the other modes only the state and the H5 URL are stored.
        if (IPSTATE == 3) {
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(SettingIpActivity.this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Called last so that it sees both updated base URLs.
        Url.getInstance().setAttributeValue();
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }
}
