// Stand-in for BigImageViewPager's (cc.shinichi.library) ImagePreview: the one builder of the image
// preview; start() opens ImagePreviewActivity (declared in the app's manifest) on its images.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int minScale = 1;
    private int mediumScale = 3;
    private int maxScale = 5;
    private int zoomTransitionDuration = 200;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The image shown first. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    /** This stand-in has no download button. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    /** This stand-in has no button for the original image: it always loads the original. */
    public ImagePreview setShowOriginButton(boolean showOriginButton) {
        return this;
    }

    /** Where downloads would go; this stand-in downloads nothing. */
    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    /** The zoom levels a double tap steps through. */
    public ImagePreview setScaleLevel(int min, int medium, int max) {
        minScale = min;
        mediumScale = medium;
        maxScale = max;
        return this;
    }

    public int[] getScaleLevels() {
        return new int[]{minScale, mediumScale, maxScale};
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        this.zoomTransitionDuration = zoomTransitionDuration;
        return this;
    }

    public int getZoomTransitionDuration() {
        return zoomTransitionDuration;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }
}
