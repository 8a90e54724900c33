/*
 * Feeds the AI doctor screens through three LiveData streams plus a countdown. loadDoctors parses
 * a remote config string with Gson, hands default doctors to AiDoctorCache and publishes the rest.
 * The question loaders then read question lists from that cache, either for the cached current
 * doctor or for a given id. Each loader publishes only non-empty lists or a positive count, so
 * observers otherwise keep their last value. startCountdown writes a formatted time text to
 * AppSettings once a second.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorCache;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.ConfigUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiDoctorViewModel extends ViewModel {
    private static final String CONFIG_KEY = StringDecoder.decode("", "");

    private final MutableLiveData<List<AiDoctorResponse.AiDoctor>> doctorsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AiQuestionResponse.AiQuestion>> questionsLiveData = new MutableLiveData<>();

    private Disposable disposable;

    private final MutableLiveData<Integer> unreadCountLiveData = new MutableLiveData<>();


    /**
     * Any of these leaves ret empty: a missing or empty config value, a null response, an empty
     * doctor list, or any exception during parsing. Example: one default doctor and two others
     * yield one AiDoctorCache.setAiDoctor call and a published list of two.
     */
    public void loadDoctors() {
        List<AiDoctorResponse.AiDoctor> ret = new ArrayList<>();
        try {
            String configValue = ConfigUtils.getString(App.context(), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(configValue)) {
                Gson gson = new Gson();
                AiDoctorResponse aiDoctorResponse = gson.fromJson(configValue, new TypeToken<AiDoctorResponse>() {
                }.getType());
                if (aiDoctorResponse != null) {
                    List<AiDoctorResponse.AiDoctor> list = aiDoctorResponse.getDoctorList();
                    if (list != null && list.size() > 0) {
                        for (AiDoctorResponse.AiDoctor doctor : list) {
                            // The default doctor is cached instead of being listed
                            if (doctor.isDefaultDoctor()){
                                AiDoctorCache.getInstance().setAiDoctor(doctor);
                            }else{
                                ret.add(doctor);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses setValue rather than postValue, so this method must run on the main thread.
        // Skipping the empty case keeps any earlier list in place.
        if (ret.size() > 0) {
            doctorsLiveData.setValue(ret);
        }

    }

    public MutableLiveData<List<AiDoctorResponse.AiDoctor>> getDoctorsLiveData() {
        return doctorsLiveData;
    }

    public MutableLiveData<List<AiQuestionResponse.AiQuestion>> getQuestionsLiveData() {
        return questionsLiveData;
    }

    public MutableLiveData<Integer> getUnreadCountLiveData(){
        return unreadCountLiveData;
    }



    /**
     * Needs a doctor already in AiDoctorCache, as loadDoctors puts the default one there. With
     * none cached, or no questions for its id, questionsLiveData is left unchanged.
     */
    public void loadQuestionsForCurrentDoctor() {
        AiDoctorResponse.AiDoctor doctor = AiDoctorCache.getInstance().getAiDoctor();
        if (doctor != null) {
            AiQuestionResponse response = AiDoctorCache.getInstance().getQuestion(doctor.getUn_id());
            if (response != null) {
                List<AiQuestionResponse.AiQuestion> questions = response.getQuestionList();
                if (questions != null && questions.size() > 0) {
                    questionsLiveData.setValue(questions);
                }
            }
        }
    }

    /**
     * Works like loadQuestionsForCurrentDoctor but is keyed by the given id; a null or empty id
     * does nothing.
     */
    public void loadQuestions(String doctorId) {
        if (!TextUtils.isEmpty(doctorId)) {
            AiQuestionResponse response = AiDoctorCache.getInstance().getQuestion(doctorId);
            if (response != null) {
                List<AiQuestionResponse.AiQuestion> questions = response.getQuestionList();
                if (questions != null && questions.size() > 0) {
                    questionsLiveData.setValue(questions);
                }
            }
        }
    }

    /**
     * Calls fetchConfig before fetchAndSaveGoal and treats the latter's return value as the unread
     * count. A zero or negative count is not published, so an earlier count stays.
     */
    public void refreshUnreadCount(){
        RemoteConfigManager.getInstance().fetchConfig();
        int unreadCount = RemoteConfigManager.getInstance().fetchAndSaveGoal();
        if (unreadCount > 0){
            unreadCountLiveData.setValue(unreadCount);
        }
    }




    /**
     * Cancels any earlier countdown first so only one interval writes to AppSettings at a time.
     * The text is also written once right away, because the interval's first tick comes one second
     * after subscribing.
     */
    public void startCountdown(long endTime) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        String timeText = DateUtils.formatElapsed(System.currentTimeMillis(), endTime, StringDecoder.decode("", ""));

        AppSettings.getInstance().setLastTimeText(timeText);

        // Ticks once per second on the main thread, and take caps the number of ticks at the value
        // of endTime. Each tick recomputes the text from the current clock rather than from the
        // tick count.
        Observable.interval(1L, TimeUnit.SECONDS)
                .take(endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept here because subscribe with an Observer returns void;
                        // it is what later calls and onCleared dispose.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long tick) {
                        String timeText = DateUtils.formatElapsed(System.currentTimeMillis(), endTime, StringDecoder.decode("", ""));

                        AppSettings.getInstance().setLastTimeText(timeText);

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stops the countdown so the interval does not keep running after the ViewModel is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
