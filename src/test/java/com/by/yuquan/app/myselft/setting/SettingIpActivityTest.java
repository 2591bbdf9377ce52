/*
 * Tests the server-address screen: the default choice, showing a saved custom address, and that
 * submitting a custom address changes where MySelfService sends requests and stays chosen when the
 * screen is reopened. open only builds the activity, with no wait, because the screen shows stored
 * choices. The last test first points BASEURL at a port with no listener, so a later successful
 * call can only come through the submitted address.
 */
package com.by.yuquan.app.myselft.setting;

import android.view.View;

import com.by.stub.StubServer;
import com.by.yuquan.app.Answer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static com.by.yuquan.app.myselft.AboutFragmentTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingIpActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SettingIpActivity open() {
        return Robolectric.buildActivity(SettingIpActivity.class).setup().get();
    }

    @Test
    public void opensOnTestByDefault() {
        SettingIpActivity a = open();
        assertEquals("服务IP设置", TestSupport.text(a, R.id.titleBar_title));
        // Of the three options only the test one starts checked, and the custom input stays
        // hidden.
        assertTrue(a.ceshi.isChecked());
        assertFalse(a.zhengshi.isChecked());
        assertFalse(a.zidingyi.isChecked());
        assertEquals(View.GONE, a.zidingyi_layout.getVisibility());
    }

    @Test
    public void customShowsTheSavedCustomAddress() {
        // Stored under ip_zdy_url, the address must appear in the input once the custom option is
        // chosen.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_zdy_url", "http://10.0.0.5:8080");
        SettingIpActivity a = open();
        a.zidingyi.performClick();
        assertEquals(View.VISIBLE, a.zidingyi_layout.getVisibility());
        assertEquals("http://10.0.0.5:8080", a.serviceUrl.getText().toString());
        // Choosing custom unchecks the test option.
        assertFalse(a.ceshi.isChecked());
    }

    @Test
    public void submittedCustomAddressIsUsedByTheNextCallAndChosenOnReopen() {
        // The server's working base URL is kept so it can be typed in as the custom address.
        String standIn = Url.getInstance().BASEURL;
        // Point the app where nothing answers, so only the submit can bring it to the stand-in.
        Url.getInstance().BASEURL = "http://127.0.0.1:1";
        // This call makes the request URLs follow the new BASEURL, and the null answer below shows
        // that calls now fail.
        Url.getInstance().setAttributeValue();
        assertNull(Answer.of(l -> MySelfService.getInstance(RuntimeEnvironment.getApplication()).user_service_qrcode(l)));

        SettingIpActivity a = open();
        a.zidingyi.performClick();
        a.serviceUrl.setText(standIn);
        click(a, R.id.submit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        HashMap answer = Answer.of(l -> MySelfService.getInstance(RuntimeEnvironment.getApplication()).user_service_qrcode(l));
        // A real wechat value shows the call reached the server through the submitted address.
        assertEquals("yq_service01", Answer.data(answer, "wechat"));

        SettingIpActivity again = open();
        // On reopen the custom option is chosen and the saved address shown.
        assertTrue(again.zidingyi.isChecked());
        assertFalse(again.ceshi.isChecked());
        assertEquals(standIn, again.serviceUrl.getText().toString());
    }
}
