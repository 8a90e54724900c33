/*
 * Binds each scan-history FoodBean to a list row showing name, quantity, energy, front image and
 * record time. Tapping a row opens ScanDetailActivity for the bean currently stored in that row's
 * binding.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FoodNutritionUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

import java.util.Locale;

/**
 * 扫描历史记录展示适配器
 */
public class ScanResultHistoryAdapter extends DataBoundListAdapter<FoodBean, ItemHistoryQrScanBinding> {
    @Override
    protected boolean areItemsTheSame(FoodBean oldItem, FoodBean newItem) {
        // Both comparisons return false for every pair, so no old and new item is ever reported as
        // the same.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryQrScanBinding binding, FoodBean item) {
        // An exception while binding leaves the rest of the row's fields as they were.
        try {
            if (item == null) {
                return;
            }
            // Storing the item in the binding lets the click handler read whichever bean was bound
            // last, even after the row is recycled.
            binding.setFoodBean(item);

            binding.tvFoodName.setText(item.getProductName());
            binding.tvVal.setText(item.getQuantity());

            // The placeholder is hidden for every bound row.
            binding.tvPlaceholder.setVisibility(View.GONE);

            Pair<Double, String> energyAndUnit = FoodNutritionUtils.getEnergyAndUnit(item);
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), energyAndUnit.first));
            binding.tvEnergyUnit.setText(energyAndUnit.second);
            // The image loads only when images, the front image and its display URL are all
            // present. INVISIBLE rather than GONE keeps the image's space, so rows without a
            // picture stay aligned.
            if (item.getImages() != null && item.getImages().getFront() != null && !TextUtils.isEmpty(item.getImages().getFront().getDisplayUrl())) {
                binding.ivFoodImg.setVisibility(View.VISIBLE);
                Glide.with(binding.ivFoodImg).load(item.getImages().getFront().getDisplayUrl()).into(binding.ivFoodImg);
            } else {
                binding.ivFoodImg.setVisibility(View.INVISIBLE);
            }
            // The five date fields are formatted in order, and the second is shown plus one; for
            // example, a stored 0 prints as 1.
            int[] dateFields = DateUtils.getDateFields(item.getTimestamps());
            binding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryQrScanBinding createBinding(ViewGroup parent) {
        ItemHistoryQrScanBinding binding = ItemHistoryQrScanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once per created binding and captures the binding, not an item,
        // so it always acts on the current bean.
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
        return binding;
    }

    private static void onItemClicked(ItemHistoryQrScanBinding binding, View view) {
        ScanDetailActivity.startFromHistory(binding.getRoot().getContext(), binding.getFoodBean());
    }

}
