/*
 * Shows a bottom sheet where the user picks a mood and toggles mood tags, then saves the choice as
 * a new mood record through BpRecordRepository. showDialog stores the optional starting MoodModel
 * and listener on a fresh instance before showing it. onCreateView inflates the layout and runs
 * setupListeners, which wires the buttons, pre-fills from the starting model and only then builds
 * the tag chips. Each tag click flips the chip's selected state and keeps selectedTags in step
 * with it. Saving serialises that list to JSON, notifies the listener and dismisses the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.DialogMoodPickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MoodPickerDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogMoodPickerBinding binding;
    private MoodSaveListener listener;
    /**
     * Starting values only; when null the sheet opens with the mood view's own default selection
     * and no tags chosen.
     */
    private MoodModel moodModel;

    public interface MoodSaveListener {
        void onSaved();
    }

    private void setupListeners() {
        binding.btnOk.setOnClickListener(this::onSaveClicked);
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
        // The mood view runs this callback to refresh the label text from its current selection.
        binding.viewMoodSelect.setRunnable(this::updateMoodLabel);
        // bindInitialData has to run before addTagViews, because it may replace selectedTags with
        // the model's list and each chip reads its initial selected state from that list when it
        // is created.
        bindInitialData();
        addTagViews();
    }

    private void addTagViews() {
        ArrayList<String> defaultMoods = MoodManager.getInstance().getDefaultMoods();
        for (int i = 0; i < defaultMoods.size(); i++) {
            String tag = defaultMoods.get(i);
            // The position i is stored on the view as its tag, but the click handler works from
            // the tag string captured here, not from that index.
            View view = createTagView(tag, i, selectedTags.contains(tag));
            view.setOnClickListener(v -> onTagClicked(tag, v));
            binding.flowLayout.addView(view);
        }
    }

    private View createTagView(String tag, int index, boolean selected) {
        ViewNoteItemBinding viewBinding = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false);
        CustomTextView textView = viewBinding.noteText;
        // The string is shown through SystemUtils.getLocalizedString, while selectedTags keeps the
        // untranslated string, so the saved JSON holds the raw tag values.
        textView.setText(SystemUtils.getLocalizedString(getContext(), tag));
        textView.setTag(index);
        textView.setSelected(selected);
        return textView;
    }

    private void onTagClicked(String tag, View view) {
        // The view's own selected flag is the toggle state, and the list is updated from that flag
        // afterwards.
        boolean selected = !view.isSelected();
        view.setSelected(selected);
        updateTagSelection(view.isSelected(), tag);
    }

    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void onSaveClicked(View view) {
        // 每次保存都新建一条情绪记录，时间为当前时间
        MoodModel model = new MoodModel();
        model.setRecordTime(System.currentTimeMillis());
        model.setMoodType(binding.viewMoodSelect.getSelectedMood());
        // Gson writes the list as a JSON array of strings, for example two chosen tags give
        // ["a","b"], and an empty selection gives [].
        model.setMoodTags(new Gson().toJson(selectedTags));

        // The listener is told only after the repository call returns, and the record is still
        // written when no listener was given; dismissAllowingStateLoss closes the sheet even after
        // the host's state has been saved.
        BpRecordRepository.getInstance().saveMoods(model);
        if (listener != null) {
            listener.onSaved();
        }
        dismissAllowingStateLoss();
    }

    private void updateMoodLabel() {
        // Guards against the mood view's callback arriving while binding is still null.
        if (binding == null) {
            return;
        }
        binding.tvMood.setText(MoodManager.getMoodLabel(getContext(), binding.viewMoodSelect.getSelectedMood()));
    }

    /**
     * moodModel may be null to start blank; listener may be null, in which case saving still
     * writes the record.
     */
    public static void showDialog(FragmentManager fragmentManager, MoodModel moodModel, MoodSaveListener listener) {
        MoodPickerDialogFragment fragment = new MoodPickerDialogFragment();
        fragment.listener = listener;
        fragment.moodModel = moodModel;
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fragmentManager, "");
    }

    /**
     * Untranslated tags currently chosen; bindInitialData may swap in the list object returned by
     * getMoodTagList, after which toggling edits that object directly.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    /**
     * 将传进来的 moodModel 数据渲染到对应控件。
     * 用传入的 moodType 选中对应情绪、用 moodTags 回填已选 tag。
     */
    private void bindInitialData() {
        if (moodModel == null) {
            return;
        }
        ArrayList<String> tags = moodModel.getMoodTagList();
        // A null tag list keeps the empty default list.
        if (tags != null) {
            selectedTags = tags;
        }
        binding.viewMoodSelect.setSelectedMood(moodModel.getMoodType());
        binding.tvMood.setText(MoodManager.getMoodLabel(getContext(), moodModel.getMoodType()));
    }

    /**
     * The contains check keeps each tag at most once, and remove(Object) drops the first match or
     * does nothing when the tag is absent.
     */
    private void updateTagSelection(boolean selected, String tag) {
        if (selected) {
            if (!selectedTags.contains(tag)) {
                selectedTags.add(tag);
            }
        } else {
            selectedTags.remove(tag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = DialogMoodPickerBinding.inflate(inflater, parent, false);
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
