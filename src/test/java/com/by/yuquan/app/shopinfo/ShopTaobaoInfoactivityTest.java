/*
 * Runs ShopTaobaoInfoactivity against the test server and holds static helpers that
 * ShopPddInfoactivityTest reuses and from which ShareActivitiesTest borrows clipboard. good builds
 * the intent extra, and open starts a screen and waits for the description. click performs a
 * click, idles the main looper and returns the next started intent, and assertWeb checks that this
 * intent targets AutoTitleWebViewActivity1 with a given url. The tests cover the detail display,
 * goods without a coupon, earnings or comments, tab scrolling, the server-backed collect toggle,
 * buy, share, links, copying, closing, and a goods id the server refuses.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.by.stub.StubServer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopTaobaoInfoactivityTest {
    private StubServer server;
    private ShopTaobaoInfoactivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A goods entry as a goods list passes it. */
    static HashMap<String, Object> good(String id, int type, String coupon, String commission) {
        HashMap<String, Object> good = new HashMap<>();
        good.put("title", "Goods " + id);
        good.put("thumb", "http://img.test.example/" + id + ".png");
        good.put("price", "39.90");
        good.put("coupon_price", "29.90");
        good.put("coupon_money", coupon);
        good.put("coupon_start_time", "2024-05-01");
        good.put("coupon_end_time", "2024-05-31");
        good.put("coupon_url", "http://coupon.test.example/" + id);
        good.put("volume", "1200");
        good.put("commission", commission);
        good.put("upgrade_commission", commission);
        good.put("origin_id", id);
        good.put("type", type);
        return good;
    }

    /**
     * The method is generic over subclasses so the same helper opens ShopPddInfoactivity. Waiting
     * for a non-empty description ensures the detail loaded from the network is present before any
     * assertion.
     */
    static <T extends ShopTaobaoInfoactivity> T open(Class<T> screen, HashMap<String, Object> good) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("good", good)).setup().get();
        TestSupport.waitFor(() -> activity.description.getText().length() > 0);
        return activity;
    }

    /**
     * This returns null when the click started no activity. getNextStartedActivity also removes
     * the intent it returns, so each started intent is read only once.
     */
    static Intent click(ShopTaobaoInfoactivity activity, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertWeb(String url, Intent intent) {
        assertEquals(AutoTitleWebViewActivity1.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    static String clipboard(Context context) {
        // This reads the text of the first item in the primary clip and throws if nothing has been
        // copied yet.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Lets the platform's app answer the coupon address. */
    static void installApp(ShopTaobaoInfoactivity activity, String pkg) {
        // The registered intent matches what the buy button asks for, ACTION_VIEW on the goods'
        // coupon_url limited to pkg, so the package manager reports an activity for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(activity.value("coupon_url"))).setPackage(pkg);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private ShopTaobaoInfoactivity openTaobaoGoods() {
        return open(ShopTaobaoInfoactivity.class, good("600001", 11, "10", "3.20"));
    }

    private ShopTaoBaoCommentFragment comments() {
        // This reads from the activity field, so call it only after the test has assigned that
        // field.
        return (ShopTaoBaoCommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
    }

    @Test
    public void showsTheGoodsAndItsDetail() {
        activity = openTaobaoGoods();
        assertEquals("Goods 600001", activity.goodName.getText().toString());
        assertEquals(R.mipmap.taobao_icon, shadowOf(activity.good_from_logo.getDrawable()).getCreatedFromResId());
        assertEquals("原价 ¥39.90", activity.shopinfo_jiage_y.getText().toString());
        assertEquals("1200", activity.volume.getText().toString());
        // Coupon "10" becomes the label "10元券" here, and commission "3.20" becomes the earnings
        // text "¥3.20".
        assertEquals("10元券", activity.shopinfo_yhq_num.getText().toString());
        assertEquals("2024-05-01 至 2024-05-31", activity.coupon_at_time.getText().toString());
        assertEquals("¥3.20", activity.yujishouyi.getText().toString());
        assertEquals(3, activity.shopinfo_banner.getAdapter().getCount());
        assertEquals("Cotton T-shirt, soft and light.", activity.description.getText().toString());
        assertEquals(2, activity.baobei_content.getChildCount());
        ShopTaoBaoCommentFragment comments = comments();
        assertEquals("\u5b9d\u8d1d\u8bc4\u8bba(2)", comments.totalCount.getText().toString());
        assertEquals("Fits well, good fabric.", comments.pinglun_content.getText().toString());
        assertEquals(1, comments.shopcomment_layout_nine_grid.getChildCount());
        assertEquals("Cotton Home", comments.shopName.getText().toString());
        assertEquals(View.VISIBLE, comments.ll_ok_pl_detail.getVisibility());
        assertEquals(R.mipmap.taobao_icon, shadowOf(comments.form_shop_icon_img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void goodsWithoutCouponEarningsOrCommentsShowTheirPanels() {
        // An empty coupon and a null commission hide the coupon, earnings and upgrade panels and
        // show the no-coupon text. Type 12 selects R.mipmap.tianmao_icon, and the comment fragment
        // shows its empty-comment and empty-shop panels.
        activity = open(ShopTaobaoInfoactivity.class, good("600002", 12, "", null));
        assertEquals(View.GONE, activity.youhuaquan_layout.getVisibility());
        assertEquals(View.VISIBLE, activity.noquna_txt.getVisibility());
        assertEquals(View.GONE, activity.yugushouyi_layout.getVisibility());
        assertEquals(View.GONE, activity.rl_shengji.getVisibility());
        assertEquals(R.mipmap.tianmao_icon, shadowOf(activity.good_from_logo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, comments().ll_no_pl_detail.getVisibility());
        assertEquals(View.GONE, comments().ll_ok_pl_detail.getVisibility());
        assertEquals(View.VISIBLE, comments().ll_no_dp_detail.getVisibility());
    }

    @Test
    public void tabsAndTopButtonScroll() {
        activity = openTaobaoGoods();
        TabLayout tabs = activity.shopinfo_tablayout;
        // Tab 1 scrolls to exactly pinlun_layout's top, tab 2 scrolls further, and tab 0 goes back
        // to 0. The top button also returns to 0 from the tab 2 position.
        tabs.getTabAt(1).select();
        int comments = activity.shopinfo_scrollView.getScrollY();
        assertTrue(comments > 0);
        assertEquals(activity.pinlun_layout.getTop(), comments);
        tabs.getTabAt(2).select();
        assertTrue(activity.shopinfo_scrollView.getScrollY() > comments);
        tabs.getTabAt(0).select();
        assertEquals(0, activity.shopinfo_scrollView.getScrollY());
        tabs.getTabAt(2).select();
        activity.gotoTop_btn.performClick();
        assertEquals(0, activity.shopinfo_scrollView.getScrollY());
    }

    @Test
    public void collectTogglesOnTheServer() {
        activity = openTaobaoGoods();
        // The toggle is stored on the server: a second screen for the same goods opens already
        // collected, and a second click on the first screen turns it back off.
        click(activity, activity.findViewById(R.id._colletion_layout));
        TestSupport.waitFor(() -> "已收藏".equals(activity._colletion_txt.getText().toString()));
        assertEquals(R.drawable.shop_collected, shadowOf(activity._colletion_img.getDrawable()).getCreatedFromResId());
        ShopTaobaoInfoactivity again = openTaobaoGoods();
        assertEquals("已收藏", again._colletion_txt.getText().toString());
        click(activity, activity.findViewById(R.id._colletion_layout));
        TestSupport.waitFor(() -> "收藏".equals(activity._colletion_txt.getText().toString()));
        assertEquals(R.drawable.shop_collect, shadowOf(activity._colletion_img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buyOpensTheCouponInTaobaoOrTheWebPage() {
        activity = openTaobaoGoods();
        // Without a handler, the web screen opens with coupon_url. Once installApp registers one,
        // the click yields an intent for that package that carries the same link as its data.
        assertWeb("http://coupon.test.example/600001", click(activity, activity.ongetyhqlayout));
        installApp(activity, "com.taobao.taobao");
        Intent app = click(activity, activity.ongetyhqlayout);
        assertEquals("com.taobao.taobao", app.getPackage());
        assertEquals("http://coupon.test.example/600001", app.getDataString());
    }

    @Test
    public void shareOpensTheShareScreenWithTheGoods() {
        activity = openTaobaoGoods();
        Intent share = click(activity, activity.share_layout);
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        HashMap good = (HashMap) share.getSerializableExtra("good");
        assertEquals("Goods 600001", good.get("title"));
        assertEquals(3, ((List) good.get("images")).size());
    }

    @Test
    public void linksOpenShopAndUpgrade() {
        activity = openTaobaoGoods();
        assertWeb("http://shop.test.example/cotton", click(activity, activity.findViewById(R.id.gotoshopgoods_list)));
        // The upgrade address is built from Url's BASE_HTML_URL at run time, so the test does not
        // fix a host.
        assertWeb(Url.getInstance().BASE_HTML_URL + "/upgrade", click(activity, activity.shegnjiyunyingshang));
        // The comment part's gotoShop and lookcomment share a one-second window, so lookcomment has its own test.
        assertWeb("http://shop.test.example/cotton", click(activity, comments().gotoShop));
    }

    @Test
    public void copyAndLookcomment() {
        activity = openTaobaoGoods();
        // No looper idle follows this click, so the test expects the copy and the toast to happen
        // during the click itself.
        activity.copy_bu.performClick();
        assertEquals("Cotton T-shirt, soft and light.", clipboard(activity));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // lookcomment opens AutoTitleWebViewActiuvity, not the screen that assertWeb checks, with
        // a url ending in the goods id as auctionNumId.
        Intent look = click(activity, comments().getView().findViewById(R.id.lookcomment));
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), look.getComponent().getClassName());
        assertTrue(look.getStringExtra("url").endsWith("auctionNumId=600001"));
    }

    @Test
    public void backAndHomeCloseTheScreen() {
        activity = openTaobaoGoods();
        // Back only finishes the screen. A fresh screen is opened for home because the first is
        // already finishing, and home starts MySettingMainActivity with FLAG_ACTIVITY_CLEAR_TOP
        // and finishes as well.
        click(activity, activity.findViewById(R.id.back_layout));
        assertTrue(activity.isFinishing());
        ShopTaobaoInfoactivity other = openTaobaoGoods();
        Intent home = click(other, other.findViewById(R.id.home_layout));
        assertEquals(MySettingMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(other.isFinishing());
    }

    @Test
    public void unknownGoodsIsRefusedWithTheServersReason() {
        // The screen is built directly rather than through open, because open would wait for a
        // description this refused goods never receives.
        activity = Robolectric.buildActivity(ShopTaobaoInfoactivity.class,
                new Intent().putExtra("good", good("999", 11, "10", "3.20"))).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("unknown goods: 999", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.shopinfo_banner.getAdapter().getCount());
        // Clearing toasts lets the next wait see only the toast from the collect click. The label
        // keeps its uncollected text because collecting this goods is refused as well.
        ShadowToast.reset();
        click(activity, activity.findViewById(R.id._colletion_layout));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("收藏", activity._colletion_txt.getText().toString());
    }
}
