/*
 * Runs a three-page onboarding pager whose pages each hold an image, a title and a native ad view,
 * and finishes by opening the main screen. onViewCreated wires the pager, indicators and Next
 * button. Each onResume counts resumes, picks a swipe mode from remote config and, for non-paid
 * users, posts checkAutoAdvance 300 ms later. That call may advance a page and then refreshes the
 * ads on the current and later pages. goToNextPage is shared by the button and auto-advance, and
 * leaves the intro from the last page.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welvavik.pressure.bp.databinding.FragmentIntro2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg3Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdLoaderRegistry;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.view.NativeViewMulti;

public class IntroFragmentV2 extends BaseFragment {

    /**
     * Set in onCreateView and never cleared, so onDestroy and delayed callbacks can still reach
     * it; the null checks only cover calls made before the view exists.
     */
    private FragmentIntro2Binding binding;
    /**
     * Incremented on every onResume and lowered once in onViewCreated when an ad was just shown;
     * auto-advance and the finger hint both need it above 1, so the first counted resume never
     * triggers them.
     */
    private int resumeCount = 0;
    /**
     * Keeps the failure event in refreshNativeAds to one log per fragment instance, however many
     * refreshes throw.
     */
    private boolean errorLogged = false;

    private void goToNextPage() {
        if (binding == null || binding.viewPager == null) {
            return;
        }
        int current = binding.viewPager.getCurrentItem();
        // Index 2 is the last of the three pages from IntroPagerAdapter.getCount, so Next there
        // leaves the intro instead of moving past the end.
        if (current == 2) {
            finishIntro();
        } else {
            binding.viewPager.setCurrentItem(current + 1);
        }
        // The finger hint is hidden on every advance, whether from the button or from
        // auto-advance.
        binding.guideFinger.setVisibility(View.GONE);
        binding.guideFinger.clearAnimation();
    }

    private void refreshNativeAds() {
        try {
            if (binding == null) {
                return;
            }
            if (binding.viewPager == null || binding.viewPager.getAdapter() == null) {
                return;
            }
            int pageCount = binding.viewPager.getAdapter().getCount();
            int currentPage = binding.viewPager.getCurrentItem();
            // Pages before the current one are skipped, so from page 1 only the ad views tagged 10
            // and 20 are refreshed. This works because the offscreen limit of 2 keeps all three
            // pages instantiated.
            for (int i = 0; i < pageCount; i++) {
                // Ad views are tagged with their page position * 10
                View target = binding.viewPager.findViewWithTag(i * 10);
                if (i < currentPage) {
                    continue;
                }
                if (target instanceof NativeViewMulti) {
                    NativeViewMulti nativeViewMulti = (NativeViewMulti) target;
                    nativeViewMulti.refreshAd();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!errorLogged) {
                errorLogged = true;
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Clears the guide flag, starts the main activity and closes the host activity, in that order.
     */
    private void finishIntro() {
        AppSettings.clearGuideShown(getContext());
        MainActivity.startWithFlag(getContext());
        finishActivity();
    }

    /**
     * Runs 300 ms after onResume. With showSwipe set and at least two resumes it moves one page
     * forward, finishing on the last page. It refreshes ads whether or not it advanced.
     */
    private void checkAutoAdvance(boolean showSwipe) {
        if (binding == null) {
            return;
        }
        if (showSwipe) {
            // Example: the first resume sets resumeCount to 1 and nothing advances; the next
            // resume makes it 2, so the page moves on.
            if (resumeCount > 1) {
                goToNextPage();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }
        refreshNativeAds();
    }

    private void onNextClicked(View view) {
        goToNextPage();
    }

    public static IntroFragmentV2 newInstance() {
        return new IntroFragmentV2();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntro2Binding.inflate(inflater, container, false);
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
        // Mode 1 always enables auto-advance. Mode 2 enables it only when AttributionHelper does
        // not report the default source. Any other value disables it.
        int mode = RemoteConfigManager.getInstance().getIntroAutoNextMode();
        boolean showSwipe = false;
        if (mode == 1) {
            showSwipe = true;
        } else if (mode == 2) {
            showSwipe = !AttributionHelper.isDefaultSource(getContext());
        }
        // When auto-advance is off, a later resume shows the animated finger hint. The visibility
        // check keeps the animation from restarting if the hint is already showing.
        if (!showSwipe && resumeCount > 1) {
            if (binding != null) {
                if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                    binding.guideFinger.clearAnimation();
                    binding.guideFinger.setVisibility(View.VISIBLE);
                    binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
                }
            }
        }
        if (binding != null) {
            // Paid users get neither ad refreshes nor auto-advance, since the delayed check is
            // posted only for non-paid users.
            if (!AppSettings.isPaidUser(getContext())) {
                // Copied into a final local so the lambda can capture the value computed for this
                // resume.
                final boolean autoAdvance = showSwipe;
                ThreadUtils.postDelayed(() -> checkAutoAdvance(autoAdvance), 300L);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color_f3_20p);
        AdLoaderRegistry.getInstance().setActivity(getActivity());
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);
        // Only when the free limit is exactly 3 is an ad tried on entry. A true result lowers
        // resumeCount, so one more onResume is needed before the resumeCount > 1 checks pass.
        if (RemoteConfigManager.getInstance().getFreeLimit() == 3) {
            boolean isAdJustShown = AdShowUtils.showAdWithFallback(getActivity(), StringDecoder.decode("", ""));
            if (isAdJustShown) {
                resumeCount--;
            }
        }
        binding.rootContainer.setOnApplyWindowInsetsListener((v, insets) -> {
            // Pads the root by the system window insets at top and bottom only, so content stays
            // clear of the status and navigation bars.
            binding.rootContainer.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
            return insets;
        });
        binding.viewIndicator1.setSelected(true);
        binding.viewIndicator2.setSelected(false);
        binding.viewIndicator3.setSelected(false);
        binding.viewPager.setAdapter(new IntroPagerAdapter());
        // A limit of 2 with three pages keeps every page alive from any position, which lets
        // refreshNativeAds find ad views on pages not shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one indicator is selected, matching the page; indicator 1 is preselected
                // above because this listener does not fire for the initial page.
                binding.viewIndicator1.setSelected(position == 0);
                binding.viewIndicator2.setSelected(position == 1);
                binding.viewIndicator3.setSelected(position == 2);
            }
        });
        binding.btnNext.setOnClickListener(this::onNextClicked);
    }

    /**
     * Builds each page directly from view bindings rather than fragments, so the returned root
     * view is the key object that isViewFromObject compares.
     */
    static class IntroPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (position == 0) {
                FragmentIntroItemImg1Binding binding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                binding.splashImage.setImageResource(R.drawable.img_intro_01);
                binding.titleText.setText(R.string.intro_title1);
                // Tags the ad view as position, which is 0 here and equals position * 10, matching
                // the tag that refreshNativeAds looks up.
                binding.nativeAdView.setTag(position);
                binding.nativeAdView.setShowEntrance(StringDecoder.decode("", ""));
                container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return binding.getRoot();
            } else if (position == 1) {
                FragmentIntroItemImg2Binding binding = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                binding.splashImage.setImageResource(R.drawable.img_intro_02);
                binding.titleText.setText(R.string.intro_title2);
                binding.nativeAdView.setTag(position * 10);
                binding.nativeAdView.setShowEntrance(StringDecoder.decode("", ""));
                container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return binding.getRoot();
            } else {
                FragmentIntroItemImg3Binding binding = FragmentIntroItemImg3Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                binding.splashImage.setImageResource(R.drawable.img_intro_03);
                binding.titleText.setText(R.string.intro_title3);
                binding.nativeAdView.setTag(position * 10);
                binding.nativeAdView.setShowEntrance(StringDecoder.decode("", ""));
                container.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return binding.getRoot();
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
