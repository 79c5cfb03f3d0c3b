/*
 * Adapts an RxJava Observer to the two-callback MyObserverListener. Each emitted item goes
 * straight to onSuccess. onError turns the Throwable into one user-facing message, shows it as a
 * Toast and then calls onFinished. The Disposable kept from onSubscribe lets onCancelProgress cut
 * the request off. One particular server message triggers a forced logout instead of the toast and
 * callback.
 */
package com.example.service.network.Observer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.service.R;
import com.example.service.base.MyApplication;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.network.ApiException;
import com.example.service.network.ErrorBean;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.AppManager;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class MyObserver<T> implements Observer<T>, ProgressCancelListener{

    private static final String TAG = "MyObserver";
    private Context context;
    /**
     * Raw-typed listener, so onNext passes each item unchecked and the listener's type argument
     * must match the stream's T.
     */
    private MyObserverListener listener;


    /**
     * 当前请求的Disposable，取消请求时使用
     */
    private Disposable d;

    public MyObserver(Context context, MyObserverListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        d=disposable;

    }

    @Override
    public void onNext(T data) {
        listener.onSuccess(data);
    }

    /**
     * Picks the message by exception type in a fixed order. IOException gives the network-status
     * string and HttpException the message parsed from the error body. ApiException, and any other
     * exception with a non-empty message, is shown as is; anything else gets the unknown-error
     * string.
     */
    @Override
    public void onError(Throwable e) {
        String errorMsg;
        if (e instanceof IOException) {
            errorMsg = MyApplication.getmAppContext().getString(R.string.network_status);
        }else if (e instanceof HttpException){ // HTTP错误
            ResponseBody body = ((HttpException) e).response().errorBody();

            // 去掉source().toString()的前6个字符和最后一个字符，取出其中的json
            String json = body.source().toString();
            json = json.substring(6, json.length() - 1);

            Gson gson = new Gson();

            try {
                // A body whose trimmed text is not valid JSON lands in the catch and shows the
                // unknown-error string.
                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                errorMsg = errorBean.getMessage();
            } catch (JsonSyntaxException e1) {
                errorMsg = MyApplication.getmAppContext().getString(R.string.unknown_error);
            }

        } else if (e instanceof ApiException) {
            errorMsg = e.getMessage();
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            errorMsg = e.getMessage();
        } else {
            errorMsg = MyApplication.getmAppContext().getString(R.string.unknown_error);
        }

        //被挤掉
        if ("未授权".equals(errorMsg)) {
            // The exact text 未授权 means the session was taken by another login, so this clears all
            // activities and stored preferences and opens LoginActivity. This branch returns
            // before the toast and onFinished, and it casts context, so that context must be an
            // Activity.
            ToastUtil.getInstance().show("您的账号被其他人登录, 请重新登录");
            AppManager.getInstance().removeAllActivity();
            SPUtils.clear();
            ActivityTools.startActivity((Activity) context, LoginActivity.class, true);
            return;
        }

        //显示错误信息
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();

        //出错时回调finished()方法
        listener.onFinished();
    }

    /**
     * Nothing happens on completion, so onFinished is reached only through onError.
     */
    @Override
    public void onComplete() {
    }


    /**
     * 取消网络请求
     */
    @Override
    public void onCancelProgress() {
        //此处调用 Disposable ,取消订阅。
        if (!d.isDisposed()) {
            d.dispose();
        }
    }

}
