/*
 * Handles the result of the alarm dialog that WeightBmiDetailFragment opens. Saving checks whether
 * notifications are enabled and, if they are not, opens the system notification settings.
 * Dismissing shows the fragment's alarm bubble with a float animation and hides it again 3.5
 * seconds later. The methods that touch views read the fragment's package-visible binding
 * directly, so each one first checks that it is non-null.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.healthapp.R;

class AlarmSetListenerImpl implements SetAlarmDialogFragment.AlarmCallback {
    final WeightBmiDetailFragment fragment;

    AlarmSetListenerImpl(final WeightBmiDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs from the delayed post in onDismiss, after the fragment's view may already be gone, so
     * it returns early when binding is null. Clearing the animation before setting GONE stops the
     * bubble from animating while hidden.
     */
    private void hideTip() {
        if (fragment.binding == null) return;
        fragment.binding.lyAlarmBubble.clearAnimation();
        fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onSave(AlarmModel alarmModel) {
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            SystemUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDismiss() {
        if (fragment.binding == null) return;
        fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
        fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
        ThreadUtils.postDelayed(this::hideTip, 3500);
    }
}
