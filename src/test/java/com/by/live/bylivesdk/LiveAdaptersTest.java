/*
 * Binds the three live adapters in a RecyclerView inside a set-up AppCompatActivity and checks the
 * rows they draw, the screens their taps start, and what the toggle button sends to the stub
 * server. Each test builds rows from raw HashMap entries, calls show() to bind and lay them out,
 * then reads child views by row index and view id. Subscribing this instance to the default
 * EventBus collects every posted Message into messages, so the toggle test can check each post's
 * what and obj in order. setUp must call TestSupport.server() before any adapter is built, because
 * that call points Url at this test's server port.
 */
package com.by.live.bylivesdk;

import android.content.Intent;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.by.live.bylivesdk.activity.VodPlayerActivity;
import com.by.live.bylivesdk.adapter.CustomLiveRoomListAdapter;
import com.by.live.bylivesdk.adapter.OnLineUserListAdapter;
import com.by.live.bylivesdk.adapter.SearchLiveRoomListAdapter;
import com.by.live.bylivesdk.lvb.liveplayer.LivePlayerActivity;
import com.by.stub.StubServer;
import com.by.yuquan.app.TestSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three live adapters in a RecyclerView under a real activity, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAdaptersTest {
    /**
     * A new server per test; image() and the expected live pull address are both built from its
     * port.
     */
    private StubServer server;
    private AppCompatActivity activity;
    private RecyclerView rv;
    /**
     * Filled in posting order by onMessage(), so index 0 is the first Message posted during the
     * current test.
     */
    private final List<Message> messages = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestSupport.server();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rv = new RecyclerView(activity);
        // RecyclerView lays out no children without a layout manager, and getChildAt() would then
        // return null.
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        // EventBus rejects registering an object that has no @Subscribe method; onMessage() is
        // that method here.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default bus, which outlives this test, from holding this
        // instance and delivering later tests' messages to it.
        EventBus.getDefault().unregister(this);
        // Releases Glide's process-wide instance so the next test starts with a new one.
        Glide.tearDown();
        server.stop();
    }

    @Subscribe
    public void onMessage(Message message) {
        // With the default thread mode EventBus calls this on the posting thread, so messages can
        // be read right after the post returns.
        messages.add(message);
    }

    /**
     * Arguments alternate key and value: entry("nickname", "Ann") gives {nickname=Ann}. An odd
     * count fails with ArrayIndexOutOfBoundsException when keyValues[i + 1] is read. The raw
     * HashMap matches the raw lists the adapters take.
     */
    private static HashMap entry(String... keyValues) {
        HashMap map = new HashMap();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Served by the stub server on this test's port. Glide keeps its request in the target view's
     * tag, so a non-null tag on an ImageView shows that a load was started for it.
     */
    private String image() {
        return "http://127.0.0.1:" + server.port() + "/img/red.png";
    }

    /** Shows the adapter, or redraws its rows from the list when it is already shown. */
    private void show(RecyclerView.Adapter adapter) {
        // The reference comparison decides the path: a different adapter is attached, while the
        // one already attached only gets notifyDataSetChanged(), which rebinds the existing
        // holders. The recycling checks depend on that second path to reuse a row view.
        if (rv.getAdapter() != adapter) {
            rv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Measuring and laying out now makes the RecyclerView create and bind its children at
        // once. 1080 by 4000 pixels is tall enough for every row these tests build, so child index
        // equals adapter position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    private View view(int row, int id) {
        // row is the index among the laid-out children, not an adapter position; a row that is not
        // laid out gives null and a NullPointerException.
        return rv.getChildAt(row).findViewById(id);
    }

    private String text(int row, int id) {
        return ((TextView) view(row, id)).getText().toString();
    }

    /** Checks a grid row: left and right slogans and viewer counts, or a hidden right half. */
    private void assertGridRow(int row, String left, String leftCount, String right, String rightCount) {
        // The assertions show that grid row n holds entry 2n on the left and entry 2n + 1 on the
        // right.
        assertEquals(left, text(row, R.id.tv_tipdes_left));
        assertEquals(leftCount, text(row, R.id.tv_looknum_left));
        // A null right side marks the last row of an odd-length list. The right half is INVISIBLE,
        // keeping its space, rather than GONE.
        if (right == null) {
            assertEquals(View.INVISIBLE, view(row, R.id.search_result_right_layout).getVisibility());
        } else {
            assertEquals(View.VISIBLE, view(row, R.id.search_result_right_layout).getVisibility());
            assertEquals(right, text(row, R.id.tv_tipdes_right));
            assertEquals(rightCount, text(row, R.id.tv_looknum_right));
        }
    }

    private Intent startedBy(int row, int id, Class<?> screen) {
        // performClick() runs the listener at once. getNextStartedActivity() takes the intent off
        // the shadow's queue, and a null result fails at getComponent().
        view(row, id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void onlineUsersShowNamesAndLoadOnlyTheImagesGiven() {
        // Only Ann has a goods_img, so only row 0 should start an image load.
        show(new OnLineUserListAdapter(activity, new ArrayList(Arrays.asList(
                entry("nickname", "Ann", "goods_img", image()), entry("nickname", "Bob")))));

        assertEquals(2, rv.getChildCount());
        assertEquals("Ann", text(0, R.id.tv_online_nickname));
        assertEquals("Bob", text(1, R.id.tv_online_nickname));
        assertEquals("697", text(1, R.id.id_online_qinmi));
        assertNotNull(view(0, R.id.online_logo).getTag());
        ImageView blank = (ImageView) view(1, R.id.online_logo);
        // No tag means no Glide request, and the drawable shown is the one built from the
        // default_img resource.
        assertNull(blank.getTag());
        assertEquals(R.mipmap.default_img, shadowOf(blank.getDrawable()).getCreatedFromResId());

        // A recycled row given a user without an image drops the earlier user's image.
        ArrayList one = new ArrayList(Arrays.asList(entry("nickname", "Ann", "goods_img", image())));
        // The same adapter is shown twice: the entry is swapped in the list, and
        // show(rv.getAdapter()) rebinds the row that showed Ann's image, which must then lose its
        // tag.
        show(new OnLineUserListAdapter(activity, one));
        one.set(0, entry("nickname", "Bob"));
        show(rv.getAdapter());
        assertNull(view(0, R.id.online_logo).getTag());
        assertEquals(R.mipmap.default_img, shadowOf(((ImageView) view(0, R.id.online_logo)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void customRoomsShowListAndGridAndOpenThePlayerOnThePullAddress() {
        // Without setGride(true) each entry gets its own row, showing goods_name and price.
        show(new CustomLiveRoomListAdapter(activity, new ArrayList(Arrays.asList(entry("goods_name", "Lamp", "price", "9.9")))));
        assertEquals("Lamp", text(0, R.id.goods_title));
        assertEquals("9.9", text(0, R.id.tv_hostgoods_price));

        ArrayList rooms = new ArrayList(Arrays.asList(
                entry("stream_id", "s1", "online_num", "12", "slogan", "One", "image", image()),
                entry("stream_id", "s2", "online_num", "0", "slogan", "Two"),
                entry("stream_id", "s3", "online_num", "7", "slogan", "Three")));
        CustomLiveRoomListAdapter grid = new CustomLiveRoomListAdapter(activity, rooms);
        // Grid mode puts two entries in a row: three rooms give two rows, the second with only a
        // left half.
        grid.setGride(true);
        show(grid);
        assertEquals(2, rv.getChildCount());
        // The viewer count is online_num followed by a space and a suffix, and a count of "0" is
        // still shown.
        assertGridRow(0, "One", "12 观看", "Two", "0 观看");
        assertGridRow(1, "Three", "7 观看", null, null);
        // Only s1 has an image, so its left background gets a request and s2's right background
        // gets none.
        assertNotNull(view(0, R.id.iv_roombg_left).getTag());
        assertNull(view(0, R.id.iv_roombg_right).getTag());

        // Row 1's left half is the third room. The intent carries its stream_id, and the player
        // builds the pull address from the server port, "/live/", the id and ".flv".
        Intent intent = startedBy(1, R.id.search_result_left_layout, LivePlayerActivity.class);
        assertEquals("s3", intent.getStringExtra("stream_id"));
        VideoView video = Robolectric.buildActivity(LivePlayerActivity.class, intent).setup().get().findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1:" + server.port() + "/live/s3.flv", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());

        // Two entries fill one row.
        rooms.remove(2);
        show(grid);
        assertEquals(1, rv.getChildCount());
    }

    @Test
    public void replaysShowInTheGridAndOpenTheVideoTheServerNames() {
        // Replays use id and video_view_num where live rooms use stream_id and online_num.
        ArrayList replays = new ArrayList(Arrays.asList(
                entry("id", "101", "video_view_num", "5", "slogan", "Day one"),
                entry("id", "102", "video_view_num", "8", "slogan", "Day two"),
                entry("id", "103", "video_view_num", "2", "slogan", "Day three")));
        SearchLiveRoomListAdapter grid = new SearchLiveRoomListAdapter(activity, replays);
        grid.setGride(true);
        show(grid);
        assertEquals(2, rv.getChildCount());
        assertGridRow(0, "Day one", "5 观看", "Day two", "8 观看");
        assertGridRow(1, "Day three", "2 观看", null, null);

        // Row 0's right half is the second replay, so the started player receives video_id "102".
        Intent intent = startedBy(0, R.id.search_result_right_layout, VodPlayerActivity.class);
        assertEquals("102", intent.getStringExtra("video_id"));
        VideoView video = Robolectric.buildActivity(VodPlayerActivity.class, intent).setup().get().findViewById(R.id.video_view);
        // VodPlayerActivity asks the server for the address on a worker thread, so the path is
        // polled while the main looper runs. The address comes from the server's answer rather
        // than from the port.
        TestSupport.waitFor(() -> shadowOf(video).getVideoPath() != null);
        assertEquals("http://video.test.example/vod/102.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());

        // Two entries fill one row, with no empty row after it.
        replays.remove(2);
        show(grid);
        assertEquals(1, rv.getChildCount());
    }

    @Test
    public void goodsRowsShowValuesDeleteAndToggleThePresentedGoods() {
        // Phone has a coupon_money of "5" and a type. Cable has an empty coupon_money and no type,
        // which the next asserts show hides its coupon.
        HashMap phone = entry("origin_id", "g1", "status", "0", "type", "21", "title", "Phone", "coupon_price", "99", "coupon_money", "5");
        HashMap cable = entry("origin_id", "g2", "status", "0", "title", "Cable", "coupon_price", "3", "coupon_money", "");
        SearchLiveRoomListAdapter adapter = new SearchLiveRoomListAdapter(activity, new ArrayList(Arrays.asList(phone, cable)));
        show(adapter);
        // goods_no is position + 1, so after del(0) cable moves to position 0 and reads "1".
        assertEquals("1", text(0, R.id.goods_no));
        // endsWith rather than equals because the title view can carry text before the goods
        // title.
        assertTrue(text(0, R.id.goods_title).endsWith("Phone"));
        assertEquals("99", text(0, R.id.tv_hostgoods_price));
        assertEquals("券 ￥5", text(0, R.id.goods_coupon_money));
        assertEquals(View.INVISIBLE, view(1, R.id.goods_coupon_money).getVisibility());

        // del() changes the adapter's list; show() then rebinds the rows from it.
        adapter.del(0);
        show(adapter);
        assertEquals(1, rv.getChildCount());
        assertEquals("1", text(0, R.id.goods_no));
        assertTrue(text(0, R.id.goods_title).endsWith("Cable"));

        // Status "1": the button flips to 取消讲解 on grey, presents the goods on the server and posts 1942.
        cable.put("status", "1");
        show(adapter);
        view(0, R.id.tv_jiangjie).performClick();
        // The request runs off the main thread, so the test waits until the server records g2
        // before reading the posted message.
        TestSupport.waitFor(() -> "g2".equals(server.currentGood()));
        assertEquals(1942, messages.get(0).what);
        assertSame(cable, messages.get(0).obj);
        // The click writes the row position into the entry under "Index" as a string: row 0 gives
        // "0".
        assertEquals("0", cable.get("Index"));
        assertEquals("取消讲解", text(0, R.id.tv_jiangjie));
        assertEquals(R.drawable.grey_round2, shadowOf(view(0, R.id.tv_jiangjie).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, view(0, R.id.ll_jj_bg).getVisibility());

        // Otherwise 讲解 on red: it stops presenting the goods on the server and posts 1943.
        cable.put("status", "0");
        show(adapter);
        view(0, R.id.tv_jiangjie).performClick();
        assertEquals(1943, messages.get(1).what);
        assertSame(cable, messages.get(1).obj);
        assertEquals("讲解", text(0, R.id.tv_jiangjie));
        assertEquals(R.drawable.red_round, shadowOf(view(0, R.id.tv_jiangjie).getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, view(0, R.id.ll_jj_bg).getVisibility());
        // Checked last and by polling, since the server hears of the stop only after the
        // asynchronous request finishes.
        TestSupport.waitFor(() -> server.currentGood() == null);

        // The button toggles its own row's goods and status, whichever row was bound last.
        phone.put("status", "1");
        // Phone is row 0 and cable row 1, so cable's row is bound after phone's; both taps must
        // still act on phone.
        show(new SearchLiveRoomListAdapter(activity, new ArrayList(Arrays.asList(phone, cable))));
        view(0, R.id.tv_jiangjie).performClick();
        TestSupport.waitFor(() -> "g1".equals(server.currentGood()));
        view(0, R.id.tv_jiangjie).performClick();
        TestSupport.waitFor(() -> server.currentGood() == null);
        assertEquals("讲解", text(0, R.id.tv_jiangjie));

        // A recycled row shows its new goods' coupon and presenting state, not the last goods'.
        cable.put("status", "1");
        ArrayList one = new ArrayList(Arrays.asList(cable));
        show(new SearchLiveRoomListAdapter(activity, one));
        // Kept so the assertSame below can prove the same view object is rebound, not a new one
        // built.
        View row = rv.getChildAt(0);
        view(0, R.id.tv_jiangjie).performClick();
        TestSupport.waitFor(() -> "g2".equals(server.currentGood()));
        // Phone replaces cable in the same list, and the rebound row must show phone's coupon,
        // which cable's empty coupon had hidden, and phone's state rather than cable's presenting
        // look.
        one.set(0, phone);
        show(rv.getAdapter());
        assertSame(row, rv.getChildAt(0));
        assertEquals(View.VISIBLE, view(0, R.id.goods_coupon_money).getVisibility());
        assertEquals("券 ￥5", text(0, R.id.goods_coupon_money));
        assertEquals("讲解", text(0, R.id.tv_jiangjie));
        assertEquals(R.drawable.red_round, shadowOf(view(0, R.id.tv_jiangjie).getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, view(0, R.id.ll_jj_bg).getVisibility());
    }
}
