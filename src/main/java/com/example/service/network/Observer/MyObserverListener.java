/*
 * Callback pair that MyObserver drives: onSuccess per item, onFinished after errors.
 */
package com.example.service.network.Observer;

public interface MyObserverListener<T> {

    /**
     * 显示数据
     */
    void onSuccess(T data);


    void onFinished();

}
