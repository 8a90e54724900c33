/*
 * Lets the user add or edit one weight, height and BMI record with a date, time and preset note
 * tags, saves it to the record database and then opens the result screen. onCreate reads the
 * record and an edit flag from the intent, fills the date fields from the record's change time,
 * observes the weight and height unit settings, builds the views and starts ad loading. The picker
 * dialogs write weight and height into the shared record object. saveRecord adds the chosen time
 * and the joined notes to it before a background insert. After a native ad has been clicked,
 * onResume and checkPendingAd decide whether to save the record automatically, offer a save dialog
 * or only refresh the ad.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityAddWeightBmiBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.RewardedInterstitialManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Add Weight & BMI Activity
 */
public class AddWeightBmiActivity extends BaseActivity {
    
    /**
     * Intent extra key for the parcelable record; start and startEdit put it, and onCreate reads
     * it.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    /**
     * Intent extra key for the edit flag; when it is absent, onCreate falls back to add mode.
     */
    public static final String EXTRA_IS_EDIT = StringDecoder.decode("", "");
    private ActivityAddWeightBmiBinding binding;
    /**
     * Record being added or edited, shared by the pickers, the labels and saveRecord. Its weight
     * is read as kilograms and its height as centimetres, and only the displayed text is converted
     * to other units.
     */
    BmiRecordModel record;
    /**
     * Selected note tags. loadNotes and onNotesSelected replace the contents, and saveRecord joins
     * them back into the record's user tag.
     */
    private ArrayList<String> notes = new ArrayList<>();
    /**
     * Date and time fields in the index order of DateUtils.getDateFields. They are first taken
     * from the record's change time and are overwritten from the date-time view when the record is
     * saved.
     */
    private int year, month, day, hour, minute;
    /**
     * Counts onResume calls. onResume shows the finger hint only once this exceeds 1, and onCreate
     * may lower it by one.
     */
    private int resumeCount = 0;
    /**
     * Set when the native ad is clicked and not cleared anywhere in this class, so every later
     * checkPendingAd takes the post-click branch.
     */
    private boolean adShown = false;
    /**
     * True only when the intent asked for edit mode; it decides the title and whether the delete
     * button is shown.
     */
    private boolean isEdit = false;
    
    /**
     * Display unit for weight, replaced by onWeightUnitChanged when the settings observer delivers
     * a value; kilograms until then.
     */
    @BodyWeightUnit
    private int weightUnit = BodyWeightUnit.KG;
    
