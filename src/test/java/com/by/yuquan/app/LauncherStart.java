/*
 * Checks that something answers at the chosen address, repoints every endpoint at it, opens the
 * settings screen, and waits up to five seconds, with the main looper running, for the screen to
 * store the user. It then prints the values shown in six text views. Each failed step prints a
 * line and returns, so the run never fails as a test.
 */
package com.by.yuquan.app;

import android.app.Activity;

import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import static com.by.yuquan.app.TestSupport.text;

/**
 * The program's start, not a test: builds the launcher screen against the server at -Dstub.url
 * (default http://127.0.0.1:8080) and prints what it shows once it has loaded the user.
 * Run: mvn -q -B test -Dtest=LauncherStart
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {

    @Test
    public void start() {
        String url = System.getProperty("stub.url", "http://127.0.0.1:8080");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            // getResponseCode() makes the connection and reads the status line; error statuses
            // such as 404 are returned rather than thrown, so any HTTP answer counts and only an
            // IOException stops the run.
            connection.getResponseCode();
        } catch (IOException e) {
            System.out.println("No server answered at " + url + " (" + e.getMessage() + ")");
            return;
        }
        // Both steps are needed: the endpoint strings are copies, so setting BASEURL alone would
        // leave every request on the old address.
        Url.getInstance().BASEURL = url;
        Url.getInstance().setAttributeValue();
        Activity activity = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        // The screen counts as loaded once the stored USERINFO value differs from the empty
        // default passed to get().
        if (!TestSupport.await(() -> !"".equals(SharedPreferencesUtils.get(activity, "USERINFO", "")))) {
            System.out.println("The server at " + url + " sent no user");
            return;
        }
        System.out.println("MySettingMainActivity loaded: nickname " + text(activity, R.id.tv_nickname)
                + ", id " + text(activity, R.id.tv_userid) + ", real name " + text(activity, R.id.tv_realname)
                + ", WeChat " + text(activity, R.id.tv_weixin_number) + ", version " + text(activity, R.id.tv_version_value)
                + ", cache " + text(activity, R.id.tv_cache_value));
    }
}
