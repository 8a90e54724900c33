/*
 * Runs a questionnaire for the test type passed through start, one question at a time, then opens
 * the matching result screen and finishes. setupTest loads the questions, fills answers with -1
 * and shows question 0. The Start and Next buttons go through goToNextQuestion and Previous goes
 * through goToPreviousQuestion; both refresh the counter, animate the progress bar, rebuild the
 * answer rows and update the buttons. answers holds the chosen option index per question and
 * currentIndex is the question on screen. Next is enabled only once the current question has an
 * answer. finishTest splits the depression test into cognitive and somatic sums and uses a single
 * total for every other test.
 */
package com.welvavik.pressure.bp.ui.test;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.DepressionRecordModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityTestDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class TestDetailActivity extends BaseActivity {
    /**
     * Int extra key for the test type; onCreate falls back to DEPRESSION_MAIN when it is missing.
     */
    private static final String EXTRA_TEST_TYPE = StringDecoder.decode("", "");

    private ActivityTestDetailBinding binding;
    private int testType;

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * The Start button is the single button shown on the first question; both it and Next move
     * forward.
     */
    private void onStartClick(View view) {
        goToNextQuestion();
    }

    private void onNextClick(View view) {
        goToNextQuestion();
    }

    private void onPreviousClick(View view) {
        goToPreviousQuestion();
    }

    private void refreshAdView() {
        if (binding == null) return;
        binding.nativeView.loadAd();
    }

    private void updateProgress(ValueAnimator animation) {
        // Returns early once onDestroy has cleared the animator, so no late frame touches the bar.
        if (binding == null || progressAnimator == null) return;
        int value = (Integer) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(value);
    }

    private void onAnswerSelected(final ItemHealthTestAnswerBinding selectedBinding, View view) {
        // The tag was set in showQuestion to the row's position, which is also the answer's index
        // in the question's answer list.
        int index = (int) selectedBinding.getRoot().getTag();
        selectedBinding.lyRoot.setSelected(true);
        selectedBinding.ivSelect.setVisibility(View.VISIBLE);
        // Clears every other row so that exactly one answer looks selected.
        for (int i = 0; i < answerBindings.size(); i++) {
            if (i != index) {
                answerBindings.get(i).lyRoot.setSelected(false);
                answerBindings.get(i).ivSelect.setVisibility(View.INVISIBLE);
            }
        }
        // Stores the choice for the current question; updateButtons then enables Next because the
        // stored value is now at least 0.
        answers[currentIndex] = index;
        updateButtons();
    }

    private void updateQuestionCounter() {
        // Shows a 1-based position, so with currentIndex 0 and 10 questions the values passed are
        // 1 and 10.
        binding.tvProgressValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), currentIndex + 1, questionCount));
    }

    /**
     * Cap nhat trang thai nut theo cau hoi hien tai
     */
    private void updateButtons() {
        // The first question shows only a single Next button. Later questions show the
        // Previous/Next pair, and the last question's button reads Done. Any value of -1 keeps the
        // Next button unselected, disabled and drawn in the literal colour.
        if (currentIndex == 0) {
            binding.btnNextSingle.setVisibility(View.VISIBLE);
            binding.btnNextSingle.setSelected(answers[currentIndex] >= 0);
            binding.btnNextSingle.setEnabled(answers[currentIndex] >= 0);
            binding.btnNextSingle.setTextColor(answers[currentIndex] >= 0 ? getResources().getColor(R.color.white) : 0xffd2d8e4);
            binding.btnPreNextContainer.setVisibility(View.GONE);
        } else {
            binding.btnNextSingle.setVisibility(View.GONE);
            binding.btnPreNextContainer.setVisibility(View.VISIBLE);
            // Example with questionCount 10: index 9 shows Done and indexes 1 to 8 show Next.
            if (currentIndex == questionCount - 1) {
                binding.btnNextCombine.setText(R.string.done);
            } else binding.btnNextCombine.setText(R.string.next);
            binding.btnNextCombine.setSelected(answers[currentIndex] >= 0);
            binding.btnNextCombine.setEnabled(answers[currentIndex] >= 0);
            binding.btnNextCombine.setTextColor(answers[currentIndex] >= 0 ? getResources().getColor(R.color.white) : 0xffd2d8e4);
        }
    }

    /** Animator dung de can ti le load */
    private ValueAnimator progressAnimator;

    /** Can ti le toi da co the */
    private final int MAX_PROGRESS = 1000;

    /**
     * Can ti le load
     * @see #progressAnimator
     */
    private void animateProgress() {
        if (binding == null) return;
        // Starts from the bar's current progress, or from the running animator's current value, so
        // a quick second tap continues from where the bar is instead of jumping. Listeners are
        // removed before cancel so that cancelling fires no stale callbacks.
        int from = binding.progressBar.getProgress();
        if(progressAnimator != null)
        {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            from = (int)progressAnimator.getAnimatedValue();
        }
        // Example with 20 questions on index 0: 1/20 = 0.05, so the target is 50 of 1000. The last
        // question reaches 1000, and Math.max keeps the target from going below 0.
        float ratio = (float) (currentIndex + 1) / questionCount;
        progressAnimator = ValueAnimator.ofInt(from, Math.max((int) (ratio * MAX_PROGRESS), 0));
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.start();
    }

    /**
     * Hien thi noi dung
     * @see TestDetailActivity#currentIndex
     * @see TestDetailActivity#questions
     */
    private void showQuestion() {
        // The rows are rebuilt from scratch, and the stored answer is pre-selected, so going back
        // shows the earlier choice. The local answers list shadows the field, which is why the
        // stored indexes are read through this.answers.
        HealthTestContentModel currentQuestion = questions.get(currentIndex);
        String content = currentQuestion.getQuestionContent();
        binding.tvTitle.setText(content);
        binding.lyAnswerContainer.removeAllViews();
        answerBindings.clear();
        ArrayList<HealthTestContentModel.TestAnswerModel> answers = currentQuestion.getAnswerList();
        for (int i = 0; i < answers.size(); i++) {
            ItemHealthTestAnswerBinding abinding = ItemHealthTestAnswerBinding.inflate(getLayoutInflater(), binding.lyAnswerContainer, true);
            // onAnswerSelected reads this tag as the answer index.
            abinding.getRoot().setTag(i);
            abinding.lyRoot.setSelected(this.answers[currentIndex] == i);
            abinding.ivSelect.setVisibility(this.answers[currentIndex] == i ? View.VISIBLE : View.INVISIBLE);
            abinding.tvAnswerTxt.setText(answers.get(i).getAnswerContent());
            abinding.getRoot().setOnClickListener(view -> TestDetailActivity.this.onAnswerSelected(abinding, view));
            answerBindings.add(abinding);
        }
    }

    /**
     * @param testType   Loai test {@link HealthTestType}
     */
    public static void start(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, TestDetailActivity.class);
        intent.putExtra(EXTRA_TEST_TYPE, testType);
        context.startActivity(intent);
    }

    /**
     * Adds up the scores of the chosen answers on type 1 questions only. It relies on every entry
     * in answers being at least 0, which holds because each question must be answered before Next
     * is enabled. Example: question 0 of type 1 with answer 2 scoring 3 adds 3.
     */
    private int sumCognitiveScores()
    {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            HealthTestContentModel question = questions.get(i);
            if(question.getQuestionType()!= 1) continue;
            int answerIndex = answers[i];
            ArrayList<HealthTestContentModel.TestAnswerModel> answers = question.getAnswerList();
            score += answers.get(answerIndex).getScore();
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    /**
     * Same as sumCognitiveScores, but it counts only questions of type 2.
     */
    private int sumSomaticScores()
    {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            HealthTestContentModel question = questions.get(i);
            if(question.getQuestionType()!= 2) continue;
            int answerIndex = answers[i];
            ArrayList<HealthTestContentModel.TestAnswerModel> answers = question.getAnswerList();
            score += answers.get(answerIndex).getScore();
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    /**
     * Adds the chosen answer's score for every question, whatever its type.
     */
    private int sumAllScores()
    {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            int answerIndex = answers[i];
            HealthTestContentModel question = questions.get(i);
            ArrayList<HealthTestContentModel.TestAnswerModel> answers = question.getAnswerList();
            score += answers.get(answerIndex).getScore();
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    private void goToNextQuestion() {
        // Moving past the end clamps currentIndex back to the last question and finishes. Example
        // with 10 questions: 9 becomes 10, is clamped to 9, and finishTest runs.
        currentIndex++;
        if (currentIndex < questionCount) {
            updateQuestionCounter();
            animateProgress();
            showQuestion();
            updateButtons();
        } else {
            currentIndex = Math.min(currentIndex, questionCount - 1);
            finishTest();
        }
    }

    private void goToPreviousQuestion() {
        currentIndex--;
        // Clamping at 0 means Previous on the first question just redraws it.
        currentIndex = Math.max(currentIndex, 0);
        updateQuestionCounter();
        animateProgress();
        showQuestion();
        updateButtons();
    }

    /**
     * Each branch starts its result screen and then calls finish, so going back does not return to
     * the questions.
     */
    private void finishTest() {
        if(testType == HealthTestType.DEPRESSION_MAIN)
        {
            int cognitiveScore = sumCognitiveScores();
            int somaticScore = sumSomaticScores();
            DepressionResultActivity.start(this, new DepressionRecordModel(cognitiveScore, somaticScore));
            finish();
        }
        else if(testType == HealthTestType.ANXIETY_MAIN)
        {
            int score = sumAllScores();
            AnxietyResultActivity.launch(this, new CommonTestRecordModel(HealthTestType.ANXIETY_MAIN, score));
            finish();
        }
        else {
            int score = sumAllScores();
            CommonTestResultActivity.launch(this, new CommonTestRecordModel(testType, score));
            finish();
        }
    }

    /**
     * Must run after testType has been read. When no questions load, it returns before answers is
     * allocated and before the buttons are wired, so nothing can reach showQuestion or the sums.
     */
    private void setupTest() {
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnClose.setOnClickListener(this::onBackClick);
        loadQuestions();
        if(questionCount <=0)
        {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            return;
        }
        currentIndex = 0;
        updateQuestionCounter();
        setupProgressBar();
        // Allocated before showQuestion and updateButtons, which both index into it. A value of -1
        // marks a question as unanswered.
        answers = new int[questionCount];
        Arrays.fill(answers, -1);
        showQuestion();
        updateButtons();
        binding.btnNextSingle.setOnClickListener(this::onStartClick);
        binding.btnNextCombine.setOnClickListener(this::onNextClick);
        binding.btnPre.setOnClickListener(this::onPreviousClick);
    }

    private void setupProgressBar()
    {
        // The bar runs on a 0 to 1000 scale, and the first animation moves it to the first
        // question's share.
        binding.progressBar.setMax(MAX_PROGRESS);
        binding.progressBar.setEnabled(false);
        binding.progressBar.setProgress(0);
        animateProgress();
    }

    /** So cau hoi */
    private int questionCount;

    /** Danh sach cau hoi */
    private ArrayList<HealthTestContentModel> questions;

    /**
     * The count comes from the catalog separately from the list. Later code indexes the questions
     * up to questionCount - 1, so the list is expected to hold at least that many entries.
     */
    private void loadQuestions() {
        switch (testType)
        {
            case HealthTestType.DEPRESSION_MAIN:
                questionCount = HealthTestCatalog.getDepressionQuestionCount(); questions = HealthTestCatalog.loadContentModelsForType(testType);
                break;
            case HealthTestType.ANXIETY_MAIN:
                questionCount = HealthTestCatalog.getAnxietyQuestionCount(); questions = HealthTestCatalog.loadContentModelsForType(testType);
                break;
            default:
                questionCount = HealthTestCatalog.findTestById(testType).getQuestionCount(); questions = HealthTestCatalog.loadContentModelsForType(testType);
                break;
        }



    }

    /** Cau hoi hien tai */
    private int currentIndex;
    /** Cau tra loi cua tung cau hoi */
    private int[] answers;

    /** Binding cau tra loi */
    private ArrayList<ItemHealthTestAnswerBinding> answerBindings = new ArrayList<>();

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        try {
            // If the extra is missing, the depression test is the one that runs.
            testType = getIntent().getIntExtra(EXTRA_TEST_TYPE, HealthTestType.DEPRESSION_MAIN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setupTest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the animator and clears the field so that no update listener runs after the
        // activity is destroyed.
        try {
            if(progressAnimator != null)
            {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The ad refresh runs 300 ms after each resume, and only for users who are not paid;
            // any exception is logged and ignored.
            if (binding != null && !AppSettings.isPaidUser(this)) {
                ThreadUtils.postDelayed(this::refreshAdView, 300L);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
