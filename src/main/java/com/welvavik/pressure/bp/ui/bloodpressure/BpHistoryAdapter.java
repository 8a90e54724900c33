/*
 * Binds blood pressure history rows. Each row shows the systolic, diastolic and pulse values, an
 * icon and label chosen from the level index that HealthIndicatorUtils computes from systolic and
 * diastolic, the record's tags as small note views, and its change time. createBinding inflates a
 * row and attaches one click listener per binding. bind fills the row for each record and stores
 * that record on the binding. The click handler later reads the stored record back to open
 * BloodPressureResultActivity.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class BpHistoryAdapter extends DataBoundListAdapter<BpRecordModel, ItemHistoryBpBinding> {

    /**
     * Uses the record last stored by bind through setRecord, so a click opens whichever record the
     * binding currently shows, not the one it held when the listener was created.
     */
    private static void onItemClicked(ItemHistoryBpBinding binding,View v){
        BloodPressureResultActivity.launch(binding.getRoot().getContext(), binding.getRecord());
    }

    @Override
    protected boolean areItemsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryBpBinding binding, BpRecordModel item) {
        // A null item leaves the row exactly as its previous bind left it.
        if (item == null) {
            return;
        }
        // Any exception while filling the row is printed and swallowed, so fields set before the
        // failure keep their new values and later ones keep their old ones.
        try {
            binding.setRecord(item);
            binding.tvSystolic.setText(String.valueOf(item.getSystolic()));
            binding.tvDiastolic.setText(String.valueOf(item.getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getPulse()));

            int bloodPressureLevel = HealthIndicatorUtils.getBloodPressureLevelIndex(item.getSystolic(), item.getDiastolic());

            // level index 0..5: hypotension, normal, elevated, stage 1, stage 2, hypertensive
            switch (bloodPressureLevel){
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_0);
                    binding.tvLevel.setText(R.string.bp_level_hypotension);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_1);
                    binding.tvLevel.setText(R.string.bp_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_2);
                    binding.tvLevel.setText(R.string.bp_level_elevated);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_3);
                    binding.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_4);
                    binding.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_5);
                    binding.tvLevel.setText(R.string.bp_level_hypertensive);
                    break;
            }

            // Cleared on every bind because the same binding can be bound again for another
            // record; without this the previous record's tag views would stay and new ones would
            // be appended after them.
            binding.layoutTags.removeAllViews();
            if(!TextUtils.isEmpty(item.getUserTag())){
                // Each piece of the split tag string becomes its own note view, inflated with
                // attachToParent true so it lands in layoutTags without a separate addView call.
                String[] tags =  item.getUserTag().split(StringDecoder.decode("", ""));
                for(String tag : tags){
                    ViewNoteItemSmallBinding tagBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.layoutTags,true);
                    tagBinding.tvNote.setText(tag);
                }
            }else {
                // With no tags a single placeholder view is attached instead, so the tag row is
                // not left empty after a bind.
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.layoutTags,true);
            }

            // The first five fields are read as year, month, day, hour and minute; the month gets
            // 1 added before formatting, so a stored 0 prints as 1.
            int[] date = DateUtils.getDateFields(item.getDataChangesTime());
            binding.tvTime.setText(String.format(Locale.getDefault(),StringDecoder.decode("", ""),
                    date[0], date[1]+1, date[2], date[3], date[4]));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBpBinding createBinding(ViewGroup parent) {

        // attachToParent is false here, so the inflater only uses the parent for layout parameters
        // and does not add the row to it.
        ItemHistoryBpBinding binding = ItemHistoryBpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set once per created binding rather than in bind; each time it fires it reaches the
        // current record through the binding.
        binding.getRoot().setOnClickListener(v -> {
            onItemClicked(binding,v);
        });


        return binding;
    }
}
