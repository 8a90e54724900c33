/*
 * Shows a bottom sheet of note tags the user can toggle, and hands the chosen tags back through
 * TagSelectListener when the save button is pressed. showDialog copies the caller's selection into
 * a fresh instance along with the note type. onCreateView then builds the tag list for that type,
 * drops any earlier selection not found in it, and adds one chip per tag. Each chip's click keeps
 * selectedTags in step with its selected state. Tags are compared and returned as the displayed
 * strings themselves.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogNotePickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;

/**
 * 从底部弹出选择dialog
 */
public class NoteDialogPicker extends BaseBottomSheetDialogFragment {

    private DialogNotePickerBinding binding;
    private TagSelectListener listener;
    /**
     * Chooses which tag list addTagViews builds; the BLOOD_PRESSURE default is overwritten by
     * showDialog on every call.
     */
    @MainFunctionID
    private int noteType = MainFunctionID.BLOOD_PRESSURE;
    /**
     * Holds displayed strings rather than resource keys, so a selection that matches no chip built
     * in the current language is pruned by addTagViews.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    public interface TagSelectListener {
        void onTagsSelected(ArrayList<String> tags);
    }

    private void addTagViews() {
        String[] translatedTags;
        //新增一个“空腹”标签，且位于列表首位
        if (this.noteType == MainFunctionID.WEIGHT_BMI) {
            // The WEIGHT_BMI list is eleven fixed strings, with the fasting tag first.
            translatedTags = new String[]{
                    getString(R.string.fasting_default),
                    getString(R.string.after_breakfast),
                    getString(R.string.before_breakfast),
                    getString(R.string.after_lunch),
                    getString(R.string.before_lunch),
                    getString(R.string.after_dinner),
                    getString(R.string.before_dinner),
                    getString(R.string.habit_morning),
                    getString(R.string.at_noon),
                    getString(R.string.evening),
                    getString(R.string.at_night),};
        } else {
            // Other types read the state_time array and shift it one place right, so an array of 6
            // entries gives 7 chips at indices 0 to 6.
            String[] original_tags = getResources().getStringArray(R.array.state_time);
            translatedTags = new String[original_tags.length + 1];
            // 默认标签置为首位
            translatedTags[0] = getString(R.string.fasting_default);
            for (int i = 0; i < original_tags.length; i++) {
                translatedTags[i + 1] = original_tags[i];
            }
        }
        // 去掉已选中但不在当前标签列表中的标签
        ArrayList<String> removeTags = new ArrayList<>();
        // Matching uses exact, case-sensitive equals; for example, a selection of [A, X] against
        // tags [A, B] leaves [A]. Removals are collected first and applied after the loop, because
        // removing inside a for-each over selectedTags would throw
        // ConcurrentModificationException.
        for (String st : selectedTags) {
            boolean find = false;
            for (String ss : translatedTags) {
                if (st.equals(ss)) {
                    find = true;
                    break;
                }
            }
            if (!find) removeTags.add(st);
        }
        selectedTags.removeAll(removeTags);

        for (int i = 0; i < translatedTags.length; i++) {
            String tag = translatedTags[i];
            // Chips are built only after pruning, so their selected state matches the list that
            // will be returned.
            View view = createTagView(tag, i, selectedTags.contains(tag));
            view.setOnClickListener(v -> onTagClicked(tag, v));
            binding.flowLayout.addView(view);
        }
    }

    private View createTagView(String tag, int index, boolean selected) {
        ViewNoteItemBinding viewBinding = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false);
        CustomTextView textView = viewBinding.noteText;
        // Unlike the mood picker, the text is the tag string as given, with no extra localisation
        // lookup.
        textView.setText(tag);
        textView.setTag(index);
        textView.setSelected(selected);
        return textView;
    }

    private void onTagClicked(String tag, View view) {
        boolean selected = !view.isSelected();
        view.setSelected(selected);
        updateTagSelection(view.isSelected(), tag);
    }

    private void updateTagSelection(boolean selected, String tag) {
        if (selected) {
            if (!selectedTags.contains(tag)) {
                selectedTags.add(tag);
            }
        } else if (selectedTags.contains(tag)) {
            selectedTags.remove(tag);
        }
    }

    /**
     * The dismissal is requested before the callback. The listener receives this fragment's own
     * list object, and since showDialog copied the caller's list, the caller's original is left
     * unchanged.
     */
    private void onDoneClicked(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onTagsSelected(selectedTags);
        }
    }

    /**
     * selectedTags may be null for no earlier selection; it is copied so pruning and toggling
     * never change the caller's list. An exception from show, such as the one raised once the
     * manager has saved its state, is printed and swallowed, and the sheet then does not appear.
     */
    public static void showDialog(FragmentManager fragmentManager, @MainFunctionID int tagType, @Nullable ArrayList<String> selectedTags, TagSelectListener listener) {
        NoteDialogPicker fragment = new NoteDialogPicker();
        try {
            fragment.noteType = tagType;
            fragment.listener = listener;
            if (selectedTags != null)
                fragment.selectedTags = new ArrayList<>(selectedTags);
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = DialogNotePickerBinding.inflate(inflater, parent, false);
        // addTagViews needs binding inflated first, because it adds the chips to
        // binding.flowLayout.
        addTagViews();
        binding.btnSave.setOnClickListener(this::onDoneClicked);
        return binding.getRoot();
    }
}
