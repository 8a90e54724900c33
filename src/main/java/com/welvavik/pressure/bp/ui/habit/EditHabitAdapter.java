/*
 * RecyclerView adapter that serves both the selected and the available habit lists. Each row binds
 * an icon, name and description and shows either a drag handle with a remove button for selected
 * items or an add button for unselected ones. Pressing the handle asks the listener to start a
 * drag. Add or remove first calls onItemToggled so the owning screen can insert the item
 * elsewhere, then removes the item here and calls onItemsChanged. insertItem and removeItem edit
 * the items list directly and send matching notifications.
 */
package com.welvavik.pressure.bp.ui.habit;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.databinding.ItemEditHabitBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.common.DataBoundViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Adapter for managing habit items in drag-and-drop interface
 */
public class EditHabitAdapter extends DataBoundListAdapter<EditHabitItemModel, ItemEditHabitBinding> {
    
    // Callback interface for handling different interactions
    public interface HabitItemListener {
        void onDragRequested(RecyclerView.ViewHolder viewHolder);
        void onItemToggled(EditHabitItemModel item, int position);
        void onItemsChanged();
    }
    
    /**
     * Can be null; every call made through it is guarded.
     */
    private HabitItemListener listener;
    
    public EditHabitAdapter(HabitItemListener listener) {
        this.listener = listener;
    }

    @Override protected boolean areItemsTheSame(EditHabitItemModel oldItem, EditHabitItemModel newItem) {
        return false;
    }

    @Override protected boolean areContentsTheSame(EditHabitItemModel oldItem, EditHabitItemModel newItem) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<ItemEditHabitBinding> holder, int position, @NonNull List<Object> payloads) {
        // The click lambdas capture this bound position, so insert and remove also notify a range
        // change, which rebinds later rows with their shifted positions.
        EditHabitItemModel item = items.get(position);
        
        // Set up drag handle touch listener
        holder.binding.ivSelectMove.setOnTouchListener((view, event) -> onHandleTouch(holder, view, event));
        
        // Set up click listeners for add/remove buttons
        holder.binding.ivHabitAdd.setOnClickListener(v -> onAddButtonClick(item, position, v));
        holder.binding.ivHabitRemove.setOnClickListener(v -> onRemoveButtonClick(item, position, v));
        
        // Bind the item data
        bindItem(holder.binding, item);
        holder.binding.executePendingBindings();
    }

    @Override protected void bindItem(ItemEditHabitBinding binding, EditHabitItemModel item) {
        if (item == null) {
            return;
        }
        try {
            binding.setItem(item);

            if (!item.getIsEnabled()) {
                binding.ivHabitAdd.setVisibility(View.INVISIBLE);
                binding.ivHabitRemove.setVisibility(View.INVISIBLE);
            }

            // Selected rows show the handle and remove button, and unselected rows show only the
            // add button. INVISIBLE keeps a button's space in the row, while GONE takes the handle
            // out of the layout.
            binding.ivSelectMove.setVisibility(item.getIsSelected() ? View.VISIBLE : View.GONE);
            binding.ivHabitAdd.setVisibility(item.getIsSelected() ? View.INVISIBLE : View.VISIBLE);
            binding.ivHabitRemove.setVisibility(item.getIsSelected() ? View.VISIBLE : View.INVISIBLE);
            binding.lyRoot.setSelected(item.getIsSelected());

            binding.ivIcon.setImageResource(item.getIconId());
            binding.tvHabitName.setText(item.getHabitNameId());
            binding.tvDesc.setText(item.getHabitDescId());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @NonNull @Override protected ItemEditHabitBinding createBinding(ViewGroup parent) {
        return ItemEditHabitBinding.inflateViewWithRoot(
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void insertItem(EditHabitItemModel item, int position) {
        // A negative or past-the-end position appends the item, so insertItem(item, -1) on 3 items
        // inserts at index 3.
        if (position < 0 || position > items.size()) {
            position = items.size();
        }
        items.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, getItemCount());
    }
    
    public void removeItem(EditHabitItemModel item, int position) {
        // Removes by object, meaning the first equal item, while the notification uses the given
        // position.
        items.remove(item);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Handle touch events on the drag handle
     */
    private boolean onHandleTouch(DataBoundViewHolder<ItemEditHabitBinding> holder,
            View view,
            MotionEvent motionEvent) {
        // Returning true consumes every touch on the handle; the drag request is sent only on
        // ACTION_DOWN.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onDragRequested(holder);
        }
        return true;
    }
    
    /**
     * Handle an add button click: the item leaves this list
     */
    private void onAddButtonClick(EditHabitItemModel item, int position, View view) {
        // Disabled items ignore the tap. The listener runs before removal, so the item is inserted
        // into the other list first.
        if (!item.getIsEnabled()) {
            return;
        }
        if (listener != null) {
            listener.onItemToggled(item, position);
        }
        
        removeItem(item, position);
        if (listener != null) {
            listener.onItemsChanged();
        }
    }

    /**
     * Handle a remove button click: the item leaves this list
     */
    private void onRemoveButtonClick(EditHabitItemModel item, int position, View view) {
        // Handled the same way as add: disabled items are skipped, and the listener runs before
        // the item is removed here.
        if (!item.getIsEnabled()) {
            return;
        }
        if (listener != null) {
            listener.onItemToggled(item, position);
        }
        
        removeItem(item, position);
        if (listener != null) {
            listener.onItemsChanged();
        }
    }
}
