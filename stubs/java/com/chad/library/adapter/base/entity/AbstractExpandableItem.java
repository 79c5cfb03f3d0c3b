// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): an item holding its sub items.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    /** Transient, so the sub items stay out of the JSON that Gson makes of a subclass. */
    protected transient List<T> mSubItems;

    public AbstractExpandableItem() {
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
