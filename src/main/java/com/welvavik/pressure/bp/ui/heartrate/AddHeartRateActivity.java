/*
 * Lets the user enter or edit one heart-rate record, using a BPM wheel, a date-time picker and
 * state-time note tags that all feed a single HrRecordModel. startNew and startEdit pass the
 * record and an edit flag as intent extras. onCreate reads them, stamps the current time on new
 * records and calls setupViews to wire the widgets. Saving joins the tags into the user tag string
 * and inserts the record on a background thread. It then plays a finish animation whose end opens
 * HeartRateResultActivity and closes this screen, while deleting runs after a confirm dialog and
 * closes at once.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityAddHeartRateBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.worker.PersistentStatusNotifier;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AddHeartRateActivity extends BaseActivity {
    /**
     * Intent keys shared by startNew, startEdit and onCreate; writers and reader must all use
     * these constants so the extras match.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT_MODE = StringDecoder.decode("", "");

    private ActivityAddHeartRateBinding binding;

    /**
     * Record being added or edited; onCreate replaces a missing extra with a new model, and the
     * BPM callback, tag save and date-time save all change this same object in place.
     */
    private HrRecordModel record;
    /**
     * Date-time parts seeded in onCreate from the record's change time and overwritten from the
     * picker in onSaveClick, in the same order that DateUtils.getDateFields and DateUtils.toMillis
     * use.
     */
    private int year, month, day, hour, minute;
    /**
     * Selected note tags; loadTags may replace this list, onTagsSelected copies into it, and
     * onSaveClick joins it into the stored user tag.
     */
    private ArrayList<String> tags =new ArrayList<>();
    private boolean isEditMode=false;

    @Override
    protected void onDestroy() {
        // Stops the guide arrow animation so it does not keep running on a view that is being torn
        // down.
        super.onDestroy();
        if(binding!=null){
            binding.ivGuide.clearAnimation();
        }
    }

    /**
     * Runs for each value passed while the wheel scrolls, giving a 20 ms vibration tick; the
     * record is only written when the wheel settles, in onBpmChanged.
     */
    private static void onBpmScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20L);
    }

    /**
     * Picker values run from the minimum set in setupBpmPicker, so val is the BPM itself; a wheel
     * stopping on 72 stores 72 and redraws the heart-rate view.
     */
    private void onBpmChanged(NumberPickerView picker, int oldVal, int val) {
        record.setBpm(val);
        refreshHeartRate();
    }

    /**
     * Used as the ad view's predicate, so it reports true only while this activity is in the
     * RESUMED state.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void deleteRecord() {
        try {
            // The record time serves as the delete key; any exception is printed and swallowed, so
            // the screen is never told of a failed delete.
            BpRecordRepository.getInstance().getRecordDao().deleteHrRecord(record.getRecordTime());
            LogUtil.logDebug(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // Only button index 1 from the dialog deletes; any other index leaves the screen open.
        if (which == 1) {
            //delete
            ThreadUtils.runInBackground(() -> deleteRecord());
            // The activity closes at once, without waiting for the background delete to finish.
            finish();
        }
    }

    private void showDeleteDialog(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, which -> onDeleteConfirmed(which))
                .show(getSupportFragmentManager(), "");
    }

    private void onTagsSelected(ArrayList<String> tags) {
        // A null result keeps the current tags; any non-null list, even an empty one, replaces
        // them and refreshes the note label.
        if (tags != null) {
            this.tags.clear();
            this.tags.addAll(tags);
            refreshNoteCount();
        }
    }

    private void showNotePicker(View view) {
        // The current tags are passed in as the starting selection, and the picker's result comes
        // back through onTagsSelected.
        NoteDialogPicker.showDialog(getSupportFragmentManager(), MainFunctionID.HEART_RATE, tags, tags -> onTagsSelected(tags));
    }

    private void saveRecord() {
        if (record != null) {
            BpRecordRepository.getInstance().getRecordDao().insertHrRecords(record);
        }
    }

    private void onSaveClick(View view) {
        // Saving turns off the heart-rate check-in flag, which also stops onResume from showing
        // the guide animation later.
        if(AppSettings.isCheckinEnabled(this, MainFunctionID.HEART_RATE)){
            AppSettings.disableCheckin(this, MainFunctionID.HEART_RATE);
        }
        // The picker returns five fields in year, month, day, hour, minute order; only the change
        // time is rebuilt from them, while the record time used as the delete key stays as it was.
        int[] dateTime = binding.dateTimePicker.getDateTime();
        year = dateTime[0];
        month = dateTime[1];
        day = dateTime[2];
        hour = dateTime[3];
        minute = dateTime[4];
        //更新dataChangeTime时间
        record.setDataChangesTime(DateUtils.toMillis(year, month, day, hour, minute));
        // The separator goes only between items, so one tag is stored as-is, two tags become first
        // plus separator plus second, and an empty list gives an empty string; loadTags and
        // HrHistoryAdapter split on the same separator.
        StringBuilder note = new StringBuilder();
        for (String s : tags) {
            if (note.length() > 0) {
                note.append(StringDecoder.decode("", ""));
            }
            note.append(s);
        }
        record.setUserTag(note.toString());
        // The insert runs in the background while the animation plays; moving to the result screen
        // waits for the animation, not for the insert.
        ThreadUtils.runInBackground(() -> this.saveRecord());
        playFinishAnimation();
    }

    private void hideTipAnimation(){
        if(binding == null){
            return;
        }
        binding.ivGuide.clearAnimation();
        binding.ivGuide.setVisibility(View.GONE);
    }

    private void loadAdView(){
        if(binding == null){
            return;
        }
        binding.adView.loadAd();
    }

    private void playFinishAnimation() {
        binding.layoutFinished.setVisibility(View.VISIBLE);
        // When the animation ends, the overlay is hidden, status monitoring starts, the reminder
        // type is set to heart rate, the result screen opens with this record, and the activity
        // finishes.
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutFinished.setVisibility(View.GONE);
                PersistentStatusNotifier.startMonitoring();
                AppSettings.ReminderPrefs.setReminderType(AddHeartRateActivity.this, MainFunctionID.HEART_RATE);
                HeartRateResultActivity.launchFromResult(AddHeartRateActivity.this, record);
                finish();
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }

    // ================== Public ===================

    public static void startNew(Context context, HrRecordModel newRecord) {
        // New mode: onCreate overwrites the passed record's record time and change time with the
        // current time and hides the delete button.
        Intent intent = new Intent(context, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD, newRecord);
        intent.putExtra(EXTRA_EDIT_MODE, false);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, AddHeartRateActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        // Edit mode keeps the record's stored times and shows the delete button.
        intent.putExtra(EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }

    private void refreshHeartRate() {
        binding.heartRateView.setHeartRate(record.getBpm());
    }

    private void refreshNoteCount(){
        // With no tags the label falls back to the plain note text; with, say, 3 tags it shows the
        // num_notes plural form for 3.
        if(tags==null || tags.isEmpty()){
            binding.tvNote.setText(R.string.note);
        }else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes,tags.size(),tags.size()));
        }
    }

    private void setupNothing() {
    }

    private void setupBpmPicker() {
        binding.pickerBpm.setContentTextTypeface(TypefaceCache.getPrimaryTypeface());
        binding.pickerBpm.postInvalidate();
        // Covers 20 to 200 BPM inclusive: 201 - 20 = 181 labels, with index i - 20 holding the
        // text of i, so index 0 shows 20 and index 180 shows 200.
        final int minValue = 20, maxValue = 200;
        String[] displayedValues = new String[201 - minValue];
        for (int i = minValue; i < 201; i++) {
            displayedValues[i - minValue] = String.valueOf(i);
        }
        binding.pickerBpm.setDisplayedValues(displayedValues);
        binding.pickerBpm.setMinValue(minValue);
        binding.pickerBpm.setMaxValue(maxValue);
        binding.pickerBpm.setValue(record.getBpm());
        /**
         * Register a callback to be invoked when this view has its selection changed
         * 当选中时调用 onValueChanged
         * */
        binding.pickerBpm.setOnValueChangedListener((picker, oldVal, val) -> onBpmChanged(picker, oldVal, val));

        /**
         * 当滑动时调用，
         * */
        binding.pickerBpm.setOnValueChangeListenerInScrolling((picker, oldVal, val) -> onBpmScrolling(picker, oldVal, val));

    }

    private void loadTags() {
        // 编辑模式
        if (record !=null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] note = record.getUserTag().split(StringDecoder.decode("", ""));
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(note));
        }
        // Keep only the built-in state-time tags
        String[] stateArray = getResources().getStringArray(R.array.state_time);
        String[] stateTimeTag = new String[stateArray.length];
        stateTimeTag[0] = getString(R.string.fasting_default);
        for (int i = 0; i < stateArray.length; i++) {
            stateTimeTag[i] = stateArray[i];
        }
        // Non-state-time tags are collected first and removed afterwards, because removing them
        // inside the for-each loop would throw ConcurrentModificationException.
        ArrayList<String> removeNodes = new ArrayList<>();
        for (String s : tags) {
            boolean isStateTimeNote = false;
            for (int i = 0; i < stateTimeTag.length; i++) {
                if (s.equals(stateTimeTag[i])) {
                    isStateTimeNote = true;
                    break;
                }
            }
            if (!isStateTimeNote) {
                removeNodes.add(s);
            }
        }
        // removeAll drops every copy of each collected tag, so only strings that appear in the
        // state_time array remain.
        tags.removeAll(removeNodes);
        refreshNoteCount();
    }

    private void setupViews() {
        binding.adView.setPredicate(() -> this.isResumedState());
        binding.btnCancel.setOnClickListener(v -> onCancelClick(v));
        if (record == null) {
            finish();
        }
        // This hides the new-record banner even in new mode, overriding what onCreate set.
        binding.viewNewRecord.setVisibility(View.GONE);
        binding.btnDelete.setOnClickListener(v -> showDeleteDialog(v));
        // Tags load before the closing refreshNoteCount so the label reflects the record's stored
        // tags.
        loadTags();
        setupBpmPicker();
        binding.btnNote.setOnClickListener(v -> showNotePicker(v));
        binding.btnSave.setOnClickListener(v -> onSaveClick(v));
        refreshHeartRate();
        setupNothing();
        refreshNoteCount();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddHeartRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // A missing extra gives a new model, so the code below can use the record without null
        // checks.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) record = new HrRecordModel();
        isEditMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);
        // New records get the current time as both record time and change time; edited records
        // keep their stored times.
        if (!isEditMode) {
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.viewNewRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.viewNewRecord.setVisibility(View.GONE);
        }
        int[] time = DateUtils.getDateFields(this.record.getDataChangesTime());
        year = time[0];
        month = time[1];
        day = time[2];
        hour = time[3];
        minute = time[4];
        setupViews();
        // Preloads an interstitial and shows an ad for this screen each time it is created.
        InterstitialManager.getInstance().loadSecondAd();
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Errors while starting the guide or scheduling the ad are printed and ignored, so resume
        // still completes.
        try {
            if(AppSettings.isCheckinEnabled(this, MainFunctionID.HEART_RATE)){
                binding.ivGuide.setVisibility(View.VISIBLE);
                binding.ivGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                // The guide is hidden 2000 ms later; hideTipAnimation returns early if the binding
                // is null.
                ThreadUtils.postDelayed(() -> hideTipAnimation(), 2000L);
            }
            if(binding!=null && !AppSettings.isPaidUser(this)){
                // For non-paid users the banner loads 300 ms after resume; loadAdView also returns
                // early if the binding is null.
                ThreadUtils.postDelayed(() -> loadAdView(), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
