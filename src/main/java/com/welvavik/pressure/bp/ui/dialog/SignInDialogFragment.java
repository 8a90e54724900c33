/*
 * A daily bonus dialog. The collect button is enabled only when more than 24 hours have passed
 * since the timestamp stored in AppSettings. Collecting checks the time again, stores the current
 * time and then adds the bonus points. Closing leaves both the timestamp and the points unchanged.
 * Every dismissal, whether by collect, close or the back key, notifies OnDismissListener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.healthapp.R;

/**
 * Daily check-in of the AI doctor: once every 24 hours it adds the bonus credits.
 */
public class SignInDialogFragment extends BaseDialogFragment {

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. The L suffix makes the result a long.
     */
    private static final long CHECK_IN_INTERVAL = 24 * 60 * 60 * 1000L;

    private DialogCommonBinding binding;
    private OnDismissListener listener;

    public static void show(FragmentManager fragmentManager, OnDismissListener listener) {
        SignInDialogFragment fragment = new SignInDialogFragment();
        fragment.listener = listener;
        try {
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean canCheckIn(Context context) {
        // The comparison is strictly greater. A check-in stored at time T allows the next one from
        // T + 86,400,001 ms, while exactly T + 24 h is still refused.
        return System.currentTimeMillis() - AppSettings.getLastTimestamp(context) > CHECK_IN_INTERVAL;
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onCollectClick(View view) {
        Context context = getContext();
        // The check is repeated at click time because the enabled state was computed when the view
        // was built. A timestamp written since then therefore blocks a second bonus.
        if (context != null && canCheckIn(context)) {
            // The timestamp is stored before the points are added, so the next canCheckIn call
            // already sees the new check-in.
            AppSettings.setLastTimestampNow(context);
            AppSettings.PointsPrefs.addPointsBonus(context);
        }
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false);
        binding.tvTitle.setText(R.string.ai_doctor_sign_in_collect);
        binding.tvMessage.setText(R.string.ai_doctor_free_credits_tips);
        binding.btnLeft.setOnClickListener(this::onCloseClick);
        binding.btnRight.setOnClickListener(this::onCollectClick);
        // The button state is fixed for this showing. If the 24 hours pass while the dialog is
        // open, the button stays disabled until the dialog is opened again.
        binding.btnRight.setEnabled(canCheckIn(inflater.getContext()));
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, so the listener cannot tell whether the bonus was
        // collected.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
