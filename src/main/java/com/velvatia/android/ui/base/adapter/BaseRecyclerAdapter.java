package com.velvatia.android.ui.base.adapter;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velvatia.android.data.enums.ReceiverName;
import com.velvatia.android.data.model.others.Loading;
import com.velvatia.android.ui.base.adapter.feed.FeedAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * Adapter over a flat item list. A trailing Loading item marks a page still loading, and appends
 * go just ahead of it. Base view types are -1 for a Loading row, -2 for an empty list and 100 for
 * any other row.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private List<T> items = new ArrayList<>();

    private OnItemSelectedListener<T> listener;
    protected Queue<Integer> notLoadedAdsIndexes = new ArrayDeque<>();
    public ReceiverName receiverName;

    private final Handler handler = new Handler();

    /**
     * The layout resource is accepted but not used by this class.
     */
    public BaseRecyclerAdapter(@LayoutRes int layoutRes) {
    }

    public BaseRecyclerAdapter() {
    }

    /**
     * Null is ignored and exceptions are printed, not thrown. If the last element is a Loading
     * item, the new item goes before it so the loading row stays last.
     */
    public void appendItem(T item) {
        if (item == null)
            return;
        try {
            if (items.size() < 1) {
                items.add(item);
                notifyItemInserted(items.size() - 1);
            } else {
                // For example, [A, B, Loading] becomes [A, B, C, Loading].
                if(items.get(items.size() - 1) instanceof Loading ){
                    items.add(items.size() - 1, item);
                    notifyItemInserted(items.size() - 2);
                }else{
                    items.add(item);
                    notifyItemInserted(items.size() - 1);
                }
            }
        } catch (Exception e){
            e.printStackTrace();

        }
    }

    /**
     * Index 0 is always accepted. Any other index past the current size is ignored. The whole list
     * is redrawn rather than one inserted row.
     */
    public void insertItem(T item, int index) {
        try {
            if (item == null || (index != 0 && items != null && index > items.size()))
                return;

            items.add(index, item);
            notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Null is ignored, and the item becomes position 0.
     */
    public void prependItem(T item) {
        if (item == null)
            return;
        try {
            items.add(0, item);
            notifyItemInserted(0);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inserts the list ahead of a trailing Loading item, otherwise at the end. A null list throws
     * inside the try, and the exception is printed.
     */
    public void appendItems(List<T> list) {
        try {
            int position = items.size();
            if (position > 0) {
                // For example, with 5 items ending in Loading, a list of 3 lands at indexes 4 to 6
                // and Loading moves to 7.
                if (getItem(position - 1) instanceof Loading) {
                    position = position - 1;
                    items.addAll(position, list);
                } else {
                    items.addAll(position, list);
                }
            } else {
                items.addAll(position, list);
            }
            notifyItemRangeInserted(position, list.size());
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Indexes are queued in FIFO order, and callers take them from getNotLoadedAdsIndexes.
     */
    public void addNotLoadedAdsIndex(int i) {
        Log.d("Darius", "addNotLoadedAdsIndex: " + i + ", " + notLoadedAdsIndexes.offer(i));

    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Ids are positions, so an item's id changes whenever items before it are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * A non-empty list requires position to be in range. Subclasses map more view types on top of
     * -1 and -2.
     */
    public int getItemViewType(int position) {
        if (items == null || items.size() == 0) {
            return -2;
        } else if (items.get(position) instanceof Loading) {
            return -1;
        } else {
            return 100;
        }
    }

    public OnItemSelectedListener getListener() {
        return listener;
    }

    /**
     * Returns the live queue, so polling it consumes the stored indexes.
     */
    public Queue<Integer> getNotLoadedAdsIndexes() {
        Log.d("Darius", "getNotLoadedAdsIndex: " + notLoadedAdsIndexes.size());

        return notLoadedAdsIndexes;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Returns the backing list itself. Changes made through it send no adapter notifications.
     */
    public List getItems() {
        return items;
    }

    /**
     * True for an empty list or for one whose first item is Loading.
     */
    public boolean isEmptyOrLoading() {
        if (items.isEmpty())
            return true;

        if (items.size() != 0 && items.get(0) instanceof Loading) {
            return true;
        } else return false;

    }


    /**
     * Loading rows are never bound. They get full-span params only when usesFullSpanLoading
     * returns true.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) != -1) {
            holder.bind(getItem(position), position);
        }
        if (usesFullSpanLoading() && getItemViewType(position) == -1) {
            // This cast needs a StaggeredGridLayoutManager, which is why the full-span step is
            // opt-in.
            final StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }

    /**
     * Remove single item from list, and notify view.
     * @param index index of item in list
     */
    public void removeItem(int index) {
       // -1 (as returned by a failed indexOf) and indexes past the end are ignored.
       try {
           if (index == -1 || index >= items.size())
               return;

           items.remove(index);
           notifyItemRemoved(index);
       } catch (Exception e) {
           e.printStackTrace();
       }

    }

    /**
     * Removes the last item if it is a loading or placeholder item.
     */
    public void removeLoadingItem() {
        // An empty list gives -1 here and returns.
        int index = items.size() - 1;
        if (index < 0) return;
        if (items.get(index) instanceof Loading || items.get(index) instanceof FeedAdapter.PlaceholderItem) {
            removeItem(index);
        }
    }

    /**
     * Replace all RecyclerView items with new ones and notifies RecyclerView about list change
     * @param items new list
     */
    public void replaceItems(List items) {
        // The argument must not be the list from getItems(), because clear runs before addAll and
        // would empty it.
        try {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Update single item in RecyclerView and notfy the change
     * @param item item to replace old item
     * @param index index of old item
     */
    public void updateItem(T item, int index) {
        // A null item is ignored, and only the row at index is redrawn.
        if (item == null || items == null || index > items.size())
            return;

        items.set(index, item);
        notifyItemChanged(index);
    }

    public void setListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Updates one item in RecyclerView, but does not notify RecyclerView about changes
     * @param item item to replace old item
     * @param index index of old item
     */
    public void replaceItemSilently(T item, int index) {
        // The row keeps showing the old data until it is next bound or notified.
        if (item == null || items == null || index > items.size())
            return;

        items.set(index, item);
    }

    /**
     * Appends an item unless the list ends with a loading item; a trailing placeholder item is replaced.
     * @param item item to append
     */
    public void addItemReplacingPlaceholder(T item) {
        if (item == null)
            return;
        // While a page is loading, the item is dropped rather than kept for later.
        if (items != null && items.size() > 0 && items.get(items.size() - 1) instanceof Loading)
            return;
        if (items != null && items.size() > 0 && items.get(items.size() - 1) instanceof FeedAdapter.PlaceholderItem)
            items.remove(items.size() - 1);

        items.add(item);
        // A full refresh is used because both a removal and an insertion may have happened.
        notifyDataSetChanged();
    }

    /**
     * Returns whether the {@link Loading} item spans the whole width of the {@link RecyclerView}.
     * Should return {@code true} if the {@link RecyclerView} uses a {@link StaggeredGridLayoutManager}.
     */
    protected boolean usesFullSpanLoading() {
        return false;
    }
}
