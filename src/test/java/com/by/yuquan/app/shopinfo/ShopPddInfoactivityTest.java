/*
 * Runs ShopPddInfoactivity, which open's type bound requires to be a ShopTaobaoInfoactivity,
 * against the test server with goods 700001 of type 31. The static helpers come from
 * ShopTaobaoInfoactivityTest. setUp opens the screen, and open waits until the description
 * arrives, so every test starts with the detail loaded. The tests check the goods, shop, scores
 * and comments, toggling collection off, the buy button's choice between the web page and an
 * installed app, sharing, the shop link, copying, and closing.
 */
package com.by.yuquan.app.shopinfo;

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

import java.util.HashMap;
import java.util.List;

import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.assertWeb;
import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.click;
import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.clipboard;
import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.good;
import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.installApp;
import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopPddInfoactivityTest {
    private StubServer server;
    private ShopPddInfoactivity activity;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Type 31 is the value the screen shows with the icon asserted below; coupon "5" yields
        // the coupon label, and commission "2.10" fills both commission fields.
        activity = open(ShopPddInfoactivity.class, good("700001", 31, "5", "2.10"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheGoodsTheShopAndTheComments() {
        assertEquals("Goods 700001", activity.goodName.getText().toString());
        assertEquals(R.mipmap.pinduoduo_icon, shadowOf(activity.good_from_logo.getDrawable()).getCreatedFromResId());
        assertEquals("5元券", activity.shopinfo_yhq_num_1.getText().toString());
        // The banner has two pages, and the share intent's images list carries the same two
        // entries.
        assertEquals(2, activity.shopinfo_banner.getAdapter().getCount());
        assertEquals("Fresh apples, 5 kg box.", activity.description.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pdd_shop_layout).getVisibility());
        assertEquals("Orchard Direct", activity.shopName.getText().toString());
        assertEquals("4.6", activity.score_1.getText().toString());
        assertEquals("4.7", activity.score_3.getText().toString());
        // Comments sit in a ShopCommentFragment placed in pinlun_layout, whereas
        // ShopTaobaoInfoactivity uses ShopTaoBaoCommentFragment there.
        ShopCommentFragment comments = (ShopCommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals(ShopCommentFragment.class, comments.getClass());
        assertEquals("\u5b9d\u8d1d\u8bc4\u8bba(1)", comments.totalCount.getText().toString());
        assertEquals("Sweet and crisp.", comments.pinglun_content.getText().toString());
        // The screen opens with goods 700001 already marked as collected, which is why the next
        // test toggles it off rather than on.
        assertEquals("已收藏", activity._colletion_txt.getText().toString());
    }

    @Test
    public void collectTogglesOff() {
        // The toggle goes through the server, hence the wait for the label to change before the
        // icon is checked.
        click(activity, activity.findViewById(R.id._colletion_layout));
        TestSupport.waitFor(() -> "收藏".equals(activity._colletion_txt.getText().toString()));
        assertEquals(R.drawable.shop_collect, shadowOf(activity._colletion_img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buyOpensTheCouponInPinduoduoOrTheWebPage() {
        // With no app able to handle the coupon link, the buy button opens the web screen with
        // coupon_url. Once installApp registers a handler for that package, the same click sends
        // an intent to that package.
        assertWeb("http://coupon.test.example/700001", click(activity, activity.ongetyhqlayout));
        installApp(activity, "com.xunmeng.pinduoduo");
        assertEquals("com.xunmeng.pinduoduo", click(activity, activity.ongetyhqlayout).getPackage());
    }

    @Test
    public void shareShopAndCopy() {
        Intent share = click(activity, activity.share_layout);
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        HashMap good = (HashMap) share.getSerializableExtra("good");
        assertEquals("700001", good.get("origin_id"));
        assertEquals(2, ((List) good.get("images")).size());
        // gotoShop opens the shop's web address in the same web screen that assertWeb checks.
        assertWeb("http://shop.test.example/orchard", click(activity, activity.gotoShop));
        click(activity, activity.copy_bu);
        assertEquals("Fresh apples, 5 kg box.", clipboard(activity));
    }

    @Test
    public void backCloses() {
        click(activity, activity.findViewById(R.id.back_layout));
        assertTrue(activity.isFinishing());
    }
}
