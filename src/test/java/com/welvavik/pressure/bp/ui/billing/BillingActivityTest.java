package com.welvavik.pressure.bp.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The paywall as the credit dialog's buy button opens it; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    @Test
    public void thePaywallShowsThePlansWithoutPricesAndACancelledPurchaseLeavesItOpen() {
        Application app = RuntimeEnvironment.getApplication();
        BillingActivity.startBillingWithGuide(Robolectric.buildActivity(Activity.class).setup().get(), "", true, ""); // as the dialog calls it
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity billing = Robolectric.buildActivity(BillingActivity.class, intent).setup().get();
        idle();

        // the guide flag and the source share one hidden (blank) extra key: the source's string wins, so no guide
        assertEquals(View.GONE, billing.findViewById(R.id.ly_step_one).getVisibility());
        assertEquals(View.VISIBLE, billing.findViewById(R.id.ly_step_three).getVisibility());
        // the billing stand-in knows no products, so each plan shows its label with an empty price
        assertEquals(app.getString(R.string.price_year, ""), ((TextView) billing.findViewById(R.id.tv_price_year)).getText().toString());

        billing.findViewById(R.id.ly_plan_year).performClick();
        billing.findViewById(R.id.btn_continue).performClick();
        idle();
        assertFalse(billing.isFinishing()); // still unpaid
        billing.onBackPressed();
        assertFalse(billing.isFinishing()); // back is disabled; only the close button leaves
        billing.findViewById(R.id.iv_close).performClick();
        assertTrue(billing.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
