/*
 * A bottom sheet that lists the four MainFunctionID types under a caller-given title and marks the
 * type passed to show. Tapping a row stores that type, passes it to TypeSelectionListener and
 * dismisses the sheet. The inner TypeListAdapter binds each Integer id to a name from TYPE_NAMES
 * and reads the outer type and listener fields directly. The title, type and listener are plain
 * fields, not arguments, so they are lost if the fragment is recreated.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;

import java.util.Arrays;

/**
 * Picks one record type: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 weight / BMI.
 */
public class TypeDialogPicker extends BaseBottomSheetDialogFragment {
    public interface TypeSelectionListener {
        void onTypeSelected(int type);
    }

    /**
     * This array is indexed by the type value itself. Its order must match the MainFunctionID
     * values, or rows get the wrong names or the lookup goes out of bounds.
     */
    private static final int[] TYPE_NAMES = new int[]{R.string.blood_pressure, R.string.blood_suger,
            R.string.heart_rate, R.string.weight_bmi};

    private String title;
    /**
     * This is the type shown as checked, compared with each row in bind. Selecting a row
     * overwrites it before the sheet closes.
     */
    private int type;
    private TypeSelectionListener listener;

    /**
     * Any exception while showing is printed and no sheet appears. Callers get no result in that
     * case.
     */
    public static void show(String title, int type, @NonNull FragmentManager fragmentManager, TypeSelectionListener listener) {
        try {
            TypeDialogPicker picker = new TypeDialogPicker();
            picker.title = title;
            picker.type = type;
            picker.listener = listener;
            picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_type_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        TypeListAdapter adapter = new TypeListAdapter();
        recyclerView.setAdapter(adapter);
        // The list always contains these four ids in this fixed order. The passed type only
        // decides which row is checked.
        adapter.setItems(Arrays.asList(MainFunctionID.BLOOD_PRESSURE, MainFunctionID.BLOOD_SUGAR, MainFunctionID.HEART_RATE, MainFunctionID.WEIGHT_BMI));
    }

    /**
     * This is an inner class, not a static one, so that bind and onItemSelected can use the
     * fragment's type, listener and dismissAllowingStateLoss.
     */
    class TypeListAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {

        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            // Each row's Integer id is both its identity and its content, so both diff checks use
            // the same equals test.
            return oldItem.equals(newItem);
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        protected void bind(ItemDialogSelectBinding binding, Integer item) {
            binding.ivIcon.setVisibility(View.GONE);
            binding.tvTitle.setText(TYPE_NAMES[item]);
            // The Integer is unboxed for the comparison, so the row whose id equals the stored
            // type shows a selected check.
            binding.ivCheck.setSelected(item == type);
            binding.getRoot().setOnClickListener((view) -> onItemSelected(item));
        }

        @NonNull
        @Override
        protected ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflateViewWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
        }

        /**
         * The order is store, then notify, then dismiss. The rows are not rebound first, because
         * the sheet closes right away.
         */
        private void onItemSelected(Integer item) {
            type = item;
            if (listener != null) {
                listener.onTypeSelected(type);
            }
            dismissAllowingStateLoss();
        }
    }
}
