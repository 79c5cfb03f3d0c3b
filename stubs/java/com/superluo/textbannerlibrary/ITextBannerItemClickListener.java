// Stand-in for TextBannerView's (com.superluo.textbannerlibrary) item click listener.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
