/*
 * Wraps an OnLoadListener and asks the Lifeful at each callback, not once at creation, whether to
 * forward success or fail; results that arrive after it reports not alive are dropped silently.
 */
package com.by.yuquan.base.liftful;

/**
 * Passes each result on only while its Lifeful is alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Lifeful lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    @Override
    public void success(T t) {
        if (lifeful.isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (lifeful.isAlive()) {
            listener.fail(t);
        }
    }
}
