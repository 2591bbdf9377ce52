/*
 * Holds the server base address and the full address of each endpoint as public strings on one
 * lazily created instance. The endpoint fields are plain copies built from BASEURL, so changing
 * BASEURL has no effect until setAttributeValue() runs again; TestSupport and LauncherStart assign
 * BASEURL and then call it, in that order. BASE_HTML_URL is not rebuilt by setAttributeValue(), so
 * it keeps its initial value unless assigned directly.
 */
package com.by.yuquan.base;

/**
 * Server addresses. Every endpoint is BASEURL plus its path; setAttributeValue() recomputes them
 * after BASEURL changes.
 */
public class Url {
    private static Url instance;

    /** The API version this client speaks. */
    public static final String APP_VERSION = "1.0";

    public String BASEURL = "http://api.test.example";
    public String BASE_HTML_URL = "http://api.test.example/dist/#";

    public String USER_SERVICE_QRCODE;
    public String GET_PRIVACY_SETTINGS;
    public String SET_PRIVACY_SETTINGS;
    public String CHANGE_USER_INFO;
    public String GET_USER_INFO;
    public String GET_AGREEMENT;
    public String GET_LATEST_VERSION;
    public String GET_PROFIT;
    public String GET_EXTRACT_INFO;
    public String EXTRACT;
    public String GET_GOODS_DETAIL;
    public String COLLECT;
    public String GET_SHARE_INFO;
    public String GET_VIDEO_LIST_URL;
    public String SET_CURRENT_GOOD;

    /**
     * Filling the endpoints here makes a new instance usable with the default BASEURL before
     * anyone calls setAttributeValue().
     */
    private Url() {
        setAttributeValue();
    }

    /**
     * The lock on the class makes racing first calls share one instance instead of each creating
     * its own.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Each endpoint is BASEURL followed by its path: with BASEURL ending in ":8080", GET_USER_INFO
     * ends in ":8080/api/user/info".
     */
    public void setAttributeValue() {
        USER_SERVICE_QRCODE = BASEURL + "/api/user/service";
        GET_PRIVACY_SETTINGS = BASEURL + "/api/user/privacy";
        SET_PRIVACY_SETTINGS = BASEURL + "/api/user/setPrivacy";
        CHANGE_USER_INFO = BASEURL + "/api/user/change";
        GET_USER_INFO = BASEURL + "/api/user/info";
        GET_AGREEMENT = BASEURL + "/api/agreement";
        GET_LATEST_VERSION = BASEURL + "/api/version";
        GET_PROFIT = BASEURL + "/api/profit";
        GET_EXTRACT_INFO = BASEURL + "/api/extract/info";
        EXTRACT = BASEURL + "/api/extract";
        GET_GOODS_DETAIL = BASEURL + "/api/goods/detail";
        COLLECT = BASEURL + "/api/goods/collect";
        GET_SHARE_INFO = BASEURL + "/api/goods/share";
        GET_VIDEO_LIST_URL = BASEURL + "/api/live/video";
        SET_CURRENT_GOOD = BASEURL + "/api/live/currentGood";
    }
}
