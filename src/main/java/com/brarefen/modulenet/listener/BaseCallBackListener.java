package com.brarefen.modulenet.listener;

/**
 * Callbacks of one network request: when it starts, its answer, or why it failed.
 */
public interface BaseCallBackListener<T> {
    /**
     * T is the type of the answer handed to onSuccess.
     */
    void onHandlerStart();

    void onSuccess(T t);

    void onFailed(String error);
}
