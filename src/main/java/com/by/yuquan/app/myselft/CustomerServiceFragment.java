/*
 * Shows the customer-service screen: service hours and a WeChat id fetched from MySelfService,
 * plus buttons that copy the id and open WeChat. onViewCreated builds the handler, sets the title,
 * then requests data. The service callback posts the response's data map to the handler, which
 * writes it into service_time and service_weixin on the main thread. Both copy actions read
 * service_weixin, so they copy whatever the last reply wrote there. The dismissible panel rlPartA
 * offers the same copy-and-open action and hides itself afterwards.
 */
package com.by.yuquan.app.myselft;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {


    public CustomerServiceFragment() {

    }

    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;

    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initHandler must run before initData, because the success callback sends through handler
        // and would throw a NullPointerException on a null one.
        initHandler();
        initView();
        initData();
    }



    private void initView() {
        this.setTitleName("联系客服");
    }

    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // Closes the panel without the ClickUtils check and without copying anything.
        rlPartA.setVisibility(View.GONE);

    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if(!ClickUtils.isFastClick()){
            return;
        }
        copyAndGoWx();
        // The panel is hidden after the copy and launch attempt, even when the launch failed.
        rlPartA.setVisibility(View.GONE);
    }

    private void  copyAndGoWx(){
        ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the clip content is the id currently shown in
        // service_weixin.
        cm.setPrimaryClip(ClipData.newPlainText("text", service_weixin.getText().toString()));

        Intent intent = new Intent();
        // Opens WeChat's launcher activity directly; if that package is not installed, a toast
        // says so and the copied id stays on the clipboard.
        ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK starts WeChat in its own task instead of on this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter(getContext(), "未安装该应用");
        }
    }
    /**
     * Written once by initHandler on the main thread and read by initData's success callback.
     */
    private Handler handler;

    private void initHandler() {

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what 0 is handled; other messages are ignored.
                switch (msg.what) {
                    case 0:
                        // msg.obj is the inner "data" map. String.valueOf turns a missing key into
                        // "null": {openday=周一至周五, opentime=9:00-18:00} gives "服务时间：周一至周五
                        // 9:00-18:00", while a missing opentime gives "服务时间：周一至周五 null".
                        HashMap data = (HashMap) msg.obj;
                        String openday = String.valueOf(data.get("openday"));
                        String opentime = String.valueOf(data.get("opentime"));
                        String wechat = String.valueOf(data.get("wechat"));
                        service_time.setText("服务时间："+openday+" "+opentime);
                        service_weixin.setText(wechat);
                        break;

                }
                return false;
            }
        });

    }

    private void initData() {
        //获取客服信息
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Responses without a "data" entry send nothing, and fail does nothing, so in both
                // cases the views keep their previous text.
                if (data.get("data") != null) {
                    //有数据
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = data.get("data");
                    CustomerServiceFragment.this.handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(HashMap data) {
            }

        }, CustomerServiceFragment.this));
    }



}
