/*
 * Tests the screen that edits the stored wx_number. setUp stores a minimal USERINFO JSON before
 * building the activity, because the screen fills its field from that preference. The tests cover
 * the prefilled field, saving with no stored user, the clear button and the refusal of an empty
 * value. The last test is a save that must update the server and the stored JSON and return result
 * code 2 with the new value.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.view.View;

import com.by.stub.StubServer;
import com.by.yuquan.app.Answer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.by.yuquan.app.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeixNumberActivityTest {
    private StubServer server;
    private WeixNumberActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // The JSON must be stored before the activity is built, because the field is filled when
        // the activity is created.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO",
                "{\"id\":\"10001\",\"nickname\":\"Lin\",\"wx_number\":\"lin_wx01\"}");
        activity = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensWithTheStoredId() {
        assertEquals("\u5fae\u4fe1\u53f7", TestSupport.text(activity, R.id.titleBar_title));
        assertEquals("lin_wx01", activity.weixNumber.getText().toString());
    }

    @Test
    public void opensAndSavesWithNoStoredUser() {
        // The key is removed and a new activity built, so the field starts empty.
        SharedPreferencesUtils.remove(activity, "USERINFO");
        activity = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        assertEquals("", activity.weixNumber.getText().toString());
        activity.weixNumber.setText("lin_new02");
        click(activity, R.id.submit);
        // The activity finishes only after the server answers the save, so the test waits for
        // that.
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("lin_new02", shadowOf(activity).getResultIntent().getStringExtra("wx_number"));
    }

    @Test
    public void clearEmptiesTheFieldAndAnEmptyIdIsRefused() {
        click(activity, R.id.clearEdit);
        assertEquals("", activity.weixNumber.getText().toString());
        // The clear button hides itself once the field is empty.
        assertEquals(View.GONE, activity.clearEdit.getVisibility());
        click(activity, R.id.submit);
        assertEquals("\u5fae\u4fe1\u53f7\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast());
        // A refused empty value keeps the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedIdReachesTheServerAndIsReturned() {
        activity.weixNumber.setText("lin_new02");
        click(activity, R.id.submit);
        TestSupport.waitFor(() -> activity.isFinishing());
        // Result code 2 is the one the settings tests feed to receiveResult, so the caller's
        // contract depends on it.
        assertEquals(2, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("lin_new02", result.getStringExtra("wx_number"));
        // The stored JSON is parsed so the test can check that wx_number changed and the nickname
        // was kept.
        Map stored = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(activity, "USERINFO", "")), Map.class);
        assertEquals("lin_new02", stored.get("wx_number"));
        assertEquals("Lin", stored.get("nickname"));
        // A fresh fetch from the server shows that the saved value reached it.
        assertEquals("lin_new02", Answer.data(Answer.of(l -> MySelfService.getInstance(activity).getUserInfo(l)), "wx_number"));
    }
}
