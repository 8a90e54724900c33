/*
 * Shows the intro page for either the depression test or the anxiety test before the test starts.
 * onCreate reads the test type, defaulting to HealthTestType.DEPRESSION_MAIN, and bindViews picks
 * fixed string and image resources for it. Only DEPRESSION_MAIN gets the depression content; every
 * other value, not just the anxiety test, gets the anxiety content. The start button opens
 * TestDetailActivity with the same type and closes this page.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityDepressionAnxietyCheckupBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

/**
 * 抑郁与焦虑信息页
 */
public class DepressionAnxietyCheckupActivity extends BaseActivity {

    /**
     * Key shared by launch() and onCreate().
     */
    private static final String EXTRA_TEST_TYPE = StringDecoder.decode("", "");

    @HealthTestType
    private int testType;

    private ActivityDepressionAnxietyCheckupBinding binding;

    private void bindViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);

        if (testType == HealthTestType.DEPRESSION_MAIN) {
            binding.tvTitle.setText(R.string.depression_test_title);
            binding.ivInset.setImageResource(R.drawable.img_test_depression_checkup);
            binding.tvTopic.setText(R.string.depression_test_topic);
            // The question count comes from the catalog, while the time is the fixed 10 in the
            // slot that CommonTestCheckupActivity fills from getDuration().
            binding.tvTopicBrief.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                HealthTestCatalog.getDepressionQuestionCount(), getString(R.string.questions), 10,
                getString(R.string.min)));
            binding.tvTopicIntro.setText(R.string.depression_test_intro);
            binding.tvTopicGuide.setText(R.string.depression_test_guide);
        } else {
            binding.tvTitle.setText(R.string.anxiety_test_title);
            binding.ivInset.setImageResource(R.drawable.img_test_anxiety_checkup);
            binding.tvTopic.setText(R.string.anxiety_test_title);
            // Same format as the depression branch, with the anxiety question count and a fixed 3.
            binding.tvTopicBrief.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                HealthTestCatalog.getAnxietyQuestionCount(), getString(R.string.questions), 3,
                getString(R.string.min)));
            binding.tvTopicIntro.setText(R.string.anxiety_test_intro);
            binding.tvTopicGuide.setText(R.string.anxiety_test_guide);
        }

        binding.btnStart.setOnClickListener(this::onStartTestClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onStartTestClick(View view) {
        // Finishing keeps this intro page out of the back stack once the test starts.
        TestDetailActivity.start(this, testType);
        finish();
    }

    public static void launch(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, DepressionAnxietyCheckupActivity.class);
        intent.putExtra(EXTRA_TEST_TYPE, testType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDepressionAnxietyCheckupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        try {
            // A missing extra makes this the depression page.
            testType = getIntent().getIntExtra(EXTRA_TEST_TYPE, HealthTestType.DEPRESSION_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdShowUtils.showAdWithFallback(this,
            StringDecoder.decode("", ""));

        bindViews();
    }
}
