/*
 * Picks a display by file extension and builds the whole view at once: PDF pages become stacked
 * full-width bitmaps, the listed text types are read as UTF-8 into one TextView, and any other
 * type, or any read or render failure, becomes a one-line message naming the file. The caller sets
 * a listener and calls show; the listener gets this view and hands the file to displayFile. Each
 * displayFile clears the old content through onStopDisplay and adds one ScrollView as the only
 * child.
 */
package com.example.service.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.service.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows a local document: PDF pages as images, text files as text, and for any other kind (Office
 * files, archives) a line saying it cannot be shown.
 */
public class SuperFileView extends FrameLayout {
    /**
     * Compared after lowercasing, so "LOG" and "log" both match.
     */
    private static final List<String> TEXT_TYPES = Arrays.asList("txt", "html", "htm", "json", "js", "sql", "xml", "csv", "log");
    private OnGetFilePathListener mOnGetFilePathListener;

    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        mOnGetFilePathListener = listener;
    }

    /**
     * Asks the listener for the file; it answers through displayFile.
     */
    public void show() {
        // With no listener set, show does nothing.
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        // Clears the previous document so repeated calls replace it instead of stacking
        // ScrollViews.
        onStopDisplay();
        // Locale.US keeps the lowercasing the same whatever the device language is.
        String name = file.getName().toLowerCase(Locale.US);
        // With no dot lastIndexOf gives -1, so the type is the whole name: "readme" stays "readme"
        // and gets the message, while "Report.PDF" gives "pdf".
        String type = name.substring(name.lastIndexOf('.') + 1);
        ScrollView scrollView = new ScrollView(getContext());
        try {
            if ("pdf".equals(type)) {
                scrollView.addView(pdfPages(file));
            } else if (TEXT_TYPES.contains(type)) {
                TextView textView = new TextView(getContext());
                textView.setText(readText(file));
                scrollView.addView(textView);
            } else {
                scrollView.addView(message(file));
            }
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            // A failure can come after some pages or text were added, so those are dropped before
            // the message; OutOfMemoryError is caught as well because every page bitmap and the
            // whole text are held in memory.
            scrollView.removeAllViews();
            scrollView.addView(message(file));
        }
        addView(scrollView);
    }

    private LinearLayout pdfPages(File file) throws IOException {
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // try-with-resources closes each page before the next openPage, since PdfRenderer
                // allows one open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Height keeps the page's aspect ratio with integer division: a 612 by 792
                    // page at a width of 1080 gives 1080 * 792 / 612 = 1397 pixels.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // A new bitmap is transparent and render draws only the page content, so it is
                    // filled white first.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(getContext());
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    pages.addView(imageView);
                }
            }
        }
        return pages;
    }

    private static String readText(File file) throws IOException {
        // Sized from the length before reading; readFully fills it exactly or throws EOFException
        // if the file is shorter by then.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            input.readFully(bytes);
        }
        // Bytes that are not valid UTF-8 are replaced, not rejected.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private TextView message(File file) {
        TextView textView = new TextView(getContext());
        textView.setText(getContext().getString(R.string.super_file_view_cannot_open, file.getName()));
        return textView;
    }

    /**
     * Removes the shown document.
     */
    public void onStopDisplay() {
        removeAllViews();
    }

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView mSuperFileView);
    }
}
