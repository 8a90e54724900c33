/*
 * Drives the Settings tab end to end under Robolectric: it starts MainActivity, switches to the
 * fifth bottom tab, and then walks through the language page, the rating dialog and the profile
 * editor. `next` takes each started activity from Robolectric's record of started intents, checks
 * its class and builds it from that intent. `idle` advances the main looper so that posted work
 * and dialogs appear. `setUp` must run first, so that WorkManager is initialized before any
 * activity starts.
 */
package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.UserProfileActivity;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.healthapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The Settings tab: language (not locked), the rating sheet, and the user profile, edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @Before
    public void setUp() {
        // Paused frame callbacks cannot keep the looper busy, so each idle step ends after its
        // fixed time.
        ShadowChoreographer.setPaused(true); // the home page's guide animation repeats forever
        try {
            // `getInstance` throws `IllegalStateException` while WorkManager is uninitialized; the
            // catch then runs the androidx.startup provider, whose initializers set it up.
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(InitializationProvider.class); // as the system does from the manifest
        }
    }

    @Test
    public void settingsOpensTheLanguagePageTheRatingSheetAndTheProfileThatTakesATypedName() {
        Application app = RuntimeEnvironment.getApplication();
        // `next` fails unless the intent recorded by this start targets `MainActivity`.
        MainActivity.start(app);
        Activity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_container)).getChildAt(4).performClick();
        idle();

        main.findViewById(R.id.ly_language).performClick();
        Activity language = next(LanguageSettingActivity.class);
        assertEquals(View.VISIBLE, language.findViewById(R.id.btn_back).getVisibility()); // not the locked onboarding page
        // Back closes this page itself, which `isFinishing` confirms.
        language.findViewById(R.id.btn_back).performClick();
        assertTrue(language.isFinishing());

        main.findViewById(R.id.ly_rate).performClick();
        idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        // The title resource holds HTML, so the expected text is the resource passed through
        // `Html.fromHtml` with its markup removed, not the raw string.
        assertEquals(Html.fromHtml(app.getString(R.string.rate_title)).toString(),
                ((TextView) rate.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(rate.findViewById(R.id.btn_action).isEnabled()); // no stars chosen yet
        rate.dismiss();

        main.findViewById(R.id.ly_set_profile).performClick();
        Activity profile = next(UserProfileActivity.class);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.edit_bar).getVisibility());
        assertFalse(profile.findViewById(R.id.save_button).isEnabled()); // nothing to save yet
        profile.findViewById(R.id.name_layout).performClick();
        idle();
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.name_edit)).setText(" Ann ");
        name.findViewById(R.id.confirm_button).performClick();
        idle();
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.name_text)).getText().toString());
        profile.findViewById(R.id.save_button).performClick();
        assertTrue(profile.isFinishing()); // opened from settings: back to it, no onward start
        // Null here means no start was recorded after the profile's own intent, which `next`
        // already consumed.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Takes the next recorded start, fails if it is for another class, and returns that activity
     * fully set up with the looper idled.
     */
    private static Activity next(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // `setup` runs create, start, post-create, resume and visible, so the views can be found
        // and clicked.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs everything due within the next 500 ms of looper time; work delayed longer than that
        // stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
