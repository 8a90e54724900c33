/*
 * Hosts the app's five bottom tabs, each backed by a fragment that is added to one shared
 * container the first time it is needed and afterwards only hidden or shown, so a tab keeps its
 * state between switches. onCreate sets up ad preloading, billing and remote config, and reads
 * intent extras written by the static start helpers; these decide whether an entry ad is shown and
 * which tab opens first. It then builds the tab bar, observes the VIP-type live data to toggle the
 * ad container, and schedules push workers and reminders. The skipAdOnResume and firstResume flags
 * work with onResume so that an ad shown at launch or on a tab tap is not followed by a second one
 * on the next resume. Back presses go first to the visible fragment, then to an exit dialog.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.BackPressListener;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityMainBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.analytics.AnalyticsFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.home.MonitorFragment;
import com.welvavik.pressure.bp.ui.info.LifeStyleFragment;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.ui.today.TodayFragment;
import com.welvavik.pressure.bp.worker.InsightsPushWorker;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReminderTaskWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdLoaderRegistry;

import java.util.List;

import rxutils.RxSchedulers;

public class MainActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the start helpers and onCreate; the writer and the reader of
     * each flag must use the same constant.
     */
    private static final String extraFromLaunch = StringDecoder.decode("", "");

    private static final String extraActionFrom = StringDecoder.decode("", "");

    private static final String extraActionType = StringDecoder.decode("", "");

    /**
     * Read in onCreate with a default of true, so an intent without this extra still allows the
     * entry ad.
     */
    private static final String extraShowAd = StringDecoder.decode("", "");

    /**
     * Null until onCreate inflates it, which is why setGuideMaskVisible checks it before use.
     */
    private ActivityMainBinding binding;

    // Fragment实例
    private MonitorFragment monitorFragment;
    private AnalyticsFragment analyticsFragment;
    private LifeStyleFragment lifeStyleFragment;
    private SettingFragment settingFragment;
    private TodayFragment todayFragment;

    /**
     * Obtained through ViewModelProvider in observeViewModel, so it is scoped to this activity and
     * survives configuration changes.
     */
    private HomeViewModel homeViewModel;

    // 标签视图数组
    private ViewTabItemBinding[] tabItems = new ViewTabItemBinding[5];

    /**
     * True while the exit dialog opened by onBackPressed is waiting for an answer; both dialog
     * callbacks clear it, and a back press while it is true closes the activity directly.
     */
    private boolean backPressPending = false;
    /**
     * Makes the very first onResume after creation show no ad, because onCreate has already
     * decided on an entry ad.
     */
    private boolean firstResume = true;
    /**
     * Holds the result of the most recent ad-show call; when true, the next onResume clears it and
     * shows nothing, so two ads do not appear back to back.
     */
    private boolean skipAdOnResume = false;
    /**
     * Both are taken from the launching intent in onCreate and may be null; handleLaunchAction
     * uses them for analytics and to pick the first tab.
     */
    private String actionFrom;
    private String actionType;

    /**
     * Collects the alarm query subscription from schedulePushAndReminders so onDestroy can dispose
     * it and no result is delivered to a destroyed activity.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Cancels every reminder job, then schedules one per alarm, passing each alarm's position in
     * the list. Alarms removed since the last run therefore leave no job behind. For example,
     * three alarms are scheduled with positions 0, 1 and 2. A null list leaves all reminders
     * cancelled.
     */
    private void rescheduleReminders(List<AlarmModel> list) throws Exception {
        ReminderTaskWorker.cancelReminders(this);//先取消所有worker，再重新调用添加
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                AlarmModel alarmModel = list.get(i);
                ReminderTaskWorker.scheduleReminder(this, alarmModel, i);
            }
        }
    }

    /**
     * 启动预加载广告，并延迟加载其余广告位
     */
    private void scheduleAdLoading() {
        // Paid users skip all preloading. Others load two native placements at once and the
        // remaining three after a delay.
        if (!AppSettings.isPaidUser(this)) {
            // 预加载原生广告位（此处不展示）
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_disclaim), StringDecoder.decode("", ""), false);
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_wall), StringDecoder.decode("", ""), false);
            // The delay is 4000 ms while the stored rate count is below 2 (for example 0 or 1),
            // and 1500 ms once it reaches 2 or more.
            long delayMs = AppSettings.RatePrefs.getRateCount(this) < 2 ? 4000L : 1500L;
            // The delayed task can run after this activity has finished, so loadRemainingNativeAds
            // checks that state first.
            ThreadUtils.postDelayed(this::loadRemainingNativeAds, delayMs);
        }
    }

    /**
     * 显示分析标签页
     */
    private void showAnalyticsTab() {
        // Every show method hides the other four tabs first. Each hide is its own transaction,
        // committed before the add and show below.
        hideMonitor();
        hideToday();
        hideLifeStyle();
        hideSetting();
        // 如果Fragment未创建，则创建并添加
        if (analyticsFragment == null) {
            analyticsFragment = AnalyticsFragment.newInstance();
            // commitAllowingStateLoss lets the change be committed even after the activity's state
            // has been saved, at the cost that the change may not be restored.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.fragmentContainer.getId(), analyticsFragment)
                    .commitAllowingStateLoss();
        }
        // 显示目标Fragment
        if (!analyticsFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(analyticsFragment)
                    .commitAllowingStateLoss();
        }

        // 更新标签UI状态
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 1);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 显示监控标签页
     */
    private void showMonitorTab() {
        hideToday();
        hideAnalytics();
        hideLifeStyle();
        hideSetting();

        // 如果Fragment未创建，则创建并添加
        if (monitorFragment == null) {
            monitorFragment = MonitorFragment.newInstance(null);
            // 使用FragmentManager添加Fragment
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.fragmentContainer.getId(), monitorFragment)
                    .commitAllowingStateLoss();
        }

        // 显示目标Fragment
        if (!monitorFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(monitorFragment)
                    .commitAllowingStateLoss();
        }

        // 更新标签UI状态
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 0);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 显示生活方式标签页
     */
    private void showLifeStyleTab() {
        hideMonitor();
        hideToday();
        hideAnalytics();
        hideSetting();

        // 如果Fragment未创建，则创建并添加
        if (lifeStyleFragment == null) {
            lifeStyleFragment = new LifeStyleFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.fragmentContainer.getId(), lifeStyleFragment)
                    .commitAllowingStateLoss();
        }
        // 显示目标Fragment
        if (!lifeStyleFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(lifeStyleFragment)
                    .commitAllowingStateLoss();
        }

        // 更新标签UI状态
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 3);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 3 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 显示设置标签页
     */
    private void showSettingTab() {
        hideMonitor();
        hideToday();
        hideAnalytics();
        hideLifeStyle();

        // 如果Fragment未创建，则创建并添加
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.fragmentContainer.getId(), settingFragment)
                    .commitAllowingStateLoss();
        }
        // 显示目标Fragment
        if (!settingFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(settingFragment)
                    .commitAllowingStateLoss();
        }

        // 更新标签UI状态
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 4);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 4 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 4 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 显示今日标签页
     */
    private void showTodayTab() {
        hideMonitor();
        hideLifeStyle();
        hideSetting();
        hideAnalytics();

        // 如果Fragment未创建，则创建并添加
        if (todayFragment == null) {
            todayFragment = TodayFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.fragmentContainer.getId(), todayFragment)
                    .commitAllowingStateLoss();
        }
        // 显示目标Fragment
        if (!todayFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(todayFragment)
                    .commitAllowingStateLoss();
        }

        // 更新标签UI状态
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].ivTabIcon.setSelected(i == 2);
            tabItems[i].ivTabIconBig.setVisibility(View.INVISIBLE);
            tabItems[i].tvTabTitleSelected.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabItems[i].tvTabTitleUnselect.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Starts a fresh task with the launch flag set. onCreate then logs a launch event and shows
     * the entry ad with fallback. Clearing the task removes any existing instance of this
     * activity.
     */
    public static void startWithFlag(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraFromLaunch, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Clears the task like the other helpers but sets no extras. onCreate therefore takes the
     * non-launch path with a null actionFrom, and showAd defaults to true.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 调度推送和提醒任务。
     */
    private void schedulePushAndReminders() {
        LocalPushWorker.schedule(this);// 初始化本地推送任务
        ReportPushWorker.schedule(this);// 初始化报告推送任务
        InsightsPushWorker.schedule(this);// 初始化洞察推送任务
        // Reminders are cancelled here before the alarm query runs, and rescheduleReminders
        // cancels again before scheduling, so the scheduled jobs follow the alarm list as it is
        // when the query returns.
        ReminderTaskWorker.cancelReminders(this);// 取消已有的提醒任务
        // The alarm list passes through the app's scheduler transformer before rescheduleReminders
        // handles it. An IllegalArgumentException raised while building the query is printed, and
        // reminders stay cancelled.
        try { disposables.add(BpRecordRepository.getInstance()
                .getAlarmsAll()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::rescheduleReminders)); } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); }
    }

    /**
     * Passes the source and type extras that choose the analytics events and the first tab; the
     * entry ad falls back to the default of showing.
     */
    public static void startWithAction(Context context, String actionFrom, String actionType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, actionFrom);
        intent.putExtra(extraActionType, actionType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as startWithAction, but the caller can pass false to suppress the entry ad on the
     * non-launch path.
     */
    public static void startWithActionAndAd(Context context, String actionFrom, String actionType, boolean showAd) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extraActionFrom, actionFrom);
        intent.putExtra(extraActionType, actionType);
        intent.putExtra(extraShowAd, showAd);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The VIP-type value feeds updateBottomBar. Because the observer is bound to this activity's
     * lifecycle, updates stop once the activity is destroyed.
     */
    private void observeViewModel() {
        AppSettings.getInstance().liveData.getVipType().observe(this, tab -> {
            updateBottomBar(tab);
        });
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * Logs what opened the screen and picks the first tab. When actionFrom is non-empty, a
     * source-suffixed event is always logged, and an event carrying both values is logged only if
     * actionType is also non-empty. An empty or null actionFrom logs a single default event
     * instead. One specific source opens the lifestyle tab; every other value, including null,
     * opens the monitor tab.
     */
    private void handleLaunchAction() {
        // 处理启动动作
        if (!TextUtils.isEmpty(actionFrom)) {
            if (!TextUtils.isEmpty(actionType)) {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), actionFrom, actionType);
            }
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") + actionFrom);
        } else {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        }
        // equals is called on the decoded constant, so a null actionFrom or actionType simply
        // fails the comparison instead of throwing.
        if (StringDecoder.decode("", "").equals(actionFrom)) {
            showMonitorTab();
        } else if (StringDecoder.decode("", "").equals(actionFrom)) {
            showMonitorTab();
        } else if (StringDecoder.decode("", "").equals(actionFrom)) {
            showLifeStyleTab();
        } else if (StringDecoder.decode("", "").equals(actionType)) {
            showMonitorTab();
        } else {
            showMonitorTab();
        }
    }


    /**
     * Skips a fragment that was never created or is already hidden, so no needless transaction is
     * committed.
     */
    private void hideAnalytics() {
        if (analyticsFragment != null && !analyticsFragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(analyticsFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Same guard as hideAnalytics, applied to the monitor fragment.
     */
    private void hideMonitor() {
        if (monitorFragment != null && !monitorFragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(monitorFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideLifeStyle() {
        if (lifeStyleFragment != null && !lifeStyleFragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(lifeStyleFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideSetting() {
        if (settingFragment != null && !settingFragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(settingFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideToday() {
        if (todayFragment != null && !todayFragment.isHidden()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(todayFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Builds the five tab views in the order home, analytics, today, lifestyle and setting. This
     * order defines the indices used by the show methods and onTabClicked. Each root view stores
     * its index as a tag for the click handler.
     */
    private void setupTabs() {
        // 定义标签数据
        int[] iconResIds = new int[]{
                R.drawable.btn_tab_home_sel,
                R.drawable.btn_tab_analytics_sel,
                R.drawable.btn_tab_tracker_sel,
                R.drawable.btn_tab_info_sel,
                R.drawable.btn_tab_set_sel
        };
        String[] titles = new String[]{
                getString(R.string.home),
                getString(R.string.analytics),
                getString(R.string.today),
                getString(R.string.lifestyle),
                getString(R.string.setting)
        };
        // 清空并重新添加标签
        binding.bottomContainer.removeAllViews();
        // The bar is emptied first and tabItems is overwritten by index, so a repeated call does
        // not duplicate tabs. The array has five slots, one for each icon.
        for (int i = 0; i < iconResIds.length; i++) {
            ViewTabItemBinding tabBinding = ViewTabItemBinding.inflate(getLayoutInflater());
            tabBinding.ivTabIcon.setImageResource(iconResIds[i]);
            tabBinding.ivTabIconBig.setImageResource(iconResIds[i]);
            tabBinding.tvTabTitleSelected.setText(titles[i]);
            tabBinding.tvTabTitleUnselect.setText(titles[i]);
            tabBinding.tvTabTitleSelected.setTextColor(getResources().getColor(R.color.blue_color));
            // The tag is boxed as an Integer, and onTabClicked unboxes it.
            tabBinding.getRoot().setTag(i);
            tabBinding.getRoot().setOnClickListener(this::onTabClicked);

            // 保存标签视图引用
            tabItems[i] = tabBinding;

            // A width of 0 with weight 1 makes the tabs share the bar equally. For example, a 1080
            // px bar gives each of the five tabs 216 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,  // 关键是这里设为0
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            params.weight = 1.0f;
            binding.bottomContainer.addView(tabBinding.getRoot(), params);
        }
    }

    // 仅当值为0时显示广告容器
    private void updateBottomBar(Integer tabId) {
        // Only the value 0 shows the ad container. Any other value, such as 1, sets it to GONE,
        // which also removes its space from the layout.
        binding.adContainer.setVisibility(tabId == 0 ? View.VISIBLE : View.GONE);
    }

    private void onTabClicked(View v) {
        // The index comes from the tag set in setupTabs. Values 0 to 3 select their own tab, and
        // anything else falls through to the settings tab.
        int index = (int)v.getTag();

        // 在跳转之前尝试显示广告。如果显示了，在 onResume 时跳过二次显示。
        skipAdOnResume = AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));

        try {
            if (index == 0) {
                showMonitorTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            } else if (index == 1) {
                showAnalyticsTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            } else if (index == 2) {
                showTodayTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            } else if (index == 3) {
                showLifeStyleTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            } else {
                showSettingTab();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the notification permission state as one analytics event, built from a permission
     * prefix plus an API-level suffix. The suffix separates API 33 and above, 31–32, and lower
     * levels. Below API 24, areNotificationsEnabled does not exist, so a fixed prefix is used. The
     * method returns false and is handed to ThreadUtils.runWhenIdle from onCreate.
     */
    private boolean logNotificationPermissionState() {
        String permissionGrant = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
            // A null NotificationManager is treated the same as notifications being disabled.
            permissionGrant = notificationManager != null && notificationManager.areNotificationsEnabled() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        } else {
            permissionGrant = StringDecoder.decode("", "");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AnalyticsLogger.logFirebaseEvent(permissionGrant + StringDecoder.decode("", ""));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AnalyticsLogger.logFirebaseEvent(permissionGrant + StringDecoder.decode("", ""));
        } else {
            AnalyticsLogger.logFirebaseEvent(permissionGrant + StringDecoder.decode("", ""));
        }

        return false;
    }

    /**
     * 预加载其余原生广告位，Activity 已结束或销毁时跳过
     */
    private void loadRemainingNativeAds(){
        // Guards the call that scheduleAdLoading posts with a delay, which can arrive after the
        // activity has finished or been destroyed.
        if (isFinishing() || isDestroyed()) return;
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_intro), StringDecoder.decode("", ""), false);
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_home), StringDecoder.decode("", ""), false);
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_intro), StringDecoder.decode("", ""), false);
    }

    // 切换遮罩视图的可见性
    public void setGuideMaskVisible(boolean visible) {
        // The null check makes the call do nothing if the binding does not exist yet.
        if (binding != null) {
            binding.guideStepMask.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 处理返回键按压事件
     *
     * 处理流程：
     * 1. 遍历可见的Fragment，调用实现BackPressListener接口的onBackPressed()方法
     * 2. 如果任何Fragment消耗了返回事件(返回true)，则直接结束处理
     * 3. 如果所有Fragment都未处理返回事件：
     *    - 首次返回：显示退出确认对话框
     *    - 对话框确认后：退出
     *    - 对话框未关闭时再次返回：直接关闭
     * 4. 异常处理：捕获并打印可能的异常
     */
    @Override
    public void onBackPressed() {
         final FragmentManager fm = getSupportFragmentManager();
          for (Fragment f : fm.getFragments()) {
              // Hidden tab fragments are skipped, so only the tab currently shown can consume the
              // back press.
              if (!f.isVisible()) continue;
              if (f instanceof BackPressListener && ((BackPressListener) f).onBackPressed()) {
                   return; // Fragment 消耗了返回事件
              }
          }
        try {
            // 首次返回：显示对话框，标记为“等待确认”
            if (!backPressPending) {
                // The flag is set before the dialog is shown, and onConfirm and onCancel both
                // reset it.
                backPressPending = true;
                ExitDialogFragment.show(
                        getSupportFragmentManager(),
                        new ExitDialogFragment.ExitCallback() {
                            @Override public void onConfirm() {
                                // YES：执行退出，不再 backPressPending
                                backPressPending = false;
                                finish();
                            }
                            @Override public void onCancel() {
                                // 取消则重置标记
                                backPressPending = false;
                            }
                        }
                );
            } else {
                // 已经弹过对话框又按了一次→真正关闭
                super.onBackPressed();
                finish();
            }
        } catch (Exception e) {
            // If showing the dialog throws, the exception is printed. backPressPending stays true,
            // so the next back press takes the direct-close branch.
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registers this activity as the ad host. onDestroy unregisters it only while it is still
        // the current host, so a newer instance registered in the meantime is left in place.
        AdLoaderRegistry.getInstance().setActivity(this);

        // 预加载广告
        scheduleAdLoading();

        // Preparing the entrance ad depends only on AdConfig, separately from the paid-user check
        // in scheduleAdLoading.
        if (AdConfig.isEnabled()) {
            AdShowUtils.prepareAdForEntrance(StringDecoder.decode("", ""));
        }

        // init billing (Activity-specific)
        BillingManager.getInstance().initClientForActivity(this);

        RemoteConfigManager.getInstance().fetchConfig();

        try {
            actionFrom = getIntent().getStringExtra(extraActionFrom);
            actionType = getIntent().getStringExtra(extraActionType);
            // showAd defaults to true both here and in getBooleanExtra, so only an explicit false
            // from startWithActionAndAd suppresses the entry ad.
            boolean showAd = true;
            try { showAd = getIntent().getBooleanExtra(extraShowAd, true); } catch (Exception e) { e.printStackTrace(); }
            // The launch path set by startWithFlag logs a launch event and shows the ad with
            // fallback. Other paths show the plain ad unless actionFrom matches one of two
            // excluded sources.
            if (getIntent().getBooleanExtra(extraFromLaunch, false)) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                if (showAd) {
                    // The returned flag tells onResume whether an ad was just shown.
                    skipAdOnResume = AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
                }
            } else {
                if (!StringDecoder.decode("", "").equals(actionFrom)
                        && !StringDecoder.decode("", "").equals(actionFrom)) {
                    if (showAd) {
                        skipAdOnResume = AdShowUtils.showAd(this, StringDecoder.decode("", ""));
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }

        // A recreated activity gets its tab fragments back; keep them instead of adding new ones
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MonitorFragment) monitorFragment = (MonitorFragment) fragment;
            else if (fragment instanceof AnalyticsFragment) analyticsFragment = (AnalyticsFragment) fragment;
            else if (fragment instanceof LifeStyleFragment) lifeStyleFragment = (LifeStyleFragment) fragment;
            else if (fragment instanceof SettingFragment) settingFragment = (SettingFragment) fragment;
            else if (fragment instanceof TodayFragment) todayFragment = (TodayFragment) fragment;
        }

        // initialize tabs and viewmodel
        setupTabs();
        // The guide mask starts hidden; the public setGuideMaskVisible can show it later.
        setGuideMaskVisible(false);
        observeViewModel();

        // start first tab according to incoming action
        handleLaunchAction();
        // Runs after the tabs exist; on each creation it schedules the push workers and rebuilds
        // the reminder jobs.
        schedulePushAndReminders();
        ThreadUtils.runWhenIdle(this::logNotificationPermissionState);

        // schedule cleanup done in onDestroy

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the subscription drops a pending alarm query, so rescheduleReminders is not
        // called after destruction.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        try {
            // unregister this activity if it is the current host
            if (AdLoaderRegistry.getInstance().getContext() == this) {
                AdLoaderRegistry.getInstance().setActivity(null);
            }
            // disconnect billing client
            BillingManager.getInstance().disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Preloading runs on every resume, including the first one, which returns below without
        // showing anything.
        AdShowUtils.preloadAd();
        // 首次进入时不展示
        if (firstResume) {
            firstResume = false;
            return;
        }
        // Clears the flag set by onCreate or onTabClicked, so the ad shown then is not followed
        // straight away by another.
        if (skipAdOnResume) {
            skipAdOnResume = false;
            return;
        }
        // 展示广告，并记录是否已展示以避免重复调用
        skipAdOnResume = AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
    }

}
