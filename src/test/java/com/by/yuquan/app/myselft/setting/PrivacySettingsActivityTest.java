/*
 * Tests the privacy screen's two switches against the stub server. open waits until the order
 * switch is checked, which happens only after the server's settings arrive. onServer reads a
 * setting straight from the server through MySelfService, so assertions see stored state rather
 * than the screen. The tests cover the first state, a toggle that is stored and shown again, and a
 * refused change.
 */
package com.by.yuquan.app.myselft.setting;

import com.by.stub.StubServer;
import com.by.yuquan.app.Answer;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen and waits for the server's settings (both shown in the data file). */
    private PrivacySettingsActivity open() {
        PrivacySettingsActivity a = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        TestSupport.waitFor(() -> a.sbIosDdyc.isChecked());
        return a;
    }

    private static void click(SwitchButton button) {
        button.performClick();
        // Idling runs the switch's listener and the work it posts before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    private static String onServer(String key) {
        // Answer.of turns the callback into its result and Answer.data picks the key;
        // String.valueOf makes a missing value read "null" instead of throwing.
        return String.valueOf(Answer.data(Answer.of(l -> MySelfService.getInstance(RuntimeEnvironment.getApplication()).getPrivacySettings(l)), key));
    }

    @Test
    public void showsBothSwitchesAsTheServerHoldsThem() {
        PrivacySettingsActivity a = open();
        assertTrue(a.sbIosGrxxyc.isChecked());
    }

    @Test
    public void toggleIsStoredAndReopeningShowsIt() {
        // Turning off the user-info switch must store if_show_user as "0" and leave if_show_order
        // at "1".
        click(open().sbIosGrxxyc);
        TestSupport.waitFor(() -> "0".equals(onServer("if_show_user")));
        assertEquals("1", onServer("if_show_order"));
        // A fresh instance reads from the server, so an unchecked switch shows the change was
        // stored.
        PrivacySettingsActivity again = open();
        assertFalse(again.sbIosGrxxyc.isChecked());
    }

    @Test
    public void refusedChangeShowsFailureAndTurnsTheSwitchBack() {
        PrivacySettingsActivity a = open();
        // The screen only sends changes the server accepts: aim it at a call that refuses them.
        Url.getInstance().SET_PRIVACY_SETTINGS = Url.getInstance().GET_AGREEMENT;
        click(a.sbIosDdyc);
        TestSupport.waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast the switch must be checked again, and the server still holds "1"
        // for orders.
        assertTrue(a.sbIosDdyc.isChecked());
        assertEquals("1", onServer("if_show_order"));
    }
}
