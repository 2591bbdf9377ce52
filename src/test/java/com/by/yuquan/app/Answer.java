/*
 * Turns a callback-style service call into a blocking one for tests. The caller's Consumer starts
 * the request with the listener it is handed; success stores the map and releases the latch, fail
 * only releases it. of() waits up to five seconds and returns the stored map. A failure or a
 * timeout both give null, and a timeout raises no error.
 */
package com.by.yuquan.app;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Makes a service call from a test and waits for its answer: the whole map, or null on a network
 * error.
 */
public class Answer {

    public static HashMap of(Consumer<OnLoadListener<HashMap>> call) {
        CountDownLatch done = new CountDownLatch(1);
        // A one-slot array, because the anonymous listener can only capture effectively final
        // locals but must hand back a value.
        HashMap[] got = new HashMap[1];
        call.accept(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                got[0] = result;
                done.countDown();
            }

            @Override
            public void fail(HashMap result) {
                done.countDown();
            }
        });
        try {
            done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return got[0];
    }

    public static Object data(HashMap answer, String key) {
        // Expects an answer with a "data" map; a null answer, for example after a failure, fails
        // with a NullPointerException.
        return ((HashMap) answer.get("data")).get(key);
    }
}
