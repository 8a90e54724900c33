/*
 * Runs the water-intake screen. It lists drink records from WaterViewModel, shows cup count, last
 * cup, total and goal, and animates a wave filled to total over goal. In onCreate, a background
 * thread pads days that have no records, and the ViewModel is observed so each record list flows
 * through onRecordsChanged into refreshUi and then updateWave. AppSettings LiveData feeds the unit
 * and goal fields, and each change redraws the screen. Volumes stay in millilitres and become
 * ounces only for display. Buttons add a cup of cupVolume or delete the latest record through the
 * ViewModel, and the two listener classes write back the cup size and goal.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityWaterBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaterActivity extends BaseActivity {

    /**
     * Records as last delivered by the ViewModel, with element 0 read as the most recent cup; null
     * until the first delivery.
     */
    private ArrayList<WaterModel> cupList;
    /**
     * Daily goal in millilitres; the goal LiveData from AppSettings replaces it whenever a value
     * is delivered.
     */
    private float dailyGoal = 2000;
    /**
     * Cup size in millilitres used by the add button; package-visible so CupVolumeListener can set
     * it, and loaded from AppSettings in onCreate.
     */
    float cupVolume = 100;
    /**
     * True only when the chosen capacity unit is ML; it decides every display conversion and the
     * goal dialog's range.
     */
    boolean useMetric = true;

    private ActivityWaterBinding binding;
    private WaveAnimationController waveAnimationController;
    private WaterViewModel viewModel;

    /**
     * Keeps the repository's synchronous read and write off the main thread; nothing joins or
     * cancels this thread.
     */
    private void fillMissingRecordsAsync() {
        new Thread(() -> {
            fillMissingRecords();
        }).start();
    }

    /**
     * With the activity as lifecycle owner, LiveData delivers only once the activity is started,
     * so onRecordsChanged runs after bindListeners has created the wave controller that refreshUi
     * needs.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(WaterViewModel.class);

        viewModel.getWaterModels().observe(this, this::onRecordsChanged);

        viewModel.loadRecords();
    }

    /**
     * Rewrites every text from the current fields and restarts the wave animation; it uses binding
     * and waveAnimationController, so it must not run before bindListeners.
     */
    final void refreshUi() {

        binding.tvTotalUnit.setText(StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""));
        binding.tvGoal.setText(String.format(Locale.getDefault(), StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""), useMetric ? dailyGoal : UnitConverter.mlToOz(dailyGoal)));
        binding.tvCupVolume.setText(String.format(Locale.getDefault(), StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""), useMetric ? cupVolume : UnitConverter.mlToOz(cupVolume)));
        // With no records every figure shows zero and the wave is animated to an empty level.
        if (cupList == null || cupList.isEmpty()) {
            binding.tvLastCup.setText(StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""));
            binding.tvCupCount.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0, getString(R.string.cup)));
            binding.tvTotalVolume.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), 0f));
            updateWave(0);
        } else {
            float lastCupVolume = cupList.get(0).getCupVol();
            binding.tvLastCup.setText(String.format(Locale.getDefault(), StringDecoder.decode(useMetric ? "" : "", useMetric ? "" : ""), useMetric ? lastCupVolume : UnitConverter.mlToOz(lastCupVolume)));
            // The plural label is chosen only above one record, so a count of 1 shows the singular
            // string and 2 the plural.
            binding.tvCupCount.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), cupList.size(), getString(cupList.size() > 1 ? R.string.cups : R.string.cup)));
            // Total is the plain sum of getCupVol, e.g. three 250 ml cups give 750 ml, shown
            // converted when imperial; zero-volume filler records add nothing to it but still
            // count as cups.
            float totalVol = 0;
            for (WaterModel waterModel : cupList) {
                totalVol += waterModel.getCupVol();
            }
            binding.tvTotalVolume.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), useMetric ? totalVol : UnitConverter.mlToOz(totalVol)));
            // The tvTotalVolume text set above is overwritten by each wave frame with the animated
            // volume.
            updateWave(totalVol);
        }

    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivAlarm.setOnClickListener(this::openAlarm);
        binding.ivHistory.setOnClickListener(this::openHistory);
        // The wave controller is created here, so this method must run before any refreshUi call.
        waveAnimationController = new WaveAnimationController(binding.waveView);
        binding.btnAddCup.setOnClickListener(this::addCup);
        binding.btnRemoveCup.setOnClickListener(this::removeLastCup);
        binding.layoutGoal.setOnClickListener(this::showGoalDialog);
        binding.layoutCupVolume.setOnClickListener(this::showCupVolumePicker);
        binding.layoutDetail.setOnClickListener(this::openDetail);
    }

    /**
     * Pads the gap between the newest stored record and now with zero-volume records, one for each
     * day counted by DateUtils.daysBetween.
     */
    private static void fillMissingRecords() {
        try {
            List<WaterModel> waterModels = BpRecordRepository.getInstance().getWaterSync();
            if (waterModels == null || waterModels.isEmpty()) {
                return;
            }
            // Index 0 is taken as the newest record, the same order refreshUi assumes for the last
            // cup.
            WaterModel lastModel = waterModels.get(0);

            long now = System.currentTimeMillis();

            int days = DateUtils.daysBetween(lastModel.getRecordTime(), now);

            if (days <= 0) {
                return; // 不需要补
            }

            ArrayList<WaterModel> addList = new ArrayList<>();

            for (int i = 0; i < days; i++) {
                WaterModel model = new WaterModel();
                model.setCupVol(0f); // 没有喝水
                // Each filler sits (i + 1) whole days after the newest record; the 1000L turns the
                // product into a long before the millisecond step, e.g. i = 2 gives last +
                // 259200000 ms.
                long day = lastModel.getRecordTime() + (i + 1) * 24 * 3600 * 1000L;
                // A filler that would land in the future is pulled back to ten seconds before now,
                // so no filler postdates the current time.
                if (day > now) {
                    day = now - 10000;
                }
                model.setRecordTime(day);
                addList.add(model);
            }

            if (!addList.isEmpty()) {
                BpRecordRepository.getInstance().saveWaterList(addList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRecordsChanged(List<WaterModel> models) {
        // The delivered list is copied, then refreshUi runs before the bubble check that reads
        // cupList.
        cupList = new ArrayList<>(models);
        refreshUi();
        // 根据列表是否为空来切换状态
        if (cupList.isEmpty()) {
            binding.emptyHint.setVisibility(View.VISIBLE);
        } else {
            binding.emptyHint.setVisibility(View.GONE);
        }
        showBubbleIfNeeded();
    }

    private void openDetail(View v) {
        WaterDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void openAlarm(View v) {
        AlarmActivity.startWithType(this, MainFunctionID.WATER_TRACKER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openHistory(View v) {
        HistoryActivity.start(this, MainFunctionID.WATER_TRACKER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void addCup(View v) {
        viewModel.addWater(cupVolume);
    }

    private void removeLastCup(View v) {
        viewModel.deleteLatest();
    }

    private void showGoalDialog(View v) {
        // The dialog starts from the goal in the shown unit, rounded to a whole number, and limits
        // input to 500 to 10000 ml or 20 to 350 oz.
        int value = Math.round(useMetric ? dailyGoal : UnitConverter.mlToOz(dailyGoal));
        InputDialogFragment.newInstanceWithRange(value, useMetric ? 500 : 20, useMetric ? 10000 : 350, new GoalInputListener(this))
                .show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    private void showCupVolumePicker(View v) {
        // The picker always receives cupVolume in millilitres, whatever the display unit.
        WaterDialogPicker.showBottleSizePicker(getSupportFragmentManager(), cupVolume, new CupVolumeListener(this));
    }

    private void onUnitChanged(Integer value) {
        // Any unit value other than ML switches the screen to ounces.
        useMetric = value == WaterCapacityUnit.ML;
        refreshUi();
    }

    private void onGoalChanged(Float value) {
        // The value is kept as millilitres, since refreshUi and showGoalDialog convert it with
        // mlToOz for imperial display.
        dailyGoal = value;
        refreshUi();
    }

    private void hideBubble() {
        if (binding != null) {
            binding.ivBubble.clearAnimation();
            binding.ivBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the floating bubble only when records exist and the water alarm setting is on, turns
     * that setting off first, and schedules hideBubble 8.5 seconds later.
     */
    private void showBubbleIfNeeded() {
        if (cupList.isEmpty()) {
            return;
        }
        if (AppSettings.isAlarmEnabled(this, MainFunctionID.WATER_TRACKER)) {
            AppSettings.disableAlarm(this, MainFunctionID.WATER_TRACKER);
            if (binding != null) {
                binding.ivBubble.setVisibility(View.VISIBLE);
                binding.ivBubble.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bubble_float));
                ThreadUtils.postDelayed(this::hideBubble, 8500L);
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WaterActivity.class));
    }

    /**
     * Each animation frame moves the level indicator and rewrites percentage and volume;
     * verticalBias is 1 minus waterLevel, so level 0 pins it to the bottom and 0.25 gives bias
     * 0.75.
     */
    private void updateWave(float totalVol) {
        waveAnimationController.animateWaterLevel(totalVol, dailyGoal, new WaveAnimationController.WaveUpdateListener() {
            @Override
            public void onWaveUpdate(float percentage, float waterLevel, float currentVolume) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.waterLevelIndicator.getLayoutParams();
                layoutParams.verticalBias = 1 - waterLevel;
                binding.waterLevelIndicator.setLayoutParams(layoutParams);

                // Update text displays
                binding.tvPercentage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), percentage * 100));
                binding.tvTotalVolume.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), useMetric ? currentVolume : UnitConverter.mlToOz(currentVolume)));

                // Adjust text color based on water level
                if (waterLevel >= 0.9f) {
                    binding.tvTotalVolume.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTotalUnit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvTotalVolume.setTextColor(getResources().getColor(R.color.text_color));
                    binding.tvTotalUnit.setTextColor(getResources().getColor(R.color.text_color));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // The title bar's top margin becomes the top system inset plus 20 dp, and the add button's
        // bottom margin equals the bottom inset; the insets are returned as received.
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                ViewGroup.MarginLayoutParams titleBarParams = ((ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams());
                titleBarParams.topMargin = insets.getSystemWindowInsetTop() +
                        SystemUtils.dpToPx(WaterActivity.this, 20f);
                binding.titleBar.setLayoutParams(titleBarParams);

                ViewGroup.MarginLayoutParams addCupParams = ((ViewGroup.MarginLayoutParams) binding.btnAddCup.getLayoutParams());
                addCupParams.bottomMargin = insets.getSystemWindowInsetBottom();
                binding.btnAddCup.setLayoutParams(addCupParams);
                return insets;
            }
        });
        // 广告
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));

        // Order matters: the controller from bindListeners must exist before the final refreshUi,
        // and cupVolume keeps its default of 100 until the settings read below.
        fillMissingRecordsAsync();
        setupViewModel();
        bindListeners();

        cupVolume = AppSettings.getCupVolume(this);

        // Each delivered unit or goal value overwrites useMetric or dailyGoal and redraws the
        // screen.
        AppSettings.getInstance().liveData.getWaterCapacityUnit().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getWaterGoal().observe(this, this::onGoalChanged);

        refreshUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waveAnimationController != null) {
            waveAnimationController.endAnimation();
        }
        if (binding != null) {
            binding.ivBubble.clearAnimation();
            binding.emptyHint.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waveAnimationController != null) {
            waveAnimationController.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onResume, which calls resume on the same controller when the screen returns.
        if (waveAnimationController != null) {
            waveAnimationController.endAnimation();
        }
    }
}
