/*
 * Withdrawal page for Alipay. Each onResume reloads the balances, account and rules from
 * MySelfService.getExtractInfo into the bound views. submit checks the typed amount locally
 * against the shown withdrawable figure before calling extract, and reloads on success so the new
 * balances show. The account and record buttons open web pages through openH5.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.math.BigDecimal;
import java.util.HashMap;

import static com.by.yuquan.app.webview.AutoTitleWebViewActivity1.openH5;

/**
 * Withdrawal to Alipay: balances, the account paid to, the rules, and the amount to take out.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * Created with the fragment on the main thread, so its posts update views on the UI thread.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mView because BaseFragment.setTitleName looks up the title bar inside it, so it
        // must be set before that call.
        mView = inflater.inflate(R.layout.extractcashfragment_layout, null);
        // The unbinder is released in BaseFragment.onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("记录");
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the figures after returning from the account or record
        // pages.
        initData();
    }

    private void initData() {
        MySelfService.getInstance(getContext()).getExtractInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap data = (HashMap) msg.get("data");
                        // A response without data leaves the previous figures on screen.
                        if (data == null) return;
                        jifenbaoNum.setText(String.valueOf(data.get("jifenbaoNum")));
                        ketixian.setText(String.valueOf(data.get("ketixian")));
                        tixianzhong.setText(String.valueOf(data.get("tixianzhong")));
                        zhifuName.setText(String.valueOf(data.get("alipay_name")));
                        zhanghao.setText(String.valueOf(data.get("alipay_account")));
                        tixian_guize.setText(String.valueOf(data.get("rules")));
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the shown withdrawable figure into the amount field as text, so whatever the
        // server sent there becomes the amount.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        String amount = tixian_edt.getText().toString().trim();
        // Checks run in order: empty, not a number, above ketixian. Each failing check shows a
        // centred toast and stops without a request.
        if (amount.isEmpty()) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        BigDecimal value;
        try {
            // BigDecimal keeps decimal amounts exact; "10.10" and "10.1" compare equal against a
            // balance, with no double rounding.
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(getContext(), "请输入正确的金额");
            return;
        }
        // Compared with the balance as displayed: with 50.00 shown, 50 passes and 50.01 is
        // refused.
        if (value.compareTo(new BigDecimal(ketixian.getText().toString())) > 0) {
            ToastUtils.showCenter(getContext(), "超出可提现金额");
            return;
        }
        // The trimmed text is sent as typed, not the parsed value, so "010" goes out unchanged.
        MySelfService.getInstance(getContext()).extract(amount, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the server's msg, then reloads so the figures reflect the
                        // withdrawal.
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.get("msg")));
                        initData();
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // The change link and the account row both open the same bindAlipay web page.
        openH5(getContext(), "bindAlipay");
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        openH5(getContext(), "bindAlipay");
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        openH5(getContext(), "extractRecord");
    }
}
