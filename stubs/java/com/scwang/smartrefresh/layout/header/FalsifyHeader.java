// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): a header that draws nothing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** With this header a pull still calls onRefresh, and the layout springs back without waiting for finishRefresh. */
public class FalsifyHeader extends View implements RefreshHeader {

    public FalsifyHeader(Context context) {
        super(context);
    }
}
