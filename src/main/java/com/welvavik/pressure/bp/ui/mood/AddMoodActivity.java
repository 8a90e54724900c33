/*
 * Runs a screen that either records a new mood in steps or edits a stored one. Add mode moves step
 * from 0 (pick a mood) to 1 (pick tags) to 2 (write a note), with the continue button advancing
 * step and updateStepView showing the matching page. Edit mode starts at step 3, one page with the
 * stored tags and note. The moodTags list is shared by the tag views' click handlers and
 * onSaveClicked, which turns it into JSON and saves the record through BpRecordRepository. Close
 * and back at step 2 ask whether to save first.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddMoodBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemMoodBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

public class AddMoodActivity extends BaseActivity {

    /**
     * Intent extra keys used both by startAddMood and startEditMood and by onCreate, so the extras
     * written there are the ones read back.
     */
    private static final String EXTRA_IS_ADD = StringDecoder.decode("", "");
    private static final String EXTRA_MOOD_MODEL = StringDecoder.decode("", "");
    /**
     * Package-private so AddMoodSaveEditingListener can reach btnSave.
     */
    ActivityAddMoodBinding binding;

    private MoodViewModel viewModel;
    /**
     * Record being edited; in add mode it holds the model sent by startAddMood, but onSaveClicked
     * builds a new one instead.
     */
    private MoodModel mood;
    /**
     * Tags currently selected, without duplicates; in edit mode populateTags replaces it with the
     * stored list before building the tag views.
     */
    private ArrayList<String> moodTags = new ArrayList<>();
    private boolean addMode = false;
    /**
     * Current page: 0 mood, 1 tags, 2 note in add mode, 3 edit of an existing record.
     */
    private int step = 0;

    /**
     * Flips the tapped view's state first and passes the new state on, so the list follows what
     * the view shows.
     */
    private void toggleTag(String s, View v) {
        v.setSelected(!v.isSelected());
        updateTagSelection(v.isSelected(), s);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Only step 2, the last add step, prompts to save; every other step closes without saving.
     */
    private void onCloseClicked(final View view) {
        if (step == 2) {
            SaveEditingDialogFragment.showDialog(getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    getString(R.string.action_save),
                    getString(R.string.discard),
                    StringDecoder.decode("", ""),
                    new AddMoodSaveEditingListener(this)
            );
        } else {
            finish();
        }
    }

    /**
     * Taps can only move step from 0 to 1 and from 1 to 2, since updateStepView hides the continue
     * button at steps 2 and 3.
     */
    private void onNextClicked(final View view) {
        step++;
        updateStepView();
    }

    /**
     * Add mode builds a fresh record stamped with the current time and the picked mood; edit mode
     * keeps the stored mood type and time and replaces only tags and note. Each branch reads the
     * note from its own field because the modes use different pages, and a null text becomes an
     * empty description.
     */
    private void onSaveClicked(final View view) {
        if (addMode) {
            MoodModel model = new MoodModel();
            model.setRecordTime(System.currentTimeMillis());
            model.setMoodType(binding.viewMoodSelect.getSelectedMood());
            // Tags are stored as a JSON array string in selection order: picking a then b gives
            // ["a","b"].
            model.setMoodTags(new Gson().toJson(moodTags));
            Editable editable = binding.evMsg.getText();
            model.setMoodDesc(editable != null ? editable.toString() : "");
            BpRecordRepository.getInstance().saveMoods(model);
            // After a new record is saved the mood list screen is opened before this one finishes.
            MoodActivity.start(this);
        } else {
            mood.setMoodTags(new Gson().toJson(moodTags));
            Editable editable = binding.evHistoryMsg.getText();
            mood.setMoodDesc(editable != null ? editable.toString() : "");
            BpRecordRepository.getInstance().saveMoods(mood);
        }
        finish();
    }

    /**
     * Runs on a background thread; a failing delete is only printed, so the user sees no error.
     */
    private void deleteMood() {
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteMoods(mood);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only which == 1 deletes; any other value leaves the record and the screen as they are.
     * finish is called right after scheduling the delete, without waiting for it.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.runInBackground(this::deleteMood);
            finish();
        }
    }

    private void onDeleteClicked(final View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                        this::onDeleteConfirmed
                )
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Called by the mood selector once a mood is picked; it turns on the continue button that step
     * 0 shows disabled.
     */
    private void showNextButton() {
        if (binding == null) return;
        binding.btnContinue.setVisibility(View.VISIBLE);
        binding.btnContinue.setEnabled(true);
        binding.btnContinue.setSelected(true);
        binding.btnSave.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the close button, so at step 2 it shows the same save prompt.
        if (binding == null) super.onBackPressed();
        binding.btnClose.callOnClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        try {
            // A failure reading the extras is printed and leaves the defaults, add mode off and
            // mood null, which the next check turns into finish.
            addMode = getIntent().getBooleanExtra(EXTRA_IS_ADD, false);
            mood = getIntent().getParcelableExtra(EXTRA_MOOD_MODEL);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Edit mode needs a stored record to show.
        if (!addMode && mood == null) finish();
        setupViews();
        afterSetup();
    }

    private void loadNativeAd() {
        if (binding == null) return;
        binding.nativeView.loadAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Paid users get no native ad; for others the load is posted 300 ms after resume.
            if (binding != null && !AppSettings.isPaidUser(this)) {
                ThreadUtils.postDelayed(this::loadNativeAd, 300L);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public static void startAddMood(Context context) {
        Intent intent = new Intent(context, AddMoodActivity.class);
        intent.putExtra(EXTRA_IS_ADD, true);
        // Add mode also sends a model from MoodModel.createEmpty, though onSaveClicked builds its
        // own record in this mode.
        intent.putExtra(EXTRA_MOOD_MODEL, MoodModel.createEmpty());
        context.startActivity(intent);
    }

    public static void startEditMood(Context context, MoodModel model) {
        Intent intent = new Intent(context, AddMoodActivity.class);
        intent.putExtra(EXTRA_IS_ADD, false);
        intent.putExtra(EXTRA_MOOD_MODEL, model);
        context.startActivity(intent);
    }

    /**
     * All three icons follow the selector's current choice; called on entering step 1 so the tag
     * and note pages show the picked mood.
     */
    private void updateMoodImages() {
        if (binding == null) return;
        int selectedMood = binding.viewMoodSelect.getSelectedMood();
        binding.ivSelectedMood.setImageResource(MoodManager.getMoodIcon(selectedMood));
        binding.ivIntroSelectedMood.setImageResource(MoodManager.getMoodIcon(selectedMood));
        binding.ivHistorySelectedMood.setImageResource(MoodManager.getMoodIcon(selectedMood));
    }

    private void afterSetup() {
    }

    /**
     * The text is localized from the tag key while moodTags keeps the key itself, so saved tags do
     * not depend on the language; the index is stored as the view's tag.
     */
    private View createTagView(String tag, int index, boolean selected) {
        ViewNoteItemMoodBinding b = ViewNoteItemMoodBinding.inflate(getLayoutInflater(), null, false);
        CustomTextView textView = b.tvNote;
        textView.setText(SystemUtils.getLocalizedString(this, tag));
        textView.setTag(index);
        textView.setSelected(selected);
        return textView;
    }

    /**
     * Adding checks contains first so a tag appears once; removing an absent tag changes nothing.
     */
    private void updateTagSelection(boolean selected, String item) {
        if (selected) {
            if (!moodTags.contains(item)) moodTags.add(item);
        } else {
            moodTags.remove(item);
        }
    }

    /**
     * Each branch sets all four pages and both buttons, so only the current step's page is
     * visible; a step outside 0 to 3 changes nothing.
     */
    private void updateStepView() {
        if (binding == null) return;
        if (step == 0) {
            binding.lyChooseMood.setVisibility(View.VISIBLE);
            binding.lyChooseTag.setVisibility(View.GONE);
            binding.lyChooseIntro.setVisibility(View.GONE);
            binding.lyHistoryEdit.setVisibility(View.GONE);
            binding.btnContinue.setVisibility(View.VISIBLE);
            // Continue stays disabled until showNextButton runs after a mood is picked.
            binding.btnContinue.setEnabled(false);
            binding.btnContinue.setSelected(false);
            binding.btnSave.setVisibility(View.GONE);
        } else if (step == 1) {
            binding.lyChooseMood.setVisibility(View.GONE);
            binding.lyChooseTag.setVisibility(View.VISIBLE);
            binding.lyChooseIntro.setVisibility(View.GONE);
            binding.lyHistoryEdit.setVisibility(View.GONE);
            binding.btnContinue.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
            updateMoodImages();
        } else if (step == 2) {
            binding.lyChooseMood.setVisibility(View.GONE);
            binding.lyChooseTag.setVisibility(View.GONE);
            binding.lyChooseIntro.setVisibility(View.VISIBLE);
            binding.lyHistoryEdit.setVisibility(View.GONE);
            int selectedMood = binding.viewMoodSelect.getSelectedMood();
            // The what_made_feel format string gets the selected mood's label as its argument,
            // formatted with the default locale.
            binding.tvFeelingIntroTitle.setText(String.format(Locale.getDefault(),
                    getResources().getString(R.string.what_made_feel),
                    MoodManager.getMoodLabel(this, selectedMood)));
            binding.btnContinue.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        } else if (step == 3) {
            binding.lyChooseMood.setVisibility(View.GONE);
            binding.lyChooseTag.setVisibility(View.GONE);
            binding.lyChooseIntro.setVisibility(View.GONE);
            binding.lyHistoryEdit.setVisibility(View.VISIBLE);
            // Edit mode shows the stored mood type, not the selector's value.
            int moodType = mood.getMoodType();
            binding.ivHistorySelectedMood.setImageResource(MoodManager.getMoodIcon(moodType));
            binding.btnContinue.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        }
    }

    private void restoreMoodDesc() {
        // Only edit mode has a stored note to put back, into the history field.
        if (!addMode && mood != null) {
            String moodDesc = mood.getMoodDesc();
            binding.evHistoryMsg.setText(moodDesc);
        }
    }

    private void populateTags() {
        // restore mood tags
        if (!addMode && mood != null) {
            ArrayList<String> moodTagList = mood.getMoodTagList();
            // The stored list object itself becomes moodTags, so later toggles change it; a null
            // list keeps the empty one and every view starts unselected.
            if (moodTagList != null) this.moodTags = moodTagList;
        }
        ArrayList<String> moods = MoodManager.getInstance().getDefaultMoods();
        for (int i = 0; i < moods.size(); i++) {
            final String s = moods.get(i);
            // Selected state comes from moodTags, which must be filled before this loop.
            View child = createTagView(s, i, moodTags.contains(s));
            child.setOnClickListener(v -> toggleTag(s, v));
            // Add and edit modes use different flow layouts, matching the step 1 and step 3 pages.
            if (addMode) {
                binding.flowLayout.addView(child);
            } else {
                binding.historyFlowLayout.addView(child);
            }
        }
    }

    /**
     * Must run after addMode and mood are read, since the delete button, start step, tags and note
     * all depend on them.
     */
    private void setupViews() {
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnContinue.setOnClickListener(this::onNextClicked);
        binding.btnSave.setOnClickListener(this::onSaveClicked);
        // delete btn
        binding.btnDelete.setVisibility(addMode ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        // picking a mood enables the continue button
        binding.viewMoodSelect.setRunnable(this::showNextButton);
        // an existing record goes straight to the edit step
        if (!addMode) step = 3;
        populateTags();
        // restore mood desc
        restoreMoodDesc();
        // Called last so the page shown matches the step chosen above.
        updateStepView();
    }
}
