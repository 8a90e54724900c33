/*
 * Handles callbacks from the blood-sugar alarm dialog for BloodSugarDetailFragment, reading and
 * changing that fragment's package-private binding. Saving an alarm opens the system notification
 * settings when notifications are off. Dismissing the dialog shows a floating alarm bubble, and a
 * delayed task hides it 3.5 seconds later.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.healthapp.R;

class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {

    final BloodSugarDetailFragment fragment;

    AlarmDialogListener(final BloodSugarDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs from the delayed task posted in onDismiss. The null check skips the view work when the
     * fragment has no binding.
     */
    private void hideBubble() {
        if (fragment.binding != null) {
            fragment.binding.bubbleAlarm.clearAnimation();
            fragment.binding.bubbleAlarm.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onSave(AlarmModel model) {
        // Only sends the user to settings; the saved model itself is not used here.
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) { // remind opening notification
            SystemUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            fragment.binding.bubbleAlarm.setVisibility(View.VISIBLE);
            fragment.binding.bubbleAlarm.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            ThreadUtils.postDelayed(AlarmDialogListener.this::hideBubble, 3500);
        }
    }
}
