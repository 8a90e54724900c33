/*
 * Binds each blood sugar record to a row of the history list: the value in the unit chosen in
 * AppSettings, a level icon and label, the measuring state and the record time. createBinding
 * attaches one click listener to each row view, and bind stores the current record in the binding.
 * A recycled row therefore opens the record it currently shows.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class BsHistoryAdapter extends DataBoundListAdapter<BsRecordModel, ItemHistoryBsBinding> {

    /**
     * Both comparisons answer false for every pair of records, whatever their fields hold.
     */
    @Override
    protected boolean areItemsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryBsBinding binding, BsRecordModel item) {
        if (item == null) return;

        try {
            Context ctx = binding.getRoot().getContext();
            // openDetail later reads this item back through binding.getItem().
            binding.setItem(item);

            // Records hold mg/dL. For mmol/L the value is divided by 18, so 126 mg/dL shows as 7
            // mmol/L.
            if (AppSettings.getBloodSugarUnit(ctx) == BloodSugarUnit.MG_DL) {
                binding.valueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBloodSugar()));
                binding.unitText.setText(R.string.mg_dl);
                binding.extraText.setText(StringDecoder.decode("", ""));
            } else {
                binding.valueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBloodSugar() / 18.0f));
                binding.unitText.setText(R.string.m_mol_l);
                binding.extraText.setText(StringDecoder.decode("", ""));
            }

            // The level depends on both the reading and its measuring state. Indexes 0 to 3 map to
            // low, normal, pre-diabetes and diabetes.
            int level = HealthIndicatorUtils.getBloodSugarLevelIndex(ctx, item.getBloodSugar(), item.getState());
            switch (level) {
                case 0:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_0);
                    binding.levelText.setText(R.string.bs_level_low);
                    break;
                case 1:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_1);
                    binding.levelText.setText(R.string.bs_level_normal);
                    break;
                case 2:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_2);
                    binding.levelText.setText(R.string.bs_level_pre_diabetes);
                    break;
                case 3:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_3);
                    binding.levelText.setText(R.string.bs_level_diabetes);
                    break;
            }

            // The pair holds a drawable resource id first and the state's display text second.
            Pair<Integer, String> status = HealthIndicatorUtils.getBloodSugarStatus(ctx, item.getState());
            binding.stateIcon.setImageResource(status.first);
            binding.stateText.setText(status.second);

            // The time is split into fields. The second field is shown plus one, so a stored 0
            // appears as 1; the others are shown as they are.
            int[] dateValues = DateUtils.getDateFields(item.getDataChangesTime());
            binding.dateText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateValues[0], dateValues[1] + 1, dateValues[2], dateValues[3], dateValues[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBsBinding createBinding(ViewGroup parent) {
        ItemHistoryBsBinding binding = ItemHistoryBsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once, when the row view is created. It reads the item at click
        // time, not at creation.
        binding.getRoot().setOnClickListener(v -> {
            openDetail(binding, v);
        });
        return binding;
    }

    private static void openDetail(ItemHistoryBsBinding binding, View v) {
        // Opens the result screen in its editable mode for the record last bound to this row.
        BloodSugarResultActivity.launchEditable(binding.getRoot().getContext(), binding.getItem());
    }
}
