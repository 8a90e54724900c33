/*
 * Renders each HRV record as a history row. A row shows a timestamp plus stress, pulse, HRV (SDNN)
 * and energy values, each colored by the health level its value falls in. createBinding sets the
 * row's click handler once, and the handler reads the record stored in the binding at click time,
 * so it opens the result screen for the record last bound. bind stores the record in the binding
 * first, then formats the time and the four indicators.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.Locale;

public class MeasureHistoryAdapter extends DataBoundListAdapter<HrvRecordModel, ItemHistoryMeasureBinding> {


    @Override
    protected boolean areItemsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    @NonNull
    protected ItemHistoryMeasureBinding createBinding(ViewGroup parent) {
        ItemHistoryMeasureBinding binding = ItemHistoryMeasureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Registered once per inflated row rather than once per bind. The handler looks up the
        // record through the binding when clicked, so recycling needs no re-registration.
        binding.getRoot().setOnClickListener((v) -> MeasureHistoryAdapter.onItemClicked(binding, v));
        return binding;
    }

    @Override
    protected void bind(ItemHistoryMeasureBinding binding, HrvRecordModel item) {
        if(item == null)
            return;
        try {
            // Must come first in bind, because the click handler reads this stored record. If a
            // later step throws, the row still opens the right record.
            binding.setHrvRecord(item);
            int[] ds = DateUtils.getDateFields(item.getDataChangesTime());
            // The five date fields go into the decoded pattern in order, and the second one is
            // raised by one before printing.
            binding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), ds[0], ds[1] + 1, ds[2], ds[3], ds[4]));

            //set stress
            int stressLevelIndex = HealthIndicatorUtils.getStressLevelIndex(item.getStress());
            // Each indicator follows the same three steps: map the raw value to a level index,
            // fetch that level's model, and resolve its color resource to a color int that tints
            // the text.
            HealthLevelModel stressLevelModel = HealthIndicatorUtils.getStressLevel(stressLevelIndex);
            int stressLevelColor = binding.getRoot().getResources().getColor(stressLevelModel.getLevelColor());

            binding.tvStress.setTextColor(stressLevelColor);
            // Formatting with the default locale makes the digits follow the device's locale.
            binding.tvStress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getStress()));

            //set pulse
            int pulseLevelIndex = HealthIndicatorUtils.getHeartRateLevelIndex(item.getPulse());
            HealthLevelModel pulseLevelModel = HealthIndicatorUtils.getHeartRateLevel(pulseLevelIndex);
            int pulseLevelColor = binding.getRoot().getResources().getColor(pulseLevelModel.getLevelColor());

            binding.tvPulse.setTextColor(pulseLevelColor);
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getPulse()));

            //set hrv
            int hrvLevelIndex = HealthIndicatorUtils.getHrvLevelIndex(item.getSdnn());
            // HRV is graded from the record's SDNN value, and the same value is what the row
            // prints.
            HealthLevelModel hrvLevelModel = HealthIndicatorUtils.getHrvLevel(hrvLevelIndex);
            int hrvLevelColor = binding.getRoot().getResources().getColor(hrvLevelModel.getLevelColor());

            binding.tvHrv.setTextColor(hrvLevelColor);
            binding.tvHrv.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getSdnn()));

            //set energy
            int energyLevelIndex = HealthIndicatorUtils.getEnergyLevelIndex(item.getEnergy());
            HealthLevelModel energyLevelModel = HealthIndicatorUtils.getEnergyLevel(energyLevelIndex);
            int energyLevelColor = binding.getRoot().getResources().getColor(energyLevelModel.getLevelColor());

            binding.tvEnergy.setTextColor(energyLevelColor);
            binding.tvEnergy.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getEnergy()));
        } catch (Exception ex) {
            // Any exception, for instance a missing color resource, is printed and swallowed,
            // which can leave the row partly filled.
            ex.printStackTrace();
        }
    }
    
    private static void onItemClicked(ItemHistoryMeasureBinding binding, View v) {
        // Uses the record held in the binding rather than a captured item, so the result screen
        // matches what the row currently displays.
        MeasureResultActivity.openFromHistory(binding.getRoot().getContext(), binding.getHrvRecord());
    }
}
