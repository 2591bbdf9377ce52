/*
 * Checks AboutFragment hosted in FragmentHostActivity against a new stub server per test. The
 * tests cover the version row and its dialog, the three agreement pages, the update button for a
 * newer and for an equal server version, and the rejection of a second tap within a second. host()
 * and click() are static so CustomerServiceFragmentTest can use them too. Taps go through click(),
 * which waits out the one-second gap the app enforces between taps, so each test takes at least a
 * second per tap.
 */
package com.by.yuquan.app.myselft;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.stub.StubServer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.base.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.by.yuquan.app.TestSupport.text;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    /**
     * Holds the edited data file for the equal-version test; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * FragmentHostActivity takes the fragment's class name from the "fragment" extra. setup()
     * drives the activity to resumed, so the fragment's views exist on return.
     */
    static Activity host(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", fragment.getName());
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }

    /** A tap more than a second after the last one (ClickUtils reads the real clock). */
    public static void click(Activity a, int id) {
        // ClickUtils compares real clock time against the last tap and ignores taps within a
        // second, so 1.1 seconds clears it even when tests run back to back. Idling the main
        // looper then runs work the tap posted.
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent nextStarted() {
        // The assignment inside the condition keeps each polled intent, which matters because
        // getNextStartedActivity() removes what it returns. The application's shadow is used
        // instead of the activity's.
        Intent[] got = new Intent[1];
        TestSupport.waitFor(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return got[0];
    }

    @Test
    public void showsVersionAndNewerVersionFound() {
        Activity a = host(AboutFragment.class);
        assertEquals("关于我们", text(a, R.id.titleBar_title));
        // The app version comes from the app itself. The update label changes only after the
        // version request returns, because the server reports a newer version.
        assertEquals("1.0.0", text(a, R.id.version));
        TestSupport.waitFor(() -> "发现新版本".equals(text(a, R.id.isupdate_app_txt)));
    }

    @Test
    public void versionDialogShowsBothVersionsWithoutCancelAndItsButtonClosesIt() {
        Activity a = host(AboutFragment.class);
        click(a, R.id.rl_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog joins the app version and AppUtils.getAppVersion() with a newline.
        assertEquals("App版本：1.0.0\n接口版本：" + AppUtils.getAppVersion(),
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
        dialog.findViewById(R.id.dialog_submit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementRowsOpenTheirPagesWithTheServersText() {
        Activity a = host(AboutFragment.class);
        int[] rows = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        String[] titles = {"隐私政策", "用户协议", "交易协议"};
        String[] texts = {"We keep your account", "Use the app lawfully", "Orders are placed with the shop"};
        // rows, titles and texts are read in parallel by index. Each tap goes through click(), so
        // the debounce does not swallow the next row's tap.
        for (int i = 0; i < 3; i++) {
            click(a, rows[i]);
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(AboutAgreementActivity.class.getName(), intent.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
            assertEquals(titles[i], text(page, R.id.titleBar_title));
            String expected = texts[i];
            TestSupport.waitFor(() -> text(page, R.id.agreement_content).contains(expected));
            // Shows that the server's text is displayed as text, with no markup left in it.
            assertFalse(text(page, R.id.agreement_content).contains("<"));
        }
    }

    @Test
    public void updateButtonOpensTheDownloadAddress() {
        Activity a = host(AboutFragment.class);
        TestSupport.waitFor(() -> "发现新版本".equals(text(a, R.id.isupdate_app_txt)));
        click(a, R.id.updateApp);
        // The download address comes from the server's version answer, so the started intent is
        // polled for.
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://download.test.example/app-1.1.0.apk", intent.getDataString());
    }

    @Test
    public void sameVersionReadsNoUpdateAndUpdateButtonDoesNothing() throws Exception {
        // The server is restarted on a copy of stubs/data.json, read relative to the working
        // directory, in which every "1.1.0" becomes "1.0.0", so the server reports the app's own
        // version.
        server.stop();
        File data = tmp.newFile("data.json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/data.json")), UTF_8);
        Files.write(data.toPath(), json.replace("1.1.0", "1.0.0").getBytes(UTF_8));
        System.setProperty("stub.data", data.getPath());
        try {
            server = TestSupport.server();
        } finally {
            // Clearing in finally means later tests start servers on the default data even if this
            // start throws.
            System.clearProperty("stub.data");
        }
        Activity a = host(AboutFragment.class);
        TestSupport.waitFor(() -> "暂无更新".equals(text(a, R.id.isupdate_app_txt)));
        click(a, R.id.updateApp);
        // With no newer version the button starts nothing, so the application's queue stays empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void secondTapWithinASecondIsIgnored() {
        Activity a = host(AboutFragment.class);
        click(a, R.id.yinsizhengce);
        assertNotNull(shadowOf(a).getNextStartedActivity());
        // Tapped directly, without click()'s wait, so it lands within a second of the previous
        // tap.
        a.findViewById(R.id.userxieyi).performClick();
        // Lets ButterKnife's debouncer take taps again, as it does after every tap.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
