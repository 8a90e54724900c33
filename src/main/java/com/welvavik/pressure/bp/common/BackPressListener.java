package com.welvavik.pressure.bp.common;

/**
 * A fragment that handles the back key itself.
 */
public interface BackPressListener {
    /**
     * @return true if the fragment consumed the back press
     */
    boolean onBackPressed();
}
