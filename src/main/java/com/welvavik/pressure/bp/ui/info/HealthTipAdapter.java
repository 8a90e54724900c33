/*
 * Binds HealthTipsModel items to tip cards that show the model's title and cover image. Tapping a
 * card opens HealthTipsDetailActivity with the model's tips type. bind sets the click listener
 * again each time, so a recycled card opens the tip it now shows; null items are skipped, and
 * binding errors are printed and swallowed.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class HealthTipAdapter extends DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> {


    @Override
    protected boolean areItemsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        // Never reports two models as the same item, whatever their fields.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHealthTipViewBinding binding, HealthTipsModel tipInfo) {
        if (tipInfo == null) {
            return;
        }
        try {
            binding.tvInfoTitle.setText(tipInfo.getTipsTitle());
            binding.ivCover.setImageResource(tipInfo.getCardCover());
            binding.getRoot().setOnClickListener(v -> openTipDetail(binding, tipInfo ,v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openTipDetail(ItemHealthTipViewBinding binding, HealthTipsModel tipInfo, View v) {
        // The activity is started from the row root's context, and only the model's tips type is
        // handed over.
        HealthTipsDetailActivity.start(binding.getRoot().getContext(), tipInfo.getTipsType());
    }


    @Override
    @NonNull
    protected ItemHealthTipViewBinding createBinding(ViewGroup parent) {
        return ItemHealthTipViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
