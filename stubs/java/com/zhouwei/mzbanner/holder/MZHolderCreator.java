// Stand-in for MZBannerView's (com.zhouwei.mzbanner) MZHolderCreator: one new holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
