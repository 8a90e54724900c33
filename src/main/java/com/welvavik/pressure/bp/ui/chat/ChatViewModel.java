/*
 * Holds the state of one AI chat session. The chat id and doctor, set by openChat or setChat, are
 * stamped on each message this class creates and choose the rows the repository reads, renames or
 * deletes. sendMessage builds a JSON request from the doctor id, device id and a prompt array,
 * sends it through AiChatRepository, and posts and stores a non-empty successful reply unless the
 * receiver was cancelled. Database work runs in ThreadUtils background tasks or Rx streams, and
 * results reach the UI through the LiveData fields. onCleared disposes the history and request
 * subscriptions.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.AiChatRepository;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.vegoo.common.http.beans.BaseResponse;
import com.vegoo.common.utils.DeviceUtils;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import rxutils.RxSchedulers;

public class ChatViewModel extends ViewModel {
    /**
     * Null until openChat or setChat runs, and messages created before then carry that null id.
     */
    private String chatId = null; // 当前会话 ID
    private AiDoctorResponse.AiDoctor doctor; // AI回复的聊天机器人信息

    // 消息数据
    private final MutableLiveData<List<ChatMessage>> historyMessages = new MutableLiveData<>(); // 包含所有聊天记录
    /**
     * Filled by loadChatList with whatever getAllChats emits, since onChatListLoaded takes a raw
     * List and does not check element types.
     */
    private final MutableLiveData<List<ChatMessage>> chatList = new MutableLiveData<>();
    private final MutableLiveData<List<ChatMessage>> pageMessages = new MutableLiveData<>(); // 分页加载的聊天记录

    // UI状态
    private final MutableLiveData<String> suggestedQuestion = new MutableLiveData<>(); // 预设问题
    /**
     * Posted true after a user message is stored or, for a regenerate, once the send attempt ends.
     */
    private final MutableLiveData<Boolean> sendCompleted = new MutableLiveData<>(); // 发送消息完成
    /**
     * Set to true just before a received AI message is posted, and nothing in this class sets it
     * back to false.
     */
    private final MutableLiveData<Boolean> responding = new MutableLiveData<>();
    private final MutableLiveData<ChatMessage> receivedMessage = new MutableLiveData<>();

    // RxJava
    private Disposable requestDisposable = null;
    /**
     * Kept so onCleared can stop a history load that is still running.
     */
    private Disposable historyDisposable = null; // 加载历史记录的任务

    // 标志位
    private boolean receiverCancelled = false;

    // 数据仓库
    private AiChatRepository aiRepository = AiChatRepository.getInstance();
    private BpRecordRepository chatRepository = BpRecordRepository.getInstance();



    /**
     * Row limit passed to getChatHistory by fetchRecentMessages.
     */
    private static final int PAGE_SIZE  = 20; // 每页加载20条数据

    public LiveData<List<ChatMessage>> getMessages() {
        return historyMessages;
    }

    // 常量
    private static final String LOG_TAG = StringDecoder.decode("", "");

    /**
     * The try catches only exceptions thrown while the subscription is built. Errors from the
     * stream itself go to logHistoryError, and results go to onHistoryLoaded.
     */
    private void loadHistory(String chatId) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(chatId);
        try {
            historyDisposable = chatRepository.getChatMessages(chatId)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onHistoryLoaded, ChatViewModel::logHistoryError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  
    private void deleteChat() {
        chatRepository.deleteChat(getChatId());
    }

    public MutableLiveData<ChatMessage> getReceivedMessage() {
        return receivedMessage;
    }

    public MutableLiveData<String> getSuggestedQuestion() {
        return suggestedQuestion;
    }

    public MutableLiveData<Boolean> getResponding() {
        return responding;
    }

    public MutableLiveData<Boolean> getSendCompleted() {
        return sendCompleted;
    }

    private void removeMessage(ChatMessage message) {
        chatRepository.deleteChatMessage(message);
    }

    /**
     * getChatHistory is called synchronously, so loadMessages runs this in a background task and
     * the result goes out with postValue.
     */
    private void fetchRecentMessages() {
        List<ChatMessage> list = chatRepository.getChatHistory(getChatId(), PAGE_SIZE);
        pageMessages.postValue(list);
    }

    public MutableLiveData<List<ChatMessage>> getPageMessages() {
        return pageMessages;
    }

    private void onChatListLoaded(List list) throws Exception {
        chatList.postValue(list);
    }

    private static void logChatListError(Throwable throwable) throws Exception {
        new StringBuilder().append(StringDecoder.decode("", "")).append(throwable);
    }

    /**
     * A null or empty result means a chat with no stored messages. In that case observers get a
     * one-item list holding the doctor's greeting, or an empty list when no doctor is set, so the
     * posted value is never null.
     */
    private void onHistoryLoaded(List list) throws Exception {
        if (list == null || list.size() == 0) { // 如果本地没数据

            List<ChatMessage> result = new ArrayList<>();
            // 没有记录时插入欢迎语
            ChatMessage greetingMessage = createGreetingMessage();
            if (greetingMessage != null) {
                result.add(greetingMessage);
            }
            historyMessages.postValue(result);
        } else {
            historyMessages.postValue(list);
        }
    }

    private static void logHistoryError(Throwable throwable) throws Exception {
        new StringBuilder().append(StringDecoder.decode("", "")).append(throwable);
    }

    /**
     * Disposes a pending history load and AI request so their callbacks stop with this ViewModel.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposeQuietly(historyDisposable);
        disposeQuietly(requestDisposable);
    }

    public ChatViewModel() {
    }

    /**
     * Posts the message to the UI before storing it in the background, so it appears without
     * waiting on the database.
     */
    public void addAiMessage(String messageStr) {
        ChatMessage message = createMessage(ChatMessage.TYPE_RECEIVED, messageStr);
        this.receivedMessage.postValue(message);
        ThreadUtils.runInBackground(()-> insertMessage(message));
    }

    /**
     * Unlike addAiMessage, nothing is posted to receivedMessage, and completion is signalled only
     * through sendCompleted after the insert.
     */
    public void addUserMessage(String messageStr) {
        ChatMessage message = createMessage(ChatMessage.TYPE_SEND, messageStr);
        ThreadUtils.runInBackground(()-> saveUserMessage(message));
    }

    /**
     * Stamps the current time and doctor. The last constructor argument is false here, while
     * createGreetingMessage passes true.
     */
    private ChatMessage createMessage(int messageType, String messageStr) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(getChatId());
        ChatMessage chatMessage = new ChatMessage(messageStr, messageType, System.currentTimeMillis(), getDoctor(), false);
        chatMessage.setChatId(getChatId());
        return chatMessage;
    }

    private void insertMessage(ChatMessage message) {
        chatRepository.insertChatMessage(message);
    }

    private void saveUserMessage(ChatMessage message) {
        chatRepository.insertChatMessage(message);
        sendCompleted.postValue(true);
    }

    public boolean isReceiverCancelled() {
        return receiverCancelled;
    }

    /**
     * Sets the same two fields as openChat but loads no history.
     */
    public void setChat(String chatId, AiDoctorResponse.AiDoctor aiCharacter) {
        this.chatId = chatId;
        this.doctor = aiCharacter;
        new StringBuilder().append(StringDecoder.decode("", "")).append(chatId);
    }

    /**
     * Renames only the stored rows and leaves the chatId field as it is.
     */
    public void updateChatId(String oldChatId, String newChatId) {
        ThreadUtils.runInBackground(()-> updateChatIdInStore(oldChatId, newChatId));
    }

    private void updateChatIdInStore(String oldChatId, String newChatId) {
        chatRepository.renameChat(oldChatId, newChatId);
    }

    /**
     * Ignores a null question and empty text, so observers only receive non-empty strings.
     */
    public void onSuggestedQuestion(AiQuestionResponse.AiQuestion aiQuestion) {
        if (aiQuestion != null) {
            String question = aiQuestion.getQuestion();
            if (!TextUtils.isEmpty(question)){
                suggestedQuestion.postValue(question);
            }
        }
    }

    /**
     * Disposes any earlier request first, so only the latest send can deliver a reply. The finally
     * block always runs, so the user message is saved, or sendCompleted is posted for a
     * regenerate, even when building the JSON or subscribing throws. startTime is taken before the
     * payload is built, so the reported time includes that work.
     */
    public void sendMessage(String content, List<ChatMessage> contextMessages, boolean isRegenerate) {
        disposeQuietly(requestDisposable);
        final long startTime = System.currentTimeMillis();
        new StringBuilder().append(StringDecoder.decode("", "")).append(getChatId());
        if (isRegenerate) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(content);
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(content);
        }
        // Clears any earlier cancel so this request's reply is accepted.
        setReceiverCancelled(false);

        try {
            JSONObject jsonObject = new JSONObject();

            // Step1: build payload for backend.
            jsonObject.put(StringDecoder.decode("", ""), "");
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            AiDoctorResponse.AiDoctor doctor = getDoctor();
            // 存在机器人ID时加入请求
            if (doctor != null && !TextUtils.isEmpty(doctor.getUn_id())) {
                // 机器人ID
                jsonObject.put(StringDecoder.decode("", ""), getDoctor().getUn_id());
            }
            jsonObject.put(StringDecoder.decode("", ""), "");
            jsonObject.put(StringDecoder.decode("", ""), "");
            jsonObject.put(StringDecoder.decode("", ""), DeviceUtils.getDeviceId(App.context()));
            // buildPromptArray reverses contextMessages in place before reading them.
            JSONArray array = buildPromptArray(contextMessages, content);
            jsonObject.put(StringDecoder.decode("", ""), array);
            new StringBuilder().append(StringDecoder.decode("", "")).append(jsonObject.toString());

            // Step2: do request
            requestDisposable = aiRepository.sendChat(jsonObject)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(response -> onAiResponse(startTime, response), ChatViewModel::logResponseError);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(StringDecoder.decode("", "")).append(e);
        } finally {
            // 无论请求是否发出，都保存用户消息或结束重新生成
            if (isRegenerate) {
                sendCompleted.postValue(true);
            } else {
                addUserMessage(content);
            }
        }
    }

    /**
     * Only a successful response with non-empty data is used, and failures or empty data change no
     * LiveData. For example, a startTime of 1000 ms and a current time of 3500 ms give 2.5
     * seconds, and the US symbols make any decimal separator a period whatever the device locale.
     */
    private void onAiResponse(long startTime, BaseResponse<String> response) throws Exception {
        if (response == null || !response.isSuccess()) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(response.getMessage());
        } else {
            String message = response.getData();
            if (response.isSuccess() && !TextUtils.isEmpty(message)) {
                final float elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000f;
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("", ""), symbols);
                String cost = decimalFormat.format(elapsedSeconds);
                new StringBuilder().append(StringDecoder.decode("", ""))
                        .append(cost).append(StringDecoder.decode("", ""));
                new StringBuilder().append(StringDecoder.decode("", "")).append(message);

                // The cancel flag is checked only after the reply arrives, so a reply cancelled
                // while pending is neither shown nor saved.
                if (!isReceiverCancelled()) {
                    responding.setValue(true);
                    addAiMessage(message);
                }

                // Disposes the finished request after a successful reply, whether or not it was
                // cancelled.
                disposeQuietly(requestDisposable);
            }
        }
    }

    private static void logResponseError(Throwable throwable) throws Exception {
        new StringBuilder().append(StringDecoder.decode("", "")).append(throwable);
    }

    public void setReceiverCancelled(boolean cancelReceiver) {
        receiverCancelled = cancelReceiver;
    }

    /**
     * Unlike setChat, this also starts loadHistory, whose result lands in historyMessages.
     */
    public void openChat(String chatId, AiDoctorResponse.AiDoctor aiDoctor) {
        this.chatId = chatId;
        this.doctor = aiDoctor;
        new StringBuilder().append(StringDecoder.decode("", "")).append(chatId);
        loadHistory(chatId);
    }

    /**
     * Skips null and already disposed handles, so it can be called repeatedly.
     */
    private void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Returns null when no doctor is set. Otherwise it builds a new greeting stamped with the
     * current time, and this method does not store it.
     */
    public ChatMessage createGreetingMessage() {
        AiDoctorResponse.AiDoctor doctor = getDoctor();
        if (doctor != null) {
            String greeting = doctor.getGreeting();
            ChatMessage message = new ChatMessage(greeting, ChatMessage.TYPE_RECEIVED, System.currentTimeMillis(), doctor, true);
            message.setChatId(getChatId());
            return message;
        }
        return null;
    }

    /**
     * deleteChat reads chatId when the background task runs, not when this method is called.
     */
    public void deleteCurrentChat() {
        ThreadUtils.runInBackground(()-> deleteChat());
    }

    public void deleteMessage(ChatMessage message) {
        ThreadUtils.runInBackground(()-> removeMessage(message));
    }

    public AiDoctorResponse.AiDoctor getDoctor() {
        return doctor;
    }

    /**
     * The page result goes to pageMessages, not historyMessages.
     */
    public void loadMessages() {
        ThreadUtils.runInBackground(()-> fetchRecentMessages());
    }

    public String getChatId() {
        return chatId;
    }

    /**
     * Entries come in this order: the doctor's prompt entry if a doctor is set, then the context
     * messages in reverse of the given order, then the current question. For example, context [c,
     * b, a] with a doctor gives [prompt, a, b, c, question]. A role is added only for
     * TYPE_RECEIVED or TYPE_SEND items, and empty text adds no text key but still adds the entry.
     * An exception stops the build, and the entries added so far are returned.
     */
    public JSONArray buildPromptArray(List<ChatMessage> contextMessages, String message) {
        JSONArray dataArray = new JSONArray();
        try {
            AiDoctorResponse.AiDoctor doctor = getDoctor();
            // 加入医生的 prompt 消息
            if (doctor != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                String prompt = doctor.getPrompt();
                if (!TextUtils.isEmpty(prompt)) {
                    jsonObject.put(StringDecoder.decode("", ""), prompt);
                }
                dataArray.put(jsonObject);
            }

            if (contextMessages != null && contextMessages.size() > 0) {
                // The caller's list is left in this reversed order after the method returns.
                Collections.reverse(contextMessages);
                for (ChatMessage item : contextMessages) {
                    if (item != null) {
                        JSONObject jsonObject = new JSONObject();
                        if (item.getType() == ChatMessage.TYPE_RECEIVED) {
                            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }

                        if (item.getType() == ChatMessage.TYPE_SEND) {
                            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }

                        if(!TextUtils.isEmpty(item.getMessage())){
                            jsonObject.put(StringDecoder.decode("", ""), item.getMessage());
                        }
                        dataArray.put(jsonObject);
                    }
                }
            }

            // 当前提问
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(message)) {
                jsonObject.put(StringDecoder.decode("", ""), message);
            }

            dataArray.put(jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataArray;
    }

    /**
     * Results go to chatList through onChatListLoaded, and stream errors go to logChatListError.
     */
    public void loadChatList() {
        try {
            chatRepository.getAllChats()
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onChatListLoaded, ChatViewModel::logChatListError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<List<ChatMessage>> getChatList() {
        return chatList;
    }
}
