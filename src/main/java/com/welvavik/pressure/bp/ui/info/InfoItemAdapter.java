/*
 * Renders info category cards, each showing a title and cover image from its model. Views are
 * inflated in createBinding, where the click listener is attached once, and bindItem fills them
 * for each model. A tap opens the detail screen for the card's item and then logs an analytics
 * event carrying that item's id.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoItemAdapter extends DataBoundListAdapter<InfoCateModel, ItemInsightBinding> {

    @Override
    @NonNull
    protected ItemInsightBinding createBinding(ViewGroup parent) {
        ItemInsightBinding binding = ItemInsightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once per inflated view and reads the item from the binding at
        // click time, so it acts on whichever model was bound to this view most recently.
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }

    @Override
    protected void bindItem(ItemInsightBinding binding, InfoCateModel item) {
        // A null model returns before any setter runs, so the view keeps whatever it showed
        // before.
        if(item == null) {
            return;
        }
        try {
            binding.setItem(item);
            binding.tvTitle.setText(item.getInfoTitle());
            // getInfoCover is passed straight in as a drawable resource id.
            binding.ivCover.setImageResource(item.getInfoCover());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        // Both comparisons return false for every pair, so no two items are ever reported as the
        // same item or as having the same contents.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    private static void onItemClick(ItemInsightBinding binding, View view) {
        // Navigation runs first and the analytics call second.
        InfoDetailActivity.launch(binding.getRoot().getContext(), binding.getItem());
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), String.valueOf(binding.getItem().getInfoId()));
        // the event name is built but not sent anywhere
        String event = StringDecoder.decode("", "");
        event = StringDecoder.decode("", "") + binding.getItem().getInfoId();
    }

}
