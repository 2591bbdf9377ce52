/*
 * Edits the wx_number value of the user info cached in shared preferences. initView parses that
 * JSON, prefills the input and shows the clear button only while the input has text. submit sends
 * the new value through MySelfService; on success it messages the handler, which shows a toast,
 * writes the trimmed value back into the cached JSON and finishes. finish always returns result
 * code 2 with a wx_number extra, which stays empty unless a save succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    /**
     * Parsed copy of the cached user info; the same object is changed and written back after a
     * successful save.
     */
    private JsonObject USERINFO;
    private Handler handler;
    private String backWeiXinNumber = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // The handler is built on the UI thread, so the success callback's message runs its view
        // and preference work there; the message's contents are ignored.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "\u5fae\u4fe1\u53f7\u4fee\u6539\u6210\u529f");
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // Set before finish so the overridden finish below returns the saved value to the
                // caller.
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        // Falls back to an empty JSON object when nothing is cached, so a first visit prefills
        // nothing.
        String userInfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "{}"));
        try {
            USERINFO = new Gson().fromJson(userInfo,
                    JsonObject.class);
        } catch (Exception e) {
            // On a parse failure the title, the prefill and the text watcher are all skipped.
            return;
        }
        setTitleName("\u5fae\u4fe1\u53f7");
        // get yields null for a missing key and String.valueOf turns that into the text null,
        // which the check below filters out; a stored string prints with quotes, for example
        // "abc", and replace strips them to give abc.
        String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"","");
        if (!"null".equals(wx_number)){
            weixNumber.setText(wx_number);
        }
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit(){
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit(){
        String  newWX = weixNumber.getText().toString();
        // Only an empty input is rejected; text made of spaces passes and is sent untrimmed, while
        // the handler stores the trimmed text.
        if (TextUtils.isEmpty(newWX)){
            Toast.makeText(this,"\u5fae\u4fe1\u53f7\u4e0d\u80fd\u4e3a\u7a7a",Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the sixth argument carries a value; fail does nothing, so a rejected change leaves
        // the screen open without a message.
        MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", newWX, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void fail(HashMap result) {
            }
        }, this));
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        // Code 2 is sent on every exit, including a back press, which goes through finish; callers
        // tell a saved change apart only by a non-empty extra.
        setResult(2, intent);
        super.finish();
    }
}
