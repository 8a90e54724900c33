/*
 * Onboarding screen that asks for the runtime permissions in permissions when the next button is
 * tapped, then leaves. If they are already granted, no request is made; otherwise the request code
 * records whether a rationale would have shown beforehand. onRequestPermissionsResult moves on
 * when the permissions are granted or the denial is not final, and a final denial opens the
 * notification settings instead. After that, a delayed flag makes the next onResume leave.
 * proceedToMain is the exit path for every branch in this class.
 */
package com.welvavik.pressure.bp.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentNotiPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.healthapp.R;

public class NotiPermissionFragment extends BaseFragment {

    /**
     * The two codes tell the result handler whether a rationale was showable before the request:
     * 10 when it was not, 11 when it was.
     */
    private final int requestCodeNormal = 10;
    private final int requestCodeRationale = 11;

    private FragmentNotiPermissionBinding binding;

    /**
     * Holds one entry; hasAllPermissions, shouldShowRationale and the request all iterate over
     * this array.
     */
    private final String[] permissions = new String[]{
            StringDecoder.decode("", "")
    };
    /**
     * Assigned directly by newInstance, not through fragment arguments.
     */
    private boolean fromSplash = false;
    /**
     * Set after the settings screen is opened; once it is true, every onResume calls
     * proceedToMain.
     */
    private boolean returnedFromSettings = false;

    public static NotiPermissionFragment newInstance(boolean fromSplash) {
        NotiPermissionFragment fragment = new NotiPermissionFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotiPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvAllowNoti.setText(Html.fromHtml(getString(R.string.allow_noti)));

        binding.btnNext.setOnClickListener(this::onAllowClick);
    }

    private void onAllowClick(View v) {
        // Check if permissions are already granted
        if (hasAllPermissions()) {
            proceedToMain();
            return;
        }

        // Request permissions directly
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        // shouldShowRequestPermissionRationale is true after an earlier denial that was not final,
        // so code 11 marks a repeat request.
        int requestCode = shouldShowRationale() ? requestCodeRationale : requestCodeNormal;
        requestPermissions(permissions, requestCode);
    }

    private boolean hasAllPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            // Checks the live grant state and returns false at the first entry that is not
            // granted.
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results that carry any other request code.
        if (requestCode != requestCodeNormal && requestCode != requestCodeRationale) {
            return;
        }

        // Rechecks the actual grant state instead of reading grantResults.
        if (hasAllPermissions()) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            proceedToMain();
            return;
        }

        // Example: code 11 and denied again leads to leaving. Code 10, denied, with a rationale
        // now showable (a first denial) also leads to leaving. Code 10 with no rationale after the
        // denial, as with a permanent refusal, falls through to settings.
        if (requestCode == requestCodeRationale || shouldShowRationale()) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            proceedToMain();
            return;
        }

        // Permanently denied: send the user to the system settings
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        SystemUtils.openNotificationSettings(getContext());
        // The flag is set 100 ms after the settings intent is sent, and the next onResume then
        // leaves this screen.
        ThreadUtils.postDelayed(this::markReturnedFromSettings, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (returnedFromSettings) {
            proceedToMain();
        }
    }

    private void proceedToMain() {
        // Only the splash path clears the guide flag and starts MainActivity; goBack runs in both
        // cases.
        if (fromSplash) {
            AppSettings.clearGuideShown(getContext());
            MainActivity.startWithFlag(getContext());
        }
        goBack();

    }

    private void markReturnedFromSettings() {
        returnedFromSettings = true;
    }
}
