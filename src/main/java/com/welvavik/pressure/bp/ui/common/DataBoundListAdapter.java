package com.welvavik.pressure.bp.ui.common;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are bindings. A subclass creates the binding and fills it for an item,
 * in bind() or bindItem().
 *
 * @param <T> item type
 * @param <B> binding of one row
 */
public abstract class DataBoundListAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<DataBoundViewHolder<B>> {

    protected List<T> items = new ArrayList<>();

    @NonNull
    @Override
    public DataBoundViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<B> holder, int position) {
        bind(holder.binding, items.get(position));
        if (holder.binding instanceof ViewDataBinding) {
            ((ViewDataBinding) holder.binding).executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Shows this list; the adapter keeps the list itself, so the caller's later changes show after a notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<T> list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        setItems(list);
    }

    public void setRecords(List<T> list) {
        setItems(list);
    }

    /**
     * Shows this list, updating only the rows that differ (by areItemsTheSame / areContentsTheSame).
     */
    public void submitList(List<T> list) {
        final List<T> oldItems = items;
        final List<T> newItems = list == null ? new ArrayList<>() : list;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }
        });
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    protected abstract B createBinding(ViewGroup parent);

    protected void bind(B binding, T item) {
        bindItem(binding, item);
    }

    protected void bindItem(B binding, T item) {
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);
}
