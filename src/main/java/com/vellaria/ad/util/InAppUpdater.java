/*
 * Singleton that runs flexible in-app updates through Play Core's AppUpdateManager. checkForUpdate
 * creates the manager and fetches update info asynchronously. startUpdateFlow then launches the
 * flexible flow from that info and registers installListener. The listener completes the install
 * once the download finishes, and releases the manager when the install fails, is cancelled or
 * finishes. Manager and info are shared mutable fields with no locking beyond creating the
 * instance.
 */
package com.vellaria.ad.util;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdater {

    private final static String logTag = StringDecoder.decode("", "");
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile InAppUpdater instance = null;
    private AppUpdateInfo updateInfo;
    private AppUpdateManager updateManager;
    private final InstallStateUpdatedListener installListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(@NonNull InstallState state) {
            if (updateManager == null) {
                return;
            }
            // Other statuses, such as downloading or pending, are ignored, and the listener stays
            // registered until one of the handled final statuses arrives.
            switch (state.installStatus()) {
                case InstallStatus.DOWNLOADED:
                    updateManager.completeUpdate();
                    break;
                case InstallStatus.FAILED:
                case InstallStatus.CANCELED:
                case InstallStatus.INSTALLED:
                    releaseManager();
                    break;
            }
        }
    };

    public static InAppUpdater getInstance() {
        if (instance == null) {
            synchronized (InAppUpdater.class) {
                if (instance == null) {
                    instance = new InAppUpdater();
                }
            }
        }
        return instance;
    }

    private void setUpdateInfo(AppUpdateInfo info) {
        this.updateInfo = info;
    }

    /**
     * Removes the listener and clears both fields, so the next checkForUpdate builds a fresh
     * manager.
     */
    private void releaseManager() {
        if (updateManager != null) {
            updateManager.unregisterListener(installListener);
        }
        updateManager = null;
        updateInfo = null;
    }

    /**
     * The info arrives later through a success callback, so the other methods see null until then,
     * and a failed request leaves it unchanged. The context is used only when no manager exists
     * yet.
     */
    public void checkForUpdate(Context context) {
        if (updateManager == null) {
            updateManager = AppUpdateManagerFactory.create(context);
        }
        updateManager.getAppUpdateInfo().addOnSuccessListener(result -> setUpdateInfo(result));
    }

    /**
     * -1 means no info has arrived yet, or startUpdateFlow or completeInstall has already used it.
     */
    public int getAvailableVersionCode() {
        if (updateInfo != null) {
            return updateInfo.availableVersionCode();
        }
        return -1;
    }

    public boolean startUpdateFlow(ActivityResultLauncher<IntentSenderRequest> activityResultLauncher) {
        if (updateManager == null) {
            return false;
        }
        if (updateInfo == null) {
            return false;
        }
        if (updateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build();
        if (updateInfo.isUpdateTypeAllowed(options)) {
            updateManager.registerListener(installListener);
            AppUpdateInfo info = updateInfo;
            // The info is used up before launching, so a repeat call returns false until
            // checkForUpdate fetches it again.
            updateInfo = null;
            try {
                return updateManager.startUpdateFlowForResult(info, activityResultLauncher, options);
            } catch (Exception e) {
                e.printStackTrace();
                // After a launch failure the listener is removed but the manager is kept, so a new
                // checkForUpdate can reuse it.
                updateManager.unregisterListener(installListener);
            }
        }
        return false;
    }

    public boolean completeInstall() {
        // Needs info fetched since the last flow launch, because startUpdateFlow clears it.
        if (updateManager == null || updateInfo == null) {
            return false;
        }
        if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            // Registering the listener first means a later failed, cancelled or installed status
            // still releases the manager.
            updateManager.registerListener(installListener);
            updateManager.completeUpdate();
            updateInfo = null;
            return true;
        }
        return false;
    }
}
