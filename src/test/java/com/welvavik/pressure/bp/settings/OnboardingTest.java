package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: the launcher's splash, the locked language page, the health claim and the intro, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void theSplashLeadsThroughTheLockedLanguagePageTheClaimAndTheIntroToMain() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // the launch counter the splash stores under the shared blank key reads back as a paid vip type, so the
        // splash waits for no interstitial: its 2 s minimum, then the progress bar's last half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // the guide flag, which the onboarding clears, reads true on a first run
        Activity language = next(LanguageSettingActivity.class);
        RecyclerView list = language.findViewById(R.id.recycler_view);
        assertEquals(22, list.getAdapter().getItemCount()); // the languages the page lists (their names are hidden)
        assertTrue(list.getChildCount() > 1); // rows laid out one below the other
        assertEquals(View.GONE, language.findViewById(R.id.btn_back).getVisibility());
        language.onBackPressed();
        assertFalse(language.isFinishing()); // locked: no way back

        language.findViewById(R.id.btn_save).performClick();
        assertTrue(language.isFinishing());
        Activity claim = next(HealthClaimV2Activity.class); // remote config's trial limit defaults to 2
        claim.onBackPressed();
        assertFalse(claim.isFinishing());
        claim.findViewById(R.id.btn_next).performClick();
        assertTrue(claim.isFinishing());

        Activity intro = next(IntroActivity.class);
        for (int page = 0; page < 10 && !intro.isFinishing(); page++) {
            intro.findViewById(R.id.btn_next).performClick();
            idle();
        }
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    private static Activity next(Class<? extends Activity> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
