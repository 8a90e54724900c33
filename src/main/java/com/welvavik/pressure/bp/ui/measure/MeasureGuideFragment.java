/*
 * Shows a measurement guide screen with back and next buttons and forwards each press to a
 * GuideCallback supplied at creation. The callback is held in a plain field set by newInstance,
 * not in the fragment arguments. A fragment recreated by the system therefore has no callback, and
 * both buttons then do nothing.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.healthapp.R;

public class MeasureGuideFragment extends BaseFragment {

    /**
     * Stays null when the fragment is built without newInstance; both click handlers check for
     * that before calling it.
     */
    private GuideCallback callback;
    private FragmentMeasureGuideBinding binding;

    public interface GuideCallback {

        void onContinue();

        void onClose();
    }

    private void setupViews() {
        this.binding.btnBack.setOnClickListener(this::onCloseClicked);
        this.binding.btnNext.setOnClickListener(this::onContinueClicked);

        String guideDesc = this.getString(R.string.finder_turns_red);
        // The guide string is parsed as HTML, so any markup in it renders as styled text.
        this.binding.tvGuideDesc.setText(Html.fromHtml(guideDesc));
    }

    private void onCloseClicked(View v) {
        if (this.callback != null) {
            this.callback.onClose();
        }
    }

    private void onContinueClicked(View v) {
        if (this.callback != null) {
            this.callback.onContinue();
        }
    }

    public static MeasureGuideFragment newInstance(GuideCallback callback) {
        MeasureGuideFragment fragment = new MeasureGuideFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentMeasureGuideBinding.inflateWithParent(inflater, container, false);
        // Wiring has to come after inflation because setupViews reads views from the binding.
        this.setupViews();
        return this.binding.getRoot();
    }
}
