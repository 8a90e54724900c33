/*
 * Lets the user enter a new blood sugar reading or edit an existing one, held in mg/dL on a
 * BsRecordModel from the launching intent. onCreate reads the record and the edit flag and copies
 * the change time into the year-to-minute fields. It subscribes to the unit setting and, for new
 * records only, to the state setting. Input reaches the record through onValueChanged and the time
 * and state pickers. saveRecord stamps time and tags, inserts the record on a background thread
 * and plays an animation that opens the read-only result screen. onResume and the ad callbacks
 * decide when the finger guide shows and when saving happens after an ad.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.worker.PersistentStatusNotifier;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.RewardedInterstitialManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.ArrayList;
import java.util.Locale;

public class AddBloodSugarActivity extends BaseActivity implements BloodSugarValueView.OnValueChangeListener {

    /**
     * Intent keys read in onCreate; start and startEdit differ only in the boolean stored under
     * EXTRA_EDIT.
     */
    public final static String EXTRA_RECORD = StringDecoder.decode("", ""),EXTRA_EDIT= StringDecoder.decode("", "");

    /**
     * Counts onResume calls; onCreate subtracts one when it shows an ad, and onResume shows the
     * finger guide only once the count passes 1.
     */
    private int resumeCount = 0;
    /**
     * Set by the native ad view's onAdShown callback; onAdResult saves automatically or offers the
     * exit dialog only after this is true.
     */
    private boolean adShown = false;
    /**
     * True when launched through startEdit; decides the title, the delete button and whether the
     * state setting is observed.
     */
    private boolean editing = false;
    private BsRecordModel record;
    private ActivityAddBloodSugarBinding binding;
    @BloodSugarUnit
    private int unit = BloodSugarUnit.MG_DL;

    private ArrayList<String> tags = new ArrayList<>();

    /**
     * Pending reading time edited by the time picker; it reaches the record only in saveRecord,
     * and month is displayed as month + 1.
     */
    int year,month,day,hour,minute;

    /**
     * Reports whether the lifecycle is exactly RESUMED; passed to the native ad view as its
     * predicate.
     */
    private boolean isResumedState(){
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View view){
        finish();
    }

    private void onHelpClick(View view){
        InfoDetailActivity.launch(this, InfoCategories.findCategoryById(2002));
    }

    /**
     * Deletes by the record's recordTime, which onCreate keeps from the intent when editing; runs
     * on a background thread and any failure is only printed.
     */
    private void deleteRecord(){
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteBsRecord(record.getRecordTime());
            LogUtil.logDebug(StringDecoder.decode("", ""));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void onDeleteClick(View view){
        // A dialog result of 1 is taken as confirmation; the delete is queued on a background
        // thread and the screen finishes without waiting for it.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, res->{
            if(res == 1){
                ThreadUtils.runInBackground(()->deleteRecord());
                finish();
            }
        }).show(getSupportFragmentManager(),"");
    }

    private void onTimePickerClick(View view){
        // The picker starts from the pending fields; the callback overwrites all five and
        // refreshes the date label, while the record keeps its old time until saveRecord.
        TimeDialogPicker.show(new int[]{year, month, day, hour, minute},getSupportFragmentManager(),new TimeDialogPicker.OnTimeSetListener() {
            @Override
            public void onTimeSet(int year, int month, int day, int hour, int minute) {
                AddBloodSugarActivity.this.year = year;
                AddBloodSugarActivity.this.month = month;
                AddBloodSugarActivity.this.day = day;
                AddBloodSugarActivity.this.hour = hour;
                AddBloodSugarActivity.this.minute = minute;
                updateDateView();
            }
        });

    }

    /**
     * Only writes the unit setting; the views change when the unit observer registered in onCreate
     * passes a value to onUnitChanged.
     */
    private static void selectUnitMgdl(View view) {
        AppSettings.getInstance().setBloodSugarUnit(BloodSugarUnit.MG_DL);
    }

    private static void selectUnitMmol(View view) {
        AppSettings.getInstance().setBloodSugarUnit(BloodSugarUnit.MMOL_L);
    }

    private static void onStateSelected(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    /**
     * Stores the unit before both refreshes, because each of them reads this.unit.
     */
    private void onUnitChanged(@BloodSugarUnit Integer unit){
        this.unit = unit;
        updateUnitView();
        updateValueView();
    }


    private void onStatePickerClick(View view) {
        // The state goes to settings first. For a new record the state observer from onCreate
        // picks it up, but in edit mode that observer is never registered, so onStateChanged is
        // called directly.
        BsStateDialogPicker.show(record.getState(), getSupportFragmentManager(), state -> {
            onStateSelected(state);
            if (editing) onStateChanged(state);
        });

    }


    /**
     * Applies the chosen state to the record and redraws both the state row and the value, because
     * the level bar's range depends on the state.
     */
    private void onStateChanged(Integer state){
        // -1 means no state chosen yet
        if(state == -1){
            state = BloodSugarState.FASTING;
        }
        record.setState(state);
        updateStateView();
        updateValueView();
    }

    private void hideHintView(){
        // Reached through a 2-second delayed post from onResume, so the binding is checked before
        // touching the hint.
        if(binding == null){
            return;
        }
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    /**
     * Returns true only when the save dialog was shown; a finishing or destroyed activity, or an
     * exception while showing, gives false. The positive button runs saveRecord and the negative
     * button does nothing.
     */
    private boolean confirmExit(){
        if (!this.isFinishing() && !this.isDestroyed()) {
            try {
                SaveEditingDialogFragment.showDialog(this.getSupportFragmentManager(),
                        this.getString(R.string.save_editing),getString(R.string.action_save),getString(R.string.cancel), StringDecoder.decode("", ""),new SaveEditingDialogFragment.SaveEditingListener() {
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
            }catch (Exception e){
                e.printStackTrace();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return false;
            }
        }
        return false;
    }

    /**
     * Runs 300 ms after onResume for non-paid users. When a native ad has been shown and auto save
     * is enabled, the record is saved. When shown but disabled, modes 3 and 4 open the exit dialog
     * and the ad is refreshed. When no ad has been shown yet, the ad is just refreshed.
     */
    private void onAdResult(boolean adEnabled, int adMode){
        if(binding == null){
            return;
        }
        if(adShown){
            if(adEnabled){
                saveRecord();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }else{
                if(adMode == 3 || adMode == 4){
                    confirmExit();
                }
                binding.nativeAdView.refresh();
            }
        }else{
            binding.nativeAdView.refresh();
        }

    }

    /**
     * The ranges array itself is not used; updateValueView reads the current range from
     * AppSettings again.
     */
    private void onBloodSugarDataChanged(float[] ranges) {
        updateValueView();
    }

    private void setupViews() {
        binding.nativeAdView.setPredicate(this::isResumedState);

        binding.nativeAdView.setCallback(new NativeViewMulti.AdCallback(){

            private void adjustBannerPadding() {
                if (binding == null) {
                    return;
                }

                try {
                    // Worked example on a 1080 px wide screen at 3 px per dp: (1080 − 27) × 0.6 =
                    // 631.8, cast to 631; the 232 dp minimum is 696 px, so 696 wins.
                    int adWidth = (int) ((SystemUtils.getScreenWidth(AddBloodSugarActivity.this) - SystemUtils.dpToPx(AddBloodSugarActivity.this, 9.0F)) * 0.6);

                    adWidth = Math.max(adWidth, SystemUtils.dpToPx(AddBloodSugarActivity.this, 232.0F));

                    // Bottom padding is the ad width divided by 1.91 plus 104 dp; with the 696 px
                    // width above that is 364.4 + 312 = 676.4, cast to 676, which leaves that much
                    // room below the scroll content.
                    int paddingBottom = (int) (adWidth / 1.91f + SystemUtils.dpToPx(AddBloodSugarActivity.this, 104.0F));

                    binding.scrollContent.setPadding(0, 0, 0, paddingBottom);
                }catch (Exception e){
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
                // The padding is computed in a posted runnable rather than inline, after the
                // container has been made visible.
                binding.adContainer.post(this::adjustBannerPadding);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // Enables onAdResult's save or exit-dialog branch on the next delayed check.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                if(binding == null){
                    return;
                }
                // Shown only when not already visible, so a guide animation already running is not
                // restarted.
                if(binding.fingerGuide.getVisibility() != View.VISIBLE){
                    binding.fingerGuide.setVisibility(View.VISIBLE);
                    binding.fingerGuide.clearAnimation();
                    binding.fingerGuide.setAnimation(AnimationUtils.loadAnimation(AddBloodSugarActivity.this, R.anim.finger_fade_float));
                }

            }
        });

        binding.btnClose.setOnClickListener(this::onCloseClick);
        if(record == null)
        {
            finish();
        }

        binding.btnHelp.setOnClickListener(this::onHelpClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        bindUnitTabs();
        binding.btnTime.setOnClickListener(this::onTimePickerClick);
        binding.btnState.setOnClickListener(this::onStatePickerClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);

        // These refreshes read the record and the date fields, so onCreate must fill both before
        // calling setupViews.
        updateDateView();
        updateValueView();
        updateStateView();
    }

    private void playSuccessAnimation() {
        binding.successLayout.setVisibility(View.VISIBLE);
        // When the animation ends, the overlay hides and monitoring starts; an
        // IllegalArgumentException there is printed and ignored. Then the blood sugar reminder
        // type is stored, the read-only result opens with this record and the screen closes.
        binding.successAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                binding.successLayout.setVisibility(View.GONE);

                try { PersistentStatusNotifier.startMonitoring(); } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); }
                AppSettings.ReminderPrefs.setReminderType(AddBloodSugarActivity.this,MainFunctionID.BLOOD_SUGAR);
                BloodSugarResultActivity.launchReadOnly(AddBloodSugarActivity.this,record);
                AddBloodSugarActivity.this.finish();

            }
        });
        binding.successAnimation.setAnimation(R.raw.lottie_finished);
        binding.successAnimation.playAnimation();
    }

    private void bindUnitTabs(){
        binding.tabMgdl.setOnClickListener(AddBloodSugarActivity::selectUnitMgdl);
        binding.tabMmol.setOnClickListener(AddBloodSugarActivity::selectUnitMmol);

    }

    private void onSaveClick(View view){
        saveRecord();
    }

    private void saveRecord(){
        if(binding == null){
            return;
        }
        binding.fingerGuide.setVisibility(View.GONE);
        binding.fingerGuide.clearAnimation();

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // Blood sugar check-in is disabled on save; onResume shows the hint only while it is
        // enabled.
        if(AppSettings.isCheckinEnabled(this, MainFunctionID.BLOOD_SUGAR)) {
            AppSettings.disableCheckin(this, MainFunctionID.BLOOD_SUGAR);
        }

        // Converts the pending fields to epoch millis; a time set 10 minutes ahead of now is saved
        // as the current time instead.
        long ts = DateUtils.toMillis(year, month
                , day, hour, minute);
        //ensure ts is not later than current time
        long now = System.currentTimeMillis();
        if(ts > now)
            ts = now;
        record.setDataChangesTime(ts);
        StringBuilder stringBuilder = new StringBuilder();
        // Tags are joined with a separator only between items, so three tags give two separators
        // and an empty list stores an empty string.
        for(String t : tags){
            if(stringBuilder.length() > 0){
                stringBuilder.append(StringDecoder.decode("", ""));
            }
            stringBuilder.append(t);
        }

        record.setUserTag(stringBuilder.toString());
        // Pushes the stored mg/dL value back into the value view, shown in the current unit.
        binding.valueView.setValue(record.getBloodSugar(), unit == BloodSugarUnit.MG_DL);

        // Inserted on a background thread while the animation starts at once; the insert uses the
        // same record object the result screen later receives.
        ThreadUtils.runInBackground(()->persistRecord());

        playSuccessAnimation();

    }


    private void persistRecord(){
        // Skips the insert when no record is present.
        if(record != null)
            BpRecordRepository.getInstance().getRecordDao().insertBsRecords(record);
    }

    private void updateStateView() {
        // The status pair supplies the icon resource first and the label text second.
        Pair<Integer, String> result = HealthIndicatorUtils.getBloodSugarStatus(this, record.getState());
        binding.ivState.setImageResource(result.first);
        binding.tvState.setText(result.second);

        LiveData<float[]> liveData = AppSettings.getInstance().liveData.getBloodSugarRangesFor(record.getState());
        // Observers tied to this activity on the current state's ranges are dropped before
        // observing again, so calling this again for the same state does not add a second
        // callback.
        liveData.removeObservers(this);
        liveData.observe(this, this::onBloodSugarDataChanged);
    }

    private void updateValueView() {
        // The level bar gets the state's range and the stored mg/dL value; the text shows that
        // value as is, or converted by UnitConverter when the unit is mmol/L.
        binding.levelView.setBloodSugar(AppSettings.getBloodSugarRange(this, record.getState()), record.getBloodSugar(), unit == BloodSugarUnit.MG_DL);
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unit == BloodSugarUnit.MG_DL ? record.getBloodSugar() : UnitConverter.mgdlToMmol(record.getBloodSugar())));

    }

    final void updateDateView(){
        // Only the last two digits of the year are shown, and the month gets 1 added.
        binding.tvDate.setText(String.format(Locale.getDefault(),StringDecoder.decode("", ""),
                year %100, month+1, day, hour, minute));
    }

    private void updateUnitView(){
        // Both tabs are set, so for either of the two units one tab is selected and the other
        // cleared.
        binding.tabMgdl.setSelected(unit == BloodSugarUnit.MG_DL);
        binding.tabMmol.setSelected(unit == BloodSugarUnit.MMOL_L);

        binding.valueView.setCallback(this);
        // The value view receives the mg/dL value plus a flag telling it which unit to show.
        binding.valueView.setValue(record.getBloodSugar(), unit == BloodSugarUnit.MG_DL);
    }

    /**
     * Opens the screen for a new reading; onCreate then overwrites the record's recordTime and
     * dataChangesTime with the current time.
     */
    public static void start(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT, false);

        context.startActivity(intent);
    }

    /**
     * Opens the screen for an existing record, keeping its times so deleteRecord can find it by
     * recordTime.
     */
    public static void startEdit(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDIT, true);
        context.startActivity(intent);
    }


    @Override
    public void onValueChanged(float value) {
        // values are stored in mg/dL; mmol/L input is converted
        if(unit == BloodSugarUnit.MG_DL) {
            // mg/dL input is clamped to 18..630 with a toast at either bound; for example, 12 is
            // stored as 18.
            if(value  <  18f){
                Toast.makeText(this, getString(R.string.input_toast,StringDecoder.decode("", "")),Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18f);
            }else if(value > 630f){
                Toast.makeText(this, getString(R.string.input_toast,StringDecoder.decode("", "")),Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630f);
            }else
                record.setBloodSugar(value);
        }else{
            // The mmol/L bounds 1 and 35 match 18 and 630 mg/dL under the factor 18, so both units
            // share one stored range; 5.5 mmol/L is stored as 99 mg/dL.
            if(value < 1f){
                Toast.makeText(this, getString(R.string.input_toast,StringDecoder.decode("", "")),Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18f);
            }else if(value > 35f){
                Toast.makeText(this, getString(R.string.input_toast,StringDecoder.decode("", "")),Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630f);
            }else
                record.setBloodSugar(value * 18f);
        }

        updateValueView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddBloodSugarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this,true);

        // A missing extra gives an empty model, so the rest of the screen always has a record to
        // work on.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        if (record == null) record = new BsRecordModel();
        editing = getIntent().getBooleanExtra(EXTRA_EDIT, false);


        // A new record gets the current time as both its recordTime and its change time; an edited
        // one keeps both.
        if(!editing){
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnHelp.setVisibility(View.GONE);
        }else{
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnHelp.setVisibility(View.GONE);
        }

        binding.fingerGuide.clearAnimation();
        binding.fingerGuide.setVisibility(View.GONE);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // Seeds the pending date fields from the change time, which the time picker and saveRecord
        // then use.
        int[] date = DateUtils.getDateFields(record.getDataChangesTime());
        year = date[0];
        month= date[1];
        day = date[2];
        hour = date[3];
        minute = date[4];

        // The unit observer is always registered; the state observer only for new records, so an
        // edited record keeps its own state until the user picks one.
        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this,this::onUnitChanged);
        if (!editing) AppSettings.getInstance().liveData.getBloodSugarState().observe(this,this::onStateChanged);

        setupViews();

        InterstitialManager.getInstance().loadSecondAd();

        if(AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""))) {
            // offsets the increment in onResume
            resumeCount--;
        }

        RewardedInterstitialManager.getInstance().load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks are cleared so the value view and native ad view no longer call back into this
        // destroyed activity.
        if(binding != null) {
            binding.valueView.setCallback(null);
            binding.hintView.clearAnimation();
            binding.fingerGuide.clearAnimation();
            binding.fingerGuide.setVisibility(View.GONE);

            binding.nativeAdView.setCallback(null);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // While check-in is on, the hint slides in and is hidden 2 seconds later.
            if (AppSettings.isCheckinEnabled(this, MainFunctionID.BLOOD_SUGAR)) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_h));
                ThreadUtils.postDelayed(this::hideHintView, 2000L);
            }

            resumeCount++;
            int adMode = RemoteConfigManager.getInstance().getRecordAutoSaveMode();
            // Mode 1 always enables auto save, mode 2 enables it unless AttributionHelper reports
            // the default source, and every other mode disables it.
            boolean adEnabled = adMode == 1 ? true : adMode == 2 ? !AttributionHelper.isDefaultSource(this) : false;

            // Trace: without a launch ad the first resume gives 1 and the guide appears on the
            // second; with one, onCreate starts the count at -1, so the guide waits for the third.
            // Mode 3 never shows it here.
            if (adMode != 3 && resumeCount > 1) {
                if (binding != null && binding.fingerGuide.getVisibility() != View.VISIBLE) {
                    binding.fingerGuide.setVisibility(View.VISIBLE);
                    binding.fingerGuide.clearAnimation();
                    binding.fingerGuide.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                }
            }

            if (binding != null && !AppSettings.isPaidUser(this)) {
                ThreadUtils.postDelayed(()->this.onAdResult(adEnabled, adMode), 300L);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
