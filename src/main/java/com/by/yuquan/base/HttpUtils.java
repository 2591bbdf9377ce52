/*
 * Each post runs on a shared thread pool. It URL-encodes the values of keyValues into a form body
 * and sends it with ten-second connect and read limits. It reads the whole reply, parses it as one
 * JSON object and converts it with toJava into nested HashMap and ArrayList values before calling
 * the listener. Callers that update views must move back to the main thread themselves, as the
 * goods screen does with its handler.
 */
package com.by.yuquan.base;

import com.by.yuquan.base.liftful.OnLoadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to the backend on a worker thread and hands the JSON answer on as HashMap and
 * ArrayList values. success() gets every answer, whatever its code; fail() gets a network or parse
 * error as {"msg": reason}. Both run on the worker thread.
 */
public class HttpUtils {
    /**
     * A cached pool starts threads as needed and reuses idle ones, so concurrent posts don't queue
     * behind each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * keyValues are the form's names and values in turn.
     */
    public static void post(final String url, final OnLoadListener<HashMap> listener, final String... keyValues) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HashMap result;
                try {
                    StringBuilder form = new StringBuilder();
                    // keyValues are taken in pairs, and an odd trailing name is dropped. Only
                    // values are encoded: ("id", "7", "type", "11") gives id=7&type=11, and a null
                    // value is sent as "null".
                    for (int i = 0; i + 1 < keyValues.length; i += 2) {
                        if (form.length() > 0) form.append('&');
                        form.append(keyValues[i]).append('=').append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), "UTF-8"));
                    }
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = conn.getOutputStream();
                    out.write(form.toString().getBytes("UTF-8"));
                    out.close();
                    // For HTTP error statuses, HttpURLConnection throws here, so those replies
                    // reach fail() rather than success().
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    // read returns -1 at the end of the stream; until then, each chunk of up to
                    // 4096 bytes is appended to the body.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                    in.close();
                    // The reply must be a JSON object; an array or plain text throws, and the
                    // caller is told through fail().
                    result = (HashMap) toJava(new JSONObject(body.toString("UTF-8")));
                } catch (Exception e) {
                    HashMap error = new HashMap();
                    error.put("msg", String.valueOf(e));
                    // Returning here keeps success() from also being called with no result.
                    listener.fail(error);
                    return;
                }
                // success() runs outside the try, so an exception thrown by the listener is not
                // reported to it again as fail().
                listener.success(result);
            }
        });
    }

    private static Object toJava(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            HashMap map = new HashMap();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            ArrayList list = new ArrayList();
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        // JSON null turns into Java null, so a caller's get sees it the same as a missing key.
        // Strings, numbers and booleans pass through as parsed.
        return json == JSONObject.NULL ? null : json;
    }
}
