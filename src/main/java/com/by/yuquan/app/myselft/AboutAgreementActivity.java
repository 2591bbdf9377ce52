/*
 * Shows one agreement page. The extra "type" (1, 2 or 3) picks the title from TITLES and is sent
 * to MySelfService.getAgreement, whose data.content HTML is rendered into the text view. The
 * request listener is wrapped with this activity as its Lifeful. The update is posted to the
 * handler so the text is set on the UI thread.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Shows one agreement from the server; extra "type": 1=隐私政策，2=用户协议，3=交易协议.
 */
public class AboutAgreementActivity extends BaseActivity {
    private static final String[] TITLES = {"隐私政策", "用户协议", "交易协议"};
    private final Handler handler = new Handler();
    private TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreement_layout);
        content = findViewById(R.id.agreement_content);
        String type = getIntent().getStringExtra("type");
        // type is 1-based, so "2" selects index 1 of TITLES.
        setTitleName(TITLES[Integer.parseInt(type) - 1]);
        MySelfService.getInstance(this).getAgreement(type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                handler.post(() -> content.setText(Html.fromHtml(String.valueOf(((HashMap) result.get("data")).get("content")))));
            }

            @Override
            public void fail(HashMap result) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
