/*
 * Tests that MainActivity's bottom bar shows five titled tabs, that each tab swaps in its own
 * page, that a re-created activity restores its pages without adding copies, and that the Today
 * page opens on a habit guide. setUp gets WorkManager ready before any activity is built. Every
 * test drives the main looper through frames() and reads the visible page through shown(). shown()
 * also fails the test if two pages are visible at once.
 */
package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.welvavik.pressure.bp.ui.analytics.AnalyticsFragment;
import com.welvavik.pressure.bp.ui.home.MonitorFragment;
import com.welvavik.pressure.bp.ui.info.LifeStyleFragment;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.ui.today.TodayFragment;
import com.welvavik.pressure.healthapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The start: MainActivity's five tabs open their pages (the way there: {@code OnboardingTest}). */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // the home page's guide animation repeats forever
        // getInstance throws IllegalStateException while WorkManager has not been set up, so the
        // provider only runs when no initializer has done so yet.
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(InitializationProvider.class); // as the system does from the manifest
        }
    }

    @Test
    public void eachTabOpensItsPage() {
        // setup() runs create, start, resume and makes the window visible, so the tab bar is laid
        // out before it is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // as the intro starts it
        frames();
        Application app = RuntimeEnvironment.getApplication();
        ViewGroup tabs = main.findViewById(R.id.bottom_container);
        // The order of the titles must match the order of the children in bottom_container,
        // because child i is checked against titles[i].
        int[] titles = {R.string.home, R.string.analytics, R.string.today, R.string.lifestyle, R.string.setting};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(app.getString(titles[i]), ((TextView) tabs.getChildAt(i).findViewById(R.id.tv_tab_title_selected)).getText().toString());
        }
        assertEquals(MonitorFragment.class, shown(main));
        Class<?>[] pages = {MonitorFragment.class, AnalyticsFragment.class, TodayFragment.class, LifeStyleFragment.class, SettingFragment.class};
        // The tabs are visited away from home first and then back to index 0, so returning to an
        // already added page is also checked.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            tabs.getChildAt(i).performClick();
            frames();
            assertEquals(pages[i], shown(main));
        }
    }

    @Test
    public void aRecreatedHomeKeepsItsPagesAndShowsOneAtATime() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.bottom_container)).getChildAt(1).performClick();
        frames();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved).pause().stop().destroy();
        // Home is expected on top again although Analytics was showing when the state was saved.
        // The count of 2 matches the two pages opened before saving, so the restore adds no
        // further copies.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        frames();
        assertEquals(MonitorFragment.class, shown(main));
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void todayOpensOnItsHabitGuideWhichNeedsOneHabitToGoOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_container)).getChildAt(2).performClick();
        frames();
        // the guide's done flag is read under the blank preference key: false, so the guide shows, every habit chosen
        assertEquals(View.GONE, main.findViewById(R.id.ly_today_container).getVisibility());
        ViewGroup habits = main.findViewById(R.id.ly_tracker_container_guide);
        // Every habit starts chosen. Each click in the loop turns one off, and the button stays
        // enabled until the fifth click leaves none.
        assertEquals(5, habits.getChildCount());
        View next = main.findViewById(R.id.btn_continue_guide);
        for (int i = 0; i < habits.getChildCount(); i++) {
            assertTrue(next.isEnabled());
            habits.getChildAt(i).performClick();
        }
        assertFalse(next.isEnabled());
        // Choosing any single habit again is enough to turn the button back on.
        habits.getChildAt(3).performClick();
        assertTrue(next.isEnabled());
    }

    /**
     * With the Choreographer paused, one second of idling runs the fragment transactions and the
     * delayed posts that are due.
     */
    private void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns null when no fragment is visible.
     */
    private static Class<?> shown(MainActivity main) {
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertNull("one page at a time", shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }
}
