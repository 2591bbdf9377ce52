/*
 * Earnings screen with a platform switch for tb, jd and pdd. onResume and each platform click call
 * initData, which fetches MySelfService.getProfit for the current platform. It then writes the
 * answer's fields into the bound text views on the UI thread. The question-mark buttons show their
 * tag text in a one-button CommomDialog. The detail link opens a web page, and the withdrawal
 * button opens ExtractCashFragment through FragmentHostActivity.
 */
package com.by.yuquan.app.myselft.profit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Earnings: the figures of the chosen platform (Taobao, JD or PDD), reloaded on every return so a
 * withdrawal shows at once.
 */
public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Key of the selected platform, sent with each profit request; it stays "tb" until a platform
     * row is clicked.
     */
    private String platform = "tb";
    /**
     * Created with the activity on the main thread, so posted updates run on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        // Binding must come after setContentView; the unbinder is released in
        // BaseActivity.onDestroy.
        unbinder = ButterKnife.bind(this);
        // setTitleName also wires the back button to finish this screen.
        setTitleName("我的收益");
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("明细");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the figures after returning from the withdrawal or
        // detail pages.
        initData();
    }

    private void initData() {
        // The listener is wrapped with this activity as its Lifeful, whose isAlive turns false
        // once the activity is destroyed.
        MySelfService.getInstance(this).getProfit(platform, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap data = (HashMap) msg.get("data");
                        // Without data, the figures already on screen stay as they are.
                        if (data == null) return;
                        sum_price.setText(String.valueOf(data.get("sum_price")));
                        // All three per-platform totals are written, whichever platform is
                        // selected.
                        tb_sum_price.setText(String.valueOf(data.get("tb_sum_price")));
                        jd_sum_price.setText(String.valueOf(data.get("jd_sum_price")));
                        pdd_sum_price.setText(String.valueOf(data.get("pdd_sum_price")));
                        withdraw.setText(String.valueOf(data.get("withdraw")));
                        unliquidated.setText(String.valueOf(data.get("unliquidated")));
                        credit3.setText(String.valueOf(data.get("credit3")));
                        today_payment.setText(String.valueOf(data.get("today_payment")));
                        yesterday_payment.setText(String.valueOf(data.get("yesterday_payment")));
                        today_payment_share.setText(String.valueOf(data.get("today_payment_share")));
                        yesterday_share.setText(String.valueOf(data.get("yesterday_share")));
                        thismonth_settlement.setText(String.valueOf(data.get("thismonth_settlement")));
                        last_month_payment.setText(String.valueOf(data.get("last_month_payment")));
                        last_month_Settlement.setText(String.valueOf(data.get("last_month_Settlement")));
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        int id = view.getId();
        // Any id other than jd_layout or pdd_layout falls back to "tb". For example, clicking
        // pdd_layout sets "pdd", shows only pdd_checked and reloads.
        platform = id == R.id.jd_layout ? "jd" : id == R.id.pdd_layout ? "pdd" : "tb";
        tb_checked.setVisibility(id == R.id.tb_layout ? View.VISIBLE : View.GONE);
        jd_checked.setVisibility(id == R.id.jd_layout ? View.VISIBLE : View.GONE);
        pdd_checked.setVisibility(id == R.id.pdd_layout ? View.VISIBLE : View.GONE);
        // Reloads at once so the figures follow the new platform.
        initData();
    }

    /**
     * Each question mark carries its explanation as its tag.
     */
    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // The clicked view's tag must be set, because its text becomes the dialog body. The only
        // button, confirm, just closes the dialog.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, view.getTag().toString(), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        // Hidden before show, because CommomDialog applies the cancel visibility in onCreate.
        dialog.isShowCancel(View.GONE);
        dialog.show();
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        AutoTitleWebViewActivity1.openH5(this, "profitDetail");
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        Intent intent = new Intent(this, FragmentHostActivity.class);
        // FragmentHostActivity instantiates the page from this class name, so the fragment needs
        // its public no-argument constructor.
        intent.putExtra("fragment", ExtractCashFragment.class.getName());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }
}
