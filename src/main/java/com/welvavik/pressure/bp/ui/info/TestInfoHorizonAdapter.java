/*
 * Fills horizontally laid-out test cards from TestModel items with a title, a line combining
 * duration and question count, and a cover image. Tapping a card launches the checkup screen for
 * that test id. The steps match the vertical test adapter one for one, but a different row layout
 * is inflated. bind runs for each row the list shows and replaces the row's click handler each
 * time.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.test.CommonTestCheckupActivity;
import com.welvavik.pressure.healthapp.R;

public class TestInfoHorizonAdapter extends DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> {
    @Override
    @NonNull
    protected ItemTestHoriViewBinding createBinding(ViewGroup parent) {
        return ItemTestHoriViewBinding.inflateViewAttached(LayoutInflater.from(parent.getContext()), parent, false);
    }

    private static void openTest(ItemTestHoriViewBinding binding, TestModel model, View v) {
        CommonTestCheckupActivity.launch(binding.getRoot().getContext(), model.getTestId());
    }

    @Override
    protected boolean areItemsTheSame(TestModel oldItem, TestModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TestModel oldItem, TestModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemTestHoriViewBinding binding, TestModel item) {
        // Returning early on null keeps the row's previous contents and listener unchanged.
        if (item == null) {
            return;
        }

        // Exceptions from setters or resource lookups are printed and ignored, so one bad item
        // cannot stop the list from rendering the rest.
        try {
            //set title
            binding.tvInfoTitle.setText(item.getTestTitle());
            //set info
            String timeString = String.format(StringDecoder.decode("", ""), item.getDuration(), binding.getRoot().getContext().getString(R.string.min));
            // Each piece formats a number together with its localized unit word (minutes or
            // questions) through a decoded pattern.
            String resultString = String.format(StringDecoder.decode("", ""), item.getQuestionCount(), binding.getRoot().getContext().getString(R.string.questions));
            // A decoded separator is placed between the duration text and the question-count text.
            String infoString = timeString + StringDecoder.decode("", "") + resultString;
            binding.tvInfo.setText(infoString);

            //set cover
            binding.ivCover.setImageResource(item.getCoverResId());

            // The lambda captures this bind's item, so the listener must be replaced on every bind
            // when rows are recycled.
            binding.getRoot().setOnClickListener((v) -> openTest(binding, item, v));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
