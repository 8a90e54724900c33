package com.welvavik.pressure.bp.ui.chat.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.widget.typeredit.TypeEditListener;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of one chat: the doctor's on the left, the user's on the right. A row swiped open shows
 * copy / edit / share; the reply whose time was given by {@link #updateTime(long)} is typed out.
 */
public class ChattingAdapter extends RecyclerView.Adapter<ChattingAdapter.MessageHolder> {

    public interface MessageActionListener {
        void onCopy(ChatMessage message);

        void onEdit(ChatMessage message);

        void onShare(ChatMessage message);
    }

    private static final long TYPING_MILLIS_PER_CHAR = 30L;

    private final Context context;
    private List<ChatMessage> messages;
    private boolean showHint;
    private int menuPosition = RecyclerView.NO_POSITION;
    private long typingTime;
    private TypeEditListener typeEditListener;
    private MessageActionListener actionListener;

    public ChattingAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages == null ? new ArrayList<>() : messages;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ChatMessage> messages) {
        this.messages = messages == null ? new ArrayList<>() : messages;
        menuPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public void removeLastMessage() {
        if (messages.isEmpty()) {
            return;
        }
        int last = messages.size() - 1;
        messages.remove(last);
        if (menuPosition == last) {
            menuPosition = RecyclerView.NO_POSITION;
        }
        notifyItemRemoved(last);
    }

    /**
     * Shows or hides the hint under the doctor's greeting.
     */
    public void setShowHint(boolean showHint) {
        if (this.showHint != showHint) {
            this.showHint = showHint;
            if (!messages.isEmpty() && messages.get(0).isSayHi()) {
                notifyItemChanged(0);
            }
        }
    }

    public void setTypeEditListener(TypeEditListener typeEditListener) {
        this.typeEditListener = typeEditListener;
    }

    public void setActionListener(MessageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void openItemMenu(int position) {
        int previous = menuPosition;
        menuPosition = position;
        if (previous != RecyclerView.NO_POSITION && previous != position) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    public void closeItemMenu(int position) {
        if (menuPosition == position) {
            menuPosition = RecyclerView.NO_POSITION;
        }
        notifyItemChanged(position);
    }

    /**
     * The reply sent at this time is typed out when it is first shown.
     */
    public void updateTime(long time) {
        typingTime = time;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chatting_message, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        ChatMessage message = messages.get(position);
        boolean sent = message.getType() == ChatMessage.TYPE_SEND;

        ((LinearLayout) holder.itemView).setGravity(sent ? Gravity.END : Gravity.START);
        holder.messageText.setBackgroundColor(context.getResources().getColor(sent ? R.color.blue_color : R.color.white));

        if (holder.typing != null) {
            holder.typing.cancel();
            holder.typing = null;
        }
        String text = message.getMessage() == null ? "" : message.getMessage();
        if (!sent && typingTime != 0 && message.getTime() == typingTime) {
            typingTime = 0;
            holder.typing = typeOut(holder.messageText, text);
        } else {
            holder.messageText.setText(text);
        }

        holder.hintText.setVisibility(showHint && message.isSayHi() ? View.VISIBLE : View.GONE);

        holder.menu.setVisibility(position == menuPosition ? View.VISIBLE : View.GONE);
        holder.editButton.setVisibility(sent ? View.VISIBLE : View.GONE);
        holder.copyButton.setOnClickListener(v -> onAction(holder, 0));
        holder.editButton.setOnClickListener(v -> onAction(holder, 1));
        holder.shareButton.setOnClickListener(v -> onAction(holder, 2));
    }

    private static ValueAnimator typeOut(TextView textView, String text) {
        ValueAnimator animator = ValueAnimator.ofInt(0, text.length());
        animator.setDuration(text.length() * TYPING_MILLIS_PER_CHAR);
        animator.addUpdateListener(animation -> textView.setText(text.substring(0, (int) animation.getAnimatedValue())));
        animator.start();
        return animator;
    }

    private void onAction(MessageHolder holder, int action) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || actionListener == null) {
            return;
        }
        ChatMessage message = messages.get(position);
        closeItemMenu(position);
        if (action == 0) {
            actionListener.onCopy(message);
        } else if (action == 1) {
            actionListener.onEdit(message);
        } else {
            actionListener.onShare(message);
        }
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView messageText;
        final TextView hintText;
        final View menu;
        final View copyButton;
        final View editButton;
        final View shareButton;
        ValueAnimator typing;

        MessageHolder(@NonNull View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.tv_chat_message);
            hintText = itemView.findViewById(R.id.tv_chat_hint);
            menu = itemView.findViewById(R.id.ly_chat_menu);
            copyButton = itemView.findViewById(R.id.tv_chat_copy);
            editButton = itemView.findViewById(R.id.tv_chat_edit);
            shareButton = itemView.findViewById(R.id.tv_chat_share);
        }
    }
}
