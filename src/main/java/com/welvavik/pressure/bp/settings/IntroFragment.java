package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentIntroBinding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemTextBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdLoaderRegistry;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.view.NativeView;

/**
 * Runs a two-page swipeable intro with a native ad on each page and a next button; from the last
 * page, next clears the guide flag, opens MainActivity and calls finishActivity. onViewCreated
 * tries a full-screen ad, applies insets and sets up the pager with its indicators. Each onResume
 * increments resumeCount, uses remote config and attribution to decide on auto-advance, may show
 * an animated finger hint, and for non-paid users posts autoAdvance 300 ms later. autoAdvance
 * either moves one page on or re-requests the ads tagged on each page.
 */
public class IntroFragment extends BaseFragment {

    private FragmentIntroBinding binding;
    /**
     * Counts resumes and is lowered by one in onViewCreated when the opening ad shows; both the
     * finger hint and auto-advance need it above 1.
     */
    private int resumeCount = 0;

    // ── Auto-Advance ────────────────────────────────────────────────
    private void goToNextPage() {
        if (binding == null) return;
        int cur = binding.viewPager.getCurrentItem();
        // Page 1 is the last of the adapter's two pages, so stepping from it ends onboarding
        // instead of moving on.
        if (cur == 1) {
            finishOnboarding();
        } else {
            binding.viewPager.setCurrentItem(cur + 1);
        }
        // The hint is hidden on every step; only onResume shows it again.
        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();
    }

    private void finishOnboarding() {
        AppSettings.clearGuideShown(getContext());
        MainActivity.startWithFlag(getContext());
        finishActivity();
    }

    private void autoAdvance(boolean advance) {
        if (binding == null) return;
        // Auto-advance needs a later resume, so the first counted resume never moves. With mode 1
        // and no opening ad, resume 1 only refreshes ads, resume 2 moves from page 0 to page 1,
        // and resume 3 finishes onboarding.
        if (advance && resumeCount > 1) {
            goToNextPage();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        } else {
            // Otherwise the ads are refreshed. Each page's native view was tagged with its Integer
            // position in instantiateItem, so findViewWithTag(i) finds it; a page with no view
            // yields null and is skipped.
            if (binding.viewPager == null || binding.viewPager.getAdapter() == null) return;
            int count = binding.viewPager.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                View adView = binding.viewPager.findViewWithTag(i);
                if (adView != null && adView instanceof NativeView) {
                    ((NativeView) adView).requestAdDefaultPublic();
                }
            }
        }
    }

    // ── Navigation ──────────────────────────────────────────────────
    private void onNextClicked(View v) {
        goToNextPage();
    }

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntroBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        boolean advance = false;
        int mode = RemoteConfigManager.getInstance().getIntroAutoNextMode();
        // Mode 1 always auto-advances, mode 2 does so only when AttributionHelper reports a
        // non-default source, and any other value never does.
        if (mode == 1) {
            advance = true;
        } else if (mode == 2) {
            advance = !AttributionHelper.isDefaultSource(getContext());
        }
        // Without auto-advance, the floating finger hint appears from the second resume on; the
        // visibility check keeps an already shown hint from restarting its animation.
        if (!advance && resumeCount > 1 && binding != null && binding.guideFinger.getVisibility() != View.VISIBLE) {
            binding.guideFinger.clearAnimation();
            binding.guideFinger.setVisibility(View.VISIBLE);
            binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        }
        if (binding != null && !AppSettings.isPaidUser(getContext())) {
            boolean finalAdvance = advance;
            // advance is copied into an effectively final local for the lambda, and autoAdvance
            // checks the binding again when it runs.
            ThreadUtils.postDelayed(() -> IntroFragment.this.autoAdvance(finalAdvance), 300);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color_f3_20p);

        AdLoaderRegistry.getInstance().setActivity(getActivity());

        // The hint starts hidden; onResume decides when to show it.
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);

        boolean showSuccess = AdShowUtils.showAdWithFallback(getActivity(), StringDecoder.decode("", ""));

        if (showSuccess) {
            // Lowering the counter means one extra resume is needed before it exceeds 1. Without
            // the ad, the second resume reaches 2; with it, the third does.
            resumeCount--;
        }

        binding.contentRoot.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                // Pads the content by the system bar insets at top and bottom and returns the
                // insets unconsumed.
                binding.contentRoot.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        // The indicators for page 0 are set by hand because the listener below reacts only to
        // later page changes.
        binding.indicatorView1.setSelected(true);
        binding.indicatorView2.setSelected(false);
        binding.viewPager.setAdapter(new ImagePagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicatorView1.setSelected(position == 0);
                binding.indicatorView2.setSelected(position == 1);
            }
        });
        binding.nextButton.setOnClickListener(this::onNextClicked);
    }

    // ── Inner Classes ───────────────────────────────────────────────
    static class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated root view itself, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (position == 0) {
                FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                binding.splashImage.setImageResource(R.drawable.img_intro_01);
                binding.titleText.setText(R.string.intro_title1);
                binding.nativeAdView.setTag(position);
                container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return binding.getRoot();
            } else {
                FragmentIntroItemImg2Binding binding = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                binding.splashImage.setImageResource(R.drawable.img_intro_02);
                binding.titleText.setText(R.string.intro_title2);
                binding.nativeAdView.setTag(position);
                container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return binding.getRoot();
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                // Removes the root view that instantiateItem added for this position.
                container.removeView((View) object);
            }
        }
    }

    /**
     * Three text-only pages with the description hidden; a position outside 0 to 2 keeps the title
     * text from the inflated layout.
     */
    static class TextPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentIntroItemTextBinding binding = FragmentIntroItemTextBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            switch (position) {
                case 0:
                    binding.titleText.setText(R.string.intro_title1);
                    binding.descText.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.titleText.setText(R.string.intro_title2);
                    binding.descText.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.titleText.setText(R.string.intro_title3);
                    binding.descText.setVisibility(View.GONE);
                    break;
            }
            container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }
}
