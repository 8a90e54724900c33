/*
 * Drives the home monitoring screen: it inflates the view binding, links buttons to the detail,
 * measurement, scan, mood and content screens, and fills two horizontal lists from static
 * catalogs. Heart-rate-variability, blood-pressure and blood-sugar record lists, the latest mood,
 * a scan count and the blood-sugar unit arrive through LiveData observers. Those observers update
 * the summary texts and a set of emptiness flags. The flags, together with per-function switches
 * read from AppSettings, decide in updateMeasureGuide which first-use guide, if any, is laid over
 * the screen. The guide is recomputed on creation, on resume and whenever the fragment is shown
 * again, and tapping a guide calls AppSettings.disableRecord for its function.
 */
package com.welvavik.pressure.bp.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.LifeStyleContentType;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.SoundsCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentMonitorBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.info.LifeStyleContentActivity;
import com.welvavik.pressure.bp.ui.info.SoundHorAdapter;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.mood.AddMoodActivity;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.healthapp.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

public class MonitorFragment extends BaseFragment {

    /**
     * Null until onCreateView inflates it, which is why every view-updating method returns early
     * when it is null.
     */
    private FragmentMonitorBinding binding;
    private HomeViewModel viewModel;
    private final CompositeDisposable disposables =
            new CompositeDisposable();

    private MonitorCallback callback;
    /**
     * True means blood sugar is shown in mg/dL, false means mmol/L; onUnitChanged sets it and
     * updateValueTexts reads it.
     */
    private boolean mgDlUnit = true;

