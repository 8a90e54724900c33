/*
 * Runs the settings screen by wiring each row to an action: the notification switch, alarms, the
 * privacy policy, the rating dialog, export pickers, profile, language, purchases and consent
 * privacy options. The export pickers hand listeners to TypeDialogPicker. exportRecords loads
 * every record of one type on an IO thread and passes the list to RecordExporter. The single
 * export subscription is cancelled on pause, when the fragment is hidden, or when a new export
 * starts. The status bar is restyled whenever the fragment becomes visible, and the VIP live data
 * shows or hides the remove-ad row.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.UserProfileActivity;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSettingBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.bp.worker.PersistentStatusNotifier;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.ConsentManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class SettingFragment extends BaseFragment {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Obtained in onActivityCreated and scoped to this fragment through ViewModelProvider(this).
     */
    private SettingViewModel viewModel;
    private FragmentSettingBinding binding;
    /**
     * The export in progress; exportRecords replaces it and disposeSubscription cancels it.
     */
    private Disposable subscription;

    /**
     * Does nothing when there is no subscription or it is already disposed, so it can be called
     * any number of times.
     */
    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        // Runs every time the view is created, so listeners and observers are attached again for
        // each new binding.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        disposeSubscription();
    }

    private void setupViews() {
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not run onReminderToggled.
        binding.btnSwitchNotification.setChecked(AppSettings.isNotifyEnabled(getContext()));
        binding.btnSwitchNotification.setOnCheckedChangeListener(this::onReminderToggled);
        binding.lyReminder.setOnClickListener(this::openAlarms);
        binding.tvVersion.setText(String.format(StringDecoder.decode("", ""), SystemUtils.getVersionName(getContext())));
        binding.lyPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        binding.lyRate.setOnClickListener(this::onRateClick);
        binding.lyExData.setOnClickListener(this::pickExportType);
        binding.lySetProfile.setOnClickListener(this::openUserProfile);
        binding.lyLanguage.setOnClickListener(this::openLanguageSettings);
        binding.lyRemoveAd.setOnClickListener(this::purchaseFullVersion);
        binding.btnUpgrade.setOnClickListener(this::purchaseSubscription);
        // Shows the tier-one price from BillingManager inside the localized template.
        binding.tvRemoveAdDesc.setText(String.format(Locale.getDefault(), getString(
                R.string.price_forever_sth), BillingManager.getInstance().getPriceTier1()));
        // The remove-ad row follows the VIP type whenever it changes.
        AppSettings.getInstance().liveData.getVipType().observe(this, this::updateProVisibility);
        binding.lyExDataHr.setOnClickListener(this::pickExportFormat);
        setupPrivacyOptions();
    }

    private void setupPrivacyOptions() {
        // Hidden by default; the consent callback shows it only when privacy options are required.
        binding.lyPrivacyUmp.setVisibility(View.GONE);
        ConsentManager.getInstance().requestConsentUpdate(getActivity(), this::updatePrivacyOptionsVisibility);
        binding.lyPrivacyUmp.setOnClickListener(this::onPrivacyOptionsClick);
    }

    private void updatePrivacyOptionsVisibility() {
        // Returns without touching any views when there is no binding.
        if (binding == null) return;
        boolean required = ConsentManager.getInstance().isPrivacyOptionsRequired(getContext());
        binding.lyPrivacyUmp.setVisibility(required ? View.VISIBLE : View.GONE);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(required);
    }

    private void onPrivacyOptionsClick(View v) {
        ConsentManager.getInstance().showPrivacyOptions(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onReminderToggled(CompoundButton btn, boolean isOn) {
        AppSettings.setNotifyEnabled(getContext(), isOn);
        binding.btnSwitchNotification.setChecked(isOn);
        // Switching on starts monitoring; switching off cancels the notification.
        if (isOn) {
            PersistentStatusNotifier.startMonitoring();
        } else {
            PersistentStatusNotifier.cancelNotification();
        }
    }

    private void openAlarms(View view) {
        AlarmActivity.start(getContext());
    }

    private void pickExportFormat(View view) {
        // Opens the picker preset to blood pressure; ExportFormatListener receives the choice with
        // a reference to this fragment.
        TypeDialogPicker.show(getString(R.string.export), MainFunctionID.BLOOD_PRESSURE, getChildFragmentManager(),
                new ExportFormatListener(this));
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
    }

    private void openPrivacyPolicy(View v) {
        SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
    }

    private void onRateClick(View v) {
        // Uses getFragmentManager(), not the child manager, so the dialog is added to the manager
        // that hosts this fragment.
        FiveRateTipDialogFragment.showRateDialog(getFragmentManager());
    }

    private void pickExportType(View view) {
        // Opens the same picker as pickExportFormat, but passes ExportTypeListener as the
        // listener.
        TypeDialogPicker.show(getString(R.string.export), MainFunctionID.BLOOD_PRESSURE, getChildFragmentManager(),
                new ExportTypeListener(this));
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
    }

    private void openUserProfile(View view) {
        UserProfileActivity.startForEdit(getActivity());
    }

    private void openLanguageSettings(View view) {
        LanguageSettingActivity.launch(getContext());
    }


    private void updateProVisibility(Integer status) {
        // Only a VIP type of 0 shows the row; any other value hides it.
        binding.lyRemoveAd.setVisibility(status == 0 ?
                View.VISIBLE :View.GONE);
    }

    private void purchaseFullVersion(View v) {
        // Starts the tier-one purchase flow on the host activity with the two decoded arguments.
        BillingManager.getInstance().purchaseSkuTierOne(getActivity(), 
                StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void purchaseSubscription(View v) {
        // Calls the same tier-one purchase method as purchaseFullVersion, with its own decoded
        // arguments.
        BillingManager.getInstance().purchaseSkuTierOne(getActivity(), 
                StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible restyles the status bar; being hidden cancels any export in progress.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        } else {
            disposeSubscription();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restyles the status bar on resume only if the fragment is not hidden, so a hidden
        // fragment does not override the visible screen.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    /**
     * 类型导出
     */
    final void exportRecords(@MainFunctionID int functionType) {
        // Cancels the previous export first. Example: starting a blood-sugar export while a
        // blood-pressure export is loading disposes the blood-pressure one. An unmatched type
        // starts nothing but is still logged.
        disposeSubscription();
        switch (functionType) {
            case MainFunctionID.BLOOD_PRESSURE:
                // subscribeOn runs the repository query on IO, and observeOn keeps the exporter
                // callback on IO too, so writing never runs on the main thread.
                subscription = BpRecordRepository.getInstance().getBpRecordsAll()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBpRecords);
                break;
            case MainFunctionID.BLOOD_SUGAR:
                subscription = BpRecordRepository.getInstance().getBsRecordsAll()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBsRecords);
                break;
            case MainFunctionID.HEART_RATE:
                subscription = BpRecordRepository.getInstance().getHrRecordsAll()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportHrRecords);
                break;
            case MainFunctionID.WEIGHT_BMI:
                subscription = BpRecordRepository.getInstance().getBmiRecordsAll()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBmiRecords);
                break;
        }
        // Logs the picked type's title for every call, including types the switch did not match.
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), HealthIndicatorUtils
                .getFunctionTitle(functionType));
    }

    /**
     * Hands the loaded list and the current context to the matching RecordExporter method;
     * exceptions it throws go to the Rx subscription.
     */
    private void exportBpRecords(List historyList) throws Exception {
        RecordExporter.exportBpRecords(getContext(), historyList);
    }

    private void exportBsRecords(List items) throws Exception {
        RecordExporter.exportBsRecords(getContext(), items);
    }

    private void exportHrRecords(List history) throws Exception {
        RecordExporter.exportHrRecords(getContext(), history);
    }

    private void exportBmiRecords(List items) throws Exception {
        RecordExporter.exportBmiRecords(getContext(), items);
    }
}
