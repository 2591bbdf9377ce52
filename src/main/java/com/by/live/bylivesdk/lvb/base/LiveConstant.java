package com.by.live.bylivesdk.lvb.base;

import com.by.yuquan.base.Url;

public class LiveConstant {

    /**
     * The live pull address of a stream, on the server the app is pointed at.
     */
    public static String getPullUrl(String streamId) {
        return Url.getInstance().BASEURL + "/live/" + streamId + ".flv";
    }
}
