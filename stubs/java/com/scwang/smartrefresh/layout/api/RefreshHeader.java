// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): the type of a refresh layout's header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
