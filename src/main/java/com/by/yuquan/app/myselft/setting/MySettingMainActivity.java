/*
 * Loads the user record from the server, shows it, and routes each row to an H5 page, another
 * activity or a system screen. It also holds static helpers that the other settings screens reuse.
 * onCreate shows the version and cache size, then requests the record. The reply reaches
 * userInfoListener, which posts to the main thread, where showUserInfo saves the record under
 * USERINFO and then fills the views. The name dialogs reuse the same listener, so a successful
 * edit redraws the screen from the server's answer. Logging out removes USERINFO and closes the
 * screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.StringUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import static com.by.yuquan.app.webview.AutoTitleWebViewActivity1.openH5;

/**
 * 设置 (launcher): the user's profile, cache and the account pages. The static helpers are shared
 * with SettingMainActivity and MyAccountnumberSafeActivity.
 */
public class MySettingMainActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;

    /**
     * Created while the activity is built on the main thread, so runnables posted from network
     * callbacks run where views may be touched.
     */
    private final Handler handler = new Handler();
    /**
     * Shared by the first load and both name dialogs; a failed reply is ignored and the views keep
     * what they show.
     */
    private final OnLoadListener<HashMap> userInfoListener = new OnLoadListener<HashMap>() {
        @Override
        public void success(final HashMap result) {
            // The cast requires the reply's "data" entry to be a map; that map is the user record.
            handler.post(() -> showUserInfo((HashMap) result.get("data")));
        }

        @Override
        public void fail(HashMap result) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        tvVersionValue.setText(AppUtils.getVerName(this));
        tvCacheValue.setText(cacheSize(this));
        MySelfService.getInstance(this).getUserInfo(new OnLoadLifefulListener<>(userInfoListener, this));
    }

    private void showUserInfo(HashMap data) {
        // Saving first keeps USERINFO, which the account and security screen reads on resume, in
        // step with what this screen shows.
        saveUserInfo(this, data);
        Glide.with(this).load(text(data, "avatar")).into(ivUserLogo);
        tvNickname.setText(text(data, "nickname"));
        String id = text(data, "id");
        tvUserid.setText(id);
        // With no id, for example when the record is empty, the user id row and its divider line
        // are hidden together.
        int idVisibility = id.isEmpty() ? View.GONE : View.VISIBLE;
        rl_userid.setVisibility(idVisibility);
        rl_userid_line.setVisibility(idVisibility);
        tvRealname.setText(text(data, "realname"));
        tvWeixinNumber.setText(text(data, "wx_number"));
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber,
            R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear,
            R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                // false: the entered text is sent as the nickname.
                editUserInfo(this, "昵称", false, userInfoListener);
                break;
            case R.id.rl_realname:
                // true: the entered text is sent as the real name.
                editUserInfo(this, "真实姓名", true, userInfoListener);
                break;
            case R.id.rl_address:
                openH5(this, "address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                // Request code 1; onActivityResult checks only the result code 2 and the returned
                // number.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 1);
                break;
            case R.id.rl_notice:
                openNotificationSettings(this);
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                openH5(this, "feedback");
                break;
            case R.id.rl_version:
                // The about fragment is chosen by passing its class name in the "fragment" extra.
                startActivity(new Intent(this, FragmentHostActivity.class).putExtra("fragment", AboutFragment.class.getName()));
                break;
            case R.id.tv_clear:
                clearCache(this, tvCacheValue);
                break;
            case R.id.exit_login:
                // Only the locally saved record is dropped before the screen closes; no request is
                // sent here.
                SharedPreferencesUtils.remove(this, "USERINFO");
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new number is shown directly from the extra, without reloading the record or writing
        // USERINFO here.
        if (resultCode == 2 && !StringUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The value under key as text; "" when missing, empty or "null".
     */
    static String text(HashMap data, String key) {
        // String.valueOf turns a missing key into the text "null" and any other value into its
        // Java text, which callers then compare or display.
        String value = String.valueOf(data.get(key));
        return StringUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Keeps the user record as the JSON text USERINFO (read by WeixNumberActivity and account and security).
     */
    static void saveUserInfo(Activity activity, HashMap data) {
        SharedPreferencesUtils.put(activity, "USERINFO", new Gson().toJson(data));
    }

    static void openNotificationSettings(Activity activity) {
        // The package extra selects this app's own page inside the system notification settings.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Asks for a new nickname (or real name) and sends it alone; the server's answer, the user
     * record, goes to listener. An empty entry is refused.
     */
    static void editUserInfo(final BaseActivity activity, final String title, final boolean realname, final OnLoadListener<HashMap> listener) {
        final EditText input = new EditText(activity);
        // A fixed id lets the framework save and restore the typed text with the view's state.
        input.setId(android.R.id.edit);
        new AlertDialog.Builder(activity).setTitle(title).setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Trimmed, so an entry of only spaces counts as empty.
                    String value = input.getText().toString().trim();
                    if (value.isEmpty()) {
                        ToastUtils.showCenter(activity, title + "不能为空");
                        return;
                    }
                    // Only one name field carries the value and the other five are "". For
                    // example, realname true with "abc" sends nickname "" and realname "abc".
                    MySelfService.getInstance(activity).changeUserInfo(realname ? "" : value, "", realname ? value : "",
                            "", "", "", new OnLoadLifefulListener<>(listener, activity));
                }).show();
    }

    /**
     * Size of the app's cache folders, e.g. "12.3KB".
     */
    static String cacheSize(Activity activity) {
        // getExternalCacheDir may return null when external storage is unavailable; size counts
        // null as 0.
        double size = size(activity.getCacheDir()) + size(activity.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB. For example, 12595
        // bytes becomes 12.299… and prints as 12.3KB. i stops at 3, so larger totals stay in GB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device language.
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }

    /**
     * Empties Glide's caches and the cache folders, then shows the new size in label.
     */
    static void clearCache(final Activity activity, final TextView label) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the split
        // between here and the worker.
        Glide.get(activity).clearMemory();
        new Thread(() -> {
            Glide.get(activity).clearDiskCache();
            delete(activity.getCacheDir());
            delete(activity.getExternalCacheDir());
            // The size is measured again after deleting and set back on the UI thread, because
            // views can't be changed from the worker.
            activity.runOnUiThread(() -> label.setText(cacheSize(activity)));
        }).start();
    }

    /**
     * Recursive sum of file lengths; null or a missing path adds 0.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += size(child);
        }
        return size;
    }

    /**
     * Deletes everything inside folder, keeping the folder.
     */
    private static void delete(File folder) {
        if (folder == null || !folder.isDirectory()) {
            return;
        }
        // Each child is emptied before its own delete because File.delete fails on a non-empty
        // directory.
        for (File child : folder.listFiles()) {
            delete(child);
            child.delete();
        }
    }
}
