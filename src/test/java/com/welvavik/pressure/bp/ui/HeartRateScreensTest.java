/*
 * Tests the camera measuring screen and the manual heart-rate entry screen, each launched through
 * its own static start method. open() clicks through a throwaway host activity, checks which
 * activity was asked for, and builds that activity from the captured intent, so its extras arrive
 * as the app sends them. The mood and weight tests reuse open().
 */
package com.welvavik.pressure.bp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.ui.dialog.CameraPermissionRequestDialogPicker;
import com.welvavik.pressure.bp.ui.heartrate.AddHeartRateActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHrFragment;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: heart rate by the camera (MeasureHrActivity) and by hand (AddHeartRateActivity), under the manifest's App. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateScreensTest {

    /**
     * The launcher only has to start an activity from the host. Building from the recorded intent
     * rather than a fresh one keeps the flags and extras the start method set.
     */
    static <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> launcher) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        // Idling runs the fragment transactions and posts queued during setup, so the caller can
        // inspect child fragments straight away.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void measureScreenShowsTheFingerTipsAndAsksForTheCamera() {
        AppCompatActivity activity = open(MeasureHrActivity.class, host -> MeasureHrActivity.start(host, true));

        // The measuring page is hosted as a fragment in R.id.container rather than drawn by the
        // activity itself.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof MeasureHrFragment);
        View root = fragment.requireView();
        // The switcher's current view must carry the first tip, so the tips start at the
        // beginning.
        assertEquals(activity.getString(R.string.measure_tip_des1),
                ((TextView) ((android.widget.TextSwitcher) root.findViewById(R.id.ts_tips)).getCurrentView()).getText().toString());
        // The permission dialog is a child of the measuring fragment and is already added when the
        // page opens; orElseThrow fails the test if it is missing.
        Fragment ask = fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CameraPermissionRequestDialogPicker).findFirst().orElseThrow();

        // the camera permission's name is a hidden (blank) string: asking for it is refused, the page stays
        ask.requireView().findViewById(R.id.btn_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click the dialog is gone while the activity keeps running.
        assertFalse(ask.isAdded());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedCameraClosesTheMeasurePage() {
        AppCompatActivity activity = open(MeasureHrActivity.class, host -> MeasureHrActivity.start(host, true));
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // A denied result delivered straight to the fragment is enough to finish the host
        // activity, without any system permission dialog.
        fragment.onRequestPermissionsResult(10, new String[]{""}, new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
    }

    @Test
    public void manualEntryTitleFollowsTheEditFlag() {
        // The same activity serves both modes: startNew gives the new-record title and no delete
        // button, and startEdit gives the edit title and a visible delete button.
        Activity added = open(AddHeartRateActivity.class, host -> AddHeartRateActivity.startNew(host, new HrRecordModel()));
        assertEquals(added.getString(R.string.new_record), ((TextView) added.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, added.findViewById(R.id.btn_delete).getVisibility());

        Activity edited = open(AddHeartRateActivity.class, host -> AddHeartRateActivity.startEdit(host, new HrRecordModel()));
        assertEquals(edited.getString(R.string.edit_record), ((TextView) edited.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, edited.findViewById(R.id.btn_delete).getVisibility());
        // Opening an empty model in edit mode must not close the screen.
        assertFalse(edited.isFinishing());
    }
}
