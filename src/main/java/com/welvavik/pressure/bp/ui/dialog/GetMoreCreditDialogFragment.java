/*
 * A dialog that offers two ways to gain credit: watching a rewarded ad or buying. onCreateView
 * creates an AdViewModel scoped to this fragment and subscribes to the shared VIP-type live data
 * and to the view model's load-failed and rewarded signals. It then chooses whether the ad-ready
 * view or the watch-ad button is visible. When canShowAd returns false, tapping watch-ad asks the
 * view model to show an ad and opens a child loading dialog. Either a failure or a reward callback
 * closes that loading dialog, and a VIP type of 2 closes this dialog.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.util.LogUtil;

public class GetMoreCreditDialogFragment extends BaseDialogFragment {

    private FragmentDialogGetMoreCreditBinding binding;

    /**
     * Created in onCreateView; refreshViews and the click handlers depend on it being set.
     */
    private AdViewModel viewModel;

    /**
     * Kept so the ad callbacks can close it; null when no loading dialog is showing.
     */
    private AdLoadingDialogFragment loadingDialog;

    /**
     * Every observer uses this fragment as its lifecycle owner, so they stop when it is destroyed.
     * Both VIP-type observers run on each change: the first may dismiss the dialog, and the second
     * re-evaluates view visibility.
     */
    private void observeViewModel() {
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onStatusChanged);
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onVipStatusChanged);
        viewModel.getLoadFailed().observe(this, this::onAdLoadFailed);
        viewModel.getRewarded().observe(this, this::onAdLoaded);
    }

    /**
     * The isAdded check skips a dialog that is already gone. Clearing the field afterwards makes a
     * repeated call harmless.
     */
    private void dismissLoadingDialog() {
        if(loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    /**
     * The binding check ignores updates that arrive before the view exists. Only the value 2
     * closes the dialog. Any exception, including one from unboxing a null status, is caught and
     * printed.
     */
    private void onStatusChanged(Integer status) {
        try {
            if (binding == null) {
                return;
            }
            if (status == 2) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onVipStatusChanged(Integer isVip) {
        refreshViews();
    }

    /**
     * Null and false are ignored. Only a true failure shows the toast and closes the loading
     * dialog.
     */
    private void onAdLoadFailed(Boolean failed) {
        if (failed != null && failed) {
            Toast.makeText(getActivity(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
            LogUtil.logDebug(StringDecoder.decode("", "") +  failed);
            dismissLoadingDialog();
        }
    }

    /**
     * A reward signal of true just closes the loading dialog; the visibility of the views is left
     * unchanged here.
     */
    private void onAdLoaded(Boolean loaded) {
        if(loaded != null && loaded) {
            dismissLoadingDialog();
        }
    }

    /**
     * If canShowAd is true, only the visibility is refreshed. Otherwise an ad is requested from
     * the host activity, and the loading dialog is opened right after that request.
     */
    private void onWatchAdClick(View view) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (viewModel.canShowAd()) {
            refreshViews();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(AppSettings.getPointsTotal(getContext()))
                    .append(StringDecoder.decode("", "")).append(AppSettings.getPointsDaily(getContext()));
            viewModel.showAd(getActivity());
            showLoadingDialog();
        }
    }

    /**
     * Opens the billing screen from this dialog's context; this dialog stays open.
     */
    private void onBuyClick(View view) {
        BillingActivity.startBillingWithGuide(getContext(), StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getChildFragmentManager());
    }


    /**
     * Shown with an empty tag. An exception thrown by show, such as one after the host saved its
     * state, is printed instead of propagating.
     */
    public static void show(FragmentManager manager) {
        try {
            new GetMoreCreditDialogFragment().show(manager, "");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two views are mutually exclusive: the ready view shows when canShowAd is true, the
     * button otherwise. This needs both binding and viewModel, so it is only valid after
     * onCreateView has assigned them.
     */
    private void refreshViews() {
        if (viewModel.canShowAd()) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            binding.viewAdReady.setVisibility(View.VISIBLE);
            binding.btnWatchAd.setVisibility(View.GONE);
        } else {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            binding.viewAdReady.setVisibility(View.GONE);
            binding.btnWatchAd.setVisibility(View.VISIBLE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_get_more_credit, container, false);

        // Scoped to this fragment, so the view model lives as long as the dialog and not the
        // activity.
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);

        // Must run after viewModel is assigned, because the observers read its live data.
        observeViewModel();

        refreshViews();

        binding.btnWatchAd.setOnClickListener(this::onWatchAdClick);
        binding.btnBuy.setOnClickListener(this::onBuyClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);

        return binding.getRoot();
    }
}
