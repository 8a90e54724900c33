/*
 * Binds suggested AI questions into text rows and forwards the tapped question to a listener set
 * through setClickListener. PromptLibraryFragment sets that listener to pass the question on to
 * its dialog callback.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class AiQuestionListAdapter extends DataBoundListAdapter<AiQuestionResponse.AiQuestion, ItemChooseAitaskListBinding> {
    private OnQuestionClickListener clickListener;
    private Context context;

    /**
     * Returns false for every pair, so no two questions are ever reported as the same item.
     */
    @Override
    protected boolean areItemsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemChooseAitaskListBinding binding, AiQuestionResponse.AiQuestion item) {
        binding.tvQuestion.setText(item.getQuestion());

        // Re-set on every bind so the listener captures the question currently bound to this row.
        binding.getRoot().setOnClickListener(view -> onQuestionClicked(item, view));
    }

    @NonNull
    @Override
    protected ItemChooseAitaskListBinding createBinding(ViewGroup parent) {
        this.context = parent.getContext();
        return ItemChooseAitaskListBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void setClickListener(OnQuestionClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * Does nothing until a listener has been set; the clicked view is not used.
     */
    private void onQuestionClicked(AiQuestionResponse.AiQuestion question, View view) {
        if (clickListener != null) {
            clickListener.onClick(question);
        }
    }

    public interface OnQuestionClickListener {
        void onClick(AiQuestionResponse.AiQuestion question);
    }

}
