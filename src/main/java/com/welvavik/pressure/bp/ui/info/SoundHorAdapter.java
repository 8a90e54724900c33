/*
 * Shows a horizontal row with a sound's title and icon. Tapping it opens MusicPlayActivity with
 * the whole catalog, starting at that sound.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.SoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.ArrayList;

public class SoundHorAdapter extends DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding> {

    private static void openSound(SoundsModel s, ItemSoundHorViewBinding binding, View v) {
        ArrayList<SoundsModel> sounds = SoundsCatalog.getSounds();
        // indexOf gives -1 for a sound not in the catalog. MusicPlayActivity picks its first track
        // with this index, so it must point into the list.
        int startIndex = sounds.indexOf(s);
        MusicPlayActivity.launch(binding.getRoot().getContext(), sounds, startIndex);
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
    protected void bind(ItemSoundHorViewBinding binding, SoundsModel item) {
        if(item == null) return;
        // Any exception while filling the row is printed and leaves the row partly filled instead
        // of crashing the list.
        try {
            binding.tvInfoTitle.setText(item.getTitle());
            binding.ivCover.setImageResource(item.getIconId());

            // The listener captures this item and binding, so a recycled row opens the sound it
            // was last bound to.
            binding.getRoot().setOnClickListener(v -> {
                openSound(item, binding, v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemSoundHorViewBinding createBinding(ViewGroup parent) {
        return ItemSoundHorViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

}
