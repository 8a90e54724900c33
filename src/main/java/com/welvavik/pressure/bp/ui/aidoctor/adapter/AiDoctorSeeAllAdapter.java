/*
 * Binds AI doctors into rows with name, introduction, avatar and department icon. The click
 * listener is fixed at construction and receives the tapped doctor. Image paths are looked up in
 * AiDoctorCache by sort id and loaded with Glide through the constructor's context.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorCache;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

public class AiDoctorSeeAllAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterListBinding> {
    private Context context;
    private OnDoctorSeeAllClickListener clickListener;

    public AiDoctorSeeAllAdapter(Context context, OnDoctorSeeAllClickListener clickListener) {
       this.context = context;
       this.clickListener = clickListener;
    }

    /**
     * Returns false for every pair, so no two doctor items are ever reported as the same.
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
    protected void bindItem(ItemAiCharacterListBinding binding, AiDoctorResponse.AiDoctor item) {
        // The lambda captures this bind's item, so a recycled row reports the doctor it currently
        // shows.
        binding.getRoot().setOnClickListener(view -> onItemClicked(item,view));

        binding.tvTitle.setText(item.getDoctor_name());
        binding.tvIntroduce.setText(item.getIntroduce());

        String path = AiDoctorCache.getInstance().getAvatarPath(item.getSort_id());
        Glide.with(context).load(path).into(binding.ivIcon);

        String departmentPath = AiDoctorCache.getInstance().getDepartmentPath(item.getSort_id());
        // Unlike AiDoctorAdapter, the department icon here goes through Glide's default caching.
        Glide.with(context).load(departmentPath).into(binding.icDepartment);

    }

    @NonNull
    @Override
    protected ItemAiCharacterListBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterListBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
    }


    /**
     * A null listener passed to the constructor makes every tap a no-op.
     */
    private void onItemClicked(AiDoctorResponse.AiDoctor item, View view) {
        if (null != clickListener) {
            clickListener.onDoctorClick(item);
        }
    }

    public interface OnDoctorSeeAllClickListener {
        void onDoctorClick(AiDoctorResponse.AiDoctor doctor);
    }
}
