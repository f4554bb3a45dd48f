package com.velvatia.android.ui.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder that the adapter fills with one item of type T and its position.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Binds the data item to the view holder.
     * @param item item to bind
     * @param position position of item to bind
     */
    public abstract void bind(T item, int position);

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * A holder for rows with nothing to bind, such as loading and placeholder rows. Its bind does
     * nothing.
     */
    public static class NoOpViewHolder extends BaseViewHolder {

        public NoOpViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item, int position) {

        }
    }
}
