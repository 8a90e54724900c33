/*
 * Shows one recipe passed in the launching intent. onCreate reads the recipe and logs an analytics
 * event with its resource id. It then fills the header, the nutrition figures, the ingredient rows
 * and the numbered step rows, and calls onLoadingFinished at once. onLoadingFinished releases the
 * timer and the ad listener, hides the loading overlay 300 ms later and, unless the intent turns
 * it off, shows an ad. waitForAd offers a longer path for unpaid users: it requests an
 * interstitial and polls every 500 ms, ending early once an interstitial callback sets
 * adShownTime, or else after the full wait.
 */
package com.welvavik.pressure.bp.ui.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityRecipeDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemCookStepViewBinding;
import com.welvavik.pressure.bp.databinding.ItemIngredientViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.InterstitialManager;

import rxutils.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RecipeDetailActivity extends BaseActivity implements InterstitialListener {

    static final String EXTRA_RECIPE_KEY = StringDecoder.decode("", "");
    public static final String EXTRA_SHOW_AD = StringDecoder.decode("", "");
    private ActivityRecipeDetailBinding binding;
    private RecipeModel recipe;

    /**
     * Upper bound of the ad poll in waitForAd, split into 500 ms ticks.
     */
    private long adWaitMillis = 10_000L;
    /**
     * Delay before finishing when no ad is awaited, and the minimum poll time before onTick may
     * finish early.
     */
    private long retryDelayMillis = 1_000L;

    private Disposable timerDisposable;
    /**
     * -1 means no ad request was made; the interstitial callbacks ignore events while it holds
     * this value.
     */
    private long adRequestTime = -1;
    /**
     * Stays -1 until the first loaded or shown callback after a request; onTick ends the wait once
     * it changes.
     */
    private long adShownTime = -1;
    private boolean interstitialLoaded = false;

    private void waitForAd() {
        // Paid users, or an ad that is already ready, skip the poll and finish after
        // retryDelayMillis (1,000 ms). Otherwise, with the defaults, the interval emits 20 ticks
        // numbered 0 to 19, the first at once, so without an ad the completion handler runs about
        // 9.5 s after the request.
        if(!AppSettings.isPaidUser(this) && !InterstitialManager.getInstance().isAdReady()) {
            InterstitialManager.getInstance().addListener(this);
            InterstitialManager.getInstance().loadSecondAd();
            adRequestTime = System.currentTimeMillis();
            // Tick every 500 ms until the ad arrives or the wait time runs out
            timerDisposable = io.reactivex.Observable.intervalRange(0, adWaitMillis / 500L, 0, 500L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.ioToMain())
                    .doOnComplete(this::onLoadingFinished)
                    .subscribe(this::onTick);
        } else {
            ThreadUtils.postDelayed(this::onLoadingFinished, retryDelayMillis);
        }
    }

    private void onLoadingFinished() {
        // Releasing first disposes the poll, so no later tick or completion handler can call this
        // method a second time.
        releaseResources();
        scheduleHideLoading();
        boolean shouldShowAd = true;
        try {
            // launch never sets this extra, so the default of true applies; a failed read also
            // leaves it true.
            shouldShowAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(shouldShowAd) {
            AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        }
    }

    /**
     * The recipe travels as an extra and is read back with getParcelableExtra, so RecipeModel must
     * be Parcelable.
     */
    public static void launch(Context context, RecipeModel model) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtra(EXTRA_RECIPE_KEY, model);
        context.startActivity(intent);
    }

    /**
     * Each step is guarded or caught because this runs both when loading ends and again in
     * onDestroy.
     */
    private void releaseResources() {
        try {
            if(timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            if(binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            InterstitialManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindRecipe() {
        // With no recipe, for example when the extra was missing, the views keep their layout
        // defaults.
        if(recipe == null) {
            return;
        }
        try {
            binding.tvTitle.setText(recipe.getName());
            binding.tvTitle2.setText(recipe.getName());
            binding.tvStar.setText(String.valueOf(recipe.getStar()));
            binding.tvType.setText(recipe.getTypeName());
            if(TextUtils.isEmpty(recipe.getTag())) {
                binding.tvTag.setVisibility(View.GONE);
            } else {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(recipe.getTag());
            }
            binding.ivCover.setImageResource(recipe.getCoverId());
            binding.tvDesc.setText(recipe.getDesc());

            binding.tvCalories.setText(String.format(StringDecoder.decode("", ""), recipe.getkCalories(), getString(R.string.kcal)));
            binding.tvCost.setText(String.format(StringDecoder.decode("", ""), recipe.getDuration(), getString(R.string.min)));
            binding.tvServing.setText(String.format(getString(R.string.dth_slices), recipe.getServing()));
            binding.tvSerCalorie.setText(String.format(StringDecoder.decode("", ""), recipe.getkCalPerServing(), getString(R.string.kcal)));
            binding.tvCarbs.setText(String.format(getString(R.string.dth_g), recipe.getCarbs()));
            binding.tvProtein.setText(String.format(getString(R.string.dth_g), recipe.getProtein()));
            binding.tvFat.setText(String.format(getString(R.string.dth_g), recipe.getFat()));

            // Rows are inflated and attached straight into the container, so calling this method
            // again would append a second set.
            ArrayList<String> ingredients = recipe.getIngredients();
            for (int i = 0; i < ingredients.size(); ++i) {
                ItemIngredientViewBinding itemBinding = ItemIngredientViewBinding.inflateWithParent(getLayoutInflater(), binding.ingredientContainer, true);
                itemBinding.tvIngredient.setText(ingredients.get(i));
            }

            ArrayList<String> steps = recipe.getSteps();
            for (int i = 0; i < steps.size(); ++i) {
                ItemCookStepViewBinding itemBinding = ItemCookStepViewBinding.inflateViewWithParent(getLayoutInflater(), binding.stepContainer, true);
                // Step labels count from 1, so three steps are labelled 1, 2 and 3 through the
                // dth_step format.
                itemBinding.tvStep.setText(String.format(getString(R.string.dth_step), i+1));
                itemBinding.tvStepContent.setText(steps.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleHideLoading() {
        ThreadUtils.postDelayed(this::hideLoadingView, 300);
    }

    private void bindListeners() {
        // The native ad view is given a check that is true only while the activity is resumed.
        binding.nativeView.setPredicate(this::isActivityResumed);
        binding.btnBack.setOnClickListener(this::onTopCloseClicked);
        binding.btnBackW.setOnClickListener(this::onBottomCloseClicked);
    }

    private void hideLoadingView() {
        if(binding != null) {
            binding.lyLoading.setVisibility(View.GONE);
        }
    }

    private boolean isActivityResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onTopCloseClicked(View view) {
        finish();
    }

    private void onBottomCloseClicked(View view) {
        finish();
    }

    /**
     * With the defaults the threshold is 1000 / 500 = 2, so tick 2, about 1 s after the request,
     * is the earliest tick that can end the wait.
     */
    private void onTick(Long tick) throws Exception {
        // After the minimum wait, finish as soon as the ad has reported back
        if(tick >= retryDelayMillis / 500L) {
            if(adShownTime != -1) {
                onLoadingFinished();
            }
        }
    }

    private void resumeBannerAds() {
        if (binding == null) {
            return;
        }
        binding.nativeView.resumeAd();
    }

    @Override
    public void onInterstitialAdShown() {
        // Only the first shown or loaded callback after a request is recorded; a shown ad sets
        // interstitialLoaded to false and a loaded one sets it to true.
        if(adRequestTime != -1 && adShownTime == -1) {
            interstitialLoaded = false;
            adShownTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdFailed() {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is visible, which lasts until 300 ms after
        // onLoadingFinished.
        if(binding == null || binding.lyLoading.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecipeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        try {
            recipe = getIntent().getParcelableExtra(EXTRA_RECIPE_KEY);
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(recipe.getResId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindListeners();
        bindRecipe();
        // Loading ends here straight away rather than through waitForAd, so the overlay hides
        // after 300 ms and the ad call follows.
        onLoadingFinished();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Mirrors onInterstitialAdShown; whichever of the two callbacks comes first fixes
        // adShownTime.
        if(adRequestTime != -1 && adShownTime == -1) {
            interstitialLoaded = true;
            adShownTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if(binding != null && !AppSettings.isPaidUser(this)) {
                // Banner ads are resumed 300 ms after each resume, and only for unpaid users.
                ThreadUtils.postDelayed(this::resumeBannerAds, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
