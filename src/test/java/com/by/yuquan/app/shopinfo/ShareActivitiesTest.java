/*
 * Drives the three share screens ShareActivity, ShareActivity_2 and ShareActivityV3_2 under
 * Robolectric with a goods map built by start. The map's image addresses point at /img/ paths on
 * the test server. start waits until shareText contains the goods link, so every test begins once
 * the screen has its server data. The click and tapImage helpers run the main looper around their
 * actions. gallery registers output streams under MediaStore image ids 1 to 8, so saved images can
 * be counted and measured. The tests cover what is shown, image selection, clipboard text, the
 * checkboxes that pick parts of the text, saving, sharing, and the refusal and failure toasts.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import com.by.stub.StubServer;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivityTest.clipboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivitiesTest {
    /**
     * This is the order link expected for goods 600001; start waits for it to appear in the share
     * text.
     */
    private static final String URL = "http://s.test.example/600001";
    /**
     * This is the recommendation text expected for the same goods, and it is the last line of the
     * full share text.
     */
    private static final String RECOMMEND = "Soft cotton tee, coupon inside.";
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
     * Builds the extra as a goods list would pass it: 59.00 with a 10 coupon gives 49.00,
     * commission 3.20, and type 11, which the screens show with R.mipmap.taobao_icon. The images
     * are absolute addresses on this test's server port, so the screens load them over HTTP.
     */
    private <T extends ShareActivity> T start(Class<T> cls, String... images) {
        ArrayList<String> list = new ArrayList<>();
        for (String name : images) {
            list.add("http://127.0.0.1:" + server.port() + "/img/" + name);
        }
        HashMap<String, Object> good = new HashMap<>();
        good.put("title", "Cotton T-shirt");
        good.put("price", "59.00");
        good.put("coupon_price", "49.00");
        good.put("coupon_money", "10");
        good.put("commission", "3.20");
        good.put("origin_id", "600001");
        good.put("type", 11);
        good.put("images", list);
        T activity = Robolectric.buildActivity(cls, new Intent().putExtra("good", good)).setup().get();
        // setup() returns before the network replies, so the helper waits for URL to appear in
        // shareText; after that, tests can read the text fields without racing the request.
        TestSupport.waitFor(() -> activity.shareText().contains(URL));
        return activity;
    }

    private ShareActivityV3_2 start() {
        return start(ShareActivityV3_2.class, "red.png", "green.png", "blue.png");
    }

    private static void click(ShareActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so toasts and clipboard changes
        // are in place for the assertion that follows.
        ShadowLooper.idleMainLooper();
    }

    private static void tapImage(ShareActivity activity, int position) {
        // The 50 ms idle lets the RecyclerView lay out its rows first, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        activity.listView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Gallery files 1..8 as the content resolver will number them. */
    private static ByteArrayOutputStream[] gallery(ShareActivity activity) {
        // Nine slots with index 0 left null make files[i] match gallery id i for i from 1 to 8.
        ByteArrayOutputStream[] files = new ByteArrayOutputStream[9];
        for (int i = 1; i < files.length; i++) {
            files[i] = new ByteArrayOutputStream();
            // The shadow resolver hands back this stream when EXTERNAL_CONTENT_URI/i is opened for
            // writing, so a later size check shows which inserted image received bytes.
            shadowOf(activity.getContentResolver()).registerOutputStream(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + i), files[i]);
        }
        return files;
    }

    @Test
    public void eachScreenShowsImagesTitlePricesPlatformAndCoupon() {
        // All three screen classes must show the same three images, the title, and the original
        // and after-coupon prices.
        for (Class<? extends ShareActivity> cls : Arrays.asList(ShareActivity.class, ShareActivity_2.class, ShareActivityV3_2.class)) {
            ShareActivity activity = start(cls, "red.png", "green.png", "blue.png");
            assertEquals(3, activity.listView.getAdapter().getItemCount());
            assertTrue(activity.listView.getChildCount() > 0);
            assertEquals("Cotton T-shirt", activity.title.getText().toString());
            assertEquals("原价 ¥59.00", activity.tv_before_price.getText().toString());
            assertEquals("¥49.00", activity.tv_after_price.getText().toString());
        }
        // ShareActivity shows the platform logo in its own ImageView and the coupon in
        // home_tuijian_jiage. V3_2 puts the logo as the title's left compound drawable and the
        // coupon in coupon_money_txt inside a visible top layout.
        ShareActivity small = start(ShareActivity.class, "red.png");
        assertEquals(R.mipmap.taobao_icon, shadowOf(small.from_logo.getDrawable()).getCreatedFromResId());
        assertEquals("券 ¥10", small.home_tuijian_jiage.getText().toString());
        ShareActivityV3_2 v3 = start();
        assertEquals(R.mipmap.taobao_icon, shadowOf(v3.title.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals("券 ¥10", v3.coupon_money_txt.getText().toString());
        assertEquals(View.VISIBLE, v3.top_coupon_money_layout.getVisibility());
    }

    @Test
    public void tapsSelectImagesAndSelectAllSelectsEvery() {
        ShareActivityV3_2 activity = start();
        assertEquals("已选0张", activity.selectImg_txt.getText().toString());
        // Each tap toggles a row. Taps on 0 and 2 give a count of 2, and tapping 0 again drops it
        // to 1. Select-all then selects all 3. Deselecting one row unchecks select-all, and two
        // more clicks on it, check then uncheck, clear every selection.
        tapImage(activity, 0);
        tapImage(activity, 2);
        assertEquals("已选2张", activity.selectImg_txt.getText().toString());
        tapImage(activity, 0);
        assertEquals("已选1张", activity.selectImg_txt.getText().toString());
        assertFalse(activity.quanxuan_box.isChecked());
        activity.quanxuan_box.performClick();
        assertEquals("已选3张", activity.selectImg_txt.getText().toString());
        assertEquals(3, activity.adapter.getSelected().size());
        tapImage(activity, 1);
        assertFalse(activity.quanxuan_box.isChecked());
        activity.quanxuan_box.performClick();
        activity.quanxuan_box.performClick();
        assertEquals("已选0张", activity.selectImg_txt.getText().toString());
    }

    @Test
    public void copyAndCopyCodePutTheTextAndTheServersCodeOnTheClipboard() {
        ShareActivityV3_2 activity = start();
        String tkl = activity.tishi.getText().toString();
        // The code line is expected as uppercase letters and digits between two full-width
        // currency signs.
        assertTrue(tkl, tkl.matches("￥[0-9A-Z]+￥"));
        assertEquals(URL, activity.downloadpath_txt.getText().toString());
        assertEquals(RECOMMEND, activity.tuijian_txt.getText().toString());
        click(activity, R.id.copy_wenan_button);
        // The copied text joins the title, original price, after-coupon price, earnings, order
        // link, code and recommendation with newlines, in that order.
        assertEquals("Cotton T-shirt\n原价 ¥59.00\n券后价 ¥49.00\n再省 ¥3.20\n下单链接 " + URL + "\n" + tkl + "\n" + RECOMMEND,
                clipboard(activity));
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.cope_tkl);
        assertEquals(tkl, clipboard(activity));
        assertEquals("口令已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkBoxesChooseThePartsOfTheTextAndTheirRows() {
        ShareActivityV3_2 activity = start();
        String tkl = activity.tishi.getText().toString();
        ((CheckBox) activity.findViewById(R.id.show_path_box)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.show_tkl_box)).setChecked(false);
        assertEquals(View.GONE, activity.downloadpath_layout.getVisibility());
        assertEquals(View.GONE, activity.tishi_layout.getVisibility());
        assertEquals("Cotton T-shirt\n原价 ¥59.00\n券后价 ¥49.00\n再省 ¥3.20\n" + RECOMMEND, activity.shareText());
        ((CheckBox) activity.findViewById(R.id.show_shouyi_box)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.show_tjwa_box)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.show_tkl_box)).setChecked(true);
        // After earnings and recommendation are unchecked and the code is checked again, only the
        // title, both prices and the code remain, and the copy button copies exactly that shorter
        // text.
        assertEquals(View.GONE, activity.zaisheng_layout.getVisibility());
        assertEquals(View.GONE, activity.tuijian_layout.getVisibility());
        assertEquals(View.VISIBLE, activity.tishi_layout.getVisibility());
        click(activity, R.id.copy_wenan_button);
        assertEquals("Cotton T-shirt\n原价 ¥59.00\n券后价 ¥49.00\n" + tkl, clipboard(activity));
    }

    @Test
    public void smallScreenShowsAndCopiesTheWholeText() {
        ShareActivity activity = start(ShareActivity.class, "red.png", "green.png");
        // On ShareActivity, tishi shows the whole share text rather than only the code as on V3_2,
        // and the fuzhi button copies that same text.
        assertEquals(activity.shareText(), activity.tishi.getText().toString());
        assertTrue(activity.shareText().endsWith(RECOMMEND));
        click(activity, R.id.fuzhi);
        assertEquals(activity.shareText(), clipboard(activity));
    }

    @Test
    public void saveWritesTheSelectedImagesToTheGallery() {
        ShareActivityV3_2 activity = start();
        // The streams are registered before the save, so the written images land in files[1],
        // files[2] and onward.
        ByteArrayOutputStream[] files = gallery(activity);
        tapImage(activity, 0);
        tapImage(activity, 1);
        // Saving rows 0 and 1 inserts two images: ids 1 and 2 receive bytes and id 3 stays empty,
        // so only the selected images were written.
        click(activity, R.id.bc_layout);
        TestSupport.waitFor(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        assertEquals(2, resolver.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertTrue(files[1].size() > 0 && files[2].size() > 0 && files[3].size() == 0);

        // The copy-and-download button copies shareText and saves the two selected images again,
        // which raises the insert count from 2 to 4.
        click(activity, R.id.down_copy_wenan_layout);
        assertEquals(activity.shareText(), clipboard(activity));
        TestSupport.waitFor(() -> resolver.getInsertStatements().size() == 4);
    }

    @Test
    public void eachShareButtonSendsTextAndSelectedImagesToItsApp() {
        ShareActivityV3_2 activity = start();
        // Sharing also writes the images into the gallery, so the streams are registered here even
        // though their contents are not checked.
        gallery(activity);
        tapImage(activity, 1);
        tapImage(activity, 2);
        // ids[i] and apps[i] pair each button with the component or package its intent must
        // target. Two entries name a full component and two only a package, which is why app falls
        // back to getPackage.
        int[] ids = {R.id.weinxin_layout, R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout};
        String[] apps = {"com.tencent.mm/.ui.tools.ShareImgUI", "com.tencent.mm/.ui.tools.ShareToTimeLineUI",
                "com.tencent.mobileqq", "com.qzone"};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            Intent[] sent = new Intent[1];
            // The intent is expected only after the images are written, so the test polls for it
            // instead of reading it right after the click.
            TestSupport.waitFor(() -> (sent[0] = shadowOf(activity).getNextStartedActivity()) != null);
            Intent intent = sent[0];
            String app = intent.getComponent() != null ? intent.getComponent().flattenToShortString() : intent.getPackage();
            assertEquals(apps[i], app);
            assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
            assertEquals(activity.shareText(), intent.getStringExtra(Intent.EXTRA_TEXT));
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            // Rows 1 and 2 were tapped, so two stream Uris are attached, and the first is checked
            // to lie under the gallery's image content Uri.
            assertEquals(2, uris.size());
            assertTrue(uris.get(0).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        }
    }

    @Test
    public void sharingWithNoImageSelectedIsRefused() {
        ShareActivityV3_2 activity = start();
        // A share button and the save button must both refuse with the same toast when nothing is
        // selected; afterwards no intent was started and nothing was inserted.
        for (int id : new int[]{R.id.weinxin_layout, R.id.bc_layout}) {
            click(activity, id);
            assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void anImageThatCannotBeLoadedFailsTheSaveWithAToast() {
        // The test expects this image address to fail to load, so the share button shows the
        // save-failed toast and starts no activity.
        ShareActivity activity = start(ShareActivity.class, "missing.png");
        tapImage(activity, 0);
        click(activity, R.id.qq_layout);
        TestSupport.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
