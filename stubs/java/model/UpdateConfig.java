// Stand-in for UpdateAppUtils' (model) UpdateConfig.
package model;

public class UpdateConfig {
    private boolean checkWifi;
    private boolean needCheckMd5;
    private boolean force;

    /** Asks once more before downloading when the device is not on Wi-Fi. */
    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public boolean isCheckWifi() {
        return checkWifi;
    }

    /** Compares the downloaded APK's signature with the installed app's. */
    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public boolean isNeedCheckMd5() {
        return needCheckMd5;
    }

    /** A forced update has no cancel button. */
    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }

    /** Icon of the download notification; this stand-in shows the progress in the prompt instead. */
    public void setNotifyImgRes(int notifyImgRes) {
    }
}
