/*
 * A bottom sheet listing blood-sugar measurement states in a RecyclerView, with the current state
 * checked. The two static entry points differ only in whether a leading "all" entry with value -1
 * is added and in the tag passed to show. The inner adapter reads and writes the outer state field
 * and reports the tapped item to the listener. It then dismisses the sheet, so one tap ends the
 * dialog.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.Arrays;

public class BsStateDialogPicker extends BaseBottomSheetDialogFragment {
    public interface StateSelectionListener{
        void onStateSelected(@BloodSugarState int state);
    }

    /**
     * Set only by showWithAll, and read once when the list is filled in onViewCreated.
     */
    private boolean includeAll = false;
    /**
     * The initial selection given to show. A tap overwrites it just before the listener is called.
     */
    private @BloodSugarState int state;
    private StateSelectionListener listener;

    private DialogBsStatePickerBinding binding;

    public static void show(@BloodSugarState int state, @NonNull FragmentManager fragmentManager, StateSelectionListener listener) {
        // Exceptions while showing, such as the FragmentManager refusing after state is saved, are
        // printed and dropped. In that case the listener is never called.
        try {
            BsStateDialogPicker bsStateDialogPicker = new BsStateDialogPicker();
            bsStateDialogPicker.state = state;
            bsStateDialogPicker.listener = listener;
            bsStateDialogPicker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            bsStateDialogPicker.show(fragmentManager, "");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void showWithAll(@BloodSugarState int state, @NonNull FragmentManager fragmentManager, StateSelectionListener listener) {
        try {
            BsStateDialogPicker bsStateDialogPicker = new BsStateDialogPicker();
            bsStateDialogPicker.includeAll = true;
            bsStateDialogPicker.state = state;
            bsStateDialogPicker.listener = listener;
            bsStateDialogPicker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            bsStateDialogPicker.show(fragmentManager, StringDecoder.decode("", ""));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBsStatePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built here because the binding exists only after onCreateView. It gets
        // the listener that show stored.
        StateListAdapter adapter = new StateListAdapter(listener);
        binding.rvStates.setAdapter(adapter);

        // -1 stands for the "all" entry
        if (includeAll) {
            // Rows follow list order, so -1 puts "all" first. This list has nine entries, and the
            // list below has the same eight states without it.
            adapter.setItems(Arrays.asList(-1, BloodSugarState.FASTING, BloodSugarState.DURING_FASTING, BloodSugarState.BEFORE_EATING, BloodSugarState.AFTER_EATING_1H, BloodSugarState.AFTER_EATING_2H, BloodSugarState.BEFORE_BEDTIME, BloodSugarState.BEFORE_SPORT, BloodSugarState.AFTER_SPORT));
        }
        else {
            adapter.setItems(Arrays.asList(BloodSugarState.FASTING, BloodSugarState.DURING_FASTING, BloodSugarState.BEFORE_EATING, BloodSugarState.AFTER_EATING_1H, BloodSugarState.AFTER_EATING_2H, BloodSugarState.BEFORE_BEDTIME, BloodSugarState.BEFORE_SPORT, BloodSugarState.AFTER_SPORT));
        }
    }

    /**
     * Declared as an inner, non-static class so bind and onItemSelected can use the outer state
     * and dismissAllowingStateLoss.
     */
    class StateListAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {
        private StateSelectionListener listener;

        StateListAdapter(StateSelectionListener listener) {
            this.listener = listener;
        }

        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            // Returning false from both checks makes every item count as different from every
            // other, so a diff built on them treats each row as replaced.
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected void bind(ItemDialogSelectBinding binding, Integer item) {
            // item is unboxed here. -1 gets the "all" icon and text instead of a status lookup,
            // whose pair holds a drawable id first and a title second.
            if (item == -1) {
                binding.ivIcon.setImageResource(R.drawable.shape_state_all);
                binding.tvTitle.setText(R.string.all);
            } else {
                Pair<Integer, String> pair = HealthIndicatorUtils.getBloodSugarStatus(binding.tvTitle.getContext(), item);
                binding.ivIcon.setImageResource(pair.first);
                binding.tvTitle.setText(pair.second);
            }
            // The Integer item is compared with the int state by value. For example, if state is
            // AFTER_SPORT, only that row is checked, and under showWithAll a state of -1 checks
            // the "all" row.
            binding.ivCheck.setSelected(item == state);

            // A new click listener is set on every bind, so a tap reports the item currently bound
            // to the row.
            binding.getRoot().setOnClickListener((view) -> {
                onItemSelected(item, view);
            });
        }

        @NonNull
        @Override
        protected ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflateViewWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
        }

        private void onItemSelected(Integer item, View view) {
            // The outer field is updated before the listener runs, so state matches the value
            // reported.
            state = item;
            if (listener != null){
                listener.onStateSelected(state);
            }
            dismissAllowingStateLoss();
        }
    }
}
