// Stand-in for UpdateAppUtils' (model) UiConfig: the look of the update prompt.
package model;

public class UiConfig {
    private Integer updateLogoImgRes;
    private Integer updateBtnBgRes;
    private Integer updateBtnBgColor;

    /** This stand-in has one style of prompt. */
    public void setUiType(String uiType) {
    }

    public void setUpdateLogoImgRes(Integer updateLogoImgRes) {
        this.updateLogoImgRes = updateLogoImgRes;
    }

    public Integer getUpdateLogoImgRes() {
        return updateLogoImgRes;
    }

    public void setUpdateBtnBgRes(Integer updateBtnBgRes) {
        this.updateBtnBgRes = updateBtnBgRes;
    }

    public Integer getUpdateBtnBgRes() {
        return updateBtnBgRes;
    }

    /** A colour for the update button, used when no background resource is set. */
    public void setUpdateBtnBgColor(Integer updateBtnBgColor) {
        this.updateBtnBgColor = updateBtnBgColor;
    }

    public Integer getUpdateBtnBgColor() {
        return updateBtnBgColor;
    }
}
