/*
 * Follows a heart-health test from the Lifestyle tab to its questionnaire. The tab opens the tests
 * page, which lists one group's tests, and tapping the second entry starts
 * `CommonTestCheckupActivity`. The test checks that activity's title and intro against the
 * catalog's `TestModel`, and checks that Start passes only the test id on to `TestDetailActivity`.
 * `next` takes started activities from Robolectric's record of started intents and builds them
 * from those intents, and the looper is idled after each step.
 */
package com.welvavik.pressure.bp.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.ui.info.LifeStyleContentActivity;
import com.welvavik.pressure.bp.ui.info.LifeStyleFragment;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonTestCheckupActivityTest {

    @Test
    public void aHeartTestPickedOnTheTestsPageShowsItsIntroAndStartsItsQuestionnaire() {
        Application app = RuntimeEnvironment.getApplication();
        // A bare `FragmentActivity` hosts the fragment, so none of `MainActivity`'s own start-up
        // runs.
        lifestyleTab().findViewById(R.id.btn_test).performClick();
        Activity tests = next(LifeStyleContentActivity.class);
        tests.findViewById(R.id.tv_heart_health).performClick();
        // Lets the list update caused by the click run before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Group 4 is taken as the heart-health group; the adapter must show exactly as many rows
        // as the catalog gives for it.
        List<TestModel> heart = HealthTestCatalog.listTestsInGroupExcept(4, null);
        RecyclerView list = tests.findViewById(R.id.recycler_view_test);
        assertEquals(heart.size(), list.getAdapter().getItemCount());
        TestModel picked = heart.get(1);
        // A view holder exists for position 1 only because setup and idle already laid out the
        // list; the model at the same index is the one expected on the next screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Activity checkup = next(CommonTestCheckupActivity.class);
        assertEquals(app.getString(picked.getTestTitle()), text(checkup, R.id.tv_topic));
        assertEquals(app.getString(picked.getTestIntro()), text(checkup, R.id.tv_topic_intro));

        checkup.findViewById(R.id.btn_start).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        // Every extra's value is compared with a one-element list, so the intent must carry
        // exactly one extra, the test id, whatever its key is.
        assertEquals(List.of(picked.getTestId()), extras.keySet().stream().map(extras::get).toList());
        // Start both launches the questionnaire and closes the intro page.
        assertTrue(checkup.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The Lifestyle tab as MainActivity shows it. */
    private static Activity lifestyleTab() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // `commitNow` attaches the fragment synchronously, so its views exist when this returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LifeStyleFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Activity next(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
