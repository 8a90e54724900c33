/*
 * Shows a plain dialog with the ad-loading layout, inflated through data binding. The static show
 * call creates the fragment, displays it and returns it so the caller can dismiss it later.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.healthapp.R;

public class AdLoadingDialogFragment extends BaseDialogFragment {
    private FragmentDialogAdLoadingBinding binding;

    /**
     * Any exception from showing is printed and swallowed, and the fragment is still returned, so
     * the caller may hold an instance that never appeared.
     */
    public static AdLoadingDialogFragment show(FragmentManager fragmentManager) {
        AdLoadingDialogFragment fragment = new AdLoadingDialogFragment();

        try {
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ad_loading, container, false);
        return binding.getRoot();
    }
}
