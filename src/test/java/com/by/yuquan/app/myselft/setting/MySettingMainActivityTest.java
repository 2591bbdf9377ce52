/*
 * Tests the settings hub against the stub server. open builds the activity and waits for the
 * nickname from the server, and text reads a view through TestSupport. enter and assertH5 are
 * package-level helpers that the other setting tests import: enter fills and confirms the latest
 * AlertDialog's input, and assertH5 checks that an intent targets the web view activity at
 * BASE_HTML_URL plus a route. The tests cover the shown user, navigation, results from the
 * wx_number screen, nickname editing, cache clearing and logout.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.by.stub.StubServer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.by.yuquan.app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MySettingMainActivityTest {
    private StubServer server;
    private MySettingMainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        // The nickname comes only from the server answer, so waiting on it means the load has
        // finished.
        TestSupport.waitFor(() -> "Lin".equals(text(R.id.tv_nickname)));
    }

    private String text(int id) {
        return TestSupport.text(activity, id);
    }

    /** Types value into the edit dialog and confirms it. */
    static void enter(String value) {
        // This assumes the latest dialog is the support AlertDialog that the tapped row opened;
        // any other dialog type fails the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posts, such as a toast or a request callback,
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    static void assertH5(String route, Intent intent) {
        assertEquals(AutoTitleWebViewActivity1.class.getName(), intent.getComponent().getClassName());
        // The expected URL is BASE_HTML_URL + "/" + route, so "feedback" must give
        // BASE_HTML_URL/feedback.
        assertEquals(Url.getInstance().BASE_HTML_URL + "/" + route, intent.getStringExtra("url"));
    }

    @Test
    public void showsTheUserFromTheServer() {
        open();
        assertEquals("10001", text(R.id.tv_userid));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_userid).getVisibility());
        assertEquals("Lin Yu", text(R.id.tv_realname));
        assertEquals("lin_wx01", text(R.id.tv_weixin_number));
        assertEquals("1.0.0", text(R.id.tv_version_value));
        // The size depends on what the cache holds, so only its form is checked: digits, one
        // decimal and a unit, as in "2.0KB".
        assertTrue(text(R.id.tv_cache_value).matches("\\d+\\.\\d(B|KB|MB)"));
        // The hub must store the fetched user as JSON under USERINFO, which the account-safety
        // screen reads later.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(activity, "USERINFO", "")).contains("\"wx_number\":\"lin_wx01\""));
    }

    @Test
    public void rowsOpenTheirScreens() {
        open();
        assertEquals(SettingIpActivity.class.getName(), click(activity, R.id.rl_setting_ip).getComponent().getClassName());
        assertEquals(MyAccountnumberSafeActivity.class.getName(), click(activity, R.id.rl_accountnumber).getComponent().getClassName());
        assertEquals(PrivacySettingsActivity.class.getName(), click(activity, R.id.rl_privacy).getComponent().getClassName());
        Intent about = click(activity, R.id.rl_version);
        assertEquals(FragmentHostActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("com.by.yuquan.app.myselft.AboutFragment", about.getStringExtra("fragment"));
        Intent notice = click(activity, R.id.rl_notice);
        // The notice row opens the system notification settings for this package, not a page
        // inside the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notice.getAction());
        assertEquals(activity.getPackageName(), notice.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertH5("address", click(activity, R.id.rl_address));
        assertH5("feedback", click(activity, R.id.rl_feedback));
    }

    @Test
    public void weixinNumberComesBackFromItsScreen() {
        open();
        Intent intent = click(activity, R.id.rl_weixin);
        assertEquals(WeixNumberActivity.class.getName(), intent.getComponent().getClassName());
        // Result code 2 with an empty wx_number must leave the shown ID unchanged, while a
        // non-empty one replaces it.
        shadowOf(activity).receiveResult(intent, 2, new Intent().putExtra("wx_number", ""));
        assertEquals("lin_wx01", text(R.id.tv_weixin_number));
        shadowOf(activity).receiveResult(intent, 2, new Intent().putExtra("wx_number", "neo_wx"));
        assertEquals("neo_wx", text(R.id.tv_weixin_number));
    }

    @Test
    public void nicknameEditReachesTheServer() {
        open();
        click(activity, R.id.rl_nickname);
        // A whitespace-only nickname is refused with a toast and the old nickname stays.
        enter(" ");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("Lin", text(R.id.tv_nickname));

        click(activity, R.id.rl_nickname);
        enter("Neo");
        TestSupport.waitFor(() -> "Neo".equals(text(R.id.tv_nickname)));
        // Editing the nickname must leave the real name alone.
        assertEquals("Lin Yu", text(R.id.tv_realname));
        assertTrue(String.valueOf(SharedPreferencesUtils.get(activity, "USERINFO", "")).contains("\"nickname\":\"Neo\""));
        // A new instance loads from the server, so seeing "Neo" there shows the server stored the
        // change.
        activity = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        TestSupport.waitFor(() -> "Neo".equals(text(R.id.tv_nickname)));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        // 2048 bytes / 1024 = 2.0KB, the figure the cache row must show when this file is all the
        // cache holds.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        activity = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals("2.0KB", text(R.id.tv_cache_value));
        click(activity, R.id.tv_clear);
        // The cleared size appears only after the clearing work finishes, so the test waits for
        // "0.0B" and then checks that the file is gone.
        TestSupport.waitFor(() -> "0.0B".equals(text(R.id.tv_cache_value)));
        assertFalse(file.exists());
    }

    @Test
    public void logoutForgetsTheUser() {
        open();
        click(activity, R.id.exit_login);
        // After logout the USERINFO key is gone, so get returns the default "none", and the
        // activity is finishing.
        assertEquals("none", SharedPreferencesUtils.get(activity, "USERINFO", "none"));
        assertTrue(activity.isFinishing());
    }
}
