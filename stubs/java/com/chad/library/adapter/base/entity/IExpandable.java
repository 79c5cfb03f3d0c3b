// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): an item with sub items at a level.
package com.chad.library.adapter.base.entity;

public interface IExpandable<T> {
    int getLevel();
}
