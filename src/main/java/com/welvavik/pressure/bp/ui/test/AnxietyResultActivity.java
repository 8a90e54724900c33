/*
 * Shows the result of an anxiety test for one CommonTestRecordModel passed in the launch intent.
 * onCreate reads the record and finishes at once if it is missing; otherwise it starts mood
 * observation and calls setupListeners, which ends in bindResultData. bindResultData turns the
 * score into a level through HealthTestCatalog.anxietyLevelPair and uses that level's first value
 * to pick both the result texts and the recommended articles. A HomeViewModel owned by this
 * activity feeds the mood tracker. For non-paid users the native ad view gets isScreenActive as
 * its predicate and is loaded shortly after each resume.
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
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.HealthTestGroup;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainTestResultModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.HealthTipsProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAnxietyResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.HealthTipsDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 焦虑测试结果页
 */
public class AnxietyResultActivity extends BaseActivity {

    /**
     * Intent extra key that launch() writes the record under and onCreate() reads it back from, so
     * both sides must use this one constant.
     */
    private static final String EXTRA_RECORD_MODEL = StringDecoder.decode("", "");

    private ActivityAnxietyResultBinding binding;

    /**
     * Record being displayed; set once in onCreate, and non-null for every method that runs after
     * the null check there.
     */
    private CommonTestRecordModel recordModel;

    /**
     * 分割线
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void onCloseClick(View view) {
        finish();
    }

    private void onDoneClick(View view) {
        finish();
    }

    private void openMoodPage() {
        MoodActivity.start(this);
    }

    private void showMoodPicker() {
        // Shows the mood picker dialog; when the dialog invokes the supplied callback,
        // openMoodPage starts MoodActivity.
        MoodPickerDialogFragment.showDialog(getSupportFragmentManager(), null, this::openMoodPage);
    }

    private void onMoodEditClick() {
        MoodActivity.start(this);
    }

    private void onHealthTipClick(HealthTipsModel model, View view) {
        HealthTipsDetailActivity.start(this, model.getTipsType());
    }

    private void loadNativeAd() {
        // Runs from a delayed post in onResume, so the binding is checked again before the ad view
        // is touched.
        if (binding == null) {
            return;
        }
        binding.nativeView.loadAd();
    }

    private void onInfoClick(InfoCateModel model, View view) {
        InfoDetailActivity.launch(this, model);
    }

    /**
     * Rebuilds the recommendation list for a level value. The first child of lyRecommend is kept
     * as the title, every other child is dropped, and one card per article is inflated straight
     * into the container (attachToParent true). Repeated calls therefore replace the cards instead
     * of appending, and an empty article list leaves only the title.
     */
    private void populateInsights(int levelType) {
        ArrayList<InfoCateModel> articles = InfoCategories.getAnxietyArticlesByType(levelType);
        View viewTitle = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(viewTitle);

        for (InfoCateModel item : articles) {
            ItemInsightsRecommendBinding carditemBinding
                = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            carditemBinding.ivCover.setImageResource(item.getInfoCover());

            carditemBinding.tvTitle.setText(item.getInfoTitle());

            // Each listener captures its own item, so a tap opens the detail page for that card's
            // article.
            carditemBinding.getRoot().setOnClickListener(v -> {
                onInfoClick(item, v);
            });
        }

    }

    /**
     * 监听 scrollView 变化，处理的Other Test 文字颜色
     */
    private void setupScrollColorListener() {
        // Recolors tvOtherTest on every scroll, based on where it sits relative to the bottom edge
        // of bgView in window coordinates.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(
                @NonNull NestedScrollView v,
                int scrollX,
                int scrollY,
                int oldScrollX,
                int oldScrollY) {
                try {
                    int bg_H = binding.bgView.getMeasuredHeight();
                    int[] bgLocation = new int[2];
                    binding.bgView.getLocationInWindow(bgLocation);

                    int otherTestH = binding.tvOtherTest.getMeasuredHeight();

                    int[] otherTestLo = new int[2];
                    binding.tvOtherTest.getLocationInWindow(otherTestLo);

                    // Let E be bgView's top plus its height. Text straddling E (top above, bottom
                    // below) gets semi-transparent black, text lying fully above E gets white, and
                    // anything else gets text_color, including text whose bottom is exactly at E.
                    // Example: a bgView top of 0 and height of 400 give E = 400; text with top 380
                    // and height 40 ends at 420 and straddles E, so it turns semi-transparent.
                    if (otherTestLo[1] < (bgLocation[1] + bg_H) && otherTestLo[1] + otherTestH > (bgLocation[1] + bg_H)) {
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    } else if (otherTestLo[1] + otherTestH < (bgLocation[1] + bg_H)) {
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.text_color));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }


    /**
     * The record is put into the intent under EXTRA_RECORD_MODEL and read back with
     * getParcelableExtra in onCreate.
     */
    public static void launch(Context context, CommonTestRecordModel model) {
        Intent intent = new Intent(context, AnxietyResultActivity.class);
        intent.putExtra(EXTRA_RECORD_MODEL, model);
        context.startActivity(intent);
    }

