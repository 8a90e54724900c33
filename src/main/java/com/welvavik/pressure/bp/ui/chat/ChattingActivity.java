/*
 * Runs one AI-doctor chat screen. It resolves a chat id from the launching intent, asks
 * ChatViewModel to open that chat, and renders the returned messages in a RecyclerView that gets a
 * wait footer or a regenerate footer. A send first spends points unless the user is VIP, then
 * calls viewModel.loadMessages. The page list that comes back through onMessageListReady is sent
 * with the saved lastInputText, and later LiveData callbacks swap the footers and toggle the input
 * box. The fields messages, lastInputText, isRegenerate, chatId and isResetting carry state
 * between these asynchronous callbacks, so the order in which they are set matters.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringHelper;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorCache;
import com.welvavik.pressure.bp.common.utils.KeyboardUtils;
import com.welvavik.pressure.bp.common.utils.KeyboardVisibilityWatcher;
import com.welvavik.pressure.bp.common.utils.MediaSaver;
import com.welvavik.pressure.bp.common.utils.PopupWindowUtils;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ViewCaptureUtils;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.chat.adapter.ChattingAdapter;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.recyclerview.RecyclerSwipeHelper;
import com.welvavik.pressure.bp.widget.typeredit.TypeEditListener;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vegoo.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChattingActivity extends BaseActivity {

    // Intent extra keys
    public static final String EXTRA_IS_NEW_CHAT = StringHelper.decode("", "");
    /**
     * EXTRA_CHAT_ID is read only when EXTRA_IS_NEW_CHAT is false. The start helpers and onCreate
     * must use these same constants for the extras to match.
     */
    public static final String EXTRA_CHAT_ID = StringHelper.decode("", "");
    public static final String EXTRA_AI_DOCTOR = StringHelper.decode("", "");
    public static final String EXTRA_AI_QUESTION = StringHelper.decode("", "");

    /**
     * Created in onCreate. Every view access below assumes onCreate has already run.
     */
    private ActivityChattingBinding binding;
    /**
     * Assigned in observeViewModel, which therefore has to run before any other method touches the
     * view model.
     */
    private ChatViewModel viewModel;

    private ChattingAdapter adapter;
    /**
     * Both footers and the loading icon stay null until initViews inflates them.
     */
    private View waitFooterView = null;
    private View regenerateFooterView = null;
    private ImageView loadIconView = null;

    /**
     * Text of the pending user turn. onMessageListReady sends it only when it is non-empty. A
     * regenerate does not change it, so the previous input is sent again.
     */
    private String lastInputText = "";
    private boolean isRegenerate = false;
    /**
     * Stays empty only when the intent gives neither a chat id nor a doctor, and onCreate then
     * finishes.
     */
    private String chatId = "";
    private AiDoctorResponse.AiDoctor aiDoctor = null;
    private AiQuestionResponse.AiQuestion aiQuestion = null;
    private String presetQuestion = null;

    /**
     * Shared with the adapter. setMessages replaces this reference with the list delivered by the
     * view model.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    private PopupWindow tipPopup;
    private PopupWindow morePopup;
    private AnimationDrawable loadingAnimation;
    /**
     * Cleared on the first send and set again after a confirmed delete. While false, the
     * quick-entry hint stays hidden even when the input is empty.
     */
    private boolean canShowHint = true;
    /**
     * Set by onDeleteConfirmed and consumed by the next onChatHistoryLoaded, which then restarts
     * the chat instead of showing the list.
     */
    private boolean isResetting = false;

    /**
     * Opens an existing chat. With a null message no id or doctor is put in the intent, so
     * onCreate finds chatId empty and finishes at once.
     */
    public static void startWithMessage(Activity activity, ChatMessage message) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, false);
        if (message != null) {
            intent.putExtra(EXTRA_CHAT_ID, message.getChatId());
            intent.putExtra(EXTRA_AI_DOCTOR, message.getAiDoctor());
        }
        activity.startActivity(intent);
    }

    /**
     * Passes no chat id, so onCreate falls back to the doctor's un_id. A null doctor also ends in
     * finish.
     */
    public static void startWithDoctor(Activity activity, AiDoctorResponse.AiDoctor doctor) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, false);
        intent.putExtra(EXTRA_AI_DOCTOR, doctor);
        activity.startActivity(intent);
    }

    /**
     * Starts a fresh chat with the cached doctor. onCreate later copies the question text into the
     * input box.
     */
    public static void startWithQuestion(Activity activity, AiQuestionResponse.AiQuestion question) {
        AiDoctorResponse.AiDoctor doctor = AiDoctorCache.getInstance().getAiDoctor();
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, true);
        intent.putExtra(EXTRA_AI_DOCTOR, doctor);
        intent.putExtra(EXTRA_AI_QUESTION, question);
        activity.startActivity(intent);
    }

    public static void startNewChat(Activity activity) {
        AiDoctorResponse.AiDoctor doctor = AiDoctorCache.getInstance().getAiDoctor();
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_IS_NEW_CHAT, true);
        intent.putExtra(EXTRA_AI_DOCTOR, doctor);
        activity.startActivity(intent);
    }

    /**
     * observeViewModel runs before anything reads viewModel, and initViews runs before openChat,
     * so the adapter and footers exist for whatever the view model posts.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChattingBinding.inflate(getLayoutInflater());
        StatusBarUtils.setDarkMode(this, true);

        observeViewModel();
        setContentView(binding.getRoot());

        // A missing extra defaults to true, so a bare intent is treated as a new chat.
        boolean isNewChat = getIntent().getBooleanExtra(EXTRA_IS_NEW_CHAT, true);
        aiDoctor = getIntent().getParcelableExtra(EXTRA_AI_DOCTOR);
        aiQuestion = getIntent().getParcelableExtra(EXTRA_AI_QUESTION);

        if (isNewChat) {
            // A new chat id is the decimal string of the current millisecond clock, so it is never
            // empty and the guard below passes.
            chatId = String.valueOf(System.currentTimeMillis());
            if (aiQuestion != null) {
                presetQuestion = aiQuestion.getQuestion();
                if (!TextUtils.isEmpty(presetQuestion)) {
                    binding.inputEdit.setText(presetQuestion);
                    focusInputAtEnd(presetQuestion);
                    updateSendButton();
                }
            }
        } else {
            // An explicit chat id wins. The doctor's un_id is used only when the intent has no id.
            String passedChatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
            if (!TextUtils.isEmpty(passedChatId)) {
                chatId = passedChatId;
            } else if (aiDoctor != null) {
                chatId = aiDoctor.getUn_id();
            }
        }

        if (TextUtils.isEmpty(chatId)) {
            finish();
            return;
        }

        // VIP users never see the coin view. refreshCoins below still runs either way.
        if (AppSettings.isVip(this)) {
            binding.viewCoins.setVisibility(View.GONE);
        }

        binding.viewCoins.refreshCoins();

        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.viewCoins.setOnClickListener(this::onCreditClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        binding.btnEnterPrompt.setOnClickListener(this::onPromptClick);

        // Called after every edit, including programmatic setText, so the hint and the send button
        // track the current input.
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateHintVisibility();
                updateSendButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.sendBtn.setOnClickListener(this::onSendClick);

        // When the keyboard opens, the list jumps to its last item so the newest message stays
        // visible above the keyboard.
        KeyboardVisibilityWatcher.attachTo(this).setListener(new KeyboardVisibilityWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onKeyboardHidden() {
            }
        });

        // Any change of scroll state hides the keyboard, so starting a drag closes it.
        binding.chatRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideKeyboard(ChattingActivity.this);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        initViews();
        viewModel.openChat(chatId, aiDoctor);

        updateHintVisibility();
    }

    /**
     * Any tip popup is dismissed after the activity starts finishing, so it is not left showing
     * over it.
     */
    @Override
    public void finish() {
        super.finish();
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
    }

    /**
     * stackFromEnd pins a short conversation to the bottom of the screen, next to the input box.
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setStackFromEnd(true);
        binding.chatRecyclerview.setLayoutManager(layoutManager);

        adapter = new ChattingAdapter(this, messages);
        // Starting an edit removes the last message and offers regenerate with input enabled.
        // Ending the edit disables input again.
        adapter.setTypeEditListener(new TypeEditListener() {
            @Override
            public void onEditStart() {
                adapter.removeLastMessage();
                showRegenerateFooter();
                setInputEnabled(true);
            }

            @Override
            public void onEditEnd(int position) {
                setInputEnabled(false);
            }
        });

        adapter.setActionListener(new ChattingAdapter.MessageActionListener() {
            @Override
            public void onCopy(ChatMessage message) {
                if (message != null && !TextUtils.isEmpty(message.getMessage())) {
                    // The confirmation toast appears only for a non-null message with non-empty
                    // text.
                    Toast.makeText(ChattingActivity.this, StringHelper.decode("", ""), Toast.LENGTH_SHORT).show();
                    StringUtils.copyToClipboard(ChattingActivity.this, message.getMessage());
                }
            }

            // Puts the message text back into the input with the cursor at its end, ready to be
            // changed and sent again.
            @Override
            public void onEdit(ChatMessage message) {
                String msgText = message.getMessage();
                if (!TextUtils.isEmpty(msgText)) {
                    binding.inputEdit.setText(msgText);
                    focusInputAtEnd(msgText);
                    updateSendButton();
                }
            }

            @Override
            public void onShare(ChatMessage message) {
                if (!TextUtils.isEmpty(message.getMessage())) {
                    ShareUtils.shareText(ChattingActivity.this, message.getMessage());
                }
            }
        });
        binding.chatRecyclerview.setAdapter(adapter);

        RecyclerSwipeHelper swipeHelper = new RecyclerSwipeHelper();
        swipeHelper.attachToRecyclerView(binding.chatRecyclerview);
        swipeHelper.setSwipeListener(swipeListener);

        // Cancel marks the receiver as cancelled in the view model, then swaps the wait footer for
        // the regenerate footer so the user can retry.
        waitFooterView = LayoutInflater.from(this).inflate(R.layout.chating_wait_layout, null, false);
        loadIconView = waitFooterView.findViewById(R.id.load_icon);
        View btnCancel = waitFooterView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setReceiverCancelled(true);
                hideWaitFooter();
                showRegenerateFooter();
            }
        });

        regenerateFooterView = LayoutInflater.from(this).inflate(R.layout.chating_regenerate_layout, null, false);
        View btnRegenerate = regenerateFooterView.findViewById(R.id.btn_regenerate);
        btnRegenerate.setOnClickListener(this::onRegenerateClick);
    }

    /**
     * Built when the activity is constructed, before initViews. It reads adapter only when a swipe
     * arrives, by which point the adapter exists.
     */
    private RecyclerSwipeHelper.SwipeListener swipeListener = new RecyclerSwipeHelper.SwipeListener() {
        @Override
        public void onSwipeOpen(int position) {
            adapter.openItemMenu(position);
        }

        @Override
        public void onSwipeClose(int position) {
            adapter.closeItemMenu(position);
        }
    };

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        // The VIP-type and points LiveData come from the shared AppSettings instance, so changes
        // made elsewhere in the app update this screen while it is observing.
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onLoadingStateChanged);
        AppSettings.getInstance().events.getPointsChanged().observe(this, this::onStatusChanged);
        viewModel.getMessages().observe(this, this::onChatHistoryLoaded);
        viewModel.getPageMessages().observe(this, this::onMessageListReady);
        viewModel.getSendCompleted().observe(this, this::onSendCompleted);
        viewModel.getResponding().observe(this, this::onRespondingChanged);
        viewModel.getReceivedMessage().observe(this, this::onMessageReceived);
        viewModel.getSuggestedQuestion().observe(this, this::applyPresetText);
    }

    /**
     * Only the value 2 hides the coin view. Since the Integer is unboxed for the comparison, a
     * null value would throw.
     */
    private void onLoadingStateChanged(Integer state) {
        if (state == 2) {
            binding.viewCoins.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter is ignored. Every points-changed event just redraws the coin count.
     */
    private void onStatusChanged(Boolean isVip) {
        binding.viewCoins.refreshCoins();
    }

    /**
     * A non-empty history takes its chat id and doctor from the last message. An empty history
     * prefills the preset question and stores it in lastInputText so a later page callback can
     * send it.
     */
    private void onChatHistoryLoaded(List<ChatMessage> messages) {
        if (messages != null && messages.size() > 0) {
            ChatMessage lastMessage = messages.get(messages.size() - 1);
            restoreSession(lastMessage);
        } else {
            if (!TextUtils.isEmpty(presetQuestion)) {
                lastInputText = presetQuestion;
                binding.inputEdit.setText(lastInputText);
                focusInputAtEnd(presetQuestion);
                updateSendButton();
            }
        }

        // The flag is cleared after either branch, so only the first history callback after a
        // delete counts as a reset.
        if (!isResetting) {
            setMessages(messages);
        } else {
            restartChat();
        }
        isResetting = false;
    }

    /**
     * The intro flag is cleared right after the check, so the tip popup appears at most once, and
     * only for non-VIP users.
     */
    private void onMessageListReady(List<ChatMessage> pageMessages) {
        if (AppSettings.isShowIntro(this)) {
            if (!AppSettings.isVip(this)) {
                showTipPopup(binding.ivMore);
            }
            AppSettings.clearShowIntro(this);
        }

        // Skips sending when no text is pending. For example, a page list that arrives before the
        // user has typed anything sends nothing.
        if (!TextUtils.isEmpty(lastInputText)) {
            viewModel.sendMessage(lastInputText, pageMessages, isRegenerate);
        }
    }

    /**
     * The Boolean is ignored. Any emission moves the list from the regenerate state to the waiting
     * state.
     */
    private void onSendCompleted(Boolean completed) {
        hideRegenerateFooter();
        showWaitFooter();
    }

    /**
     * Any emission ends the wait state, which also re-enables input through hideWaitFooter.
     */
    private void onRespondingChanged(Boolean responding) {
        hideWaitFooter();
    }

    private void onMessageReceived(ChatMessage message) {
        adapter.updateTime(message.getTime());
    }

    private void restoreInput(String text) {
        focusInputAtEnd(text);
    }

    /**
     * The text and button update at once. Focus and the keyboard follow 500 ms later through a
     * Handler on the calling thread's looper.
     */
    private void applyPresetText(String question) {
        if (!TextUtils.isEmpty(question)) {
            binding.inputEdit.setText(question);
            updateHintVisibility();
            updateSendButton();
            new Handler().postDelayed(() -> restoreInput(question), 500);
        }
    }

    /**
     * Drops the last message and sends the unchanged lastInputText again with the regenerate flag
     * set.
     */
    private void onRegenerateClick(View view) {
        adapter.removeLastMessage();
        sendMessage(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCreditClick(View view) {
        showGetMoreCredit();
    }

    private void onMoreClick(View view) {
        showMoreMenu(binding.view);
    }

    private void onPromptClick(View view) {
        showPromptCharacterDialog(StringHelper.decode("", ""));
    }

    /**
     * The input is trimmed first, so text such as "   " becomes empty and returns before any point
     * is spent.
     */
    private void onSendClick(View view) {
        lastInputText = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(lastInputText)) {
            return;
        }
        sendMessage(false);
    }

    /**
     * The regenerate flag and the hidden hint are set before the points check, so they stay
     * changed even when spending fails and the credit dialog opens.
     */
    private void sendMessage(boolean isRegen) {
        this.isRegenerate = isRegen;
        canShowHint = false;
        updateHintVisibility();
        // VIP users skip point spending. Both paths clear the input and then ask the view model to
        // load messages, which leads to onMessageListReady.
        if (AppSettings.isVip(this)) {
            binding.inputEdit.setText("");
            updateSendButton();
            viewModel.loadMessages();
            return;
        }

        boolean spendSuccess = AppSettings.PointsPrefs.spendPoints(this);
        if (spendSuccess) {
            binding.viewCoins.refreshCoins();
            binding.inputEdit.setText("");
            updateSendButton();
            viewModel.loadMessages();
        } else {
            showGetMoreCredit();
        }
    }

    /**
     * The greeting is looked up in the old list before the reference is replaced and is inserted
     * into the new list in place. For example, old [hi, a, b] and new [c] give [hi, c].
     */
    private void setMessages(List<ChatMessage> messages) {
        ChatMessage sayHi = findSayHiMessage();
        if (sayHi != null) {
            messages.add(0, sayHi);
        }

        this.messages = messages;
        adapter.setData(messages);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);

        updateHintVisibility();
    }

    /**
     * The hint shows only when canShowHint is true and the raw input is empty. The adapter check
     * covers calls made before initViews has created it.
     */
    private void updateHintVisibility() {
        String text = binding.inputEdit.getText().toString();
        if (canShowHint && TextUtils.isEmpty(text)) {
            binding.llFastEnter.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setShowHint(true);
            }
        } else {
            binding.llFastEnter.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setShowHint(false);
            }
        }
    }

    /**
     * The popup is created once and reused. Each time it opens, the current credit count is
     * written into its text.
     */
    private void showTipPopup(View anchorView) {
        if (tipPopup == null) {
            tipPopup = PopupWindowUtils.createPopupWindowFromLayout(this, R.layout.popup_window_chat_tip);
        }
        View contentView = tipPopup.getContentView();

        if (contentView != null) {
            TextView textFreeCreditNum = contentView.findViewById(R.id.text_free_credit_num);

            if (textFreeCreditNum != null) {
                int credits = AppSettings.getNumber(this);
                textFreeCreditNum.setText(getResources().getString(R.string.ai_doctor_chat_tip, credits));
            }
        }

        if (anchorView != null && tipPopup != null) {
            tipPopup.showAsDropDown(anchorView);
        }
    }

    /**
     * The popup is reused, but its item listeners are set again on every open, so they always
     * point at this activity's handlers.
     */
    private void showMoreMenu(View anchorView) {
        if (morePopup == null) {
            morePopup = PopupWindowUtils.createPopupWindowFromLayout(this, R.layout.popup_window_chat_more);
        }
        View contentView = morePopup.getContentView();

        if (contentView != null) {
            View itemExport = contentView.findViewById(R.id.item_export_chat);
            View itemDelete = contentView.findViewById(R.id.item_delete_chat);

            itemExport.setOnClickListener(this::onExportClick);
            itemDelete.setOnClickListener(this::onDeleteClick);
        }

        if (anchorView != null && morePopup != null) {
            morePopup.showAsDropDown(anchorView);
        }
    }

    private void onExportClick(View v) {
        morePopup.dismiss();
        saveChatImage();
    }

    /**
     * Clears the shared list in place so the adapter's reference stays valid, then leaves only the
     * view model's greeting, if any, with both footers removed.
     */
    private void restartChat() {
        messages.clear();
        ChatMessage sayHi = viewModel.createGreetingMessage();
        if (sayHi != null) {
            messages.add(0, sayHi);
        }
        hideWaitFooter();
        hideRegenerateFooter();

        adapter.setData(messages);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);

        updateHintVisibility();
    }

    private void onDeleteClick(View v) {
        morePopup.dismiss();
        showDeleteConfirm();
    }

    private void showGetMoreCredit() {
        GetMoreCreditDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Only index 0 is checked. A greeting anywhere else in the list is not found.
     */
    private ChatMessage findSayHiMessage() {
        if (messages != null && messages.size() > 0) {
            ChatMessage firstMessage = messages.get(0);
            if (firstMessage != null && firstMessage.isSayHi()) {
                return firstMessage;
            }
        }
        return null;
    }

    /**
     * The text is not trimmed here, so whitespace alone turns the button active. onSendClick then
     * rejects it.
     */
    private void updateSendButton() {
        String text = binding.inputEdit.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            binding.sendBtn.setClickable(true);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send_active);
        } else {
            binding.sendBtn.setClickable(false);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send);
        }
    }

    /**
     * The dialog's pick is handed to the view model. Suggested text returned through
     * getSuggestedQuestion reaches applyPresetText.
     */
    private void showPromptCharacterDialog(String category) {
        SelectPromptCharacterDialog dialog = SelectPromptCharacterDialog.showDialog(getSupportFragmentManager(), category);
        dialog.setDoctor(aiDoctor, question -> onPromptSelected(dialog, question));
    }

    private void onPromptSelected(SelectPromptCharacterDialog dialog, AiQuestionResponse.AiQuestion question) {
        dialog.dismissAllowingStateLoss();
        viewModel.onSuggestedQuestion(question);
    }

    /**
     * An empty adapter list shows a toast and stops. On API levels up to Q the storage permission
     * is checked first, and on later levels the capture is saved directly.
     */
    private void saveChatImage() {
        if (adapter != null) {
            List<ChatMessage> currentMessages = adapter.getMessages();
            if (currentMessages == null || currentMessages.size() == 0) {
                Toast.makeText(this, StringHelper.decode("", ""), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                RxPermissions rxPermissions = new RxPermissions(this);
                if (!rxPermissions.isGranted(StringHelper.decode("", ""))) {
                    requestStoragePermission();
                    return;
                }
            }
            saveScreenshot();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Granted saves the capture. A denial with rationale offers a retry. A denial without
     * rationale sends the user to the app settings page.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            saveScreenshot();
        } else {
            if (permission.shouldShowRationale) {
                Snackbar.make(binding.getRoot(), R.string.please_open_permission,
                        Snackbar.LENGTH_SHORT).setAction(android.R.string.ok, this::retryPermissionRequest).show();
            } else {
                Snackbar.make(binding.getRoot(), R.string.please_open_permission,
                        Snackbar.LENGTH_SHORT).setAction(android.R.string.ok, this::openAppSettings).show();
            }
        }
    }

    private static void onPermissionError(Throwable ex) throws Exception {

    }

    /**
     * requestEach emits one Permission per requested name, and each one goes to
     * onPermissionResult. The subscription is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(StringHelper.decode("", ""))
                .subscribe(this::onPermissionResult, ex -> onPermissionError(ex));
    }

    /**
     * Captures the RecyclerView. A null bitmap saves nothing and shows no toast.
     */
    private void saveScreenshot() {
        Bitmap capture = ViewCaptureUtils.captureView(binding.chatRecyclerview);
        if (capture != null) {
            saveBitmapToGallery(capture);
        }
    }

    private void retryPermissionRequest(View v) {
        requestStoragePermission();
    }

    private void openAppSettings(View v) {
        SystemUtils.openAppDetailsSettings(this);
    }

    /**
     * The toast is shown only when MediaSaver returns a non-empty path. runOnUiThread runs it at
     * once when already on the main thread.
     */
    private void saveBitmapToGallery(Bitmap bitmap) {
        if (bitmap != null) {
            String filePath = MediaSaver.saveImageToGallery(this, bitmap);
            if (!TextUtils.isEmpty(filePath)) {
                runOnUiThread(() -> showSaveSuccess());
            }
        }
    }

    private void showSaveSuccess() {
        Toast.makeText(this, R.string.toast_save_suc, Toast.LENGTH_SHORT).show();
    }

    public void showDeleteConfirm() {
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(R.string.tip, R.string.chat_delete_confirm_title, which -> onDeleteConfirmed(which));
        dialog.show(getSupportFragmentManager(), StringHelper.decode("", ""));
    }

    /**
     * Only a which value of 1 proceeds. isResetting is set before the delete so the history
     * callback that follows rebuilds the list from a greeting.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            canShowHint = true;
            presetQuestion = null;

            if (morePopup != null) {
                morePopup.dismiss();
            }

            isResetting = true;
            viewModel.deleteCurrentChat();
        }
    }

    /**
     * Scrolls to the index equal to the item count. It is posted 50 ms after the wait footer is
     * added, so it runs again once that footer is laid out.
     */
    private void scrollToLatest() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    /**
     * Disabling clears focus before the view becomes unfocusable. Enabling requests focus only
     * after focusable is turned back on, since an unfocusable view cannot take focus.
     */
    private void setInputEnabled(boolean enabled) {
        if (!enabled) {
            binding.inputEdit.clearFocus();
        }
        binding.inputEdit.setEnabled(enabled);
        binding.inputEdit.setFocusable(enabled);
        binding.inputEdit.setFocusableInTouchMode(enabled);
        if (enabled) {
            binding.inputEdit.requestFocus();
        }
    }

    /**
     * Same as scrollToLatest. It is posted after the regenerate footer is added.
     */
    private void scrollToBottom() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    /**
     * The cast assumes the icon's drawable is an AnimationDrawable. Any other drawable type throws
     * ClassCastException.
     */
    private void startLoadingAnimation() {
        if (loadIconView != null) {
            loadingAnimation = (AnimationDrawable) loadIconView.getDrawable();
            if (loadingAnimation != null) {
                loadingAnimation.start();
            }
        }
    }

    private void stopLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    /**
     * Input is locked while waiting for a reply. The scroll runs at once and again after 50 ms so
     * the new footer comes into view.
     */
    private void showWaitFooter() {
        setInputEnabled(false);
        startLoadingAnimation();
        binding.chatRecyclerview.addFooter(waitFooterView);

        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(this::scrollToLatest, 50);
        }
    }

    private void hideWaitFooter() {
        setInputEnabled(true);
        stopLoadingAnimation();
        binding.chatRecyclerview.removeFooter(waitFooterView);
    }

    private void showRegenerateFooter() {
        binding.chatRecyclerview.addFooter(regenerateFooterView);

        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(this::scrollToBottom, 50);
        }
    }

    private void hideRegenerateFooter() {
        binding.chatRecyclerview.removeFooter(regenerateFooterView);
    }

    /**
     * The text argument is not used. The cursor goes to the end of whatever the input holds, for
     * example index 3 for "abc", and the keyboard is shown.
     */
    private void focusInputAtEnd(String text) {
        String existingText = binding.inputEdit.getText().toString();
        setInputEnabled(true);
        if (!TextUtils.isEmpty(existingText) && existingText.length() > 0) {
            binding.inputEdit.setSelection(existingText.length());
        }
        SystemUtils.showKeyboard(this, binding.inputEdit);
    }

    /**
     * Adopts the stored message's chat id and doctor and passes them to the view model, so later
     * sends go to that chat.
     */
    private void restoreSession(ChatMessage lastMsg) {
        if (lastMsg != null) {
            chatId = lastMsg.getChatId();
            aiDoctor = lastMsg.getAiDoctor();
            viewModel.setChat(chatId, aiDoctor);
        }
    }
}
