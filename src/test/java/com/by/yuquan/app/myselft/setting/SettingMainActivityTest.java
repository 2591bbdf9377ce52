/*
 * Tests the second settings screen against the stub server. setUp opens it and waits for the
 * nickname, so every test starts after the first load. It borrows enter and assertH5 from
 * MySettingMainActivityTest and uses TestSupport.click, which returns the intent a tap starts. The
 * tests cover the shown user and bindings, navigation, real-name editing, the update check, cache
 * clearing and logout.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.by.stub.StubServer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.by.yuquan.app.TestSupport.click;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.assertH5;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingMainActivityTest {
    private StubServer server;
    private SettingMainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Opening here gives every test a screen that has already finished its first server load.
        open();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        TestSupport.waitFor(() -> "Lin".equals(text(R.id.nicheng_text)));
    }

    private String text(int id) {
        return TestSupport.text(activity, id);
    }

    @Test
    public void showsTheUserAndBindingsFromTheServer() {
        assertEquals("10001", text(R.id.userid));
        assertEquals("Lin Yu", text(R.id.realname_text));
        assertEquals("lin_wx01", text(R.id.wxNumber_text));
        assertEquals("13800000001", text(R.id.bingding_mobile_txt));
        assertEquals("lin@example.com", text(R.id.zfbNumber_text));
        assertEquals("已绑定", text(R.id.bingding_zfb_txt));
        assertEquals("已绑定", text(R.id.weixin_binding_right_txt));
        assertEquals("未授权", text(R.id.taobao_shouquan));
        assertEquals("1.0.0", text(R.id.versionName));
        assertTrue(text(R.id.totalcachesize).matches("\\d+\\.\\d(B|KB|MB)"));
        assertEquals("编辑", text(R.id.right_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.right_text_layout).getVisibility());
        // The stored "tb_auth":"0" matches the unauthorized text shown for Taobao.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(activity, "USERINFO", "")).contains("\"tb_auth\":\"0\""));
    }

    @Test
    public void rowsOpenTheirPages() {
        assertH5("userInfo", click(activity, R.id.right_text_layout));
        assertH5("bindMobile", click(activity, R.id.bingding_mobile_layout));
        // Both the binding row and the change-phone row lead to bindMobile.
        assertH5("bindMobile", click(activity, R.id.chagedPhone));
        assertH5("changePwd", click(activity, R.id.chagedPWD));
        assertH5("payPwd", click(activity, R.id.rl_set_password));
        assertH5("bindAlipay", click(activity, R.id.bingding_zfb_layout));
        assertH5("bindWx", click(activity, R.id.bingding_wx_layout));
        assertH5("taobaoAuth", click(activity, R.id.taobaorenzheng));
        assertH5("myLabel", click(activity, R.id.myLabelLayout));
        assertEquals(SettingIpActivity.class.getName(), click(activity, R.id.setting_ip).getComponent().getClassName());
        assertEquals(PrivacySettingsActivity.class.getName(), click(activity, R.id.privacy_settings_layout).getComponent().getClassName());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, click(activity, R.id.messageremind_layout).getAction());
        Intent wx = click(activity, R.id.weixNumber_layout);
        assertEquals(WeixNumberActivity.class.getName(), wx.getComponent().getClassName());
        // Result code 2 with a non-empty wx_number must update the row text directly.
        shadowOf(activity).receiveResult(wx, 2, new Intent().putExtra("wx_number", "neo_wx"));
        assertEquals("neo_wx", text(R.id.wxNumber_text));
    }

    @Test
    public void realnameEditReachesTheServer() {
        click(activity, R.id.changeRealname);
        // An empty real name is refused with a toast.
        enter("");
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.changeRealname);
        enter("Neo Lin");
        TestSupport.waitFor(() -> "Neo Lin".equals(text(R.id.realname_text)));
        // Editing the real name must leave the nickname alone.
        assertEquals("Lin", text(R.id.nicheng_text));
        // open builds a new instance that reloads from the server, so the new name there must come
        // from the server.
        open();
        assertEquals("Neo Lin", text(R.id.realname_text));
    }

    @Test
    public void checkUpdateReportsTheNewerServerVersion() {
        // A plain tap: click() would take the download screen if the answer came during its looper run.
        activity.findViewById(R.id.checkappupdate).performClick();
        // The toast appears only once the server's version answer arrives, so the test waits for
        // it.
        TestSupport.waitFor(() -> "发现新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The download start is recorded on the application rather than the activity, and it comes
        // after the asynchronous answer, so the test waits for it.
        TestSupport.waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent download = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://download.test.example/app-1.1.0.apk", download.getDataString());
    }

    @Test
    public void clearCacheAndLogout() {
        click(activity, R.id.setting_clear);
        // Clearing finishes asynchronously, so the test waits for the size text to read "0.0B".
        TestSupport.waitFor(() -> "0.0B".equals(text(R.id.totalcachesize)));
        click(activity, R.id.exit_login);
        // Logout removes USERINFO, so get falls back to "none".
        assertEquals("none", SharedPreferencesUtils.get(activity, "USERINFO", "none"));
        assertTrue(activity.isFinishing());
    }
}
