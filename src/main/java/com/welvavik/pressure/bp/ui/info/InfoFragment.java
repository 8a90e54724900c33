/*
 * Shows the main knowledge tab: a fixed list of insight types, a button to the AI doctor screen, a
 * one-time floating tip bubble, and an ad container shown for one VIP value. onActivityCreated
 * builds the list, wires the button, shows the bubble if the stored notice flag is set, and
 * observes the VIP type. onResume and onHiddenChanged apply a white status bar with the light
 * setting while the tab is visible.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;

import java.util.Arrays;

public class InfoFragment extends BaseFragment {
    private FragmentInfoBinding binding;

    private void hideBubble() {
        if (binding != null) {
            binding.lyDoctorTipBubble.clearAnimation();
            binding.lyDoctorTipBubble.setVisibility(View.GONE);
        }

    }

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * The container is shown only when the observed value is 0; any other value hides it.
     */
    private void updateBubbleVisibility(Integer isPro) {
        binding.adContainer.setVisibility(isPro == 0 ? View.VISIBLE : View.GONE);
    }

    private void hideBubbleDelayed() {
        hideBubble();
    }

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    private void showBubbleIfNeeded() {
        if (binding == null) {
            return;
        }
        // The notice flag is cleared as soon as it is read, so the bubble appears at most once
        // until the flag is set again. It floats with an animation and is hidden 3500 ms later.
        if (AppSettings.isShowNotice(getContext())) {
            AppSettings.clearShowNotice(getContext());
            binding.lyDoctorTipBubble.setVisibility(View.VISIBLE);
            binding.lyDoctorTipBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.postDelayed(this::hideBubbleDelayed, 3500);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The list holds insight type codes rather than models, so InfoCategoryAdapter receives
        // Integer values as its items.
        DataBoundListAdapter adapter = new InfoCategoryAdapter();
        //只显示4个
        adapter.submitList(Arrays.asList(new Integer[]{InsightType.HEART_HEALTH, InsightType.STRESS, InsightType.DEPRESSION, InsightType.ANXIETY}));

        binding.recyclerView.setAdapter(adapter);

        binding.btnDoctor.setOnClickListener(this::onAiDoctorClick);
        showBubbleIfNeeded();

        // Observed with this fragment as the lifecycle owner, so updates stop once it is
        // destroyed.
        AppSettings.getInstance().liveData.getVipType()
                .observe(this, this::updateBubbleVisibility);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and onResume apply the same status bar style, covering both a tab switch and a
        // return to the screen.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }
}
