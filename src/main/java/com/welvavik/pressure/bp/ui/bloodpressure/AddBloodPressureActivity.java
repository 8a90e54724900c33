/*
 * Screen for entering a new blood-pressure reading or editing a stored one. onCreate reads the
 * record and the editing and from-splash flags from the intent, then initViews wires the pickers,
 * the notes, delete and save. Each picker change writes straight into the record and redraws the
 * chart. saveRecord checks the values, stamps the picked date-time (capped at now), joins the
 * tags, inserts the record in the background and plays a finish animation whose end opens the
 * result screen. Each onResume may show hints and, for users who are not paid users, schedules a
 * native-ad step that can save automatically or ask to save, depending on a remote-config mode.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.worker.PersistentStatusNotifier;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.RewardedInterstitialManager;
import com.vellaria.ad.util.AdLog;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Arrays;

public class AddBloodPressureActivity extends BaseActivity {
    /**
     * Intent extra keys, built by StringDecoder.decode, that the two launch helpers write and
     * onCreate reads.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");

    /**
     * True selects edit mode, which keeps the stored timestamps and shows the delete button; false
     * makes onCreate stamp both timestamps with the current time.
     */
    public static final String EXTRA_EDITING = StringDecoder.decode("", "");
    /**
     * True hides the back button, shows the splash bar and makes onBackPressed ignore back
     * presses.
     */
    public static final String EXTRA_FROM_SPLASH = StringDecoder.decode("", "");

    /**
     * Set in onCreate; delayed callbacks and ad callbacks check it for null before touching any
     * view.
     */
    private ActivityAddBloodPressureBinding binding;

    /**
     * Never null after onCreate, which falls back to a new model; the picker listeners and
     * saveRecord change it in place, and that same object is saved and passed to the result
     * screen.
     */
    private BpRecordModel record;

    /**
     * Filled from the record's change time in onCreate and overwritten from the date-time picker
     * in saveRecord, both in year, month, day, hour, minute order.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * Chosen note tags; loadUserTags keeps only predefined entries, onTagsPicked replaces the
     * contents, and saveRecord joins them into one string.
     */
    private ArrayList<String> userTags = new ArrayList<>();

    private boolean isEditing = false;

    /**
     * Boxed, but assigned only from getBooleanExtra, so it is never null when onBackPressed
     * unboxes it.
     */
    private Boolean fromSplash = false;

    /**
     * Counts onResume calls; the finger hint needs a count above 1. onCreate subtracts one when
     * AdShowUtils.showAdWithFallback returns true, so the count reaches 1 only on the second
     * resume, e.g. -1 then 0 then 1 then 2, and the hint first appears on the third resume.
     */
    private int resumeCount = 0;

    /**
     * Set by the native ad's onAdShown callback and never reset; until then onAdFinished only
     * loads an ad.
     */
    private boolean adShown = false;

    /**
     * Returns false without showing anything if the activity is finishing or destroyed, or if
     * showing the dialog throws. Confirming logs an event and runs saveRecord, and cancelling does
     * nothing.
     */
    private boolean showSaveDialog() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        try {
            SaveEditingDialogFragment.showDialog(getSupportFragmentManager(), getString(R.string.save_editing), getString(R.string.action_save), getString(R.string.cancel),
                    StringDecoder.decode("", ""), new SaveEditingDialogFragment.SaveEditingListener() {
                        @Override
                        public void onPositive() {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            saveRecord();
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Launched from splash, the system back press is swallowed, so the screen is left by
        // saving; btnBack is also hidden in this mode.
        if (fromSplash) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shared by the save button, the save dialog and the automatic save in onAdFinished. The
     * finger hint is hidden and the check-in flag cleared before validation, so both happen even
     * if the values are then rejected.
     */
    private void saveRecord() {
        if (binding == null) {
            return;
        }
        binding.ivFinger.setVisibility(View.GONE);
        binding.ivFinger.clearAnimation();

        if (this.fromSplash) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        }
        if (AppSettings.isCheckinEnabled(AddBloodPressureActivity.this, MainFunctionID.BLOOD_PRESSURE)) {
            AppSettings.disableCheckin(AddBloodPressureActivity.this, MainFunctionID.BLOOD_PRESSURE);
        }
        // Equal values are rejected too: 120/120 shows the tip and nothing is saved.
        if (record.getSystolic() <= record.getDiastolic()) {
            Toast.makeText(this, R.string.add_bp_tip, Toast.LENGTH_SHORT).show();
            return;
        }

        // getDateTime yields the fields in the same order that DateUtils.toMillis takes them.
        int[] dateFields = binding.dateTimePicker.getDateTime();
        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];
        final long time = DateUtils.toMillis(year, month, day, hour, minute);
        final long currTime = System.currentTimeMillis();

        // A record cannot lie in the future
        long saveTime = time > currTime ? currTime : time;
        record.setDataChangesTime(saveTime);

        // Tags are joined with the same separator that loadUserTags splits on, with none before
        // the first tag: tags A and B give A, separator, B. An empty list stores an empty string.
        StringBuilder sb = new StringBuilder();

        for (String str : userTags) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(str);
        }
        record.setUserTag(sb.toString());

        // The insert runs off the main thread, and the finish animation starts at once without
        // waiting for it.
        ThreadUtils.runInBackground(this::saveRecordToDb);

        playFinishAnimation();
    }

    /**
     * Each picker shows the strings "20" upward, so display index j maps to value j + 20. The
     * defaults 100/75/70 apply only when record is null; otherwise the record's own values are
     * used.
     */
    private void initPickers() {
        NumberPickerView[] pickers = new NumberPickerView[]{binding.pickerSystolic, binding.pickerDiastolic, binding.pickerPulse};

        int[] defValues = new int[]{100, 75, 70};

        if (record != null) {
            defValues[0] = record.getSystolic();
            defValues[1] = record.getDiastolic();
            defValues[2] = record.getPulse();
        }

        for (int i = 0; i < pickers.length; i++) {
            try {
                NumberPickerView picker = pickers[i];
                picker.setContentTextTypeface(TypefaceCache.getPrimaryTypeface());
                picker.postInvalidate();
                // Values start at 20; the pulse picker has a smaller range
                int count = 281;
                if (i == 2) {
                    count = 181;
                }
                String[] vals = new String[count];
                for (int j = 0; j < vals.length; j++) {
                    vals[j] = String.valueOf((j + 20));
                }

                picker.setDisplayedValues(vals);
                picker.setMinValue(20);
                picker.setMaxValue(20 + count - 1);
                picker.setValue(defValues[i]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // Change listeners update the record and chart; the scrolling listeners only call
        // SystemUtils.vibrate for each value passed while scrolling.
        binding.pickerSystolic.setOnValueChangedListener(this::onSystolicChanged);
        binding.pickerDiastolic.setOnValueChangedListener(this::onDiastolicChanged);
        binding.pickerPulse.setOnValueChangedListener(this::onPulseChanged);

        binding.pickerSystolic.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onSystolicScrolling);
        binding.pickerDiastolic.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onDiastolicScrolling);
        binding.pickerPulse.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onPulseScrolling);
    }

    /**
     * The stored tag string is split on the saveRecord separator; an empty or null tag string
     * leaves userTags as it is.
     */
    private void loadUserTags() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] split = record.getUserTag().split(StringDecoder.decode("", ""));
            userTags = new ArrayList<>();
            userTags.addAll(Arrays.asList(split));
        }

        String[] tags = getResources().getStringArray(R.array.state_time);

        // Drop tags that are not in the predefined list
        ArrayList<String> removedTags = new ArrayList<>();
        for (String tag : userTags) {
            boolean isFound = false;
            for (String temp :
                    tags) {
                if (tag.equals(temp)) {
                    isFound = true;
                    break;
                }
            }
            if (!isFound) {
                removedTags.add(tag);
            }
        }
        userTags.removeAll(removedTags);

        updateNoteLabel();
    }

    private void initViews() {
        // The native ad view is given isLifecycleResumed as its predicate.
        binding.nativeAdView.setPredicate(AddBloodPressureActivity.this::isLifecycleResumed);

        binding.nativeAdView.setCallback(new NativeViewMulti.AdCallback() {

            private void adjustPadding() {
                if (binding == null) {
                    return;
                }
                try {
                    // For a 1080 px wide screen at 3 px per dp: (1080 - 27) * 0.6 = 631; max(631,
                    // 696) = 696; 696 / 1.91 ≈ 364, plus 312 gives 676 px of bottom padding.
                    int adWidth = (int) ((SystemUtils.getScreenWidth(AddBloodPressureActivity.this) - SystemUtils.dpToPx(AddBloodPressureActivity.this, 9f)) * 0.6);
                    int padding = (int) (Math.max(adWidth, SystemUtils.dpToPx(AddBloodPressureActivity.this, 232f)) / 1.91f
                            + SystemUtils.dpToPx(AddBloodPressureActivity.this, 104f));
                    binding.contentContainer.setPadding(0, 0, 0, padding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (binding == null) {
                    return;
                }

                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted so the padding is computed after the now-visible container has been
                // queued for layout.
                binding.adContainer.post(this::adjustPadding);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                if (binding == null) {
                    return;
                }

                // Closing the ad brings back the floating finger hint unless it is already
                // showing.
                if (binding.ivFinger.getVisibility() != View.VISIBLE) {
                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(AddBloodPressureActivity.this, R.anim.finger_fade_float));
                }
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClick);

        if (record == null) {
            finish();
        }

        binding.btnInfo.setOnClickListener(this::onInfoClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        // Tags are loaded and filtered before the pickers are set up, and the note label is
        // refreshed again at the end.
        loadUserTags();
        initPickers();

        binding.btnNote.setOnClickListener(this::onNoteClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);

        refreshBpChart();

        updateNoteLabel();
    }

    /**
     * Runs only through ThreadUtils.runInBackground from saveRecord.
     */
    private void saveRecordToDb() {
        if (record != null) {
            BpRecordRepository.getInstance().getRecordDao().insertBpRecords(record);
        }
    }

    /**
     * Picker values go into the record unchecked; the systolic above diastolic rule is checked
     * only in saveRecord.
     */
    private void onSystolicChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setSystolic(newVal);
        refreshBpChart();
    }

    private void onDiastolicChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setDiastolic(newVal);
        refreshBpChart();
    }

    private void onPulseChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setPulse(newVal);
        refreshBpChart();
    }

    /**
     * Static because they use no activity state.
     */
    private static void onSystolicScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20L);
    }

    private static void onDiastolicScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20L);
    }

    private static void onPulseScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20L);
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        // Finishes directly without going through onBackPressed; the button is hidden when
        // launched from splash.
        this.finish();
    }

    private void onInfoClick(View view) {
        InfoDetailActivity.launch(AddBloodPressureActivity.this, InfoCategories.findCategoryById(1005));
    }

    /**
     * Deletes by record time, which edited records keep from storage; any exception is printed and
     * swallowed.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteBpRecord(record.getRecordTime());
            AdLog.logDebug(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int result) {
        // Only result 1 deletes. The delete runs in the background while the activity finishes
        // immediately.
        if (result == 1) {
            ThreadUtils.runInBackground(AddBloodPressureActivity.this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, AddBloodPressureActivity.this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onTagsPicked(ArrayList<String> tags) {
        // A null result leaves the current tags and label untouched.
        if (tags != null) {
            userTags.clear();
            userTags.addAll(tags);

            updateNoteLabel();
        }
    }

    private void onNoteClick(View view) {
        // The live userTags list is passed to the dialog, and the picked tags come back through
        // onTagsPicked.
        NoteDialogPicker.showDialog(getSupportFragmentManager(), MainFunctionID.BLOOD_PRESSURE, userTags, AddBloodPressureActivity.this::onTagsPicked);
    }

    private void onSaveClick(View view) {
        saveRecord();
    }

    /**
     * Posted 2000 ms after onResume starts the guide animation, so the activity may already be
     * gone, hence the binding check.
     */
    private void hideHintAnimation() {
        if (binding == null) {
            return;
        }
        binding.guideView.clearAnimation();
        binding.guideView.setVisibility(View.GONE);
    }

    /**
     * Until a native ad has been shown, it only loads one. After that, enableAd saves
     * automatically; otherwise modes 3 and 4 ask with the save dialog before reloading, and other
     * modes just reload. For example, in mode 1 a resume after an ad was shown saves the record
     * 300 ms later.
     */
    private void onAdFinished(boolean enableAd, int adMode) {
        if (binding == null) {
            return;
        }
        if (adShown) {
            if (enableAd) {
                saveRecord();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                if (adMode == 3 || adMode == 4) {
                    showSaveDialog();
                    binding.nativeAdView.loadAd();
                } else {
                    binding.nativeAdView.loadAd();
                }
            }
        } else {
            binding.nativeAdView.loadAd();
        }
    }

    private void playFinishAnimation() {
        binding.finishLayout.setVisibility(View.VISIBLE);
        // The listener is added before the animation is set and played, so its end always triggers
        // the hand-off below.
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.finishLayout.setVisibility(View.GONE);

                // Only IllegalArgumentException is caught, so the reminder, the result screen and
                // finish still run after it.
                try { PersistentStatusNotifier.startMonitoring(); } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); }
                AppSettings.ReminderPrefs.setReminderType(AddBloodPressureActivity.this, MainFunctionID.BLOOD_PRESSURE);
                // Passes the same record object that saveRecord updated.
                BloodPressureResultActivity.launchFromHistory(AddBloodPressureActivity.this, record);
                finish();
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }

    /**
     * New-record mode: onCreate replaces the record's timestamps with the current time.
     */
    public static void launchWithRecord(Context context, BpRecordModel record, boolean fromSplash) {
        Intent launchIntent = new Intent(context, AddBloodPressureActivity.class);
        launchIntent.putExtra(AddBloodPressureActivity.EXTRA_RECORD, record);
        launchIntent.putExtra(AddBloodPressureActivity.EXTRA_EDITING, false);
        launchIntent.putExtra(AddBloodPressureActivity.EXTRA_FROM_SPLASH, fromSplash);

        context.startActivity(launchIntent);
    }

    /**
     * No from-splash extra is written, so onCreate reads false for it.
     */
    public static void launchForEdit(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(AddBloodPressureActivity.EXTRA_RECORD, record);
        intent.putExtra(AddBloodPressureActivity.EXTRA_EDITING, true);

        context.startActivity(intent);
    }

    /**
     * Only systolic and diastolic reach the chart, so a pulse change redraws it with the same
     * values.
     */
    private void refreshBpChart() {
        binding.bpChart.setBloodPressure(record.getSystolic(), record.getDiastolic());
    }

    private void updateNoteLabel() {
        // With no tags the plain note label shows; with two tags the plural form for 2 is shown.
        if (userTags == null || userTags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, userTags.size(), userTags.size()));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // A missing extra falls back to a new model, so later code can use record without null
        // checks.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) record = new BpRecordModel();
        isEditing = getIntent().getBooleanExtra(EXTRA_EDITING, false);
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);

        // New records get the current time in both fields, so the date fields read below show now;
        // edited records keep their stored times.
        if (!isEditing) {
            long now = System.currentTimeMillis();
            record.setRecordTime(now);

            record.setDataChangesTime(now);

            binding.tvTitle.setText(R.string.new_record);

            binding.btnDelete.setVisibility(View.GONE);
            binding.btnInfo.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);

            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnInfo.setVisibility(View.GONE);
        }

        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);

        if (fromSplash) {
            binding.btnBack.setVisibility(View.GONE);
            binding.splashBar.setVisibility(View.VISIBLE);

            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.splashBar.setVisibility(View.GONE);
        }

        // Read before initViews, which builds the pickers and tags from the same record.
        int[] dateFields = DateUtils.getDateFields(record.getDataChangesTime());
        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];

        initViews();

        InterstitialManager.getInstance().loadSecondAd();

        if (AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""))) {
            // See resumeCount: this delays the finger hint by one resume.
            --resumeCount;
        }

        RewardedInterstitialManager.getInstance().load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding == null) {
            return;
        }
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);

        binding.nativeAdView.setCallback(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // While check-in is enabled, the guide animates on each resume and is hidden 2000 ms
            // later by hideHintAnimation.
            boolean isCheckinEnabled = AppSettings.isCheckinEnabled(this, MainFunctionID.BLOOD_PRESSURE);
            if (isCheckinEnabled) {
                binding.guideView.setVisibility(View.VISIBLE);
                binding.guideView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));

                ThreadUtils.postDelayed(this::hideHintAnimation, 2000);
            }
            ++resumeCount;
            // Mode 1 always enables the automatic save, mode 2 enables it unless
            // AttributionHelper.isDefaultSource is true, and any other mode leaves it off.
            int adMode = RemoteConfigManager.getInstance().getRecordAutoSaveMode();
            boolean enableAd = false;
            if (adMode == 1) {
                enableAd = true;
            } else if (adMode == 2) {
                enableAd = !AttributionHelper.isDefaultSource(this);
            }

            // Mode 3 shows no finger hint
            if (adMode != 3 && resumeCount > 1) {
                if (binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {
                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                }
            }

            if (binding != null) {
                if (!AppSettings.isPaidUser(this)) {
                    // An effectively final copy is needed to capture enableAd in the lambda.
                    boolean finalEnableAd = enableAd;
                    ThreadUtils.postDelayed(() -> onAdFinished(finalEnableAd, adMode), 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
