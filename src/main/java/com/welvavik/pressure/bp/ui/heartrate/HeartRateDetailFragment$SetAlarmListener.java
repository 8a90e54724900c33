package com.welvavik.pressure.bp.ui.heartrate;

import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.healthapp.R;

class HeartRateDetailFragment$SetAlarmListener implements SetAlarmDialogFragment.AlarmCallback {
   final HeartRateDetailFragment fragment;

   HeartRateDetailFragment$SetAlarmListener(final HeartRateDetailFragment fragment) {
      this.fragment = fragment;
   }

   private void hideBubble() {
      if (this.fragment.binding != null) {
         this.fragment.binding.lyAlarmBubble.clearAnimation();
         this.fragment.binding.lyAlarmBubble.setVisibility(8);
      }
   }

   @Override
   public void onDelete() {
   }

   @Override
   public void onDismiss() {
      if (this.fragment.binding != null) {
         this.fragment.binding.lyAlarmBubble.setVisibility(0);
         this.fragment.binding
            .lyAlarmBubble
            .setAnimation(AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.bubble_float));
         ThreadUtils.postDelayed2(this::hideBubble, 3500L);
      }
   }

   @Override
   public void onSave(AlarmModel alarmModel) {
      if (!NotificationManagerCompat.from(this.fragment.getContext()).areNotificationsEnabled()) {
         SystemUtils.openNotificationSettings(this.fragment.getContext());
      }
   }
}
