/*
 * Shows the saved blood sugar records for one measuring state, or for all states, with a native ad
 * below the list. onCreateView builds the views and then subscribes to two sources: the
 * activity-scoped HistoryViewModel, whose record list fills BsHistoryAdapter, and the blood sugar
 * state setting in AppSettings, which drives the state label and a load request to the view model.
 * Picking a state in the dialog only writes that setting, so the filter changes through the
 * observer. The ad is refreshed on each resume unless the user has paid.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarHistoryBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.List;

public class BloodSugarHistoryFragment extends BaseFragment {

    public static BloodSugarHistoryFragment newInstance() {
        return new BloodSugarHistoryFragment();
    }

    private FragmentBloodSugarHistoryBinding binding;
    BsHistoryAdapter adapter;
    HistoryViewModel viewModel;
    /**
     * Current filter: either a BloodSugarState value or -1 for all states. It preselects the
     * picker and is replaced each time the setting's live data emits.
     */
    @BloodSugarState
    private int state = BloodSugarState.FASTING;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarHistoryBinding.inflate(inflater, container, false);
        setupViews();
        observeViewModel();

        return binding.getRoot();
    }

    private void observeViewModel() {
        // A ViewModelProvider keyed on the activity returns the same HistoryViewModel to every
        // caller in that activity, so the loads requested here share its state.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        // With the fragment as owner, updates arrive only while it is at least started, and they
        // stop when it is destroyed.
        viewModel.getBsRecords().observe(this, this::showRecords);

        AppSettings.getInstance().liveData.getBloodSugarState().observe(this, this::updateStateFilter);
    }

    private void setupViews() {
        binding.nativeView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnSelectState.setOnClickListener(this::onStateClick);

        adapter = new BsHistoryAdapter();
        binding.recycleView.setAdapter(adapter);

        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        binding.nativeView.setCallback(new NativeViewMulti.Callback() {

            private void updatePadding() {
                if (binding == null) {
                    return;
                }
                // Bottom padding equal to the ad container's height lets the last rows scroll out
                // from under the ad.
                binding.scrollView.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting delays the padding update until the now visible container has been laid
                // out, when getHeight returns its real size.
                binding.lyAdContainer.post(this::updatePadding);
            }
        });
    }

    private void showRecords(List<BsRecordModel> bsRecordModels) {
        if (bsRecordModels == null) {
            return;
        }

        // An empty list shows the placeholder and hides the list container. INVISIBLE keeps both
        // views in the layout, so nothing around them shifts.
        binding.noItemsView.setVisibility(bsRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.container.setVisibility(bsRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        adapter.setItems(bsRecordModels);
    }

    private void updateStateFilter(Integer state) {
        this.state = state;
        // -1 stands for all states
        binding.tvState.setText(state == -1 ? getString(R.string.all) : HealthIndicatorUtils.getBloodSugarStateText(getContext(), state));
        viewModel.loadBsByState(this.state);
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onStateClick(View v) {
        // The picker offers an extra all option and is preselected with the current filter. Its
        // result goes to saveState.
        BsStateDialogPicker.showWithAll(this.state, getChildFragmentManager(), BloodSugarHistoryFragment::saveState);
    }

    /**
     * Static because it only writes the setting. The fragment picks the new value up through its
     * observer in observeViewModel.
     */
    private static void saveState(@BloodSugarState int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void onAddRecordClick(View v) {
        // An empty BsRecordModel opens the add screen for a new record.
        AddBloodSugarActivity.start(getActivity(), new BsRecordModel());
    }

    private void refreshAdView() {
        if (binding == null) return;

        binding.nativeView.refreshAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Paid users get no ad refresh. The null check skips the work when no view is bound.
            if (binding == null || AppSettings.isPaidUser(getContext())) {
                return;
            }
            // The refresh runs 300 ms later, so refreshAdView checks binding again in case the
            // view is gone by then.
            ThreadUtils.postDelayed(this::refreshAdView, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
