/*
 * A process-wide single entry point for the signed-in user's backend requests. Each method posts
 * to one endpoint field from Url.getInstance() and passes its arguments as alternating name and
 * value strings. The listener goes to HttpUtils, which hands it the reply map. The only field is
 * the instance, so no state is kept between calls and the methods can be called in any order.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The user's own calls to the backend: profile, settings, agreements, earnings and goods.
 */
public class MySelfService {
    private static MySelfService instance;

    /**
     * synchronized so two threads can't each create an instance; the context is neither used nor
     * kept.
     */
    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().USER_SERVICE_QRCODE, listener);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().GET_PRIVACY_SETTINGS, listener);
    }

    /**
     * type is "user" or "order"; ischeck true hides that information.
     */
    public void setPrivacySettings(String type, boolean ischeck, OnLoadListener<HashMap> listener) {
        // The boolean is sent as the text "true" or "false".
        HttpUtils.post(Url.getInstance().SET_PRIVACY_SETTINGS, listener, "type", type, "ischeck", String.valueOf(ischeck));
    }

    /**
     * Empty values leave the stored ones as they are.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String sex, String birthday, String wx_number, OnLoadListener<HashMap> listener) {
        // All six fields are sent on every call, empty ones included, each as a name followed by
        // its value.
        HttpUtils.post(Url.getInstance().CHANGE_USER_INFO, listener, "nickname", nickname, "avatar", avatar,
                "realname", realname, "sex", sex, "birthday", birthday, "wx_number", wx_number);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().GET_USER_INFO, listener);
    }

    /**
     * type: 1 privacy policy, 2 user agreement, 3 trade agreement.
     */
    public void getAgreement(String type, OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().GET_AGREEMENT, listener, "type", type);
    }

    public void getLatestVersion(OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().GET_LATEST_VERSION, listener);
    }

    /**
     * platform: "tb", "jd" or "pdd".
     */
    public void getProfit(String platform, OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().GET_PROFIT, listener, "platform", platform);
    }

    public void getExtractInfo(OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().GET_EXTRACT_INFO, listener);
    }

    /**
     * The amount is sent as the caller's text, with no check here.
     */
    public void extract(String amount, OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().EXTRACT, listener, "amount", amount);
    }

    public void getGoodsDetail(String origin_id, String type, OnLoadListener<HashMap> listener) {
        // The same origin_id identifies the goods in collect and getShareInfo.
        HttpUtils.post(Url.getInstance().GET_GOODS_DETAIL, listener, "origin_id", origin_id, "type", type);
    }

    public void collect(String origin_id, OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().COLLECT, listener, "origin_id", origin_id);
    }

    public void getShareInfo(String origin_id, OnLoadListener<HashMap> listener) {
        HttpUtils.post(Url.getInstance().GET_SHARE_INFO, listener, "origin_id", origin_id);
    }
}
