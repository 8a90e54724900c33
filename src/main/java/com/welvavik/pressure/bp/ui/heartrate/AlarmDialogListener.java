/*
 * Handles the alarm dialog opened by the heart-rate analytics fragment. When an alarm is saved and
 * notifications are turned off, it opens the notification settings. When the dialog is dismissed,
 * it shows the fragment's alarm bubble with a float animation and hides it 3.5 seconds later.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.healthapp.R;

class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {

    /**
     * Kept so the callbacks can reach the fragment's package-private binding and context.
     */
    final HeartRateAnalyticsFragment fragment;

    AlarmDialogListener(final HeartRateAnalyticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete() {
    }

    /**
     * 设置完闹钟提醒
     *
     * @param alarm AlarmModel
     */
    @Override
    public void onSave(AlarmModel alarm) {
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            SystemUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDismiss() {
        if (fragment.binding == null) return;

        fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
        fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));

        // The hide runs 3500 ms later, so hideBubble re-checks the binding because the view may be
        // gone by then.
        ThreadUtils.postDelayed(this::hideBubble, 3500);
    }

    /**
     * 隐藏
     */
    private void hideBubble() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }
}
