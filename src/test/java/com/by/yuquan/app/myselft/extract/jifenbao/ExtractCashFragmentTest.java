/*
 * Drives the withdrawal fragment inside FragmentHostActivity against a local StubServer and checks
 * what it shows, what it refuses and what it sends. setUp starts the server and launches the host
 * with the fragment's class name as the "fragment" extra. It then takes the fragment from the
 * content container and waits for the first server answer to fill the page. Every tap goes through
 * click, which drains the main looper so posted handlers and toasts have run before any assertion.
 * The last test also opens the earnings screen to show that both screens follow the same
 * withdrawable amount after a withdrawal.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.by.stub.StubServer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The withdrawal page in the fragment host, against the stand-in server (120.00 withdrawable).
 */
@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {
    private StubServer server;
    private FragmentHostActivity host;
    private ExtractCashFragment page;

    @Before
    public void setUp() {
        server = TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", ExtractCashFragment.class.getName());
        host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // The host places the fragment in android.R.id.content, so this lookup finds it; anything
        // else there fails the cast.
        page = (ExtractCashFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The account field is filled only from the server answer, so waiting on it keeps the
        // tests from reading empty views.
        TestSupport.waitFor(() -> page.zhanghao.getText().length() > 0);
    }

    @After
    public void tearDown() {
        // Each setUp starts its own server through TestSupport.server(), so each test must stop
        // the one it started.
        server.stop();
    }

    private void click(int id) {
        page.getView().findViewById(id).performClick();
        // Idling runs the work the tap posted to the main looper, such as toasts and text updates,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String submit(String amount) {
        page.tixian_edt.setText(amount);
        click(R.id.submit);
        // If the tap raised no toast, this returns whichever toast was shown last.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsBalancesAlipayAccountAndRules() {
        // The three balances are joined with spaces, so one assertion checks the points, the
        // withdrawable and the pending amounts in that order.
        assertEquals("350 120.00 0.00", page.jifenbaoNum.getText() + " " + page.ketixian.getText() + " " + page.tixianzhong.getText());
        assertEquals("Lin Yu lin@example.com", page.zhifuName.getText() + " " + page.zhanghao.getText());
        assertEquals("1. At least 1.00 a time.\n2. Paid to Alipay within 3 working days.", page.tixian_guize.getText().toString());
        assertEquals("记录", page.right_text.getText().toString());
    }

    @Test
    public void allFillsTheWholeWithdrawableAmount() {
        click(R.id.tiquAll_layout);
        // The "all" row copies the withdrawable amount into the field exactly as it is shown, two
        // decimals included.
        assertEquals("120.00", page.tixian_edt.getText().toString());
    }

    @Test
    public void alipayAndRecordOpenTheirH5Pages() {
        // Routes pair with ids by index; the change-payment control and the Alipay row both lead
        // to bindAlipay.
        String[] routes = {"bindAlipay", "bindAlipay", "extractRecord"};
        int[] ids = {R.id.changedZhiFuType, R.id.zhifu_layout, R.id.right_text_layout};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // start caused by its own click.
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(Url.getInstance().BASE_HTML_URL + "/" + routes[i], next.getStringExtra("url"));
        }
    }

    @Test
    public void refusesEmptyNonNumericAndTooLargeAmounts() {
        // A lone space gets the empty-amount message, so whitespace-only input counts as empty.
        assertEquals("请输入提现金额", submit(" "));
        assertEquals("请输入正确的金额", submit("12a"));
        // 120.01 is one cent above the 120.00 withdrawable, the smallest amount that must be
        // refused.
        assertEquals("超出可提现金额", submit("120.01"));
    }

    @Test
    public void validAmountIsSentToastedAndShownHereAndOnEarnings() {
        // The earnings screen is loaded first, so its withdraw figure reads 120.00, and is then
        // paused and stopped to sit in the background.
        ActivityController<ProfitMainActivity> earnings = Robolectric.buildActivity(ProfitMainActivity.class).setup();
        TextView withdraw = earnings.get().findViewById(R.id.withdraw);
        TestSupport.waitFor(() -> withdraw.getText().toString().equals("120.00"));
        earnings.pause().stop();

        submit("20.50");
        // 120.00 - 20.50 = 99.50; the wait covers the request round trip before the page refreshes
        // its balances.
        TestSupport.waitFor(() -> page.ketixian.getText().toString().equals("99.50"));
        assertEquals("20.50", page.tixianzhong.getText().toString());
        assertEquals("withdrawal of 20.50 submitted", ShadowToast.getTextOfLatestToast());

        // The same instance is brought back, so the 99.50 it shows must come from reloading on
        // restart rather than from a fresh activity.
        earnings.restart().start().resume();
        TestSupport.waitFor(() -> withdraw.getText().toString().equals("99.50"));
    }
}
