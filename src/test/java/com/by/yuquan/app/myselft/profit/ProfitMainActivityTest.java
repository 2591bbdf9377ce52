/*
 * Checks the earnings screen and its subclass ProfitMainActivity1 against the stub server, with a
 * system property fixing the server's current day so the month figures stay the same. open builds
 * an activity and waits for the first load. texts joins view texts with single spaces, and
 * platformFigures and markers turn the per-platform figures and the selected-tab marker into one
 * string each, so a single assertion checks many views. The tests cover the first load, tab
 * switching, the help dialogs and navigation to the detail and withdrawal pages.
 */
package com.by.yuquan.app.myselft.profit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.stub.StubServer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Earnings against the stand-in server, its day pinned to 2024-05-15 so the month figures are fixed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        // The property is set before the server is made and cleared after it stops, so no other
        // test class sees the pinned day.
        System.setProperty("stub.today", "2024-05-15");
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("stub.today");
    }

    private static ProfitMainActivity open(Class<? extends ProfitMainActivity> cls) {
        ProfitMainActivity a = Robolectric.buildActivity(cls).setup().get();
        // sum_price is filled from the server answer, so non-empty text means the first load has
        // finished.
        TestSupport.waitFor(() -> a.sum_price.getText().length() > 0);
        return a;
    }

    private static String texts(TextView... views) {
        StringBuilder out = new StringBuilder();
        for (TextView v : views) {
            // The separator goes before every item except the first, so ("a", "b") gives "a b"; an
            // empty first text leaves out empty, so the next item gets no leading space.
            out.append(out.length() > 0 ? " " : "").append(v.getText());
        }
        return out.toString();
    }

    /** today count and share, yesterday count and share, this month, last month paid, last month settled, unsettled. */
    private static String platformFigures(ProfitMainActivity a) {
        return texts(a.today_payment, a.today_payment_share, a.yesterday_payment, a.yesterday_share,
                a.thismonth_settlement, a.last_month_payment, a.last_month_Settlement, a.unliquidated);
    }

    private static String markers(ProfitMainActivity a) {
        // Each visible marker adds its tag, so one selected tab yields "tb", "jd" or "pdd", while
        // two visible markers would yield a joined tag such as "tbjd".
        return (a.tb_checked.getVisibility() == View.VISIBLE ? "tb" : "")
                + (a.jd_checked.getVisibility() == View.VISIBLE ? "jd" : "")
                + (a.pdd_checked.getVisibility() == View.VISIBLE ? "pdd" : "");
    }

    @Test
    public void opensOnTaobaoWithTheServersFigures() {
        // The subclass must behave like the base screen, so both run through the same assertions.
        for (Class<? extends ProfitMainActivity> cls : new Class[]{ProfitMainActivity.class, ProfitMainActivity1.class}) {
            ProfitMainActivity a = open(cls);
            assertEquals("tb", markers(a));
            // The total 81.75 is 50.75 + 22.00 + 9.00 across the three platforms, followed by the
            // withdrawable amount and the points.
            assertEquals("81.75 50.75 22.00 9.00 120.00 350",
                    texts(a.sum_price, a.tb_sum_price, a.jd_sum_price, a.pdd_sum_price, a.withdraw, a.credit3));
            // Taobao's figures come in the order platformFigures reads them: today count and
            // share, yesterday count and share, then the four month figures.
            assertEquals("2 15.50 1 8.00 27.50 20.00 23.25 27.50", platformFigures(a));
            assertEquals("明细", a.right_text.getText().toString());
        }
    }

    @Test
    public void jdAndPddMoveTheMarkerAndShowTheirFigures() {
        ProfitMainActivity a = open(ProfitMainActivity.class);
        a.findViewById(R.id.jd_layout).performClick();
        // unliquidated changes to JD's 7.00 only after the tab's request is answered, so it is the
        // value to wait on.
        TestSupport.waitFor(() -> a.unliquidated.getText().toString().equals("7.00"));
        assertEquals("jd", markers(a));
        assertEquals("1 7.00 0 0.00 7.00 15.00 15.00 7.00", platformFigures(a));

        a.findViewById(R.id.pdd_layout).performClick();
        TestSupport.waitFor(() -> a.unliquidated.getText().toString().equals("2.40"));
        assertEquals("pdd", markers(a));
        assertEquals("0 0.00 1 2.40 2.40 6.60 6.60 2.40", platformFigures(a));
        // The grand total covers all platforms, so switching tabs must leave it at 81.75.
        assertEquals("81.75", a.sum_price.getText().toString());
    }

    @Test
    public void eachQuestionMarkExplainsItsFigure() {
        ProfitMainActivity a = open(ProfitMainActivity.class);
        // reminds and texts pair by index: each question mark must show its own string.
        int[] reminds = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        int[] texts = {R.string.profit_remind1, R.string.profit_remind2, R.string.profit_remind3, R.string.profit_remind4,
                R.string.profit_remind5, R.string.profit_remind6, R.string.profit_remind7};
        for (int i = 0; i < reminds.length; i++) {
            a.findViewById(reminds[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(a.getString(texts[i]), ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
            // The cancel button is hidden, so the dialog offers only confirm.
            assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
            dialog.findViewById(R.id.dialog_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Confirming and idling must dismiss the dialog, so the next pass's getLatestDialog
            // returns the newly opened one.
            assertEquals(false, dialog.isShowing());
        }
    }

    @Test
    public void detailOpensTheH5PageAndWithdrawOpensTheWithdrawalPage() {
        ProfitMainActivity a = open(ProfitMainActivity.class);
        a.right_text_layout.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), detail.getComponent().getClassName());
        assertEquals(Url.getInstance().BASE_HTML_URL + "/profitDetail", detail.getStringExtra("url"));

        // Draining the looper between the taps finishes the detail start, so the next started
        // activity read is the withdrawal one.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tixianBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent withdraw = shadowOf(a).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(ExtractCashFragment.class.getName(), withdraw.getStringExtra("fragment"));
    }
}
