package com.by.yuquan.base.liftful;

/**
 * Something with a lifetime, such as a screen, that results should no longer reach once it is gone.
 */
public interface Lifeful {
    boolean isAlive();
}
