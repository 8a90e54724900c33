/*
 * Shows a 16-page tips screen with four topics of four cards each, starting from the topic passed
 * in the launch intent. Two pagers run together: the content pager drives everything, and its
 * listener mirrors its scroll onto the index pager. The same listener updates a segmented progress
 * bar, the topic title and the previous and next buttons. An Rx timer moves one page forward three
 * seconds after the pager settles; it is cancelled while the user drags and when the activity is
 * destroyed. A native ad view is refreshed shortly after each resume for users who have not paid.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipsProvider;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthTipsDetailBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsCardBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsIndexBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringHelper;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.welvavik.pressure.healthapp.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HealthTipsDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the starting topic; start writes it and onCreate reads it back.
     */
    public static final String EXTRA_START_TYPE = StringHelper.decode("", "");
    private ActivityHealthTipsDetailBinding binding;
    /**
     * Topic offset for the pager; it stays HEART_HEALTH when the intent has no extra. Every topic
     * lookup adds the page row to it and wraps modulo 4.
     */
    @HealthTipsType
    private int startType = HealthTipsType.HEART_HEALTH;
    /**
     * The single pending auto-advance timer, or null before the first schedule.
     */
    private Disposable timerDisposable;


    public static void start(Context context, @HealthTipsType int startType) {
        Intent intent = new Intent(context, HealthTipsDetailActivity.class);
        intent.putExtra(EXTRA_START_TYPE, startType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthTipsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // Must be read before setupViews, which uses startType for the first title and the pager
        // adapters use for every page.
        startType = getIntent().getIntExtra(EXTRA_START_TYPE, HealthTipsType.HEART_HEALTH);
        AdShowUtils.showAdWithFallback(this, StringHelper.decode("", ""));
        setupViews();
        // Starts the first three-second countdown. Later ones are scheduled only when the pager
        // returns to idle.
        scheduleAutoAdvance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a pending tick from calling advancePage after the activity is gone.
        cancelAutoAdvance();
    }

    private void setupViews() {
        // The native view gets a predicate that is true only while the lifecycle is RESUMED.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onCloseClick);

        // Page 0 is row 0, so its topic is (0 + startType) % 4, the same value onPageSelected
        // computes; startType 6 gives topic 2.
        HealthTipsModel data = HealthTipsProvider.getTipsByType(startType % 4);

        binding.tvTipsTitle.setText(data.getTipsTitle());

        // Uses the same argument pattern as the scroll listener: 4 segments, the page within the
        // row (0 before any scroll), and an offset.
        binding.progressBar.setProgress(4, 0, 1f);

        // Previous starts dimmed and disabled because page 0 has nothing before it; onPageSelected
        // enables it from page 1 on.
        binding.btnPre.setAlpha(0.6f);
        binding.btnPre.setEnabled(false);
        binding.btnNext.setText(R.string.next);

        binding.btnPre.setOnClickListener(this::onPreviousClick);
        binding.btnNext.setOnClickListener(this::onNextClick);

        // Keeps up to three pages alive on each side, so neighbours are built before they scroll
        // into view.
        binding.viewpagerIndex.setOffscreenPageLimit(3);
        binding.viewpagerIndex.setAdapter(new IndexPagerAdapter());
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(new TipsPagerAdapter());
        binding.viewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.9f;
            private static final float MAX_POSITION = 1.0f;

            @Override
            public void transformPage(@NonNull View page, float position) {
                // Pages more than one page width away from centre sit at 90% scale.
                if (position < -1.0f) {
                    page.setScaleX(MIN_SCALE);
                    page.setScaleY(MIN_SCALE);
                } else if (position <= MAX_POSITION) {
                    // Scale rises linearly from 0.9 at |position| 1 to 1.0 at the centre; position
                    // 0.5 gives 0.9 + 0.5 * 0.1 = 0.95.
                    float scaleBig = MIN_SCALE + (MAX_POSITION - Math.abs(position)) * (MAX_POSITION - MIN_SCALE);
                    page.setScaleX(scaleBig);
                    if (position > 0) {
                        // Pages on the right move left and pages on the left move right by twice
                        // their scale in pixels, about 1.9 px at scale 0.95. A page at exactly 0
                        // gets no translation here.
                        page.setTranslationX(-scaleBig * 2);
                    } else if (position < 0) {
                        page.setTranslationX(scaleBig * 2);
                    }
                    page.setScaleY(scaleBig);
                } else {
                    page.setScaleX(MIN_SCALE);
                    page.setScaleY(MIN_SCALE);
                }
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (binding == null) {
                    return;
                }
                // A zero width means a pager has not been laid out yet, and the scaling below
                // could then divide by zero.
                if (binding.viewpager.getWidth() == 0 || binding.viewpagerIndex.getWidth() == 0) {
                    return;
                }

                ViewPager viewpagerContent = binding.viewpager;
                NoScrollViewPager viewpagerIndex = binding.viewpagerIndex;
                // Scroll offset of the content pager
                int scroll = (viewpagerContent.getWidth() + viewpagerContent.getPageMargin()) * position + positionOffsetPixels;
                // Scale it to the index pager's page size so both pagers stay in sync
                scroll = scroll * (viewpagerIndex.getWidth() + viewpagerIndex.getPageMargin()) / (viewpagerContent.getWidth() + viewpagerContent.getPageMargin());
                // Example: with content width 1000, index width 200 and no margins, position 2
                // with a 500 px offset gives 2500, then 2500 * 200 / 1000 = 500. Integer division
                // drops any fraction, and the index pager moves only when its offset differs.
                if (viewpagerIndex.getScrollX() != scroll) {
                    viewpagerIndex.scrollTo(scroll, 0);
                }
                // Progress tracks the page inside its row: position 6 fills segment 6 % 4 + 1 = 3,
                // with positionOffset for the part-way swipe.
                binding.progressBar.setProgress(4, position % 4 + 1, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // The index pager jumps without animation because onPageScrolled already keeps it
                // aligned.
                binding.viewpagerIndex.setCurrentItem(position, false);
                // The title follows the selected page's row: with startType 1, position 9 is row
                // 2, so the topic is (2 + 1) % 4 = 3.
                HealthTipsModel data = HealthTipsProvider.getTipsByType((position / 4 + startType) % 4);
                binding.tvTipsTitle.setText(data.getTipsTitle());
                binding.btnPre.setAlpha(position > 0 ? 1.0f : 0.6f);
                binding.btnPre.setEnabled(position > 0);

                // Page 15 is the last of 16, where Next turns into Close; onNextClick uses the
                // same threshold to finish.
                binding.btnNext.setText(position >= 15 ? R.string.close : R.string.next);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pause auto-advance while the user drags, resume once idle
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    cancelAutoAdvance();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scheduleAutoAdvance();
                }
            }
        });
    }

    private void scheduleAutoAdvance() {
        // Cancelling first keeps at most one timer pending. This method runs from onCreate and
        // again on every return to idle.
        cancelAutoAdvance();
        // Fires once after 3 seconds and is delivered on the main thread so advancePage can touch
        // views; another tick comes only after the pager returns to idle and reschedules.
        timerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> advancePage(tick), error -> ignoreError(error));
    }

    /**
     * Supplying this handler keeps a timer error out of RxJava's default error handling; the error
     * is simply dropped.
     */
    private static void ignoreError(Throwable error) throws Exception {
    }

    private void advancePage(Long tick) throws Exception {
        // ViewPager clamps the index to its last page, so a tick on page 15 leaves the pager
        // there.
        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
    }

    private void cancelAutoAdvance() {
        // Disposes only a live timer, so calling this before any schedule or twice in a row is
        // harmless.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onPreviousClick(View view) {
        // The button is disabled on page 0, and ViewPager would clamp -1 to 0 anyway.
        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() - 1);
    }

    private void onNextClick(View view) {
        // Matches the Close label set in onPageSelected: on the last page this ends the screen
        // instead of moving on.
        if (binding.viewpager.getCurrentItem() >= 15) {
            finish();
        } else {
            binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
        }
    }

    /**
     * Builds the 16 content cards: each page index splits into a row, which picks the topic, and a
     * column, which picks one of that topic's four sub-cards.
     */
    public class TipsPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 16;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            // Inflated straight into the container, as instantiateItem must add its own view; this
            // local binding is separate from the activity's field.
            ViewHealthTipsCardBinding binding = ViewHealthTipsCardBinding.inflate(LayoutInflater.from(context), container, true);
            int row = position / 4;
            int col = position % 4;
            // Position 13 with startType 2 gives row 3 and col 1, so topic (3 + 2) % 4 = 1 shows
            // the second entry of its cover, title and description arrays. Each array needs at
            // least four entries.
            HealthTipsModel data = HealthTipsProvider.getTipsByType((row + startType) % 4);
            binding.ivIcon.setImageResource(data.getSubCoverArr()[col]);
            binding.tvTitle.setText(context.getResources().getStringArray(data.getSubTitleArr())[col]);
            binding.tvDesc.setText(context.getResources().getStringArray(data.getSubDescArr())[col]);
            // The root view doubles as the page key, so isViewFromObject can compare by identity
            // and destroyItem can remove it.
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                View view = (View) object;
                container.removeView(view);
            }
        }
    }

    /**
     * One numbered label per content page, with numbers running 1 to 4 in each row; page 5 shows
     * 2.
     */
    public class IndexPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 16;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewHealthTipsIndexBinding binding = ViewHealthTipsIndexBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            // Formatted with Locale.ENGLISH rather than the device locale, using a pattern from
            // StringHelper.decode.
            binding.tvIndex.setText(String.format(Locale.ENGLISH, StringHelper.decode("", ""), position % 4 + 1));
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                View view = (View) object;
                container.removeView(view);
            }

        }
    }

    private void refreshNativeAd() {
        // Guards against a refresh posted after the binding was lost.
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null) {
                if (!AppSettings.isPaidUser(this)) {
                    // Only users who have not paid get a refresh, posted 300 ms after resuming.
                    // Any exception from the check is printed and ignored.
                    ThreadUtils.postDelayed(() -> {
                        refreshNativeAd();
                    }, 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
