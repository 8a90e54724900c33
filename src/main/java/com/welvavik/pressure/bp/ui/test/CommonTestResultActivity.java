/*
 * Shows the outcome of any catalogued health test from a CommonTestRecordModel passed in the
 * launch intent. After onCreate confirms the record, setupListeners wires the buttons, builds the
 * item decoration, fills the horizontal list of other tests in the same group and then binds the
 * result. The catalog entry for the record's test type supplies the title, total score, level and
 * per-level texts. Retaking the test opens TestDetailActivity for the same type and closes this
 * page, and the native ad loads after each resume for non-paid users.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestResultBinding;
import com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 公用的测试结果页
 *
 */
public class CommonTestResultActivity extends BaseActivity {

    /**
     * Extra key written by launch() and read by onCreate().
     */
    private static final String EXTRA_RECORD_MODEL = StringDecoder.decode("", "");

    private ActivityCommonTestResultBinding binding;

    private CommonTestRecordModel recordModel;

    /**
     * 分割线
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void createItemDecoration() {
        int space = SystemUtils.dpToPx(this, 12.0F);
        // Adds a 12dp right gap after every item except the last, whose right offset is 0, so the
        // row ends flush; with no adapter, every item gets the gap. Example: with 3 items,
        // positions 0 and 1 get 12dp and position 2 gets 0.
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(
                    @NonNull Rect outRect,
                    @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // 获取当前item的位置
                if (parent.getAdapter() != null) {
                    int position = parent.getChildAdapterPosition(view);
                    // 判断是否是最后一个item
                    if (position == parent.getAdapter().getItemCount() - 1) {
                        // 最后一个item，right为0
                        outRect.right = 0;
                    } else {
                        // 非最后一个item，right为space
                        outRect.right = space;
                    }
                } else {
                    // 如果adapter为空，还是保持原来的逻辑
                    outRect.right = space;
                }

            }
        };
    }

    /**
     * Needs createItemDecoration to have run first so that itemDecoration is set; setupListeners
     * calls the two in that order.
     */
    private void setupRecyclerView() {

        binding.recyclerViewOtherTest.addItemDecoration(itemDecoration);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewOtherTest.setLayoutManager(manager);

        TestInfoHorizonAdapter adapter = new TestInfoHorizonAdapter();
        int currentTestType = recordModel.getTestType();
        // Expects the catalog to have an entry for the record's test type. That entry's group
        // picks the other tests shown, leaving out the current one.
        int group = HealthTestCatalog.findTestById(currentTestType).getTestGroup();

        adapter.setItems(HealthTestCatalog.listTestsInGroupExcept(group, currentTestType));
        binding.recyclerViewOtherTest.setAdapter(adapter);
    }

    private void bindResultData() {
        int testType = recordModel.getTestType();

        //showTime
        int[] dateArray = DateUtils.getDateFields(recordModel.getDataChangesTime());
        // The second date field is shown plus one, so a stored 0 appears as 1.
        binding.tvRecordTime.setText(
                String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateArray[0], dateArray[1] + 1, dateArray[2],
                        dateArray[3], dateArray[4]));

        int scoreVal = recordModel.getScore();
        binding.tvScoreValue.setText(Integer.toString(scoreVal));

        //满分标准
        int standard = HealthTestCatalog.findTestById(testType).getTotalScore();

        // Float division keeps fractions: a score of 15 out of 20 gives 75.0. A total score of 0
        // would give infinity, or NaN when the score is also 0.
        float ratio = scoreVal * 100f / standard;

        //设置进度条 0 - 100
        binding.scoreProgressBar.setProgress(ratio);

        // pair.first indexes the result models, and pair.second is a color resource used for the
        // level title.
        Pair<Integer, Integer> pair = HealthTestCatalog.levelPairForType(testType, scoreVal);
        int levelIndex = pair.first;
        int levelColor = pair.second;

        //组部分的等级
        ArrayList<CommonTestResultModel> resultModels = HealthTestCatalog.loadResultModelsForType(testType);

        //设置title室
        TestModel testModel = HealthTestCatalog.findTestById(testType);

        binding.tvTitle.setText(testModel.getTestTitle());

        //获取本次测试结果的等级
        if (resultModels.size() > levelIndex) {
            // Only an index inside the list updates the level title, its color and the advice;
            // otherwise those views keep what they had.
            CommonTestResultModel resultModel = resultModels.get(levelIndex);
            binding.tvTopicTitle.setText(resultModel.getResultLevel());

            binding.tvTopicTitle.setTextColor(getResources().getColor(levelColor));
            binding.tvAdviceDesc.setText(resultModel.getAdvice());
        }

        //展示Score的范围
        binding.scoreRangeContainer.removeAllViews();
        // The range container has just been emptied, so each call shows one row per result model;
        // colors are requested for that many levels.
        int[] colorArray = HealthTestCatalog.levelColorsForGroup(resultModels.size());

        for (int i = 0; i < resultModels.size(); i++) {

            ItemCommonTestScoreRangeBinding carditemBinding = ItemCommonTestScoreRangeBinding
                    .inflateViewWithRoot(getLayoutInflater(), binding.scoreRangeContainer, true);

            int idx = i;
            // Indexes past the end of the color array reuse the last color: with 5 models and 4
            // colors, the fifth row takes colorArray[3].
            if (idx >= colorArray.length) {
                idx = colorArray.length - 1;
            }
            carditemBinding.cvColorLevel.setCardBackgroundColor(getResources().getColor(colorArray[idx]));
            //数据显示
            CommonTestResultModel model = resultModels.get(i);
            carditemBinding.tvTitle.setText(model.getResultLevel());
            carditemBinding.tvScoreRange.setText(model.getScoreRange());
        }
    }

    private void setupListeners() {
        binding.nativeView.setPredicate(this::isScreenActive);

        int testType = recordModel.getTestType();
        binding.btnBack.setOnClickListener(this::onBackClick);
        // This page hides Done and leaves exit to the back and retake buttons.
        binding.btnDone.setVisibility(View.GONE);

        // The test type is captured once here for the retake handler.
        binding.btnRestart.setOnClickListener(v -> {
            onRetakeClick(testType, v);
        });

        createItemDecoration();
        setupRecyclerView();

        bindResultData();
    }

    /**
     * Handed to the native ad view as its predicate; true only while RESUMED.
     */
    private boolean isScreenActive() {

        // 检查Lifecycle是否有效
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 重新测试
     */
    private void onRetakeClick(int testType, View view) {
        //重新进入测试页面
        TestDetailActivity.start(this, testType);
        // Finishing drops this result page, so the new test run replaces it.
        finish();
    }

    private void loadNativeAd() {
        // Called after a delay from onResume, so the binding is checked again.
        if (binding == null) {
            return;
        }
        binding.nativeView.loadAd();
    }

    public static void launch(Context context, CommonTestRecordModel model) {
        Intent intent = new Intent(context, CommonTestResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCommonTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color_f3_20p);
        StatusBarUtils.setLightStatusBar(this, true);

        try {
            // A read failure is printed and leaves recordModel null, which the check below turns
            // into finish().
            recordModel = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning here means setupListeners, and therefore every method that reads recordModel,
        // runs only when a record is present.
        if (recordModel == null) {
            finish();
            return;
        }

        AdShowUtils.showAdWithFallback(this,
                StringDecoder.decode("", ""));

        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (binding != null) {
                // Non-paid users get the native ad loaded 300 ms after each resume.
                if (!AppSettings.isPaidUser(this)) {
                    ThreadUtils.postDelayed(this::loadNativeAd, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
