/*
 * Handles the results of the alarm dialog for the blood sugar analytics screen. On save it opens
 * the system notification settings if notifications are off for the app. On dismiss it shows a
 * floating bubble on the fragment's layout and hides it 3.5 seconds later. It reads the fragment's
 * binding field directly, so the dismiss and hide steps check it for null first.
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

/**
 * Created by BloodSugarAnalyticsFragment when it shows the fixed-type alarm dialog; it keeps that
 * fragment so it can reach its context and views.
 */
class AlarmDialogCallback implements SetAlarmDialogFragment.AlarmCallback {
    final BloodSugarAnalyticsFragment bloodSugarAnalyticsFragment;

    AlarmDialogCallback(BloodSugarAnalyticsFragment bloodSugarAnalyticsFragment) {
        this.bloodSugarAnalyticsFragment = bloodSugarAnalyticsFragment;
    }

    @Override
    public void onSave(AlarmModel alarmModel) {
        if (!NotificationManagerCompat.from(bloodSugarAnalyticsFragment.getContext()).areNotificationsEnabled()) {
            SystemUtils.openNotificationSettings(bloodSugarAnalyticsFragment.getContext());
        }
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onDismiss() {
        if (bloodSugarAnalyticsFragment.binding != null) {
            bloodSugarAnalyticsFragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            bloodSugarAnalyticsFragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(bloodSugarAnalyticsFragment.getContext(), R.anim.bubble_float));
            // The 3500 ms delay is how long the bubble floats before hideBubble removes it.
            ThreadUtils.postDelayed(this::hideBubble, 3500);
        }
    }

    private void hideBubble() {
        // The null check is repeated here because this runs later from a posted callback, not
        // within onDismiss.
        if (bloodSugarAnalyticsFragment.binding != null) {
            bloodSugarAnalyticsFragment.binding.lyAlarmBubble.clearAnimation();
            bloodSugarAnalyticsFragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }
}
