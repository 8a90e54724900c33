/*
 * Binds AI doctor items into cards showing the doctor's name, avatar and department icon, and
 * reports taps to an optional OnDoctorClickListener. Both image paths come from AiDoctorCache,
 * keyed by the item's sort id. They are loaded with Glide using the context given to the
 * constructor.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorCache;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AiDoctorAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterBinding> {

    private Context context;

    private OnDoctorClickListener clickListener;

    public AiDoctorAdapter(Context context){
        this.context = context;
    }

    /**
     * Returns false for every pair, so no old and new doctor are ever reported as the same item.
     */
    @Override
    protected boolean areItemsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemAiCharacterBinding binding, AiDoctorResponse.AiDoctor item) {
        binding.tvTitle.setText(item.getDoctor_name());

        binding.getRoot().setOnClickListener(view -> onItemClicked(item,view));

        String path = AiDoctorCache.getInstance().getAvatarPath(item.getSort_id());
        Glide.with(context).load(path).into(binding.ivIcon);

        String departmentPath = AiDoctorCache.getInstance().getDepartmentPath(item.getSort_id());

        // DiskCacheStrategy.NONE keeps this icon out of Glide's disk cache, so it is fetched again
        // whenever it is not held in memory. The avatar above uses Glide's default caching.
        Glide.with(context)
                .load(departmentPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.icDepartment);

    }

    /**
     * Ids equal positions, so a doctor's id changes whenever its position in the list does.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    protected ItemAiCharacterBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }


    /**
     * Clicks are dropped while no listener is set.
     */
    private void onItemClicked(AiDoctorResponse.AiDoctor item, View view) {
        if (null != clickListener) {
            clickListener.onDoctorClick(item);
        }
    }

    public void setClickListener(OnDoctorClickListener onItemClickCallBack) {
        clickListener = onItemClickCallBack;
    }

    public interface OnDoctorClickListener {
        void onDoctorClick(AiDoctorResponse.AiDoctor doctor);
    }

}