    private void observeViewModel() {
        // The ViewModel is scoped to this activity. The observer is registered before loadMood()
        // so that the loaded mood reaches onMoodChanged, and observing with this ties delivery to
        // the activity's lifecycle.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.getMood().observe(this, this::onMoodChanged);
        homeViewModel.loadMood();
    }

    private void createItemDecoration() {
        int space = SystemUtils.dpToPx(this, 12.0F);
        // Every item, the last one included, gets a 12dp gap on its right; the pixel size is
        // computed once here and captured by the decoration.
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(
                @NonNull Rect outRect,
                @NonNull View view,
                @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.right = space;

            }
        };
    }

    /**
     * Adds the decoration, lays the list out horizontally and fills it with the anxiety group's
     * tests other than the main anxiety test.
     */
    private void setupRecyclerView() {
        createItemDecoration();
        binding.recyclerViewOtherTest.addItemDecoration(itemDecoration);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewOtherTest.setLayoutManager(manager);

        TestInfoHorizonAdapter adapter = new TestInfoHorizonAdapter();
        adapter.setItems(HealthTestCatalog.listTestsInGroupExcept(HealthTestGroup.ANXIETY, HealthTestType.ANXIETY_MAIN));
        binding.recyclerViewOtherTest.setAdapter(adapter);
    }

    /**
     * The RecyclerView is set up before result data is bound; both steps rely on recordModel,
     * which onCreate has already checked.
     */
    private void setupListeners() {
        binding.nativeView.setPredicate(this::isScreenActive);
        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnDone.setOnClickListener(this::onDoneClick);
        setupRecyclerView();
        bindResultData();
    }

    private void bindResultData() {
        // Date fields come from the record's change time; the second field is shown plus one, so a
        // stored 0 appears as 1.
        int[] dateArray = DateUtils.getDateFields(recordModel.getDataChangesTime());
        binding.tvRecordTime.setText(
            String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                dateArray[0], dateArray[1] + 1, dateArray[2], dateArray[3], dateArray[4]));

        int scoreVal = recordModel.getScore();

        binding.tvClinicalScoreValue.setText(scoreVal + StringDecoder.decode("", "") + "21");

        // pair.first is the level value that drives the result text below and populateInsights at
        // the end; the raw score goes to the level view unchanged.
        Pair<Integer, Integer> pair = HealthTestCatalog.anxietyLevelPair(scoreVal);

        MainTestResultModel resultModel = HealthTestCatalog.anxietyResult(pair.first);

        binding.tvClinicalTitle.setText(resultModel.getLevelText());

        binding.tvClinicalDesc.setText(resultModel.getDescText());
        binding.tvClinicalAdvice.setText(resultModel.getAdviceDesc());

        binding.viewAnxietyLevel.setScore(scoreVal);

        //心情记录设置部分
        binding.moodTrackerView.setAddRunnable(this::showMoodPicker);
        binding.moodTrackerView.setDetailRunnable(this::onMoodEditClick);

        //Health Tip部分
        HealthTipsModel healthTipsModel = HealthTipsProvider.getTipsByType(HealthTipsType.REDUCE_ANXIETY);
        // The reduce-anxiety tip is the same whatever the score, and tapping the whole tip block
        // opens its detail page by tip type.
        binding.ivTipBg.setImageResource(healthTipsModel.getCoverBg());

        binding.ivTipCover.setImageResource(healthTipsModel.getBannerCover());

        binding.tvTipTitle.setText(healthTipsModel.getTipsTitle());
        binding.lyHealthTip.setOnClickListener(v -> {
            onHealthTipClick(healthTipsModel, v);
        });

        //Recommend 推送内容部分
        populateInsights(pair.first);

    }

    /**
     * Observer for the ViewModel's mood; updates are ignored when there is no binding.
     */
    private void onMoodChanged(MoodModel model) {
        if (binding == null) {
            return;
        }
        binding.moodTrackerView.bindMood(model);
    }


    /**
     * Given to the native ad view as its predicate; true only in the RESUMED state.
     */
    private boolean isScreenActive() {

        // 检查Lifecycle是否有效
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAnxietyResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);

        // A failure while reading the extra is printed and leaves recordModel null, which the next
        // check turns into finish().
        try {
            recordModel = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning here skips ads, the ViewModel and all binding, so no later method sees a null
        // record.
        if (recordModel == null) {
            finish();
            return;
        }

        AdShowUtils.showAdWithFallback(this,
            StringDecoder.decode("", ""));

        // Mood observation starts before the views are bound.
        observeViewModel();

        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (binding != null) {
                // Paid users never get the native ad. Others have it loaded 300 ms after each
                // resume, so each return to the screen requests it again.
                if (!AppSettings.isPaidUser(this)) {
                    ThreadUtils.postDelayed(this::loadNativeAd, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
