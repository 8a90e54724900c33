/*
 * Drives the blood pressure add screen under Robolectric and checks how readings map to level
 * bands. Each screen test starts the screen through launchWithRecord from a plain host activity
 * and builds the queued intent into a live activity. Clicks go through click, which idles the main
 * looper so dialogs and updated labels are in place before the next assertion. The level test
 * calls HealthIndicatorUtils directly. The bar test reads the bar view's private ratio field by
 * reflection and compares it with the band the same utility reports.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureScreensTest {

    /** Opens the add screen as the analytics tab's add button does: a new record, not from the splash. */
    private static AddBloodPressureActivity openAddScreen() {
        // The host only records the start request; the add screen is built separately from the
        // intent it queued.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddBloodPressureActivity.launchWithRecord(host, new BpRecordModel(), false);
        // getNextStartedActivity pops the queued intent, so the built screen receives exactly the
        // extras launchWithRecord packed.
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AddBloodPressureActivity.class, started).setup().get();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or
     * null. This lets a note tag be clicked without knowing its view id; if nothing matches, null
     * reaches click, which then throws NullPointerException.
     */
    private static View findText(View view, CharSequence text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        // Idling afterwards runs whatever the click posted to the main looper, such as showing a
        // dialog or refreshing a label.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addScreenTakesTheNoteTagsPickedInTheNoteDialog() {
        AddBloodPressureActivity screen = openAddScreen();
        // The new_record title shows the intent marked a new record rather than an edit.
        assertEquals(screen.getString(R.string.new_record), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_back).getVisibility());

        click(screen.findViewById(R.id.btn_note));
        Dialog notes = ShadowDialog.getLatestDialog();
        // The tags are read from the same array resource the dialog shows, so tags[3] and tags[8]
        // are its fourth and ninth entries; picking two of them should yield the label for two
        // notes.
        String[] tags = screen.getResources().getStringArray(R.array.state_time);
        click(findText(notes.getWindow().getDecorView(), tags[3]));
        click(findText(notes.getWindow().getDecorView(), tags[8]));
        click(notes.findViewById(R.id.btn_save));

        // getQuantityString picks the plural form for a count of 2 and formats 2 into it.
        assertEquals(screen.getResources().getQuantityString(R.plurals.num_notes, 2, 2),
                ((TextView) screen.findViewById(R.id.tv_note)).getText().toString());
    }

    @Test
    public void saveRefusesASystolicValueNotAboveTheDiastolic() {
        AddBloodPressureActivity screen = openAddScreen();
        // drag the systolic picker from the new record's 100 down to 70 (below its diastolic 75)
        View picker = screen.findViewById(R.id.picker_systolic);
        // One picker row is taken as 48dp and converted to pixels with the display density; the
        // drag below covers 30.5 such rows.
        float row = 48 * screen.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // Down, move and up all share one timestamp; the trailing 0 is the meta state, meaning no
        // modifier keys.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 10 + 30.5f * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10 + 30.5f * row, 0));

        click(screen.findViewById(R.id.btn_save));

        assertEquals(screen.getString(R.string.add_bp_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void levelBandsTakeTheWorseOfSystolicAndDiastolic() {
        // A reading's level is the higher of its two bands. For example, 115/75 gives 1, while
        // 115/85 gives 3 because the diastolic 85 alone is band 3. Likewise 85/95 gives 4 from the
        // diastolic although 85 systolic is the lowest band.
        assertEquals(0, HealthIndicatorUtils.getBloodPressureLevelIndex(85, 70));
        assertEquals(1, HealthIndicatorUtils.getBloodPressureLevelIndex(115, 75));
        assertEquals(2, HealthIndicatorUtils.getBloodPressureLevelIndex(125, 75));
        assertEquals(3, HealthIndicatorUtils.getBloodPressureLevelIndex(115, 85));
        assertEquals(4, HealthIndicatorUtils.getBloodPressureLevelIndex(135, 95));
        assertEquals(5, HealthIndicatorUtils.getBloodPressureLevelIndex(150, 125));
        assertEquals(4, HealthIndicatorUtils.getBloodPressureLevelIndex(85, 95));
    }

    @Test
    public void theAddScreensBarMarksTheLevelOfTheWorseValue() {
        BloodPressureBarView bar = openAddScreen().findViewById(R.id.bp_chart);
        // The readings mix cases where the systolic decides, such as 185/85, and cases where the
        // diastolic does, such as 85/85.
        int[][] readings = {{85, 70}, {125, 55}, {85, 85}, {185, 85}, {135, 95}, {150, 125}};
        for (int[] reading : readings) {
            bar.setBloodPressure(reading[0], reading[1]);
            int level = HealthIndicatorUtils.getBloodPressureLevelIndex(reading[0], reading[1]);
            // (2 * level + 1) / 12 equals (level + 0.5) / 6, the centre of the level's sixth of
            // the bar. For level 2 this is 5/12, about 0.4167, checked to within 0.001.
            assertEquals((2 * level + 1) / 12f, (float) ReflectionHelpers.getField(bar, "ratio"), 0.001f);
        }
    }
}
