/*
 * Binds InfoCateModel categories to list rows showing each title and cover image; tapping a row
 * opens FaqActivity for that category and logs its id. The click listener is attached once when a
 * row's binding is created and reads the item from the binding at click time, so a recycled row
 * opens whichever category it was last bound to.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;

public class FaqInfoAdapter extends DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> {
    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemFaqViewBinding binding, InfoCateModel item) {
        if (item == null) {
            return;
        }
        // Any binding error is printed and leaves the row partly filled instead of failing the
        // whole list.
        try {
            //DataBinding使用
            binding.setItem(item);
            binding.tvTitle.setText(item.getInfoTitle());
            binding.ivCover.setImageResource(item.getInfoCover());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //绑定事件
    @NonNull
    @Override
    protected ItemFaqViewBinding createBinding(ViewGroup parent) {
        ItemFaqViewBinding binding = ItemFaqViewBinding.inflateViewWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
        // Attached once per created view rather than on every bind, since the item is looked up at
        // click time.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    private static void onItemClick(ItemFaqViewBinding binding, View v) {

        // getItem returns the model bind last stored on this row.
        FaqActivity.start(binding.getRoot().getContext(), binding.getItem());

        AnalyticsLogger.logEventWithValue(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                String.valueOf(binding.getItem().getInfoId()));
        StringDecoder.decode("", "");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode("", ""))
                .append(binding.getItem().getInfoId());
    }
}
