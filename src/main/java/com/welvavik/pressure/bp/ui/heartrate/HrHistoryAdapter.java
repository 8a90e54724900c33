/*
 * Binds heart-rate records into history list rows. Each row shows the BPM, a level icon and label
 * picked from the level index HealthIndicatorUtils gives, one small chip per stored tag or an
 * empty-note view, and the formatted change time. Tapping a row opens HeartRateResultActivity for
 * the record that row's binding currently holds.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.HeartRateLevel;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class HrHistoryAdapter extends DataBoundListAdapter<HrRecordModel, ItemHistoryHrBinding> {

    @Override
    protected boolean areItemsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        // Both comparisons return false, so no old and new record pair is ever reported as the
        // same item or the same contents.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryHrBinding binding, HrRecordModel item) {
        if(item == null){
            return;
        }
        try{
            binding.setItem(item);
            // Only the LOW, MID and HIGH indices set the icon and label; any other index leaves
            // those two views as they were.
            int hrLevel = HealthIndicatorUtils.getHeartRateLevelIndex(item.getBpm());
            binding.tvBpm.setText(String.valueOf(item.getBpm()));
            switch (hrLevel){
                case HeartRateLevel.LEVEL_LOW:{
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                    binding.tvLevel.setText(R.string.hr_level_slow);
                }
                break;
                case HeartRateLevel.LEVEL_MID:{
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                    binding.tvLevel.setText(R.string.hr_level_normal);
                }
                break;
                case HeartRateLevel.LEVEL_HIGH:{
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                    binding.tvLevel.setText(R.string.hr_level_fast);
                }
                break;
            }

            // Chips are cleared first because row views are reused; without this, tags from
            // earlier bound records would pile up.
            binding.llNotes.removeAllViews();
            if(!TextUtils.isEmpty(item.getUserTag())){
                // Splits on the same separator AddHeartRateActivity uses when joining, giving one
                // chip per stored tag.
                String[] tags = item.getUserTag().split(StringDecoder.decode("", ""));
                for (String tag : tags) {
                    ViewNoteItemSmallBinding noteItemSmallBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.llNotes, true);
                    noteItemSmallBinding.tvNote.setText(tag);
                }
            }else{
                //Empty Note
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.llNotes, true);
            }
            // Fields come back in year, month, day, hour, minute order; the month field is raised
            // by one before formatting, so a field of 0 prints as 1.
            int[] dateTimes=DateUtils.getDateFields(item.getDataChangesTime());
            binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    dateTimes[0],
                    dateTimes[1]+1,
                    dateTimes[2],
                    dateTimes[3],
                    dateTimes[4]));
        }catch (Exception e){
            // Any binding error is printed and the row may be left partly bound.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryHrBinding createBinding(ViewGroup parent) {
        ItemHistoryHrBinding binding = ItemHistoryHrBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        // The listener reads binding.getItem() at click time, so it follows whatever record the
        // reused row holds at that moment.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    private static void onItemClick(ItemHistoryHrBinding binding, View view){
        HeartRateResultActivity.launchFromHistory(binding.getRoot().getContext(), binding.getItem());
    }

}
