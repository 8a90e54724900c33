package com.welvavik.pressure.bp.ui.common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A row holding its binding.
 */
public class DataBoundViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public DataBoundViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
