package com.by.yuquan.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.by.stub.StubServer;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh stand-in server for a test and points the app at it as the server-address
 * screen does; waits for answers that arrive on worker threads; reads a screen's text and taps it.
 */
public class TestSupport {

    /**
     * Also lets the first click of a test through: ButterKnife re-enables clicks with a main-looper
     * task that is lost when a test ends right after a click, and ClickUtils keeps the last click's
     * real time across tests.
     */
    public static StubServer server() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClickTime = ClickUtils.class.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            lastClickTime.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubServer server = StubServer.start(0);
        Url.getInstance().BASEURL = "http://127.0.0.1:" + server.port();
        Url.getInstance().setAttributeValue();
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after five seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        if (!await(condition)) {
            throw new AssertionError("condition not met in time");
        }
    }

    /**
     * Runs the main looper until the condition holds or five seconds have passed; says whether it holds.
     */
    public static boolean await(BooleanSupplier condition) {
        long end = System.nanoTime() + 5_000_000_000L;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.nanoTime() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the view and runs the main looper; returns the screen the tap started, or null.
     */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }
}
