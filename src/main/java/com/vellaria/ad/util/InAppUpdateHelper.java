/*
 * Runs a flexible Play in-app update for one attached activity. attach registers a result
 * launcher, creates the update manager and asks for update info asynchronously. onAppUpdateInfo
 * stores the info, registers an InstallStateListener when an update is available or in progress,
 * and calls tryStartUpdate. pause and resume gate that start. reset clears the shared state, which
 * InstallStateListener also reads and resets.
 */
package com.vellaria.ad.util;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.vellaria.ad.manager.AdEventTracker;

/**
 * 应用自更新
 */
public class InAppUpdateHelper {

    /**
     * Volatile so that the double-checked locking in getInstance never returns a partly
     * constructed instance.
     */
    private static volatile InAppUpdateHelper instance;

    public static InAppUpdateHelper getInstance() {
        if (instance == null) {
            synchronized (InAppUpdateHelper.class) {
                if (instance == null) {
                    instance = new InAppUpdateHelper();
                }
            }
        }
        return instance;
    }

    /**
     * tryStartUpdate sets this once it passes its guards, and only attach clears it. Whichever of
     * onAppUpdateInfo and resume arrives second therefore does not start the flow again.
     */
    private boolean flowStarted = false;
    private boolean paused;
    @Nullable
    private AppUpdateInfo appUpdateInfo;
    /**
     * Package-private so that InstallStateListener can complete the update and unregister itself.
     * It is null after reset.
     */
    @Nullable AppUpdateManager appUpdateManager;
    private AppCompatActivity activity;
    private ActivityResultLauncher<IntentSenderRequest> updateLauncher;


    InAppUpdateHelper() {
    }

    /**
     * RESULT_OK only logs an event and keeps the state, so the install listener can finish the
     * download. A cancel or any other code logs an event and resets.
     */
    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            AdEventTracker.logEventName(StringDecoder.decode("", ""));
        } else if (result.getResultCode() == RESULT_CANCELED) {
            AdEventTracker.logEventName(StringDecoder.decode("", ""));
            reset();
        } else {
            AdEventTracker.logEventParam(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), String.valueOf(result.getResultCode()));
            reset();
        }
    }

    private void onAppUpdateInfo(AppUpdateInfo info) {
        this.appUpdateInfo = info;
        int updateAvailability = info.updateAvailability();
        if (appUpdateManager != null && (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
                || updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
            // Registered before the flow starts, so the listener sees DOWNLOADED and can complete
            // the install.
            appUpdateManager.registerListener(new InstallStateListener(this));
        }
        tryStartUpdate();
    }

    void reset() {
        if (updateLauncher != null) {
            updateLauncher.unregister();
            updateLauncher = null;
        }
        activity = null;
        appUpdateManager = null;
        appUpdateInfo = null;
    }

    private void tryStartUpdate() {
        if (flowStarted) return;
        if (paused) return;
        if (appUpdateInfo == null) return;
        if (appUpdateManager == null) return;
        // Set before the branches, so even the early return for a missing launcher uses up this
        // attach's one attempt.
        flowStarted = true;
        int updateAvailability = appUpdateInfo.updateAvailability();
        if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
            // The flexible flow starts only while the activity is alive and Play allows the
            // FLEXIBLE type. Otherwise nothing happens and the state is kept.
            if (!activity.isFinishing() && !activity.isDestroyed()
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                if (updateLauncher == null) return;
                try {
                    if (appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())) {
                        AdEventTracker.logEventName(StringDecoder.decode("", ""));
                    }
                } catch (Exception e) {
                    updateLauncher.unregister();
                }
            }
        } else if (updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // An update started earlier has already downloaded, so the install is completed now.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        } else {
            // Any other availability, such as no update, releases everything.
            reset();
        }
    }

    /**
     * Call this before the activity reaches STARTED, because registerForActivityResult throws
     * after that. Clearing flowStarted gives this attach one fresh attempt.
     */
    public void attach(AppCompatActivity activity) {
        flowStarted = false;
        this.activity = activity;
        updateLauncher = this.activity.registerForActivityResult(
				new ActivityResultContracts.StartIntentSenderForResult(),
				this::onActivityResult);
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        // Only success is handled. If the info request fails, no flow starts for this attach.
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onAppUpdateInfo);
    }

    public void pause() {
        paused = true;
    }

    /**
     * Retries the start, which covers update info that arrived while the helper was paused.
     */
    public void resume() {
        paused = false;
        tryStartUpdate();
    }
}
