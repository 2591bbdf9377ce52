package com.by.live.bylivesdk.service;

import android.content.Context;

import com.by.yuquan.base.HttpUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The live host's calls to the backend.
 */
public class LiveHostService {
    private static LiveHostService instance;

    public static synchronized LiveHostService getInstance(Context context) {
        if (instance == null) {
            instance = new LiveHostService();
        }
        return instance;
    }

    /**
     * Answers data{id, url} of a recorded video.
     */
    public void getVideoListUrl(String id, OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().GET_VIDEO_LIST_URL, listener, "id", id);
    }

    /**
     * type "0" starts presenting the goods, "1" stops.
     */
    public void setCurrentGood(String goods_id, String type, OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().SET_CURRENT_GOOD, listener, "goods_id", goods_id, "type", type);
    }
}
