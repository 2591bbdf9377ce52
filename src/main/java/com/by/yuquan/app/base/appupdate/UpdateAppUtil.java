/*
 * Checks the backend for the newest app version and compares its dotted version name with this
 * install's. updateApp reports the outcome to an optional handler as message 0 or 201. When
 * isUpdate is set and the server's version is higher, it also opens the data.url address with a
 * view intent posted to the main thread. isNewer does the comparison numerically, part by part.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the backend for the newest version. The handler gets what 0 when it is newer than this
 * app, else 201; with isUpdate and a newer version its download address is opened.
 */
public class UpdateAppUtil {
    private final Context context;

    private UpdateAppUtil(Context context) {
        // Holds only the application context, so the helper keeps no screen alive.
        this.context = context.getApplicationContext();
    }

    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(final boolean isUpdate, final Handler handler) {
        MySelfService.getInstance(context).getLatestVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                HashMap data = (HashMap) result.get("data");
                boolean newer = isNewer(String.valueOf(data.get("version")), AppUtils.getVerName(context));
                if (handler != null) {
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                if (isUpdate && newer) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(data.get("url"))));
                    // Needed because the activity is started from the application context, not
                    // from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
                }
            }

            @Override
            public void fail(HashMap result) {
            }
        });
    }

    /**
     * Compares dotted version names part by part as numbers: "1.10.0" is newer than "1.9".
     */
    static boolean isNewer(String version, String current) {
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        // Missing parts count as 0. "1.2" against "1.2.0" compares 1=1, 2=2, 0=0 and is not newer.
        // "1.10.0" against "1.9" stops at 10 > 9 and is newer.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
