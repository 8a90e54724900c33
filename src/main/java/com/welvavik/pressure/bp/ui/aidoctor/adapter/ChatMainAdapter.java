/*
 * Binds chat messages into list rows showing the formatted message time and the text. When the
 * message carries an AI doctor, the row also shows that doctor's name and avatar. Taps pass the
 * whole ChatMessage to a listener set through setClickListener.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorCache;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;
import com.bumptech.glide.Glide;
import com.vegoo.common.utils.TimeFormatUtils;

public class ChatMainAdapter extends DataBoundListAdapter<ChatMessage, ItemChatMainListBinding> {
    private Context context;
    private OnChatMessageClickListener clickListener;
    private boolean isHistorySeeAll;

    public ChatMainAdapter(boolean isHistorySeeAll){
      this.isHistorySeeAll = isHistorySeeAll;
    }

    /**
     * Returns false for every pair, so no two messages are ever reported as the same item.
     */
    @Override
    protected boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemChatMainListBinding binding, ChatMessage item) {
        // Reset on each bind so every row gets the same background drawable whatever was set on it
        // before.
        binding.itemLayout.setBackgroundResource(R.drawable.bg_item_main_chat_list);

        String timeText = TimeFormatUtils.formatTime(item.getTime());
        binding.tvTime.setText(timeText);

        binding.tvMessage.setText(item.getMessage());

        // Name and avatar are set only when a doctor is attached; the avatar path comes from
        // AiDoctorCache by the doctor's sort id.
        AiDoctorResponse.AiDoctor aiDoctor =  item.getAiDoctor();

        if (aiDoctor != null) {
            binding.tvName.setText(aiDoctor.getDoctor_name());

            String path = AiDoctorCache.getInstance().getAvatarPath(aiDoctor.getSort_id());
            Glide.with(context).load(path).into(binding.ivIcon);

        }

        binding.getRoot().setOnClickListener(view -> onMessageClicked(item,view));

    }

    @NonNull
    @Override
    protected ItemChatMainListBinding createBinding(ViewGroup parent) {
        // The Glide call in bindItem uses this context, so a row must be created here before any
        // item is bound.
        this.context = parent.getContext();
        return ItemChatMainListBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void setClickListener(OnChatMessageClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * Ignored while no listener is set.
     */
    private void onMessageClicked(ChatMessage message,View view) {
        if (clickListener != null) {
            clickListener.onMessageClick(message);
        }
    }

    public interface OnChatMessageClickListener {
        void onMessageClick(ChatMessage message);
    }

}
