/*
 * Opens the billing screen: two static starters put a tracking value, a guide-mode flag and a
 * source into the intent, and onCreate reads them back to place one BillingFragment in the layout
 * container.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityBillingBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.R;

public class BillingActivity extends BaseActivity {

    private ActivityBillingBinding binding;
    static final String EXTRA_UTM = StringDecoder.decode("", "");
    static final String EXTRA_GUIDE_MODE = StringDecoder.decode("", "");
    static final String EXTRA_FROM = StringDecoder.decode("", "");


    private void showBillingFragment() {
        // A missing guide-mode extra reads as false, which makes the fragment open at the purchase
        // step.
        BillingFragment billingFragment = BillingFragment.newInstance(this.getIntent().getStringExtra(EXTRA_UTM), this.getIntent().getBooleanExtra(EXTRA_GUIDE_MODE, false), getIntent().getStringExtra(EXTRA_FROM));
        // commitAllowingStateLoss runs the swap even after state was saved, accepting that the
        // change may not be kept in that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, billingFragment).commitAllowingStateLoss();
    }

    public static void startBilling(Activity activity, String utm, String source) {
        Intent intent = new Intent(activity, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        // This entry always passes false for guide mode and plays a pop-in transition, which needs
        // an Activity rather than a Context.
        intent.putExtra(EXTRA_GUIDE_MODE, false);
        intent.putExtra(EXTRA_FROM, source);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.welvavik.pressure.healthapp.R.anim.activity_pop_in, com.welvavik.pressure.healthapp.R.anim.activity_hold);
    }

    public static void startBillingWithGuide(Context context, String utm, boolean isGuideMode, String source) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        intent.putExtra(EXTRA_GUIDE_MODE, isGuideMode);
        intent.putExtra(EXTRA_FROM, source);
        context.startActivity(intent);
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first so the container exists; every onCreate, recreation included,
        // puts a fresh fragment built from the intent into it.
        binding = DataBindingUtil.setContentView(this, com.welvavik.pressure.healthapp.R.layout.activity_billing);
        showBillingFragment();
        StatusBarUtils.setDarkMode(this, false);
    }
}
