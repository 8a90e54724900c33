/*
 * Screen for choosing and ordering habits, split into a selected list that can be reordered by
 * drag and an available list. The TodayViewModel load reaches onHabitsLoaded, which builds
 * selectedHabits from selected items with known default or optional ids and appends any missing
 * optional habits. refreshLists then derives availableHabits as the factory habits that are not
 * selected. The adapters move items between the lists through their toggle callbacks, and toggles
 * and position-changing drags set hasChanges. Save renumbers and stores the selected list; back
 * shows a save dialog only when hasChanges is set.
 */
package com.welvavik.pressure.bp.ui.habit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.HabitItemFactory;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityEditHabitBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.today.TodayViewModel;
import com.welvavik.pressure.bp.widget.RvScaleItemAnimator;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditHabitActivity extends BaseActivity {
    /**
     * Package-private so that HabitSaveDialogListener can trigger btnSave.
     */
    ActivityEditHabitBinding binding;
    private EditHabitAdapter selectedAdapter;
    private EditHabitAdapter availableAdapter;

    private TodayViewModel viewModel;
    private ItemTouchHelper dragHelper;
    /**
     * Rebuilt in place on each habit load; drags swap its entries, and clearView renumbers
     * sortIndex to the list order.
     */
    private ArrayList<EditHabitItemModel> selectedHabits;
    private ArrayList<EditHabitItemModel> availableHabits;
    private ArrayList<EditHabitItemModel> allHabits;

    /**
     * Set by toggles and by drags that change a position; it decides whether back shows the save
     * dialog.
     */
    private boolean hasChanges = false;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, EditHabitActivity.class));
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditHabitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);

        viewModel = new ViewModelProvider(this).get(TodayViewModel.class);
        // Adapters and the drag helper are created before observing, because onHabitsLoaded calls
        // refreshLists, which uses both adapters.
        setupViews();
        observeHabits();
        viewModel.loadHabits(true);
        // Works while availableHabits is still null and hides the other-habit header until a load
        // has arrived.
        updateEmptyState();

        AdShowUtils.showAdWithFallback(this,
                StringDecoder.decode("", ""));
    }

    /**
     * Routes system back through the back button's handler so that unsaved changes still prompt
     * the dialog.
     */
    @Override public void onBackPressed() {
        if (binding == null) { super.onBackPressed();}
        binding.btnBack.callOnClick();
    }

    @Override protected void onResume() {
        super.onResume();
    }

    private void observeHabits() {
        viewModel.getHabits().observe(this, this::onHabitsLoaded);
    }

    /**
     * Rebuilds the selected list from a fresh load. An item is kept only if its id is a default or
     * optional id, it is marked selected, and no equal item is already in the list, as judged by
     * contains and the model's equals.
     */
    private void onHabitsLoaded(List<EditHabitItemModel> habits) {
        if (this.selectedHabits == null) {
            this.selectedHabits = new ArrayList<>();
        } else {
            this.selectedHabits.clear();
        }

        ArrayList<Integer> defaultIds = HabitItemFactory.getHabitIds();
        ArrayList<Integer> optionalIds = HabitItemFactory.getOptionalHabitIds();
        for (EditHabitItemModel item : habits) {
            if (defaultIds.contains(item.getId()) || optionalIds.contains(item.getId())) {
                if (!item.getIsSelected()) {
                    continue;
                }
                if (this.selectedHabits.contains(item)) {
                    continue;
                }

                this.selectedHabits.add(item);
            }
        }

        // Optional habits that are not in the selected list yet are appended to it
        ArrayList<Integer> addedList = new ArrayList<>();
        // Collects, in optionalIds order, each optional id that has no entry in the selected list.
        for (Integer id : optionalIds) {
            boolean find = false;
            for (EditHabitItemModel item : this.selectedHabits) {
                if (item.getId() == id) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                addedList.add(id);
            }
        }

        if (!addedList.isEmpty()) {
            // Appended items get sortIndex values after the current end. For example, with 4
            // selected items and two missing optional ids, they get 4 and 5.
            int sortIndex = this.selectedHabits.size();
            ArrayList<EditHabitItemModel> optionalHabits = HabitItemFactory.getOptionalHabitItems();
            for (Integer id : addedList) {
                for (EditHabitItemModel item : optionalHabits) {
                    if (item.getId() == id) {
                        this.selectedHabits.add(item);
                        item.setSortIndex(sortIndex++);
                        break;
                    }
                }
            }
        }

        // Sorts by sortIndex and renumbers from 0 to n-1, which closes any gaps; appended items
        // sort by the indices just given.
        reindexSortIndex(this.selectedHabits);
        refreshLists();
    }

    private void setupViews() {
        setupClickListeners();
        setupDragAndDrop();
        setupAdapters();
        setupItemAnimators();
    }

    /**
     * Each RecyclerView gets its own animator instance, with 300 ms add and remove durations and
     * change animations turned off, so rebinding after a move or insert runs no change animation.
     */
    private void setupItemAnimators() {
        RvScaleItemAnimator animator = new RvScaleItemAnimator();
        animator.setAddDuration(300);
        animator.setRemoveDuration(300);
        animator.setSupportsChangeAnimations(false);

        binding.recyclerViewSelectedHabit.setItemAnimator(animator);

        animator = new RvScaleItemAnimator();
        animator.setAddDuration(300);
        animator.setRemoveDuration(300);
        animator.setSupportsChangeAnimations(false);
        binding.recyclerViewOtherHabit.setItemAnimator(animator);
    }

    private void setupClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnSave.setOnClickListener(this::onSaveClicked);
    }

    private void setupAdapters() {
        selectedAdapter = new EditHabitAdapter(new EditHabitAdapter.HabitItemListener() {
            // Drags on the selected list start from the handle touch and go through dragHelper.
            @Override public void onDragRequested(RecyclerView.ViewHolder viewHolder) {
                if (dragHelper != null) {
                    dragHelper.startDrag(viewHolder);
                }
            }

            // Called before the adapter removes the item from its own list; the item goes to the
            // top of the available list.
            @Override public void onItemToggled(EditHabitItemModel item, int position) {
                // Item removed from selected, add to available
                item.setSelected(false);
                availableAdapter.insertItem(item, 0);
                hasChanges = true;
            }

            @Override public void onItemsChanged() {
                updateEmptyState();
            }
        });

        availableAdapter = new EditHabitAdapter(new EditHabitAdapter.HabitItemListener() {
            // Available items cannot be reordered, so drag requests from that list are ignored.
            @Override public void onDragRequested(RecyclerView.ViewHolder viewHolder) {
            }

            @Override public void onItemToggled(EditHabitItemModel item, int position) {
                // Item added to selected, remove from available
                item.setSelected(true);
                // -1 is out of range, so insertItem appends the item to the end of the selected
                // list.
                selectedAdapter.insertItem(item, -1);
                hasChanges = true;
            }

            @Override public void onItemsChanged() {
                updateEmptyState();
            }
        });

        binding.recyclerViewSelectedHabit.setAdapter(selectedAdapter);
        binding.recyclerViewOtherHabit.setAdapter(availableAdapter);
    }

    private void setupDragAndDrop() {
        // Only up and down drags are enabled, and with swipe directions set to 0 the helper starts
        // no swipe.
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                0) {
            @Override public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPos = viewHolder.getBindingAdapterPosition();
                int toPos = target.getBindingAdapterPosition();
                // Positions are checked against selectedHabits because the helper is attached only
                // to the selected list; NO_POSITION (-1) or an out-of-range index rejects the
                // move.
                if (fromPos < 0 || selectedHabits.size() <= fromPos ||
                        toPos < 0 || selectedHabits.size() <= toPos) {
                    return false;
                }
                // Each move event makes one swap in selectedHabits, so a long drag becomes a
                // series of swaps.
                Collections.swap(selectedHabits, fromPos, toPos);
                selectedAdapter.notifyItemMoved(fromPos, toPos);
                if (fromPos != toPos) {
                    hasChanges = true;
                }

                return true;
            }

            @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            // Runs when the drag ends: it rebinds rows and rewrites sortIndex to the final list
            // order, so dragging the item at 2 to 0 leaves it with sortIndex 0.
            @Override public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);

                selectedAdapter.notifyItemRangeChanged(0, selectedAdapter.getItemCount() - 1);
                for (int index = 0; index < selectedHabits.size(); index++) {
                    selectedHabits.get(index).setSortIndex(index);
                }
            }
        });

        dragHelper.attachToRecyclerView(binding.recyclerViewSelectedHabit);
    }

    private void refreshLists() {
        // Exclude currently selected
        computeAllHabits();
        // The steps run in order because availableHabits depends on allHabits and selectedHabits,
        // and updateEmptyState reads availableHabits.
        computeAvailableHabits();
        selectedAdapter.setItems(selectedHabits);
        availableAdapter.setItems(availableHabits);

        updateEmptyState();
    }

    private void updateEmptyState() {
        boolean hasAvailable = availableHabits != null && availableHabits.size() > 0;
        binding.tvOtherHabit.setVisibility(hasAvailable ? View.VISIBLE : View.GONE);
    }

    private void computeAllHabits() {
        if (allHabits == null) {
            allHabits = new ArrayList<>();
        } else {
            allHabits.clear();
        }

        // allHabits ends up as the list returned by getHabitItems.
        allHabits = HabitItemFactory.getHabitItems();
    }

    /**
     * Keeps each factory habit whose id matches no selected habit, then renumbers sortIndex. For
     * example, factory ids 1 to 5 with 2 and 4 selected leave 1, 3 and 5.
     */
    private void computeAvailableHabits() {
        if (availableHabits == null) {
            availableHabits = new ArrayList<>();
        } else {
            availableHabits.clear();
        }

        for (EditHabitItemModel item : allHabits) {
            boolean find = false;
            for (EditHabitItemModel selectHabit : selectedHabits) {
                if (item.getId() == selectHabit.getId()) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                availableHabits.add(item);
            }
        }

        reindexSortIndex(availableHabits);
    }

    /**
     * With unsaved changes, the dialog's positive action triggers btnSave and its negative action
     * finishes without saving.
     */
    private void onBackClicked(View v) {
        if (hasChanges) {
            SaveEditingDialogFragment.showDialog(
                    getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    getString(R.string.action_save),
                    getString(R.string.discard),
                    StringDecoder.decode("", ""),
                    new HabitSaveDialogListener(this)
            );
        } else {
            finish();
        }
    }

    private void onSaveClicked(View v) {
        // Renumbers sortIndex from 0 to n-1 in the current sortIndex order before the stored
        // habits are replaced with this list.
        reindexSortIndex(selectedHabits);
        BpRecordRepository.getInstance().replaceHabits(selectedHabits);

        finish();
    }

    private static int compareBySortIndex(EditHabitItemModel left, EditHabitItemModel right) {
        return Integer.compare(left.getSortIndex(), right.getSortIndex());
    }

    /**
     * Returns early on an empty list. Otherwise Collections.sort orders by sortIndex, stable so
     * equal indices keep their relative order, and the items are renumbered from 0.
     */
    private void reindexSortIndex(ArrayList<EditHabitItemModel> habits) {
        if (habits.isEmpty()) {
            return;
        }
        Collections.sort(habits, EditHabitActivity::compareBySortIndex);
        for (int index = 0; index < habits.size(); index++) {
            habits.get(index).setSortIndex(index);
        }
    }
}
