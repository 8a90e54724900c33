/*
 * Shows the knowledge categories for one insight type in a two-column grid, under a title bar that
 * fades in as the page scrolls. newInstance stores the type in the arguments, and onCreateView
 * reads it back. onActivityCreated wires the insets, scrolling, the back button, the grid and its
 * adapter, then picks the title and category list from the type. The native ad view checks
 * isPageResumed, and onResume refreshes it after a short delay for non-paid users.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;

public class InfoDetailItemFragment extends BaseFragment {
    /**
     * Set in newInstance and again from the arguments in onCreateView, so the value survives the
     * fragment being recreated from its Bundle.
     */
    @InsightType
    private int insightType;
    private FragmentInfoDetailItemBinding binding;

    private void setupGrid() {
        // Two columns. getItemOffsets below depends on this count through its % 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);


        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            final int itemSpacing;

            {
                // Computed once when the decoration is created, converting 12 dp to pixels for the
                // current screen density.
                itemSpacing = SystemUtils.dpToPx(getContext(), 12.0F);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // The position modulo 2 gives the column. Even positions get half the spacing on
                // their right and odd ones on their left, so two neighbours together leave the
                // full gap: 12 dp split as 6 + 6. The top and bottom halves add up between rows in
                // the same way.
                int column = parent.getChildAdapterPosition(view) % 2;
                outRect.top = itemSpacing / 2;
                outRect.bottom = itemSpacing / 2;

                if (column == 0) {
                    outRect.right = itemSpacing / 2;
                } else {
                    outRect.left = itemSpacing / 2;
                }
            }
        };

        binding.recyclerView.addItemDecoration(decoration);
    }

    private void onButtonClick(View view){
        goBack();
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void refreshAdView(){
        if (binding == null){
            return;
        }
        binding.nativeView.resumeAd();
    }

    public static InfoDetailItemFragment newInstance(@InsightType int type) {
        InfoDetailItemFragment fragment = new InfoDetailItemFragment();
        // The field is set for immediate use, and the type is also put in the arguments because
        // only those are restored when the system recreates the fragment.
        fragment.insightType = type;
        Bundle args = new Bundle();
        args.putInt(InfoDetailItemActivity.EXTRA_INSIGHT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoDetailItemBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was built without arguments, so it must be
        // created through newInstance.
        insightType = requireArguments().getInt(InfoDetailItemActivity.EXTRA_INSIGHT_TYPE);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // The side and bottom insets become root padding. The top inset pads the
                // background title bar and becomes the foreground title bar's top margin, so both
                // clear the status bar.
                binding.rootLayout.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                binding.sizeLyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.lyTitleBar.getLayoutParams();
                params.topMargin = insets.getSystemWindowInsetTop();
                binding.lyTitleBar.requestLayout();
                return insets;
            }
        });


        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The background moves up with the content, and alpha grows linearly over the
                // image height minus the title bar height, capped at 1. For example, a 600 px
                // image and a 150 px bar leave 450 px, so scrollY 225 gives alpha 0.5: the image
                // fades to half and the bar fades in to half.
                binding.ivBg.setTranslationY(-scrollY);
                float alpha = Math.min((float) scrollY * 1 / (binding.ivBg.getHeight() - binding.sizeLyTitleBar.getHeight()), 1);
                binding.ivBg.setAlpha(1 - alpha);
                binding.sizeLyTitleBar.setAlpha(alpha);
            }
        });

        binding.btnBack.setOnClickListener(this::onButtonClick);

        setupGrid();

        DataBoundListAdapter<InfoCateModel, ItemInsightBinding> adapter = new InfoItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Each insight type maps to its own title string and category list. A type not listed here
        // leaves both the title and the list unset.
        switch (insightType) {
            case InsightType.BLOOD_PRESSURE:
                binding.tvTitle.setText(R.string.blood_pressure);
                adapter.submitList(InfoCategories.getHypertensionCategories());
                break;

            case InsightType.BLOOD_SUGAR:
                binding.tvTitle.setText(R.string.blood_suger);
                adapter.submitList(InfoCategories.getDiabetesCategories());
                break;
            case InsightType.BODY_WEIGHT:
                binding.tvTitle.setText(R.string.body_weight);
                adapter.submitList(InfoCategories.getWeightCategories());
                break;
            case InsightType.HEALTH_DIET:
                binding.tvTitle.setText(R.string.healthy_diet);
                adapter.submitList(InfoCategories.getDietCategories());
                break;
            case InsightType.HEART_HEALTH:
                binding.tvTitle.setText(R.string.heart_health);
                adapter.submitList(InfoCategories.getHeartCategories());
                break;
            case InsightType.STRESS:
                binding.tvTitle.setText(R.string.stress);
                adapter.submitList(InfoCategories.getStressCategories());
                break;
            case InsightType.DEPRESSION:
                binding.tvTitle.setText(R.string.depression);
                adapter.submitList(InfoCategories.getDepressionCategories());
                break;
            case InsightType.ANXIETY:
                binding.tvTitle.setText(R.string.anxiety);
                adapter.submitList(InfoCategories.getAnxietyCategories());
                break;
            case InsightType.DISTRACTION_MANAGE:
                binding.tvTitle.setText(R.string.distraction_manage);
                adapter.submitList(InfoCategories.getDistractionCategories());
                break;
        }
        binding.nativeView.setPredicate(this::isPageResumed);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding == null){
                return;
            }
            // Deferred by 300 ms through refreshAdView, which rechecks the binding because the
            // view may be gone by then.
            if (!AppSettings.isPaidUser(getContext())) {
                ThreadUtils.postDelayed(this::refreshAdView, 300);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
