/*
 * Shows recipes as list rows with name, cover, duration and calories, and opens
 * RecipeDetailActivity for the tapped recipe. createBinding inflates each row and bind fills it.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class RecipeAdapter extends DataBoundListAdapter<RecipeModel, ItemRecipeViewBinding> {

    private static void openRecipe(RecipeModel s, View v) {
        RecipeDetailActivity.launch(v.getContext(), s);
    }

    @Override
    protected boolean areItemsTheSame(RecipeModel oldItem, RecipeModel newItem) {
        // Returning false for every pair means no old and new recipe is ever treated as the same
        // item.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(RecipeModel oldItem, RecipeModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemRecipeViewBinding binding, RecipeModel item) {
        if(item == null) return;
        // Any exception while filling the row, such as a bad resource id, is printed and leaves
        // the row partly filled instead of crashing the list.
        try {
            binding.tvInfoTitle.setText(item.getName());
            binding.ivCover.setImageResource(item.getCoverId());
            // Duration and the localized min unit go into a format pattern from StringDecoder
            // using the default locale, since none is given; calories follow the same way with
            // kcal.
            binding.tvDuration.setText(String.format(StringDecoder.decode("", ""), item.getDuration(), binding.getRoot().getContext().getResources().getString(R.string.min)));
            binding.tvCalories.setText(String.format(StringDecoder.decode("", ""), item.getkCalories(), binding.getRoot().getContext().getResources().getString(R.string.kcal)));
            // The listener captures this item, so rebinding a recycled row points it at the new
            // recipe.
            binding.getRoot().setOnClickListener(v -> {
                openRecipe(item, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemRecipeViewBinding createBinding(ViewGroup parent) {
        return ItemRecipeViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
