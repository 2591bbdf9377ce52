/*
 * Extends the share page with check boxes that pick which parts go into the share text, showing
 * each part in its own row, plus an image count with a select-all box. Each box change sets one of
 * ShareActivity's four flags and calls showText. Here showText fills the rows and hides those
 * turned off, while shareText still builds the copied text from the same flags. The adapter calls
 * onSelectChanged, which updates the count label and the select-all box.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.StringUtils;

/**
 * ShareActivity with check boxes choosing the parts of the share text (earnings, landing address,
 * share code, recommendation), each part shown in its own row, and a selection count with select
 * all.
 */
public class ShareActivity_2 extends ShareActivity {
    TextView coupon_money_txt;
    RelativeLayout top_coupon_money_layout;
    TextView zaisheng_left_txt;
    TextView zaisheng_txt;
    Button cope_tkl;
    TextView downloadpath_left_txt;
    TextView downloadpath_txt;
    LinearLayout show_path_box_layout;
    TextView lingquan_txt;
    TextView tuijian_txt;
    LinearLayout zaisheng_layout;
    LinearLayout downloadpath_layout;
    LinearLayout tishi_layout;
    LinearLayout tuijian_layout;
    LinearLayout quanxuan_layout;
    CheckBox quanxuan_box;
    ScrollView scrollview_layout;
    LinearLayout tkl_checkbox_layout;
    LinearLayout show_tjwa_box_layout;
    TextView selectImg_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A click listener rather than a checked-change listener, so setChecked in onSelectChanged
        // doesn't trigger a select-all.
        quanxuan_box.setOnClickListener(v -> adapter.selectAll(quanxuan_box.isChecked()));
        // Run once so the count label and the box match the adapter's starting selection.
        onSelectChanged();
    }

    @Override
    protected int layoutId() {
        return R.layout.shareactivity_2_layout;
    }

    @Override
    protected void showGood() {
        // The platform logo is drawn to the left of the title instead of in its own view.
        title.setCompoundDrawablesWithIntrinsicBounds(logo(), 0, 0, 0);
        coupon_money_txt.setText("券 ¥" + get(good, "coupon_money"));
        top_coupon_money_layout.setVisibility(StringUtils.isEmpty(get(good, "coupon_money")) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void showText() {
        zaisheng_txt.setText("¥" + get(good, "commission"));
        downloadpath_txt.setText(get(info, "url"));
        // In this layout tishi holds only the share code, not the whole text.
        tishi.setText(get(info, "tkl"));
        tuijian_txt.setText(get(info, "recommend"));
        zaisheng_layout.setVisibility(showShouyi ? View.VISIBLE : View.GONE);
        downloadpath_layout.setVisibility(showPath ? View.VISIBLE : View.GONE);
        tishi_layout.setVisibility(showTkl ? View.VISIBLE : View.GONE);
        tuijian_layout.setVisibility(showTjwa ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onSelectChanged() {
        int count = adapter.getSelected().size();
        selectImg_txt.setText("已选" + count + "张");
        // Checked only when every image is selected; with no images, 0 equals 0 and the box is
        // checked.
        quanxuan_box.setChecked(count == adapter.getItemCount());
    }

    public void onCheckBoxCheckedChanged(CompoundButton box, boolean checked) {
        switch (box.getId()) {
            case R.id.show_shouyi_box:
                showShouyi = checked;
                break;
            case R.id.show_path_box:
                showPath = checked;
                break;
            case R.id.show_tkl_box:
                showTkl = checked;
                break;
            // Any other box id, including the recommendation box, sets showTjwa.
            default:
                showTjwa = checked;
                break;
        }
        showText();
    }

    public void cope_tkl() {
        // Copies only the share code, which is empty until getShareInfo has answered.
        copy(get(info, "tkl"), "口令已复制");
    }
}
