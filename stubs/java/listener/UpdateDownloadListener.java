// Stand-in for UpdateAppUtils' (listener) UpdateDownloadListener.
package listener;

public interface UpdateDownloadListener {
    void onStart();

    /** progress in percent. */
    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
