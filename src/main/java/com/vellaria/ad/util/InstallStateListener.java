/*
 * Listens to Play install status for InAppUpdateHelper. A DOWNLOADED status triggers
 * completeUpdate. A CANCELED, FAILED or INSTALLED status is logged with its code, unregisters this
 * listener and resets the helper.
 */
package com.vellaria.ad.util;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.vellaria.ad.manager.AdEventTracker;

class InstallStateListener implements InstallStateUpdatedListener {

    final InAppUpdateHelper helper;
    InstallStateListener(InAppUpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        int status = state.installStatus();
        // The null check skips completion once the helper has been reset.
        if (helper.appUpdateManager != null) {
            if (status == InstallStatus.DOWNLOADED) {
                helper.appUpdateManager.completeUpdate();
            }
        }
        // These terminal statuses end the update session, so the listener detaches before reset
        // clears the manager.
        if (status == InstallStatus.CANCELED || status == InstallStatus.FAILED || status == InstallStatus.INSTALLED) {
            AdEventTracker.logEventParam(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), String.valueOf(status));
            if (helper.appUpdateManager != null) {
                helper.appUpdateManager.unregisterListener(this);
            }
            helper.reset();
        }
    }
}
