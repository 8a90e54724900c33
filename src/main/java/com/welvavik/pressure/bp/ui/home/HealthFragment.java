/*
 * Shows the health dashboard: the latest HRV record's stress, pulse, HRV and energy readings, a
 * mood tracker, anxiety and depression checkup cards, an AI doctor entry, and tips and FAQ lists.
 * onCreateView inflates the binding, gets a HomeViewModel scoped to this fragment, draws the empty
 * state with showRecord(null), then calls observeData so that loaded data redraws the card. The
 * HRV observer keeps noRecords in step with the delivered list, and startHrMeasure hands that flag
 * to the heart-rate measurement screen. The click handlers start other screens, and the status bar
 * is recolored whenever the fragment becomes visible.
 */
package com.welvavik.pressure.bp.ui.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.HealthTipsProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentHealthBinding;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.info.FaqInfoAdapter;
import com.welvavik.pressure.bp.ui.info.HealthTipAdapter;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureResultActivity;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.ui.test.DepressionAnxietyCheckupActivity;
import com.welvavik.pressure.healthapp.R;

import java.util.List;
import java.util.Locale;

public class HealthFragment extends BaseFragment {
    /**
     * Set in onCreateView. showRecord and onMoodChanged return early while it is null, so an
     * observer callback that arrives with no view does nothing.
     */
    private FragmentHealthBinding binding;
    private HomeViewModel viewModel;
    /**
     * True when the last HRV list delivered was null or empty. It stays false until the first
     * delivery, and startHrMeasure passes it to MeasureHrActivity.
     */
    private boolean noRecords = false;

    private void openAiDoctor(View v) {

        AiDoctorActivity.start(getContext());
    }

    /**
     * Takes no arguments and keeps no constructor state, so an instance the system recreates
     * behaves the same.
     */
    public static HealthFragment create() {
        return new HealthFragment();
    }

    /**
     * Registers the two observers, tied to this fragment's lifecycle, then asks the view model to
     * load. Each result arrives later through these observers rather than as a return value.
     */
    private void observeData() {

        viewModel.getHrv().observe(this, this::onHrvListChanged);
        viewModel.getMood().observe(this, this::onMoodChanged);

        viewModel.loadHrv();
        viewModel.loadMood();
    }


    // ===================== SHOW DATA =====================

    private void showRecord(HrvRecordModel model) {

        // Guards against calls that arrive when no view binding exists.
        if (binding == null) {
            return;
        }

        // ───────────────────────── EMPTY STATE ─────────────────────────
        if (model == null) {

            // With no record, the time, the level labels and the stress level row are hidden with
            // INVISIBLE rather than GONE, so they keep their space in the layout, and the no-data
            // row is shown in their place.
            binding.ivMeasureTime.setVisibility(View.INVISIBLE);
            binding.tvMeasureTime.setVisibility(View.INVISIBLE);

            // ===== STRESS =====
            binding.stressProgressBar.setProgress(0.0F);
            // The value labels are overwritten so that a previous record's numbers do not stay on
            // screen.
            binding.tvStressValue.setText(StringDecoder.decode("", ""));
            binding.lyStressLevel.setVisibility(View.INVISIBLE);
            binding.lyNoStressData.setVisibility(View.VISIBLE);

            // ===== PULSE =====
            binding.tvPulseValue.setText(StringDecoder.decode("", ""));
            binding.tvHrvValue.setText(StringDecoder.decode("", ""));
            binding.tvEnergyValue.setText(StringDecoder.decode("", ""));

            binding.tvPulseLevel.setVisibility(View.INVISIBLE);
            binding.tvHrvLevel.setVisibility(View.INVISIBLE);
            binding.tvEnergyLevel.setVisibility(View.INVISIBLE);

            // Removing the listener keeps taps on the last-measure area from opening a result
            // screen for a null record.
            binding.lyLastMeasure.setOnClickListener(null);

            return;
        }

        // ───────────────────────── NORMAL STATE ─────────────────────────
        binding.ivMeasureTime.setVisibility(View.VISIBLE);
        // Every view that the empty branch hid is made visible again, and the no-data row is
        // hidden, because the same binding is reused for each delivery.
        binding.tvMeasureTime.setVisibility(View.VISIBLE);

        binding.lyStressLevel.setVisibility(View.VISIBLE);
        binding.lyNoStressData.setVisibility(View.INVISIBLE);

        binding.tvPulseLevel.setVisibility(View.VISIBLE);
        binding.tvHrvLevel.setVisibility(View.VISIBLE);
        binding.tvEnergyLevel.setVisibility(View.VISIBLE);

        // The lambda captures this model, so each redraw rebinds the tap to the record currently
        // shown.
        binding.lyLastMeasure.setOnClickListener(v -> openResultDetail(model, v));

        // ===== TIME =====
        final int[] fields = DateUtils.getDateFields(model.getDataChangesTime());

        // underline + anti-alias
        binding.tvMeasureTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // setFlags replaces the paint's whole flag set with these two flags. The date fields fill
        // the format in order, and the second field is shown one higher, so a stored 0 appears as
        // 1.
        binding.tvMeasureTime.setText(
                String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                        fields[0],
                        fields[1] + 1,
                        fields[2])
        );

