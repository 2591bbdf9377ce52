/*
 * Shows the About screen: the app version, rows that open three agreement pages, and an update row
 * whose label reflects an update check. onCreateView binds the views, fills them, builds a
 * main-thread Handler, then starts an update check with that handler. The check's replies (what 0
 * or 201) rewrite isupdate_app_txt. The update row later reads that same label back, so the label
 * text is the shared state that decides whether tapping it starts an update. The agreement rows
 * all open AboutAgreementActivity and differ only in the type extra.
 */
package com.by.yuquan.app.myselft;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

/**
 * 关于我们
 */
public class AboutFragment extends BaseFragment {
    public AboutFragment() {

    }

    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        // Binding must come before initView, which writes to the bound fields version and
        // rl_version.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        try {
            // The handler is built before the update check below receives it; if initHandler
            // threw, that check would get null instead.
            initHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdateAppUtil.getInstance(getContext()).updateApp(false, handler);
        return mView;
    }


    private void initHandler() throws Exception {
        // Handler(Callback) with no Looper argument uses the calling thread's Looper, here the
        // main thread, so the label can be changed inside the callback. Returning false lets the
        // Handler's own handleMessage run afterwards, which does nothing here. Any what other than
        // 0 or 201 leaves the label unchanged.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        // The string written for what 0 is exactly the one updateApp() compares
                        // against, so changing either text alone silently disables the update
                        // button.
                        case 0:
                            //有更新
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            //无更新
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                } catch (Exception e) {
                }


                return false;
            }
        });
    }

    private void initView() {

        this.setTitleName("关于我们");

        version.setText(AppUtils.getVerName(getContext()));

        rl_version.setOnClickListener(v -> {


            // Html.fromHtml turns the <br/> into a line break and String.valueOf flattens the
            // result to plain text, so the dialog body has two lines, e.g. "App版本：1.2.3" then
            // "接口版本：" followed by AppUtils.getAppVersion().
            CommomDialog dialog =
                    new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本：" + AppUtils.getVerName(getContext()) + "<br/>接口版本：" + AppUtils.getAppVersion())), new AboutDialogListener(AboutFragment.this)).setTitle("");
            dialog.isShowCancel(View.GONE);
            dialog.show();


        });


    }

      @OnClick(R.id.yinsizhengce)
      public void yinsizhengce() {
          //1=隐私政策，2=用户协议，3=交易协议
          if(!ClickUtils.isFastClick()){
              return;
          }
          Intent intent= new Intent(getContext(), AboutAgreementActivity.class);
          // The type is stored as a String, so the receiver must read it with getStringExtra;
          // getIntExtra would return its default.
          intent.putExtra("type","1");
          startActivity(intent);

      }

    @OnClick(R.id.userxieyi)
    public void userxieyi() {
        //1=隐私政策，2=用户协议，3=交易协议
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent= new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }


    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi() {
        //1=隐私政策，2=用户协议，3=交易协议
        if(!ClickUtils.isFastClick()){
            return;
        }
        Intent intent= new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type","3");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public  void updateApp(){
        if(!ClickUtils.isFastClick()){
            return;
        }
        // The label equals "发现新版本" only after a what-0 reply, so tapping does nothing before the
        // check answers or after a 201 reply. The null handler means this second call sends no
        // label updates.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
            UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
        }

    }

}
