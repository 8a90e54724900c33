/*
 * Binds each question and answer pair into a row, hiding any part whose text is empty.
 */
package com.welvavik.pressure.bp.ui.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoDetailAdapter extends DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> {
    @Override
    protected boolean areItemsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemKnowledgeDetailBinding binding, InfoDetailItemModel item) {
        binding.tvQuestion.setText(item.getQuestion());
        // TextUtils.isEmpty treats null and "" alike. A missing question or answer therefore
        // collapses its whole container instead of leaving a blank block.
        binding.lyQuestion.setVisibility(TextUtils.isEmpty(item.getQuestion()) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(item.getContent());
        binding.lyContent.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    protected ItemKnowledgeDetailBinding createBinding(ViewGroup parent) {
        // Inflated with attachToRoot set to false, so the RecyclerView attaches the row itself.
        return ItemKnowledgeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
