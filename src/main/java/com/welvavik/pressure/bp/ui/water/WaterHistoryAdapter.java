/*
 * Binds water records into history list rows, showing each volume rounded either in ml or
 * converted to ounces, plus the record's change time. The unit is read from settings once, in the
 * constructor, so a unit change shows only in a newly created adapter. Both diff checks return
 * false, so every item always counts as new and changed.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class WaterHistoryAdapter extends DataBoundListAdapter<WaterModel, ItemHistoryWaterBinding> {
    private boolean metric = true;
    protected Context context;

    public WaterHistoryAdapter(Context context) {
        this.context = context;
        metric = AppSettings.getWaterCapacityUnit(context) == WaterCapacityUnit.ML;
    }

    @Override
    protected boolean areItemsTheSame(WaterModel oldItem, WaterModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WaterModel oldItem, WaterModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryWaterBinding binding, WaterModel item) {
        // Null items are skipped and leave the row showing whatever it last held.
        if (item == null) return;
        try {
            binding.setItem(item);

            // Rounds to a whole number after any ounce conversion, so 250 ml shows as 250 in ml
            // mode.
            int iVal = Math.round(metric ? item.getCupVol() : UnitConverter.mlToOz(item.getCupVol()));
            binding.tvValue.setText(String.valueOf(iVal));
            binding.tvUnit.setText(StringDecoder.decode(metric ? "" : "",
                    metric ? "" : ""));
            // Shows the data-change time, not the record time.
            binding.tvTime.setText(DateUtils.formatTime(item.getDataChangesTime(),
                    StringDecoder.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    protected ItemHistoryWaterBinding createBinding(ViewGroup parent) {
        return ItemHistoryWaterBinding.inflateToRoot(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
