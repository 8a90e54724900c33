/*
 * Binds each stored BMI record to a history row, showing weight and height in the units from the
 * app settings and a level icon and label chosen from the BMI. The row also gets a chip for the
 * BMI, then one chip per note tag, and the formatted change time. Tapping a row opens the result
 * screen for the record held in that row's binding, which bind sets.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class BmiHistoryAdapter extends DataBoundListAdapter<BmiRecordModel, ItemHistoryBmiBinding> {

    @Override
    protected boolean areItemsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        // Returns false for every pair, so no two records are ever reported as the same item.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        // Returns false for every pair, so no record's contents are ever reported as unchanged.
        return false;
    }

    @Override
    protected void bind(ItemHistoryBmiBinding binding, BmiRecordModel item) {

        if (null == item) return;
        try {
            // The binding keeps the record; the row's click handler reads it back from there.
            binding.setBmiRecord(item);

            // Units are read from settings on every bind, so a rebound row shows the current unit.
            int weightUnit = AppSettings.getWeightUnit(binding.tvWeight.getContext());
            // Weight
            if (weightUnit == BodyWeightUnit.KG) {
                binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getWeight()));
                binding.tvUnit.setText(StringDecoder.decode("", ""));
            } else {
                binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.kgToLb(item.getWeight())));
                binding.tvUnit.setText(StringDecoder.decode("", ""));
            }

            int heightUnit = AppSettings.getHeightUnit(binding.tvHeight.getContext());
            if (heightUnit == BodyHeightUnit.CM) {
                binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getHeight()));
            } else {
                binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.cmToFeet(item.getHeight())));
            }

            // Status Level
            switch (HealthIndicatorUtils.getBmiLevelIndex(item.getBmi())) {
                // Indexes 0 to 7 from HealthIndicatorUtils.getBmiLevelIndex map to icons and
                // labels from very severely underweight to obese class 3. Any other index leaves
                // the icon and text as they were.
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_0);
                    binding.tvLevel.setText(R.string.bmi_level_very_severely_underweight);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_1);
                    binding.tvLevel.setText(R.string.bmi_level_severely_underweight);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_2);
                    binding.tvLevel.setText(R.string.bmi_level_underweight);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_3);
                    binding.tvLevel.setText(R.string.bmi_level_normal);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_4);
                    binding.tvLevel.setText(R.string.bmi_level_overweight);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_5);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class1);
                    break;
                case 6:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_6);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class2);
                    break;
                case 7:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bmi_7);
                    binding.tvLevel.setText(R.string.bmi_level_obese_class3);
                    break;
                default:
                    break;
            }


            // Tags (Notes)
            binding.flowLayout.removeAllViews();
            // Chips are cleared and rebuilt on each bind because rows are reused. The first chip
            // always shows the BMI, and one chip per tag follows it.
            ViewNoteItemSmallBinding small = ViewNoteItemSmallBinding.inflate(
                    LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
            small.tvNote.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBmi()));
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // Uses the same separator the add screen joins with, but unlike the add screen, no
                // tag is filtered out here.
                String[] notes = item.getUserTag().split(StringDecoder.decode("", ""));

                for (String note : notes) {
                    small = ViewNoteItemSmallBinding.inflate(
                            LayoutInflater.from(binding.getRoot().getContext()), binding.flowLayout, true);
                    small.tvNote.setText(note);
                }
            }

            int[] recordTime = DateUtils.getDateFields(item.getDataChangesTime());
            // One is added to the month field, so a month value of 0 from getDateFields is shown
            // as 1.
            binding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), recordTime[0], recordTime[1] + 1, recordTime[2], recordTime[3], recordTime[4]));

        } catch (Exception e) {
            // A failure leaves the row partly bound and is only logged.
            e.printStackTrace();
        }
    }
    @NonNull
    @Override
    protected ItemHistoryBmiBinding createBinding(ViewGroup parent) {
        ItemHistoryBmiBinding binding = ItemHistoryBmiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is set once per created binding and reads the bound record at tap time, so
        // it follows whichever record the reused row currently shows.
        binding.getRoot().setOnClickListener(v -> openHistoryDetail(binding, v));
        return binding;
    }


    private static void openHistoryDetail(ItemHistoryBmiBinding binding, View view) {
        WeightBmiResultActivity.start(binding.getRoot().getContext(),
                binding.getBmiRecord());
    }
}
