/*
 * Shows the description page for one health test before the test starts. onCreate reads the test
 * type from the intent, falling back to HealthTestType.STRESS_1. bindViews then looks the type up
 * in HealthTestCatalog to fill the cover, title, a formatted summary and the intro, and finishes
 * the page if the catalog has no such test. Starting the test opens TestDetailActivity for the
 * same type and closes this page.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestCheckupBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

/**
 * 公共的健康测试检查说明页
 */
public class CommonTestCheckupActivity extends BaseActivity {

    /**
     * Key used by both launch() and onCreate() for the test type.
     */
    private static final String EXTRA_TEST_TYPE = StringDecoder.decode("", "");

    @HealthTestType
    private int testType;

    private ActivityCommonTestCheckupBinding binding;

    private void bindViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);

        TestModel testModel = HealthTestCatalog.findTestById(testType);
        // An unknown type closes the page before any view is filled or the start button is wired.
        if (testModel == null) {
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(testType)
                .append(StringDecoder.decode("", ""));
            finish();
            return;
        }
        binding.ivInset.setImageResource(testModel.getCoverResId());
        binding.tvTopic.setText(testModel.getTestTitle());
        // The summary format receives, in order, the question count, the questions label, the
        // duration and the minutes label.
        binding.tvTopicBrief.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
            testModel.getQuestionCount(), getString(R.string.questions),
            testModel.getDuration(), getString(R.string.min)));
        binding.tvTopicIntro.setText(testModel.getTestIntro());

        binding.btnStart.setOnClickListener(this::onStartTestClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 开始测试
     *
     * @param view view
     */
    private void onStartTestClick(View view) {
        // This page finishes after launching the test, so pressing back from the test does not
        // return here.
        TestDetailActivity.start(this, testType);

        finish();
    }

    /**
     * 启动
     */
    public static void launch(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, CommonTestCheckupActivity.class);
        intent.putExtra(EXTRA_TEST_TYPE, testType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCommonTestCheckupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        try {
            // A missing extra yields STRESS_1.
            testType = getIntent().getIntExtra(EXTRA_TEST_TYPE, HealthTestType.STRESS_1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdShowUtils.showAdWithFallback(this,
            StringDecoder.decode("", ""));

        bindViews();

    }
}
