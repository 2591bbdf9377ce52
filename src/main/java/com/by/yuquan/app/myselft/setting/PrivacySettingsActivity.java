/*
 * Shows and changes two privacy switches, one for personal information and one for orders, backed
 * by MySelfService. onCreate binds the views, creates the Handler and then requests the current
 * settings. The success callback posts to that Handler to copy the server's values into the two
 * boolean flags and switches. A tap on either switch records its new state and sends a set
 * request; if the reply's code is not "0", the flag and switch are flipped back and a toast is
 * shown. The fail callbacks of both requests do nothing.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;

    private boolean userIsTrue;//个人信息 是否公开
    private boolean orderIsTrue;//订单信息 是否公开

    /**
     * Created in initView on the UI thread, so runnables posted from service callbacks update the
     * switches on that thread. It must exist before any request goes out, which the call order in
     * onCreate ensures.
     */
    private Handler handler;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // Binding must follow setContentView so that ButterKnife can find the switch ids in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler=new Handler();
    }

    private void dealData() {
        requestResult();
    }

    private void requestResult() {
        MySelfService.getInstance(this).
                getPrivacySettings(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(final HashMap msg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    // A null or empty reply leaves both switches in the state the
                                    // layout gave them.
                                    if (msg != null && msg.size() > 0) {
                                        // If the reply has no "data" map, datas is null. The
                                        // resulting NullPointerException is caught below and the
                                        // switches stay unchanged.
                                        HashMap datas = (HashMap) msg.get("data");
                                        // String.valueOf turns both a number 1 and the string "1"
                                        // into "1", and turns a missing key into "null", which
                                        // counts as not public.
                                        String if_show_user = String.valueOf(datas.get("if_show_user"));
                                        String if_show_order = String.valueOf(datas.get("if_show_order"));
                                        userIsTrue = "1".equals(if_show_user);
                                        sbIosGrxxyc.setChecked(userIsTrue);
                                        orderIsTrue = "1".equals(if_show_order);
                                        sbIosDdyc.setChecked(orderIsTrue);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }

                    @Override
                    public void fail(HashMap msg) {

                    }
                }, PrivacySettingsActivity.this));
    }


    private void requestSetResult(final String type, boolean ischeck) {
        MySelfService.getInstance(this).
                setPrivacySettings(type, ischeck,new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(final HashMap msg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A null or empty reply is ignored entirely, with no toast and no
                                // rollback of the switch.
                                if (null == msg || msg.size() <= 0) return;
                                String code = String.valueOf(msg.get("code"));
                                // Only a code of exactly "0" counts as success. For example, a
                                // code of 1, or a missing code (which becomes "null"), triggers
                                // the rollback.
                                if (TextUtils.isEmpty(code) ||
                                        !"0".equals(code)) {
                                    ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                                    // Any type other than "user" flips the order switch. The flip
                                    // restores the value the flag had before the tap, because
                                    // onViewClicked had set it to the switch's new state.
                                    if(type.equals("user")){
                                        userIsTrue=!userIsTrue;
                                        sbIosGrxxyc.setChecked(userIsTrue);
                                    }else{
                                        orderIsTrue=!orderIsTrue;
                                        sbIosDdyc.setChecked(orderIsTrue);
                                    }
                                }
                            }
                        });

                    }

                    @Override
                    public void fail(HashMap msg) {

                    }
                },PrivacySettingsActivity.this));
    }


    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.sb_ios_grxxyc:
                // The flag takes the switch's state after the tap, and the request is sent with
                // its inverse. For example, turning personal info on makes userIsTrue true and
                // sends ischeck as false.
                userIsTrue=sbIosGrxxyc.isChecked();
                requestSetResult("user",!userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue=sbIosDdyc.isChecked();
                requestSetResult("order",!orderIsTrue);
                break;
            default:
                break;
        }
    }
}