    /**
     * Sets up the test grid and the sounds row, each with its own spacing decoration, adapter and
     * catalog data; bindClickListeners calls it once.
     */
    private void initRecyclerViews() {
        RecyclerView.ItemDecoration itemDecoration =
                new RecyclerView.ItemDecoration() {
                    // Converted from dp once, when the decoration is created, using the fragment's
                    // current context.
                    int edgeGap = SystemUtils.dpToPx(MonitorFragment.this.getContext(), 15.0f);
                    int rowGap = SystemUtils.dpToPx(MonitorFragment.this.getContext(), 12.0f);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getAdapter() != null) {
                            // With a horizontal two-span grid, positions fill a column top then
                            // bottom, so even indices sit in the top row and odd indices in the
                            // bottom row.
                            int itemIndex =
                                    parent.getChildAdapterPosition(view);
                            int itemCount =
                                    parent.getAdapter().getItemCount();
                            // The last column gets no right gap. With 6 items, indices 4 and 5
                            // share the last column, so both get 0. With 5 items, only index 4
                            // sits there, and index 3 keeps edgeGap because it belongs to the
                            // previous column.
                            if (itemIndex == itemCount - 1) {
                                outRect.right = 0;
                            } else if (itemIndex == itemCount - 2 && itemCount % 2 == 0) {
                                outRect.right = 0;
                            } else {
                                outRect.right = edgeGap;
                            }

                            // 行之间间距
                            if (itemIndex % 2 == 0) {
                                // Half of rowGap on each side of the row boundary adds up to a
                                // full 12dp between the top and bottom rows.
                                outRect.bottom = rowGap / 2;
                            } else {
                                outRect.top = rowGap / 2;
                            }
                        } else {
                            // Fallback when no adapter is attached yet: every item gets the full
                            // gaps.
                            outRect.right = edgeGap;
                            outRect.bottom = rowGap;
                        }
                    }
                };

        binding.recyclerViewTest.addItemDecoration(itemDecoration);
        // Two spans laid out horizontally give two rows that scroll sideways, which is the layout
        // the decoration above assumes.
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
        binding.recyclerViewTest.setLayoutManager(gridLayoutManager);

        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding>
                itemAdapter = new TestInfoHorizonAdapter();
        List<TestModel> list =
                HealthTestCatalog.initTests();
        itemAdapter.setItems(list);
        binding.recyclerViewTest.setAdapter(itemAdapter);


        RecyclerView.ItemDecoration soundItemDecoration =
                new RecyclerView.ItemDecoration() {
                    // Single-row list, so only a right gap is needed, 24dp between sounds.
                    int edgeGap = SystemUtils.dpToPx(MonitorFragment.this.getContext(), 24.0f);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getAdapter() != null) {
                            int itemIndex =
                                    parent.getChildAdapterPosition(view);
                            int itemCount =
                                    parent.getAdapter().getItemCount();
                            // Only the final sound loses its right gap, so the row ends flush.
                            if (itemIndex == itemCount - 1) {
                                outRect.right = 0;
                            } else {
                                outRect.right = edgeGap;
                            }

                        } else {
                            outRect.right = edgeGap;
                        }
                    }
                };

        binding.recyclerViewSound.addItemDecoration(soundItemDecoration);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerViewSound.setLayoutManager(linearLayoutManager);
        DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding>
                soundAdapter = new SoundHorAdapter();
        List<SoundsModel> sounds =
                SoundsCatalog.getSounds();
        soundAdapter.setItems(sounds);
        binding.recyclerViewSound.setAdapter(soundAdapter);
    }

    /**
     * Wires every click target, then builds the lists and fills in the step labels of the guide.
     */
    private void bindClickListeners() {
        binding.btnBloodPressure.setOnClickListener(this::onBloodPressureClick);
        binding.btnHeartRate.setOnClickListener(this::onMeasureClick);
        binding.btnBloodSugar.setOnClickListener(this::onBloodSugarClick);
        binding.btnWeightBmi.setOnClickListener(this::onWeightClick);
        // The mood tracker takes Runnables rather than View listeners, so these handlers have no
        // View parameter.
        binding.moodTrackerView.setAddRunnable(this::onAddMoodClick);
        binding.moodTrackerView.setDetailRunnable(this::onMoodDetailClick);
        binding.lyMeasureViewAll.setOnClickListener(this::onHeartRateClick);
        binding.btnAiDoctor.setOnClickListener(this::onAiDoctorClick);
        binding.btnScanner.setOnClickListener(this::onScanClick);
        binding.btnMoreTest.setOnClickListener(this::onMoreTestsClick);
        binding.btnMoreSounds.setOnClickListener(this::onMoreSoundsClick);

        initRecyclerViews();

        // These two targets belong to the guide overlay, not the regular cards; their handlers
        // also turn the matching guide off.
        binding.guideLyHrv.setOnClickListener(this::onMeasureFingerClick);
        binding.guideBtnBloodPressure.setOnClickListener(this::onBloodPressureFingerClick);

        // Heart rate is labelled step 1 and blood pressure step 2, matching the order in which
        // updateMeasureGuide offers those guides.
        binding.tvStepHrv.setText(String.format(Locale.getDefault(), getString(R.string.dth_step), 1));
        binding.tvStepBp.setText(String.format(Locale.getDefault(), getString(R.string.dth_step), 2));
    }

    /**
     * The emptiness flags start true, so before any data arrives updateMeasureGuide treats every
     * function as having no records. firstScan likewise starts true until a positive scan count is
     * observed.
     */
    private boolean hrvEmpty = true;
    private boolean bpEmpty = true;
    private boolean firstScan = true;
    private boolean bsEmpty = true;

    /**
     * Sets hrvEmpty from the list and shows either the time of the first record or the
     * no-measurement text, then recomputes the guide.
     */
    private void updateHrv(List<HrvRecordModel> records) {
        if (binding == null) {
            return;
        }

        if ((records == null) || records.isEmpty()) {
            hrvEmpty = true;
            binding.tvMeasureDesc.setText(getString(R.string.no_measure_today_desc));
        } else {
            hrvEmpty = false;
            // The first element is taken as the record to report; the list is used in the order
            // the view model supplies it.
            HrvRecordModel todayRecord =
                    records.get(0);
            long days =
                    DateUtils.daysBetween(todayRecord.getDataChangesTime(), System.currentTimeMillis());
            // A record from an earlier day still clears hrvEmpty, but the description then falls
            // back to the no-measurement text, as if nothing had been taken today.
            if (days == 0) {
                String desc =
                        getString(R.string.last_report_)
                                + " " + DateUtils.formatTime(todayRecord.getDataChangesTime(),
                                StringDecoder.decode("", ""));
                binding.tvMeasureDesc.setText(desc);
            } else {
                binding.tvMeasureDesc.setText(getString(R.string.no_measure_today_desc));
            }
        }

        updateMeasureGuide();
    }

    private void updateMood(MoodModel moodModel) {
        if (binding == null) {
            return;
        }
        binding.moodTrackerView.bindMood(moodModel);
    }

    /**
     * Only the emptiness flag is kept here; updateValueTexts reads the actual list back from the
     * LiveData.
     */
    private void onBpRecordsChanged(List<BpRecordModel> records) {
        if (binding == null) {
            return;
        }
        bpEmpty = (records == null) || records.isEmpty();
        // Both value texts are refreshed together, so a blood-pressure change also rewrites the
        // blood-sugar text with the current unit.
        updateValueTexts();
        updateMeasureGuide();
    }

    /**
     * Unlike the blood-pressure path, this does not recompute the guide; the blood-sugar flag
     * takes effect at the next updateMeasureGuide call.
     */
    private void onBsRecordsChanged(List<BsRecordModel> records) {
        if (binding == null) {
            return;
        }
        bsEmpty = (records == null) || records.isEmpty();
        updateValueTexts();
    }

    /**
     * Any positive count means a scan has happened, so onScanClick opens the main scan screen
     * instead of the first-time one.
     */
    private void onScanCountChanged(Integer count) {

        if (count > 0) {
            firstScan = false;
        } else {
            firstScan = true;
        }
    }

    private void onUnitChanged(Integer unit) {
        // Any unit other than BloodSugarUnit.MG_DL is displayed as mmol/L.
        mgDlUnit = unit == BloodSugarUnit.MG_DL;
        updateValueTexts();
    }

    /**
     * Posted with an 8-second delay by the blood-sugar branch of updateMeasureGuide. It hides the
     * pointing finger and disables the blood-sugar record switch, so that branch's AppSettings
     * check no longer passes.
     */
    private void hideFingerAnimation() {
        if (binding == null) {
            return;
        }

        binding.guideFingerBs.clearAnimation();
        binding.guideFingerBs.setVisibility(
                View.GONE
        );

        AppSettings.disableRecord(getContext(), MainFunctionID.BLOOD_SUGAR);
    }

    private void onBloodPressureClick(View view) {
        BloodPressureDetailActivity.start(getActivity(), false);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onMeasureClick(View view) {
        // Passes hrvEmpty so the measurement screen knows whether any heart-rate-variability
        // record exists yet.
        MeasureHrActivity.start(getActivity(), hrvEmpty);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onMoreSoundsClick(View view) {
        LifeStyleContentActivity.start(getActivity(), LifeStyleContentType.SOUND);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Guide-tap variant of onMeasureClick: besides opening the measurement screen, it disables the
     * heart-rate switch and stops both finger animations.
     */
    private void onMeasureFingerClick(View view) {
        MeasureHrActivity.start(getActivity(), hrvEmpty);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // After this, updateMeasureGuide skips the heart-rate branch and can fall through to the
        // blood-pressure guide.
        AppSettings.disableRecord(getContext(), MainFunctionID.HEART_RATE);
        binding.guideFingerHrv.clearAnimation();
        binding.guideFingerBp.clearAnimation();
    }

    private void onBloodPressureFingerClick(View view) {
        BloodPressureDetailActivity.start(getActivity(), false);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // Disables the blood-pressure switch so the next updateMeasureGuide can only reach the
        // blood-sugar branch.
        AppSettings.disableRecord(getContext(), MainFunctionID.BLOOD_PRESSURE);
        binding.guideFingerHrv.clearAnimation();
        binding.guideFingerBp.clearAnimation();
    }

    private void onBloodSugarClick(View view) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onWeightClick(View view) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onAddMoodClick() {
        AddMoodActivity.startAddMood(getContext());
    }

    private void onMoodDetailClick() {
        MoodActivity.start(getContext());
    }

    private void onHeartRateClick(View view) {
        HeartRateDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Chooses between the first-time scan screen and the main scan screen using firstScan, which
     * onScanCountChanged keeps up to date.
     */
    private void onScanClick(View view) {

        if (firstScan) {
            ScanActivity.start(getActivity());

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            ScanMainActivity.start(getActivity());
        }

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onMoreTestsClick(View view) {
        LifeStyleContentActivity.start(getActivity(), LifeStyleContentType.TEST);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Stores the callback directly on the instance rather than in the arguments Bundle. An
     * instance that the system recreates through the no-argument constructor has a null callback.
     */
    public static MonitorFragment newInstance(
            MonitorCallback callback) {
        MonitorFragment fragment =
                new MonitorFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Registers all observers, then triggers each load, so the loaded values reach the handlers
     * above.
     */
    private void observeViewModel() {
        viewModel.getHrv().observe(this,
                this::updateHrv);

        viewModel.getMood().observe(this,
                this::updateMood);

        viewModel.getBp().observe(this,
                this::onBpRecordsChanged);

        viewModel.getBs().observe(this,
                this::onBsRecordsChanged);

        viewModel.getScanCount().observe(this,
                this::onScanCountChanged);

        // The unit comes from app-wide settings, not from the view model, so it is observed
        // separately.
        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this,
                this::onUnitChanged);

        // The loads run in order; if one throws IllegalArgumentException, the remaining loads in
        // this block are skipped and the exception is only printed.
        try {
        viewModel.loadHrv();
        viewModel.loadMood();
        viewModel.loadBp();
        viewModel.loadBs();
        viewModel.loadScanCount();
        } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); }
    }

    /**
     * Rebuilds both value texts from the current LiveData values instead of a parameter, so any of
     * the record or unit observers can call it.
     */
    private void updateValueTexts() {
        if (binding == null) {
            return;
        }

        binding.tvBpUnit.setText(R.string.mmhg);
        // The unit label follows mgDlUnit, matching the conversion applied to the blood-sugar
        // value below.
        binding.tvBsUnit.setText(mgDlUnit ? R.string.mg_dl : R.string.m_mol_l);

        List<BpRecordModel> bpValue =
                viewModel.getBp().getValue();

        if ((bpValue != null) && !bpValue.isEmpty()) {
            // Only the first record of each list is displayed.
            BpRecordModel bp =
                    bpValue.get(0);
            binding.tvBpValue.setText(
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            bp.getSystolic(),
                            bp.getDiastolic()
                    )
            );
        } else {
            binding.tvBpValue.setText(
                    StringDecoder.decode("", "")
            );
        }

        List<BsRecordModel> bsValue =
                viewModel.getBs().getValue();
        if ((bsValue != null) && !bsValue.isEmpty()) {
            BsRecordModel bs =
                    bsValue.get(0);
            binding.tvBsValue.setText(
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            mgDlUnit ? bs.getBloodSugar()
                                    : UnitConverter.mgdlToMmol(bs.getBloodSugar())
                    )
            );
        } else {
            binding.tvBsValue.setText(
                    StringDecoder.decode("", "")
            );
        }
    }

    /**
     * First resets every guide element to hidden and the status bar to transparent, then shows at
     * most one guide. Heart rate takes priority over blood pressure, which takes priority over
     * blood sugar. Each guide requires its AppSettings switch to be enabled and its records to be
     * empty.
     */
    private void updateMeasureGuide() {
        if (binding == null) {
            return;
        }
        binding.lyGuideBase.setVisibility(
                View.GONE
        );
        binding.guideViewMask.setVisibility(
                View.GONE
        );

        binding.guideFingerHrv.clearAnimation();
        binding.guideFingerBp.clearAnimation();

        binding.guideFingerBs.setVisibility(
                View.GONE
        );
        binding.guideFingerBs.clearAnimation();
        StatusBarUtils.setStatusBarColorRes(
                getActivity(), R.color.transparent
        );
        // The activity owns a mask of its own, which is kept in step with the fragment's mask
        // through setGuideMaskVisible.
        final MainActivity activity =
                (MainActivity) getActivity();
        if (activity != null) {
            activity.setGuideMaskVisible(false);
        }
        // Heart-rate guide: full mask, darkened status bar and an animated finger on the
        // heart-rate card.
        if (AppSettings.isRecordEnabled(getContext(),
                MainFunctionID.HEART_RATE) && hrvEmpty) {
            binding.lyGuideBase.setVisibility(
                    View.VISIBLE
            );
            binding.guideViewMask.setVisibility(
                    View.VISIBLE
            );
            StatusBarUtils.setStatusBarColorRes(
                    getActivity(), R.color.transparent_black_60p
            );
            if (activity != null) {
                activity.setGuideMaskVisible(true);
            }

            binding.guideLyHrv.setVisibility(
                    View.VISIBLE
            );
            binding.guideBubbleHrv.setVisibility(
                    View.VISIBLE
            );
            binding.guideFingerHrv.setVisibility(
                    View.VISIBLE
            );
            binding.guideFingerHrv.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));

            // INVISIBLE rather than GONE keeps the blood-pressure guide's space in the layout, so
            // the visible guide stays aligned with the card it points at.
            binding.guideLyBpBs.setVisibility(
                    View.INVISIBLE
            );
            binding.guideBubbleBp.setVisibility(
                    View.INVISIBLE
            );
            binding.guideFingerBp.setVisibility(
                    View.INVISIBLE
            );
        } else if (AppSettings.isRecordEnabled(getContext(),
                MainFunctionID.BLOOD_PRESSURE) && bpEmpty) {
            binding.lyGuideBase.setVisibility(
                    View.VISIBLE
            );
            binding.guideViewMask.setVisibility(
                    View.VISIBLE
            );
            StatusBarUtils.setStatusBarColorRes(
                    getActivity(), R.color.transparent_black_60p
            );
            if (activity != null) {
                activity.setGuideMaskVisible(true);
            }

            // Blood-pressure guide: the same mask, with the heart-rate guide parts made invisible
            // and the blood-pressure ones shown.
            binding.guideLyHrv.setVisibility(
                    View.INVISIBLE
            );
            binding.guideBubbleHrv.setVisibility(
                    View.INVISIBLE
            );
            binding.guideFingerHrv.setVisibility(
                    View.INVISIBLE
            );

            binding.guideLyBpBs.setVisibility(
                    View.VISIBLE
            );
            binding.guideBubbleBp.setVisibility(
                    View.VISIBLE
            );
            binding.guideFingerBp.setVisibility(
                    View.VISIBLE
            );

            binding.guideFingerBp.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        } else if (AppSettings.isRecordEnabled(getContext(),
                MainFunctionID.BLOOD_SUGAR) && bsEmpty) {
            // Blood-sugar guide: only the finger is shown, with no mask and no status-bar change.
            binding.guideFingerBs.setVisibility(
                    View.VISIBLE
            );

            binding.guideFingerBs.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));


            // Each call that reaches this branch posts another hide, and the hide disables the
            // blood-sugar switch, so this finger is shown for about 8 seconds.
            ThreadUtils.postDelayed(this::hideFingerAnimation, 8_000);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflated before anything else, because the ViewModel setup, listeners and observers that
        // follow all touch binding.
        binding = FragmentMonitorBinding.inflate(
                inflater, container, false);

        viewModel = new ViewModelProvider(this)
                .get(HomeViewModel.class);

        bindClickListeners();
        observeViewModel();
        // Runs once with the default flags before any observer fires. If the heart-rate switch is
        // enabled, the heart-rate guide can therefore appear until data clears hrvEmpty.
        updateMeasureGuide();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the finger animations as well, since the view may still hold them when the
        // fragment is destroyed.
        disposables.dispose();
        if (binding != null) {
            binding.guideFingerHrv.clearAnimation();
            binding.guideFingerBp.clearAnimation();
            binding.guideFingerBs.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            // Called last, so the status-bar color it sets, transparent or dimmed, replaces the
            // gray set just above.
            updateMeasureGuide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a hidden fragment does not change the status bar or guide for
        // the visible one.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            updateMeasureGuide();
        }
    }

    /**
     * Implemented by whoever creates the fragment through newInstance, and held in the callback
     * field.
     */
    public interface MonitorCallback {
        void onAddRequested();

        void onDetailRequested();
    }
}
