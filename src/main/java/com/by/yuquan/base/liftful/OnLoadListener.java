package com.by.yuquan.base.liftful;

/**
 * Result of a load: success with the answer, fail with the reason.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
