/*
 * Shows the result of a depression test from a DepressionRecordModel passed as a parcelable Intent
 * extra through start, and finishes at once in onCreate if that extra can't be read. The sum of
 * the cognitive and somatic scores is mapped by HealthTestCatalog to a level. That level drives
 * the headline texts and the list of recommended articles, while the total drives the gauge and
 * each sub-score colours its own card. A HomeViewModel supplies the mood shown in the mood
 * tracker. The native ad view gets a predicate that reports whether the activity is resumed, and
 * non-paid users get an ad refresh shortly after each resume.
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

import com.welvavik.pressure.bp.beans.DepressionRecordModel;
import com.welvavik.pressure.bp.beans.HealthTestGroup;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainTestResultModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.HealthTipsProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityDepressionResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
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

public class DepressionResultActivity extends BaseActivity {

    /**
     * Intent extra key shared by start, which writes the record, and onCreate, which reads it
     * back.
     */
    private static final String EXTRA_RECORD_MODEL = StringDecoder.decode("", "");

    private ActivityDepressionResultBinding binding;
    /**
     * Set once in onCreate; every later method runs only after onCreate has checked it is
     * non-null.
     */
    private DepressionRecordModel recordModel;

    private void onBackClick(View view) {
        this.finish();
    }

    private void onCloseClick(View view) {
        this.finish();
    }

    private void openMoodActivity() {
        MoodActivity.start(this);
    }

    private void showMoodPicker() {
        MoodPickerDialogFragment.showDialog(getSupportFragmentManager(), null, this::openMoodActivity);
    }

    private void openMoodDetail() {
        MoodActivity.start(this);
    }

    private void openHealthTip(HealthTipsModel healthTipsModel, View view) {
        HealthTipsDetailActivity.start(this, healthTipsModel.getTipsType());
    }

    private void refreshAdView() {
        // This runs from a delayed post in onResume, so it checks the binding again before
        // touching the ad view.
        if (binding == null) return;
        binding.nativeView.loadAd();
    }

    private void openInfoDetail(InfoCateModel infoCateModel, View view)
    {
        InfoDetailActivity.launch(this, infoCateModel);
    }

    /**
     * The level is pair.first from depressionLevelPair in bindResult. The first child of
     * lyRecommend is kept as the separator, and every other child is removed and rebuilt, so a
     * second call replaces the articles instead of appending to them.
     */
    private void populateRecommendations(int level) {
        ArrayList<InfoCateModel> models = InfoCategories.getDepressionArticlesByType(level);
        View separatorLine = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(separatorLine);
        for (InfoCateModel model : models) {
            // Passing true attaches each row to lyRecommend, so the rows follow the list order
            // below the separator.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            // The lambda captures this iteration's model, so each row opens its own article.
            itemBinding.getRoot().setOnClickListener((View v) -> openInfoDetail(model, v));
        }
    }

    /**
     * Recolours the other-tests title as it scrolls past the bottom edge of the header background,
     * comparing window Y positions.
     */
    private void setupScrollListener()
    {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    int headerHeight = binding.bgView.getMeasuredHeight();
                    int[] headerLocation = new int[2];
                    binding.bgView.getLocationInWindow(headerLocation);

                    int titleHeight = binding.tvOtherTest.getMeasuredHeight();
                    int[] titleLocation = new int[2];
                    binding.tvOtherTest.getLocationInWindow(titleLocation);

                    int titleScreenY = titleLocation[1];
                    int headerScreenY = headerLocation[1];

                    // Example with the header at y 0 and height 200, so its bottom edge is 200. A
                    // title at y 180 and height 40 spans 180 to 220 and straddles the edge, so it
                    // turns half-transparent black. A title ending at 190 is above the edge and
                    // turns white. A title at y 250 gets the normal text colour, and so does a
                    // title ending exactly at 200.
                    if(titleScreenY < headerScreenY + headerHeight && titleScreenY + titleHeight > headerScreenY + headerHeight){
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    }
                    else if(titleScreenY + titleHeight < headerScreenY + headerHeight){
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.white));
                    }
                    else{
                        binding.tvOtherTest.setTextColor(getResources().getColor(R.color.text_color));
                    }
                }
                catch (Exception ex)
                {
                    // Any failure is only logged, and the title keeps its previous colour for this
                    // scroll event.
                    ex.printStackTrace();
                }
            }
        });
    }

    public static void start(Context context, DepressionRecordModel depressionRecord) {
        Intent intent = new Intent(context, DepressionResultActivity.class);
        // The record goes in as a parcelable extra, which is why onCreate reads it with
        // getParcelableExtra.
        intent.putExtra(EXTRA_RECORD_MODEL, depressionRecord);
        context.startActivity(intent);
    }

    private void observeViewModel()
    {
        // The provider is scoped to this activity, so the view model lives as long as this screen.
        // The observer is registered before loadMood, so the loaded mood reaches onMoodChanged.
        HomeViewModel vm = new ViewModelProvider(this).get(HomeViewModel.class);
        vm.getMood().observe(this, this::onMoodChanged);
        vm.loadMood();
    }

    private RecyclerView.ItemDecoration itemDecoration = null;
    private void createItemDecoration()
    {
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Every item, the last one included, gets a 12 dp gap on its right. The gap is
                // converted to pixels on each call using the item's context.
                int spacing = SystemUtils.dpToPx(view.getContext(), 12f);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = spacing;
            }
        };
    }

    private void setupRecyclerView()
    {
        createItemDecoration();
        binding.recyclerViewOtherTest.addItemDecoration(itemDecoration);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerViewOtherTest.setLayoutManager(llm);
        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> adapter = new TestInfoHorizonAdapter();
        // Lists the other tests of the depression group, leaving out the main depression test that
        // this screen reports.
        adapter.setItems(HealthTestCatalog.listTestsInGroupExcept(HealthTestGroup.DEPRESSION, HealthTestType.DEPRESSION_MAIN));
        binding.recyclerViewOtherTest.setAdapter(adapter);
    }

    private void setupViews()
    {
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnDone.setOnClickListener(this::onCloseClick);

        // bindResult dereferences recordModel, so it must run only after onCreate has confirmed
        // the record.
        bindResult();
        setupRecyclerView();
    }

    private void bindResult()
    {
        // Formats five date fields from the record's change time; the second field is shown plus
        // one.
        int[] fields = DateUtils.getDateFields(recordModel.getDataChangesTime());
        binding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
        // The denominators written after the scores agree with each other: 39 for the cognitive
        // score plus 24 for the somatic score gives the 63 shown for the total.
        int total = recordModel.getCognitiveScore() + recordModel.getSomaticScore();
        binding.tvClinicalScoreValue.setText(total + StringDecoder.decode("", "") + "63");
        // Only the first element of the pair is read. It picks both the result texts here and the
        // article list in populateRecommendations.
        Pair<Integer, Integer> pair = HealthTestCatalog.depressionLevelPair(total);
        MainTestResultModel testResultModel  = HealthTestCatalog.depressionResult(pair.first);
        binding.tvClinicalTitle.setText(testResultModel.getLevelText());
        binding.tvClinicalDesc.setText(testResultModel.getDescText());
        binding.tvClinicalAdvice.setText(testResultModel.getAdviceDesc());
        binding.viewDepressionLevel.setScore(total);
        // The two sub-score cards take their colours from two different catalog helpers, each
        // applied to its own score rather than to the total.
        int color = HealthTestCatalog.depressionLevelColor(recordModel.getCognitiveScore());
        binding.cvCognitive.setCardBackgroundColor(getResources().getColor(color));
        binding.tvCognitiveValue.setText(recordModel.getCognitiveScore() + StringDecoder.decode("", "") + "39");
        color = HealthTestCatalog.depressionColorByCutoff(recordModel.getSomaticScore());
        binding.cvSomatic.setCardBackgroundColor(getResources().getColor(color));
        binding.tvSomaticValue.setText(recordModel.getSomaticScore() + StringDecoder.decode("", "") + "24");
        binding.moodTrackerView.setAddRunnable(this::showMoodPicker);
        binding.moodTrackerView.setDetailRunnable(this::openMoodDetail);
        // The tip card always shows the depression-treatment tip, whatever the score.
        HealthTipsModel tipsModel = HealthTipsProvider.getTipsByType(HealthTipsType.TREAT_DEPRESSION);
        binding.ivTipBg.setImageResource(tipsModel.getCoverBg());
        binding.ivTipCover.setImageResource(tipsModel.getBannerCover());
        binding.tvTipTitle.setText(tipsModel.getTipsTitle());
        binding.lyHealthTip.setOnClickListener((View v) -> openHealthTip(tipsModel, v));
        populateRecommendations(pair.first);
    }

    private void onMoodChanged(final MoodModel mood) {
        // The mood can arrive through LiveData at any time, so the binding is checked first.
        if (binding == null) return;
        binding.moodTrackerView.bindMood(mood);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDepressionResultBinding.inflateLayout(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);
        try {
            // A failed read is only logged and leaves recordModel null, which the next check turns
            // into finish.
            recordModel = getIntent().getParcelableExtra(EXTRA_RECORD_MODEL);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returning before any view setup means bindResult never sees a null record.
        if(recordModel == null)
        {
            finish();
            return;
        }

        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        observeViewModel();
        setupViews();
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
