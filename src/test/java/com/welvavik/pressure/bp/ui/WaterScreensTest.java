/*
 * Tests the water screen's launch and the two dialogs it uses: the goal input with its allowed
 * range, and the cup-size picker with its unit handling. The dialogs are shown on a bare
 * AppCompatActivity, so they work without WaterActivity running.
 */
package com.welvavik.pressure.bp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J6: the water screen and the goal / cup-size dialogs it opens, under the manifest's App. */
@RunWith(RobolectricTestRunner.class)
public class WaterScreensTest {

    /**
     * Runs only the tasks already due on the main looper; it does not advance the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // WaterActivity reads the day's cups from the database, whose name is a hidden (blank) string: Room refuses it,
    // so the screen stops in onCreate. The test pins that documented stop.
    @Test
    public void waterScreenStopsAtTheBlankDatabaseName() {
        // WaterActivity.start must ask for WaterActivity. Building that activity from the same
        // intent is where the failure is expected.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WaterActivity.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WaterActivity.class.getName(), started.getComponent().getClassName());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(WaterActivity.class, started).setup());
        assertTrue(e.getMessage().contains("empty name"));
    }

    @Test
    public void goalDialogAcceptsOnlyAGoalWithinItsRange() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the lambda store the result, since a lambda cannot assign a
        // local variable.
        int[] result = {0};
        // The field must show 2000 first. With the range given as 500 to 10000, 20000 disables OK
        // and 3000 enables it.
        InputDialogFragment dialog = InputDialogFragment.newInstanceWithRange(2000, 500, 10000, r -> result[0] = r);
        dialog.show(activity.getSupportFragmentManager(), "");
        idle();
        TextView input = dialog.requireView().findViewById(R.id.tv_msg);
        assertEquals("2000", input.getText().toString());

        input.setText("20000");
        assertFalse(dialog.requireView().findViewById(R.id.btn_ok).isEnabled());
        input.setText("3000");
        assertTrue(dialog.requireView().findViewById(R.id.btn_ok).isEnabled());
        // The confirmed value reaches the callback as an int, as typed.
        dialog.requireView().findViewById(R.id.btn_ok).performClick();
        assertEquals(3000, result[0]);
    }

    @Test
    public void cupSizePickerHandsBackMillilitresInEitherUnit() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        float[] chosen = {0f};
        // The unit is stored in the AppSettings singleton, so the picker reads it when it is
        // shown.
        AppSettings.getInstance().setWaterCapacityUnit(1);
        WaterDialogPicker.showBottleSizePicker(activity.getSupportFragmentManager(), 250f, a -> chosen[0] = a);
        idle();
        WaterDialogPicker picker = (WaterDialogPicker) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(activity.getString(R.string.your_bottle_size),
                ((TextView) picker.requireView().findViewById(R.id.title_text)).getText().toString());

        // onValueChanged is called directly, in place of scrolling a wheel.
        picker.onValueChanged(10f);
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        // Under unit 1, a value of 10 comes back as 295.7, which is 29.57 for each step, the
        // number of millilitres in a US fluid ounce.
        assertEquals(295.7f, chosen[0], 0.01f);
    }
}
