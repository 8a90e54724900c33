package com.welvavik.pressure.bp.ui.common;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets; each one sets its style (TransparentBottomSheetDialog) when shown.
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