    /**
     * Display unit for height, replaced by onHeightUnitChanged when the settings observer delivers
     * a value; centimetres until then.
     */
    @BodyHeightUnit
    private int heightUnit = BodyHeightUnit.CM;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWeightBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // A missing extra is replaced by a blank record, so the code below can use record
        // directly.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) record = new BmiRecordModel();

        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        if (!isEdit) {
            //Add new record
            long currentTime = System.currentTimeMillis();
            // A new record gets the current time as both its record time and its change time;
            // deleteRecord later uses the record time as the key.
            record.setRecordTime(currentTime);
            record.setDataChangesTime(currentTime);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);
        }

        // The finger hint starts hidden; onResume and onAdClosed are the only places that show it.
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // Initialize date/time from record's dataChangesTime
        int[] dateFields = DateUtils.getDateFields(record.getDataChangesTime());
        // Indexes 0 to 4 are year, month, day, hour and minute, the same order setupDefaults
        // passes to the date-time view and saveRecord reads back.
        this.year = dateFields[0];
        this.month = dateFields[1];
        this.day = dateFields[2];
        this.hour = dateFields[3];
        this.minute = dateFields[4];
        AppSettings appSettings = AppSettings.getInstance();
        // Observing with this activity as owner delivers the stored unit once the activity starts
        // and again on each change, and each delivery relabels and reformats the values.
        appSettings.liveData.getWeightUnit().observe(this, this::onWeightUnitChanged);
        appSettings.liveData.getHeightUnit().observe(this, this::onHeightUnitChanged);
        
        // Runs after record and the date fields are set, because setupViews reads both.
        setupViews();
        InterstitialManager.getInstance().loadSecondAd();
        // Example: when the launch ad is shown, the count becomes -1 here and 0 after the first
        // onResume, so two more resumes are needed before it exceeds 1.
        if (AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""))) {
            // Compensate for the increment in onResume()
            resumeCount--;
        }
        RewardedInterstitialManager.getInstance().load();
    }
    
    @Override
    protected void onDestroy() {
        // The ad callback is cleared because it refers to this activity's binding and fields.
        super.onDestroy();
        if (binding != null) {
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
            binding.nativeView.setCallback(null);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        try {
            resumeCount++;
            
            // Mode 1 enables saving after an ad click, mode 2 enables it only when
            // AttributionHelper.isDefaultSource returns false, and any other value disables it.
            // Mode 3 also suppresses the finger hint below.
            int adMode = RemoteConfigManager.getInstance().getRecordAutoSaveMode();
            boolean adEnabled = false;
            if (adMode == 1) {
                adEnabled = true;
            } else if (adMode == 2) {
                adEnabled = !AttributionHelper.isDefaultSource(this);
            } else {
                adEnabled = false;
            }
            // Example: in mode 1 with the count at 2, the hint becomes visible and starts its
            // floating animation. The visibility check stops the animation from restarting on each
            // resume.
            if (adMode != 3 && resumeCount > 1 && binding != null
                    && binding.guideFinger.getVisibility() != View.VISIBLE) {
                binding.guideFinger.setVisibility(View.VISIBLE);
                binding.guideFinger.clearAnimation();
                binding.guideFinger.setAnimation(
                        AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
            }
            // Paid users skip the ad check. For everyone else, checkPendingAd runs 300 ms later
            // with the values computed here.
            if (binding != null && !AppSettings.isPaidUser(this)) {
                // adEnabled is reassigned above, so the lambda needs this effectively final copy.
                boolean finalAdEnabled = adEnabled;
                ThreadUtils.postDelayed(() -> checkPendingAd(finalAdEnabled, adMode), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Before any ad click, this only refreshes the native ad. After a click, enabled mode saves
     * the record, modes 3 and 4 offer the save dialog and refresh the ad, and any other mode only
     * refreshes the ad.
     */
    private void checkPendingAd(boolean adEnabled, int adMode) {
        if (binding == null) return;
        if(adShown) {
            if (adEnabled) {
                // saveRecord plays the finish animation, whose end listener opens the result
                // screen and closes this one.
                saveRecord();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                if (adMode == 3 || adMode == 4) {
                    showSaveDialog();
                    binding.nativeView.refreshAd();
                } else {
                    binding.nativeView.refreshAd();
                }
            }
        }else {
            binding.nativeView.refreshAd();
        }
    }
    
    /**
     * Returns false without showing anything when the screen is finishing or destroyed, and also
     * returns false when showing throws. Its only caller, checkPendingAd, ignores the result.
     */
    private boolean showSaveDialog() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        try {
            SaveEditingDialogFragment.showDialog(getSupportFragmentManager(), getString(R.string.save_editing),
                    getString(R.string.action_save),
                    getString(R.string.cancel),
                    StringDecoder.decode("", ""),
                    new SaveEditingDialogFragment.SaveEditingListener() {
                        @Override
                        public void onPositive() {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            // Confirming takes the same save path as the save button.
                            saveRecord();
                        }
                        
                        @Override
                        public void onNegative() {
                            // Do nothing, just dismiss
                        }
                    });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return false;
        }
    }
    
    
    private void setupViews() {

        // The predicate given to the native view is true only while this activity's lifecycle is
        // RESUMED.
        binding.nativeView.setPredicate(this::isScreenResumed);
        binding.nativeView.setCallback(new NativeViewMulti.AdCallback() {
            // Bottom padding for the content is sized to the ad area. The ad width is 60% of the
            // screen width minus 9 dp, at least 232 dp, and the padding is that width divided by
            // 1.91 plus 104 dp. Example at density 1 on a 400 px screen: (400 - 9) * 0.6 = 234 px,
            // and 234 / 1.91 + 104 gives 226 px.
            private void updateContentPadding() {
                if (binding == null) return;
                try {
                    int width = SystemUtils.getScreenWidth(AddWeightBmiActivity.this);
                    int padding = SystemUtils.dpToPx(AddWeightBmiActivity.this, 9.0F);
                    int adWidth = (int) ((width - padding) * 0.6);
                    adWidth = Math.max(adWidth, SystemUtils.dpToPx(AddWeightBmiActivity.this, 232.0F));
                    int adPadding = (int) (adWidth / 1.91F + SystemUtils.dpToPx(AddWeightBmiActivity.this, 104.0F));
                    binding.lyContent.setPadding(0, 0, 0, adPadding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) return;
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // The padding update is posted to run after the container's visibility change, not
                // inside this callback.
                binding.lyAdContainer.post(() -> updateContentPadding());
            }


            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // From this point on, every delayed check in onResume takes the post-click branch
                // of checkPendingAd.
                adShown = true;
            }


            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // Shows the hint after the ad closes, regardless of the resume count, unless the
                // hint is already visible.
                if (binding != null && binding.guideFinger.getVisibility() != View.VISIBLE) {
                    binding.guideFinger.setVisibility(View.VISIBLE);
                    binding.guideFinger.clearAnimation();
                    binding.guideFinger.setAnimation(
                            AnimationUtils.loadAnimation(AddWeightBmiActivity.this, R.anim.finger_fade_float));
                }
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClick);
        if (record == null) {
            finish();
        }
        binding.btnTips.setVisibility(View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        // Must run before updateNotesLabel below and before any note picker is opened, since it
        // sets the notes list they use.
        loadNotes();
        bindClickListeners();
        binding.btnSelectNote.setOnClickListener(this::onNotesClick);
        binding.btnAddRecord.setOnClickListener(this::onSaveClick);
        binding.lyUser.setOnClickListener(this::onProfileClick);
        
        // These fill the labels once at setup; refreshValueLabels runs again whenever a unit
        // setting is delivered.
        updateProfileLabels();
        refreshValueLabels();
        setupDefaults();
        updateNotesLabel();
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }



    /**
     * Splits the record's user tag with the same separator saveRecord joins with, then drops each
     * entry that is not exactly one of the eleven localized preset tags. Tags saved under another
     * locale's wording therefore no longer match and are removed.
     */
    private void loadNotes() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            // This local array shadows the notes field; the field is replaced on the next lines.
            String[] notes = record.getUserTag().split(StringDecoder.decode("", ""));
            // When the tag is empty, the field keeps its existing list.
            this.notes = new ArrayList<>();
            this.notes.addAll(Arrays.asList(notes));
        }
        String items[] = new String[]{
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
                getString(R.string.at_night)
        };
        // Keep only the predefined tags
        ArrayList<String> removeList = new ArrayList<>();
        // Matching is exact and case sensitive, and a preset that appears more than once is kept
        // each time.
        for (int i = 0; i < notes.size(); i++) {
            String s = notes.get(i);
            boolean inDef = false;
            for (int j = 0; j < items.length; j++) {
                if (s.equals(items[j])) {
                    inDef = true;
                    break;
                }
            }
            if (!inDef) {
                removeList.add(s);
            }
        }
        notes.removeAll(removeList);
        
        updateNotesLabel();
    }
    
    private void setupDefaults() {
        // The array order must match the order of DateUtils.getDateFields, which onCreate used to
        // fill these fields.
        binding.dateTimeView.setDateTime(new int[]{year, month, day, hour, minute});
    }

    private void updateProfileLabels() {
        // A sex value of 0 shows male and any other value shows female. An age of 0 is treated as
        // unset and is formatted with a placeholder instead of a number.
        int sex = AppSettings.UserProfilePrefs.getSex(this);
        int age = AppSettings.UserProfilePrefs.getAge(this);
        // setFlags replaces all paint flags, so only underline and anti-aliasing stay set.
        binding.tvGender.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
        binding.tvGender.setText(getString(sex == 0 ? R.string.gender_male : R.string.gender_female));
        binding.tvAge.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
        if (age == 0) {
            binding.tvAge.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    getString(R.string.user_profile_sex_age),
                    StringDecoder.decode("", "")));
        } else {
            binding.tvAge.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    getString(R.string.user_profile_sex_age),
                    age));
        }
    }
    
    private void bindClickListeners() {
        binding.etWeight.setOnClickListener(this::onWeightClick);
        binding.etHeight.setOnClickListener(this::onHeightClick);
    }
    
    /**
     * Converts only the displayed text, so switching units never changes the stored weight or
     * height. The BMI comes straight from record.getBmi(), so it shows whatever value the record
     * holds.
     */
    final void refreshValueLabels() {
        float weightInKg = record.getWeight();
        float displayWeight = weightUnit == BodyWeightUnit.KG ? weightInKg : UnitConverter.kgToLb(weightInKg);
        binding.etWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), displayWeight));

        float heightInCm = record.getHeight();
        float displayHeight = heightUnit == BodyHeightUnit.CM ? heightInCm : UnitConverter.cmToFeet(heightInCm);
        binding.etHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), displayHeight));

        binding.viewBmiLevel.setBmi(record.getBmi());
    }
    
    /**
     * Shows the plain note label when there are no notes; otherwise it shows the plural count
     * string for notes.size(), for example the form for 2 notes.
     */
    private void updateNotesLabel() {
        if (notes == null || notes.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes,
                    notes.size(), notes.size()));
        }
    }

    private void onWeightClick(View view) {
        // The picker opens at the record's current weight and reports the chosen weight in
        // kilograms. Cancelling and the BMI callback change nothing.
        BodyWeightDialogPicker.show(getSupportFragmentManager(), record.getWeight(), new BodyWeightDialogPicker.WeightSelectionListener() {
            @Override
            public void onWeightSelected(float weightKg) {
                record.setWeight(weightKg);
                refreshValueLabels();
            }

            public void onBmiCalculated(float bmi) {

            }

            public void onWeightCancel() {

            }
        });
    }

    private void onHeightClick(View view) {
        // The picker opens at the record's current height, and only a selection writes back to the
        // record.
        BodyHeightDialogPicker.show(getSupportFragmentManager(), record.getHeight(), new BodyHeightDialogPicker.HeightSelectionListener() {
            @Override
            public void onHeightSelected(float height) {
                record.setHeight(height);
                refreshValueLabels();
            }

            public void onHeightCancel() {

            }
        });
    }

    private void onProfileClick(View view) {
        // Relabels gender and age when the profile dialog calls back.
        UserProfileDialogFragment.showDialog(getSupportFragmentManager(),
                this::updateProfileLabels);
    }
    
    private void onBackClick(View view) {
        finish();
    }

    private void deleteRecord() {
        try {
            // Deletes by record time, which is the key the dao takes here. Failures are only
            // logged.
            BpRecordRepository.getInstance().getRecordDao().deleteBmiRecord(record.getRecordTime());
            LogUtil.logDebug(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int button) {
        // Only button value 1 from the confirmation dialog deletes; any other value leaves the
        // screen open.
        if (button != 1) {
            return;
        }
        // The screen finishes right away without waiting for the background delete to complete.
        ThreadUtils.runInBackground(this::deleteRecord);
        finish();
    }

    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }
    
    private void onNotesSelected(ArrayList<String> selectedTags) {
        // A null selection leaves the current notes unchanged.
        if (selectedTags != null) {
            notes.clear();
            notes.addAll(selectedTags);
            updateNotesLabel();
        }
    }
    
    private void onNotesClick(View view) {
         // Passes the notes field itself as the current selection.
         NoteDialogPicker.showDialog(getSupportFragmentManager(), MainFunctionID.WEIGHT_BMI,
                 notes, this::onNotesSelected);
    }

    private void saveRecordToDatabase() {
        if (null != record) {
            // Called from a background thread by saveRecord. In edit mode it inserts the same
            // record object, which keeps its original record time.
            BpRecordRepository.getInstance().getRecordDao().insertBmiRecords(record);
        }
    }

    /**
     * Hides the hint, clears the weight and BMI check-in flag and reads the date and time back
     * from the picker view. It then stamps the record with that time, never later than now, stores
     * the joined notes, inserts the record in the background and plays the finish animation.
     */
    private void saveRecord() {
        if (binding == null) {
            return;
        }
        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();


        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        if (AppSettings.isCheckinEnabled(this, MainFunctionID.WEIGHT_BMI)) {
            AppSettings.disableCheckin(this, MainFunctionID.WEIGHT_BMI);
        }
        
        // Get date and time from DateTimeView
        int[] dateTime = binding.dateTimeView.getDateTime();
        year = dateTime[0];
        month = dateTime[1];
        day = dateTime[2];
        hour = dateTime[3];
        minute = dateTime[4];
        
        // Update record with selected values
        long selectedTime = DateUtils.toMillis(year, month, day, hour, minute);

        long curTime = System.currentTimeMillis();
        // A future time is clamped to the moment of saving; for example, a time picked one hour
        // ahead is stored as now.
        if (selectedTime > curTime) {
            selectedTime = curTime;
        }

        record.setDataChangesTime(selectedTime);
        // Notes are joined with the separator that loadNotes and the history list split on; an
        // empty list gives an empty tag.
        StringBuilder sb = new StringBuilder();
        for (String note : notes) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(note);
        }
        record.setUserTag(sb.toString());
        // The insert runs in the background while the animation plays, and the result screen later
        // receives this same record object.
        ThreadUtils.runInBackground(this::saveRecordToDatabase);

        playSuccessAnimation();
    }
    
    private void onSaveClick(View view) {
        saveRecord();
    }
    
    private void onWeightUnitChanged(@BodyWeightUnit Integer unit) {
        // Any unit other than KG is labelled and converted as pounds, here and in
        // refreshValueLabels.
        weightUnit = unit;
        binding.tvUnitWeight.setText(unit == BodyWeightUnit.KG ?
                StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        refreshValueLabels();
    }
    
    private void onHeightUnitChanged(@BodyHeightUnit Integer unit) {
        // Any unit other than CM is labelled and converted as feet, here and in
        // refreshValueLabels.
        heightUnit = unit;
        binding.tvUnitHeight.setText(unit == BodyHeightUnit.CM ?
                StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        refreshValueLabels();
    }

    /**
     * Shows the finish overlay. When the animation ends, the listener hides the overlay, sets the
     * reminder type to weight and BMI, opens the result screen for the saved record and closes
     * this screen.
     */
    private void playSuccessAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                AppSettings.ReminderPrefs.setReminderType(AddWeightBmiActivity.this, MainFunctionID.WEIGHT_BMI);
                WeightBmiResultActivity.startFromHistory(AddWeightBmiActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }
    
    /**
     * Opens the screen in add mode. A null record is accepted, because onCreate then creates a
     * blank one.
     */
    public static void start(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_EDIT, false);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode, which shows the delete button and deletes by the passed
     * record's record time.
     */
    public static void startEdit(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_EDIT, true);
        context.startActivity(intent);
    }
}
