/*
 * Lists the target ranges for eight measuring states, one row each, in the blood sugar unit chosen
 * in AppSettings. Each change of the unit setting clears the container and rebuilds every row.
 * Each row then observes its own state's range from AppSettings and fills four band labels through
 * bindRange. Tapping a row opens EditTargetDialogFragment for that state, so a saved edit comes
 * back through the same range live data. The ad refreshes on resume unless the user has paid.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBinding;
import com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.healthapp.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EditTargetRangeFragment extends BaseFragment {

    public static EditTargetRangeFragment newInstance() {
        return new EditTargetRangeFragment();
    }

    private FragmentEditTargetRangeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditTargetRangeBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.adView.setPredicate(this::isPageResumed);
        binding.backButton.setOnClickListener(this::onBackClick);

        // The order of this list is the order of the rows on screen.
        List<Integer> states = Arrays.asList(new Integer[]{BloodSugarState.FASTING, BloodSugarState.DURING_FASTING, BloodSugarState.BEFORE_EATING, BloodSugarState.AFTER_EATING_1H, BloodSugarState.AFTER_EATING_2H, BloodSugarState.BEFORE_BEDTIME, BloodSugarState.BEFORE_SPORT, BloodSugarState.AFTER_SPORT});
        // The unit observer rebuilds every row, so the unit captured by each row's range observer
        // matches the rows currently shown.
        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this, unit -> showRanges(states, unit));
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void showRanges(List<Integer> states, Integer unit) {
        // The heading combines the unit label text with mg/dL or mmol/L through a decoded format
        // string.
        binding.unitText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.unit_), getString(unit == BloodSugarUnit.MG_DL ? R.string.mg_dl : R.string.m_mol_l)));
        // Clearing first keeps a unit change from adding a second set of rows.
        binding.rangeContainer.removeAllViews();

        for (Integer state : states) {
            // Inflated with attachToParent set to true, so each row is added to the container in
            // list order.
            ViewEditTargetRangeBinding rangeBinding = ViewEditTargetRangeBinding.inflate(getLayoutInflater(), binding.rangeContainer, true);

            Pair<Integer, String> status = HealthIndicatorUtils.getBloodSugarStatus(getContext(), state);
            rangeBinding.ivState.setImageResource(status.first);
            rangeBinding.tvTitle.setText(status.second);

            // Only the fasting row shows its description and gets the highlighted border
            // background.
            rangeBinding.tvDesc.setVisibility(state == BloodSugarState.FASTING ? View.VISIBLE : View.GONE);

            if (state == BloodSugarState.FASTING) {
                rangeBinding.root.setBackgroundResource(R.drawable.bg_blue15_round12_blue_stroke1);
            }

            rangeBinding.getRoot().setOnClickListener(v -> onRangeClick(state, v));

            // The lambda captures this row's binding and the current unit, so later range
            // emissions redraw only this row, in that unit.
            AppSettings.getInstance().liveData.getBloodSugarRangesFor(state).observe(this, values -> bindRange(unit, rangeBinding, values));
        }
    }

    private void onRangeClick(Integer state, View v) {
        // The dialog goes through the child fragment manager, which ties it to this fragment.
        EditTargetDialogFragment.show(getChildFragmentManager(), state);
    }

    private static void bindRange(Integer unit, ViewEditTargetRangeBinding rangeBinding, float[] values) {
        // values holds the low, mid and high thresholds in mg/dL. The first label gets low, the
        // middle two get the pairs low to mid and mid to high, and the last gets high. With 70,
        // 100 and 126 in mmol/L they come to about 3.89, 5.56 and 7.
        float factor = unit == BloodSugarUnit.MG_DL ? 1.0f : 18.0f;
        rangeBinding.tvRange0.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), values[0] / factor));
        rangeBinding.tvRange1.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), values[0] / factor, values[1] / factor));
        rangeBinding.tvRange2.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), values[1] / factor, values[2] / factor));
        rangeBinding.tvRange3.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), values[2] / factor));
    }

    private void refreshAdView() {
        if (binding == null) return;

        binding.adView.refreshAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding == null || AppSettings.isPaidUser(getContext())) {
                return;
            }
            // The refresh is delayed by 300 ms, and refreshAdView checks binding again at that
            // point.
            ThreadUtils.postDelayed(this::refreshAdView, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
