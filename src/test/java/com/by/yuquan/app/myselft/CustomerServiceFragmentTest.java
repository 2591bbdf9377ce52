/*
 * Checks CustomerServiceFragment hosted through AboutFragmentTest.host() against a new stub server
 * per test. setUp waits for the server's service id to appear, so every test taps after the answer
 * has arrived. The copy and go-add buttons both put the id on the clipboard and start the chat
 * app's launcher screen; go-add and close also hide the rl_partA panel. When the chat app cannot
 * be started, the id is still copied, a toast is shown and the panel is hidden.
 */
package com.by.yuquan.app.myselft;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.by.stub.StubServer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.by.yuquan.app.TestSupport.text;
import static com.by.yuquan.app.myselft.AboutFragmentTest.click;
import static com.by.yuquan.app.myselft.AboutFragmentTest.host;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceFragmentTest {
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        activity = host(CustomerServiceFragment.class);
        // Polling here puts the server's id in place before any test taps, so the clipboard checks
        // see that id rather than an empty one.
        TestSupport.waitFor(() -> "yq_service01".equals(text(activity, R.id.service_weixin)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void assertCopiedAndWechatStarted() {
        // Only the first item of the primary clip is read; a clip with no items would fail here.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yq_service01", cm.getPrimaryClip().getItemAt(0).getText().toString());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The launcher screen is named by an explicit component and opened with ACTION_MAIN.
        assertEquals(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"), intent.getComponent());
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
    }

    @Test
    public void showsServiceHoursAndWechatIdFromTheServer() {
        assertEquals("联系客服", text(activity, R.id.titleBar_title));
        assertEquals("服务时间：Mon-Fri 09:00-18:00", text(activity, R.id.service_time));
    }

    @Test
    public void copyPutsTheIdOnTheClipboardAndStartsWechat() {
        click(activity, R.id.fuzhi);
        assertCopiedAndWechatStarted();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void goAddAlsoHidesThePanel() {
        click(activity, R.id.btn_goAdd);
        assertCopiedAndWechatStarted();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void withoutWechatTheIdIsStillCopiedAndThePanelHidden() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for intents
        // nothing resolves, which is how a device without the chat app behaves.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, R.id.btn_goAdd);
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yq_service01", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy and the panel change still happen even though starting the chat app failed.
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void closeHidesThePanel() {
        click(activity, R.id.iv_closeWin);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_partA).getVisibility());
    }
}
