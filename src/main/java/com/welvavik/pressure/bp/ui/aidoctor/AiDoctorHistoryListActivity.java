/*
 * Full-screen list of past chat messages; tapping one reopens it in ChattingActivity. A
 * ChatViewModel scoped to this activity loads the list, and its observer pushes it into the
 * adapter. A banner ad is requested at creation. For users not marked paid, the native ad view
 * reloads 300 ms after each resume, and its predicate is true only while the activity is resumed.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHistoryListBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.util.ContextUtils;

import java.util.List;

public class AiDoctorHistoryListActivity extends BaseActivity {

    private ActivityHistoryListBinding binding;
    private ChatViewModel chatViewModel;
    private ChatMainAdapter chatMainAdapter;

    private void initViewModel() {
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatViewModel.getChatList().observe(this, this::showHistory);
        chatViewModel.loadChatList();
    }

    private void initRecycler(){

        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(this, DividerItemDecoration.VERTICAL, (int) ContextUtils.dp2px(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.recyclerViewHistory.addItemDecoration(dividerItemDecoration);

        chatMainAdapter = new ChatMainAdapter(true);
        chatMainAdapter.setClickListener(this::openChat);
        binding.recyclerViewHistory.setAdapter(chatMainAdapter);
    }

    private void showHistory(List<ChatMessage> chatList) {
        chatMainAdapter.setData(chatList);
    }

    private void openChat(ChatMessage chatMessage) {
        ChattingActivity.startWithMessage(AiDoctorHistoryListActivity.this, chatMessage);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, AiDoctorHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryListBinding.inflate(getLayoutInflater());


        StatusBarUtils.setDarkMode(this, true);
        // The observer is registered before initRecycler creates the adapter; LiveData delivers
        // only once the activity is started, after onCreate returns.
        initViewModel();
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(this::onBackClick);
        initRecycler();
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        binding.nativeView.setPredicate(this::isScreenResumed);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the paid check or the post is printed and swallowed, so resume
        // continues.
        try {
            // binding is null after onDestroy; refreshList checks again because the activity can
            // be destroyed during the 300 ms delay.
            if (binding != null && !AppSettings.isPaidUser(this)) {
                ThreadUtils.postDelayed(this::refreshList, 300);
            }

        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
    /**
     * Passed to nativeView as a predicate; it compares the lifecycle state with RESUMED, so it is
     * false while paused or stopped.
     */
    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
    private void refreshList() {

        if(binding == null)return;
        binding.nativeView.loadAd();
    }
}
