/*
 * Home screen for the AI doctor feature. It shows a horizontal doctor list, a question list when
 * chat history is empty and recent history otherwise, plus credit and daily sign-in views. Doctors
 * and questions come from an activity-scoped AiDoctorViewModel, and history comes from an
 * activity-scoped ChatViewModel. onCreateView registers the observers and starts the loads before
 * bindClickListeners creates the adapters. Sign-in state is recomputed on resume, when the
 * fragment is shown again, and when the sign-in dialog closes, using a 24-hour window from the
 * stored last timestamp.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentAidoctorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.StatusDef;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.util.ContextUtils;

import java.util.List;

public class AiDoctorFragment extends BaseFragment {

    private FragmentAidoctorBinding binding;

    private AiDoctorViewModel aiDoctorViewModel;
    private AiDoctorAdapter aiDoctorAdapter;
    private ChatViewModel chatViewModel;
    private ChatMainAdapter chatMainAdapter;
    private AiQuestionListAdapter aiQuestionListAdapter;

    public static AiDoctorFragment newInstance() {
        return new AiDoctorFragment();
    }

    private void showSignInDialog() {
        SignInDialogFragment.show(getChildFragmentManager(), new SignInDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                refreshSignInStatus();
            }
        });
    }

    private void initializeChatList(){
        chatViewModel.loadChatList();
    }

    private void updateHistoryVisibility(List<ChatMessage> chatList) {
        // Null and empty both count as no history: the question list takes its place and See all
        // is hidden.
        if(chatList == null || chatList.size() <= 0){
            binding.rvQuestions.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.GONE);
            binding.tvListTitle.setText(getResources().getString(R.string.ai_doctor_home_question_title));
            binding.tvHistorySeeAll.setVisibility(View.GONE);
        } else {
            binding.rvQuestions.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvHistorySeeAll.setVisibility(View.VISIBLE);
            binding.tvListTitle.setText(getResources().getString(R.string.ai_doctor_home_history));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAidoctorBinding.inflate(inflater, container, false);
        // Runs before bindClickListeners creates the adapters. This works because LiveData
        // delivers only to a started owner, and the fragment is not started during onCreateView.
        initViewModels();
        FitsSystemWindowFrameLayout view = binding.getRoot();
        bindClickListeners();
        return view;
    }

    private void initViewModels() {
        // Scoped to the host activity, so other users of the same activity share these ViewModel
        // instances.
        aiDoctorViewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);
        // hideSectionsForState only hides; a later state other than STATUS_TWO does not show the
        // credit and sign-in views again.
        AppSettings.getInstance().liveData.getVipType().observe(this, this::hideSectionsForState);
        AppSettings.getInstance().events.getPointsChanged().observe(this, this::onSignInStateChanged);
        AppSettings.getInstance().events.getLastTimeText().observe(this, this::setSignInText);
        aiDoctorViewModel.getUnreadCountLiveData().observe(this, this::onDailyCreditChanged);
        aiDoctorViewModel.getDoctorsLiveData().observe(this, this::showDoctors);
        aiDoctorViewModel.getQuestionsLiveData().observe(this, this::showQuestions);
        chatViewModel.getChatList().observe(this, this::showHistory);
        aiDoctorViewModel.loadDoctors();
        aiDoctorViewModel.loadQuestionsForCurrentDoctor();
        initializeChatList();
    }

    private void hideSectionsForState(Integer state) {
        if (state == StatusDef.STATUS_TWO) {
            binding.creditView.setVisibility(View.GONE);
            binding.signInView.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is ignored, so any points change just reloads the coin display.
     */
    private void onSignInStateChanged(Boolean signedIn) {
        binding.creditView.refreshCoins();

    }

    private void setSignInText(String text) {
        // Null or empty text keeps the current sign-in label.
        if (!TextUtils.isEmpty(text)) {
            binding.tvSignIn.setText(text);
        }
    }

    /**
     * Turns pending credit into points once. This happens only while the badge flag is set and the
     * count is positive, and the badge is cleared first, so a repeat emission adds nothing.
     * Example: badge set, count 3 → badge cleared, last timestamp set to now (starting the 24-hour
     * window), 3 points added, coins redrawn.
     */
    private void onDailyCreditChanged(Integer remainingCredit) {
        if (AppSettings.isShowBadge(getContext()) && remainingCredit > 0) {
            AppSettings.clearShowBadge(getContext());
            AppSettings.setLastTimestampNow(getContext());
            AppSettings.addPointsTotal(getContext(), remainingCredit);
            binding.creditView.refreshCoins();
        }
    }

    private void showDoctors(List<AiDoctorResponse.AiDoctor> doctors) {
        aiDoctorAdapter.setData(doctors);
    }

    private void showQuestions(List<AiQuestionResponse.AiQuestion> questions) {
        // A null or empty list leaves the previous questions in place.
        if (questions != null && questions.size()>0)
            aiQuestionListAdapter.setData(questions);
    }

    private void showHistory(List<ChatMessage> chatList) {
        // The adapter receives even an empty list, and updateHistoryVisibility then switches the
        // screen to the question list.
        chatMainAdapter.setData(chatList);
        updateHistoryVisibility(chatList);
    }

    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startWithDoctor(getActivity(), doctor);
    }

    private void openMessageChat(ChatMessage chatMessage) {
        ChattingActivity.startWithMessage(getActivity(), chatMessage);
    }

    private void openQuestionChat(AiQuestionResponse.AiQuestion q) {
        // A null question is ignored.
        if (q != null) {
            ChattingActivity.startWithQuestion(getActivity(), q);
        }
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onGetCreditClick(View view) {
        GetMoreCreditDialogFragment.show(getChildFragmentManager());
    }

    private void onDoctorListClick(View view) {
        AiDoctorListActivity.start(getActivity());
    }

    private void onHistoryClick(View view) {
        AiDoctorHistoryListActivity.start(getActivity());
    }

    private void onChatNewClick(View view) {
        ChattingActivity.startNewChat(getActivity());
    }

    private void onSignInClick(View view) {
        showSignInDialog();
    }


    /**
     * If the badge is still set, it first asks the ViewModel to recount so that
     * onDailyCreditChanged can award the credit. It then decides between the collect label and a
     * countdown.
     */
    private void refreshSignInStatus() {
        if (AppSettings.isShowBadge(getContext())) {
            aiDoctorViewModel.refreshUnreadCount();
        }

        long lastTimestamp = AppSettings.getLastTimestamp(getContext());
        // Reward can be collected once every 24 hours
        boolean canClaim = System.currentTimeMillis() - lastTimestamp > 24 * 60 * 60 * 1000;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int. A stamp 25 h old gives
        // 90,000,000 > 86,400,000, so the collect label shows; a stamp 1 h old fails and starts a
        // countdown.
        if (canClaim) {
            binding.tvSignIn.setText(getResources().getString(R.string.ai_doctor_sign_in_collect));
        } else {
            // This is the exact moment the next claim opens, e.g. 23 h from now for a stamp made
            // an hour ago.
            long twentyFourHoursFromLast = lastTimestamp + 24 * 60 * 60 * 1000;
            if (aiDoctorViewModel != null) {
                aiDoctorViewModel.startCountdown(twentyFourHoursFromLast);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view hierarchy, so binding must not be touched between onDestroyView
        // and the next onCreateView.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show and hide through fragment transactions, where onResume does not run again;
        // it reapplies the sign-in state and the white status bar.
        if (!hidden) {
            refreshSignInStatus();
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSignInStatus();
        // Skipped while hidden so a hidden fragment does not change the status bar of the visible
        // screen.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    private void initDoctorList() {

        // Transparent 20 dp gap between doctor cards; dp2px is cast to whole pixels.
        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(getContext(), LinearLayout.HORIZONTAL, (int) ContextUtils.dp2px(getResources(), 20), getResources().getColor(R.color.transparent));
        binding.rvDoctors.addItemDecoration(dividerItemDecoration);

        aiDoctorAdapter = new AiDoctorAdapter(getContext());
        aiDoctorAdapter.setClickListener(this::openDoctorChat);
        binding.rvDoctors.setAdapter(aiDoctorAdapter);
    }

    private void initHistoryList() {
        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, (int) ContextUtils.dp2px(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.rvHistory.addItemDecoration(dividerItemDecoration);

        chatMainAdapter = new ChatMainAdapter(false);
        chatMainAdapter.setClickListener(this::openMessageChat);
        binding.rvHistory.setAdapter(chatMainAdapter);
    }

    private void initQuestionList() {
        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, (int) ContextUtils.dp2px(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.rvQuestions.addItemDecoration(dividerItemDecoration);

        aiQuestionListAdapter = new AiQuestionListAdapter();
        aiQuestionListAdapter.setClickListener(this::openQuestionChat);
        binding.rvQuestions.setAdapter(aiQuestionListAdapter);
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        // Reads VIP status from settings right away, so these views are hidden before any vip-type
        // LiveData value arrives.
        if (AppSettings.isVip(getContext())) {
            binding.creditView.setVisibility(View.GONE);
            binding.signInView.setVisibility(View.GONE);
        }

        binding.creditView.refreshCoins();

        binding.creditView.setOnClickListener(this::onGetCreditClick);
        binding.tvDoctorSeeAll.setOnClickListener(this::onDoctorListClick);
        binding.tvHistorySeeAll.setOnClickListener(this::onHistoryClick);
        binding.btnNewChat.setOnClickListener(this::onChatNewClick);
        binding.signInView.setOnClickListener(this::onSignInClick);
        // The adapters are created here, after the observers were registered; LiveData delivers
        // only once the fragment starts, so the adapters exist by then.
        initDoctorList();
        initQuestionList();
        initHistoryList();
    }
}
