/*
 * Fills a horizontal recipe row with name and cover, joins duration and calories into one info
 * line, and opens RecipeDetailActivity when the row is tapped.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class RecipeHorAdapter extends DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> {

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
    protected void bind(ItemRecipeHorViewBinding binding, RecipeModel item) {
        if(item == null) return;
        // Any exception while filling the row is printed and leaves the row partly filled instead
        // of crashing the list.
        try {
            binding.tvInfoTitle.setText(item.getName());
            binding.ivCover.setImageResource(item.getCoverId());
            StringBuilder sb = new StringBuilder();
            // Each part is formatted with the default locale, pairing the number with its
            // localized unit string.
            sb.append(String.format(StringDecoder.decode("", ""), item.getDuration(), binding.getRoot().getContext().getResources().getString(R.string.min)));
            // Duration and calories share tvInfo, separated by two spaces.
            sb.append("  ");
            sb.append(String.format(StringDecoder.decode("", ""), item.getkCalories(), binding.getRoot().getContext().getResources().getString(R.string.kcal)));
            binding.tvInfo.setText(sb);
            // The listener captures this item, so a recycled row always opens the recipe it was
            // last bound to.
            binding.getRoot().setOnClickListener(v -> {
                openRecipe(item, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemRecipeHorViewBinding createBinding(ViewGroup parent) {
        return ItemRecipeHorViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
