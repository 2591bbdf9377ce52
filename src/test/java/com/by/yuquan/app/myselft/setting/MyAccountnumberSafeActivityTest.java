/*
 * Tests the account-safety screen, which shows the bindings stored as JSON under the "USERINFO"
 * preference. The first test reaches the screen from the settings hub, so the stored info is what
 * the hub fetched from the server. It then rewrites the preference and pauses and resumes the
 * screen to show the new values are read again. The other tests check the defaults when nothing is
 * stored and that each row opens its H5 page through assertH5.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.assertH5;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAccountnumberSafeActivityTest {
    private StubServer server;
    private MyAccountnumberSafeActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return TestSupport.text(activity, id);
    }

    @Test
    public void showsTheBindingsTheHubLoaded() {
        MySettingMainActivity hub = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        // "none" is the default get returns while the key is absent, so the wait ends once the hub
        // has stored the user.
        TestSupport.waitFor(() -> !"none".equals(SharedPreferencesUtils.get(hub, "USERINFO", "none")));
        hub.findViewById(R.id.rl_accountnumber).performClick();
        // Starting from the hub's own intent gives the screen whatever extras the hub passes.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        ActivityController<MyAccountnumberSafeActivity> controller =
                Robolectric.buildActivity(MyAccountnumberSafeActivity.class, intent).setup();
        activity = controller.get();
        assertEquals("已绑定", text(R.id.tv_wx));
        assertEquals("lin@example.com", text(R.id.tv_zfb));
        assertEquals("13800000001", text(R.id.tv_mobile));
        assertEquals("未授权", text(R.id.tv_tb_auth));

        // The JSON holds only wx_bind and tb_auth, so the missing Alipay and mobile keys must show
        // as unbound.
        SharedPreferencesUtils.put(activity, "USERINFO", "{\"wx_bind\":\"0\",\"tb_auth\":\"1\"}");
        // Only the resume runs here, so the new texts show that the screen reads the preference
        // again when it resumes.
        controller.pause().resume();
        assertEquals("未绑定", text(R.id.tv_wx));
        assertEquals("未绑定", text(R.id.tv_zfb));
        assertEquals("未绑定", text(R.id.tv_mobile));
        assertEquals("已授权", text(R.id.tv_tb_auth));
    }

    @Test
    public void withoutUserInfoNothingIsBound() {
        activity = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup().get();
        // With no USERINFO stored, every row falls back to unbound or unauthorized.
        assertEquals("未绑定", text(R.id.tv_wx));
        assertEquals("未授权", text(R.id.tv_tb_auth));
    }

    @Test
    public void rowsOpenTheirPages() {
        activity = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup().get();
        int[] rows = {R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation};
        // Routes pair with rows by index.
        String[] routes = {"bindWx", "bindAlipay", "bindMobile", "taobaoAuth", "payPwd", "cancelAccount"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // Idling lets the click's start be recorded before it is read.
            ShadowLooper.idleMainLooper();
            assertH5(routes[i], shadowOf(activity).getNextStartedActivity());
        }
    }
}
