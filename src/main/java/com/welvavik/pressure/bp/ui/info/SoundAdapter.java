/*
 * Shows sounds as rows of title and icon. Tapping a row opens MusicPlayActivity with the full
 * catalog, starting at the tapped sound, so previous and next can move through every sound.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.SoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class SoundAdapter extends DataBoundListAdapter<SoundsModel, ItemSoundViewBinding> {

    private static void openSound(SoundsModel s, ItemSoundViewBinding binding, View v) {
        ArrayList<SoundsModel> sounds = SoundsCatalog.getSounds();
        // indexOf matches by equals and gives -1 for a sound not in the catalog. MusicPlayActivity
        // picks its first track with this index, so it must point into the list.
        int startIndex = sounds.indexOf(s);
        MusicPlayActivity.launch(binding.getRoot().getContext(), sounds, startIndex);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected boolean areItemsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        // Returning false for every pair means no old and new sound is ever treated as the same
        // item.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SoundsModel oldItem, SoundsModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemSoundViewBinding binding, SoundsModel item) {
        if(item == null) return;
        // Any exception while filling the row is printed and leaves the row partly filled instead
        // of crashing the list.
        try {
            binding.tvInfoTitle.setText(item.getTitle());
            binding.ivCover.setImageResource(item.getIconId());
            // The listener captures this item, so a recycled row opens the sound it was last bound
            // to.
            binding.getRoot().setOnClickListener(v -> {
                openSound(item, binding, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSoundViewBinding createBinding(ViewGroup parent) {
        return ItemSoundViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

}
