package com.welvavik.pressure.bp.ui.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Each fragment fills its host activity, so going back closes the host.
 */
public class BaseFragment extends Fragment {

    protected void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    protected void goBack() {
        finishActivity();
    }

    protected void finishPage() {
        finishActivity();
    }

    /**
     * The host offers the back key here first.
     *
     * @return true if the fragment consumed it
     */
    public boolean handleBackPressed() {
        return false;
    }
}
