package com.velvatia.android.ui.base.adapter;

/**
 * Selection callback. The caller decides what the int argument holds.
 */
public interface OnItemSelectedListener<T> {
    /**
     * Called when an item in a list is selected.
     * @param item object item
     */
    void onItemSelected(T item, int parent);
}
