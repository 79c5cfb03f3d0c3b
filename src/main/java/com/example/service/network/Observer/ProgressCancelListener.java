/*
 * Hook that MyObserver implements so a cancel action can dispose the request.
 */
package com.example.service.network.Observer;

/**
 * 请求过程中取消时回调
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
