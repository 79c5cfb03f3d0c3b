// Stand-in for UpdateAppUtils' (listener) Md5CheckResultListener.
package listener;

public interface Md5CheckResultListener {
    /** Whether the downloaded APK is signed like the installed app. */
    void onResult(boolean result);
}