        // ===== STRESS =====
        final float stress = model.getStress();
        // Each metric takes the same path. The raw value picks a level index, the index picks a
        // HealthLevelModel whose text fills the level label, and the raw value is formatted in the
        // default locale for the value label.
        final int stressIndex = HealthIndicatorUtils.getStressLevelIndex(stress);
        final HealthLevelModel stressLevelModel = HealthIndicatorUtils.getStressLevel(stressIndex);

        // The progress bar receives the raw stress float without scaling.
        binding.stressProgressBar.setProgress(stress);
        binding.tvStressValue.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                stress
        ));

        binding.tvStressLevel.setText(stressLevelModel.getLevelText());
        binding.ivStressLevel.setImageResource(HealthIndicatorUtils.getEnergyIconRes(stressIndex));

        // ===== PULSE =====
        final int pulse = model.getPulse();
        // Pulse is an int, so its format pattern receives an Integer, while the other three values
        // are passed as Float.
        final int hrIndex = HealthIndicatorUtils.getHeartRateLevelIndex(pulse);
        final HealthLevelModel pulseLevelModel = HealthIndicatorUtils.getHeartRateLevel(hrIndex);

        binding.tvPulseValue.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                pulse
        ));

        binding.tvPulseLevel.setText(pulseLevelModel.getLevelText());

        // ===== HRV =====
        final float sdnn = model.getSdnn();
        final int hrvIndex = HealthIndicatorUtils.getHrvLevelIndex(sdnn);
        final HealthLevelModel hrvLevelModel = HealthIndicatorUtils.getHrvLevel(hrvIndex);

        binding.tvHrvValue.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                sdnn
        ));

        binding.tvHrvLevel.setText(hrvLevelModel.getLevelText());

        // ===== ENERGY =====
        final float energy = model.getEnergy();
        final int energyIndex = HealthIndicatorUtils.getEnergyLevelIndex(energy);
        final HealthLevelModel energyLevelModel = HealthIndicatorUtils.getEnergyLevel(energyIndex);

        binding.tvEnergyValue.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                energy
        ));

        binding.tvEnergyLevel.setText(energyLevelModel.getLevelText());
    }

    // ===================== HRV =====================

    private void onHrvListChanged(List<HrvRecordModel> hrvList) {

        // Starts as null so that a missing or empty list falls through to the empty state in
        // showRecord.
        HrvRecordModel model = null;

        if (hrvList == null || hrvList.isEmpty()) {
            noRecords = true;
        } else {
            noRecords = false;
            // Only the first element of the list is displayed.
            model = hrvList.get(0);
        }

        showRecord(model);
    }

    // ===================== MOOD =====================

    private void onMoodChanged(MoodModel mood) {

        if (binding == null) {
            return;
        }

        // The mood is null when the view model found no mood, and it is passed to bindMood
        // unchanged.
        binding.moodTrackerView.bindMood(mood);
    }

    private void openResultDetail(HrvRecordModel model, View v) {
        MeasureResultActivity.openFromHistory(getContext(), model);
    }

    private void openMeasureHistory(View v) {

        MeasureHistoryActivity.start(getContext());
    }

    private void startHrMeasure(View v) {

        // noRecords reflects the most recent HRV delivery. Before any delivery it is still false.
        MeasureHrActivity.start(getActivity(), noRecords);

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openMood() {
        MoodActivity.start(this.getContext());
    }

    private void showMoodPicker() {
        // No argument is passed to the dialog. The runnable it receives opens the mood screen.
        MoodPickerDialogFragment.showDialog(getChildFragmentManager(), null, () -> {
            openMood();
        });
    }

    private void openMoodPage() {
        MoodActivity.start(this.getContext());
    }

    private void openAnxietyCheckup(View v) {

        DepressionAnxietyCheckupActivity.launch(getContext(), HealthTestType.ANXIETY_MAIN);
    }

    private void openDepressionCheckup(View v) {

        DepressionAnxietyCheckupActivity.launch(getContext(), HealthTestType.DEPRESSION_MAIN);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentHealthBinding.inflate(inflater, container, false);

        // Scoped to this fragment, so HealthFragment and HomeFragment each get their own
        // HomeViewModel and load HRV separately.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // INIT EMPTY STATE
        showRecord(null);

        // OBSERVE VM
        observeData();

        // Tapping the measure time opens the full history, while tapping the surrounding
        // last-measure area opens this record's result.
        binding.tvMeasureTime.setOnClickListener(this::openMeasureHistory);

        binding.btnCheckStress.setOnClickListener(this::startHrMeasure);

        //MOOD
        binding.moodTrackerView.setAddRunnable(this::showMoodPicker);
        // The tracker's add action goes through the picker dialog, and its detail action opens the
        // mood screen directly.
        binding.moodTrackerView.setDetailRunnable(this::openMoodPage);

        // ===================== ANXIETY =====================

        binding.tvAnxietyQuestions.setText(String.format(
                Locale.getDefault(),
                getString(R.string.dth_questions),
                HealthTestCatalog.getAnxietyQuestionCount()
        ));

        // The minute counts, 3 for anxiety and 10 for depression, are fixed here, while the
        // question counts come from HealthTestCatalog.
        binding.tvAnxietyMin.setText(String.format(
                Locale.getDefault(),
                getString(R.string.dth_min),
                3
        ));

        binding.lyAnxietyCheckup.setOnClickListener(this::openAnxietyCheckup);

        // ===================== DEPRESSION =====================

        binding.tvDepressionQuestions.setText(String.format(
                Locale.getDefault(),
                getString(R.string.dth_questions),
                HealthTestCatalog.getDepressionQuestionCount()
        ));

        binding.tvDepressionMin.setText(String.format(
                Locale.getDefault(),
                getString(R.string.dth_min),
                10
        ));

        binding.lyDepressionCheckup.setOnClickListener(this::openDepressionCheckup);

        binding.lyAiDoctor.setOnClickListener(this::openAiDoctor);


        // ===================== TIPS =====================

        DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> tipsAdapter = new HealthTipAdapter();
        // The tips and FAQ lists are set once at view creation and are not observed, so they do
        // not refresh while the view lives.
        tipsAdapter.setItems(HealthTipsProvider.getTipsList());

        binding.tipRecyclerView.setAdapter(tipsAdapter);

        // ===================== FAQ =====================

        DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> faqAdapter = new FaqInfoAdapter();
        faqAdapter.setItems(InfoCategories.getHrvCategories());

        binding.faqRecyclerView.setAdapter(faqAdapter);

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        // onResume does not run when a fragment is only shown or hidden within the same activity.
        // This handler therefore restores the blue status bar, with the light-status-bar mode off,
        // whenever the fragment is shown.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Covers the return to the activity. The isHidden check keeps a hidden fragment from
        // overwriting the colors set by the visible one.
        if (!this.isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);

        }
    }
}
