/*
 * Checks the two routes into record data, export from the Settings tab and the history screen, up
 * to the point where opening the record database throws. The settings test hosts SettingFragment
 * in a plain FragmentActivity, clicks ly_ex_data and reads the export dialog's types through their
 * view holders. It then clicks the second type and expects an IllegalArgumentException whose
 * message contains "empty name". The history test checks the intent HistoryActivity.start queues
 * and expects building that activity to fail with the same exception at the root of its cause
 * chain.
 */
package com.welvavik.pressure.bp.ui.history;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryExportTest {

    // Export from the Settings tab: the type picker lists the four record types; the records to export are read
    // from the database, whose hidden (blank) name stops Room before anything is written or shared.
    @Test
    public void settingsExportOffersTheFourRecordTypesAndStopsAtTheBlankDatabaseName() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found straight away.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commitNow();
        main.findViewById(R.id.ly_ex_data).performClick();
        // Idling lets the export dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.export), ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView types = picker.findViewById(R.id.recycler_view);
        // Sizing the array from the adapter's item count makes an extra or missing type fail the
        // array comparison.
        String[] shown = new String[types.getAdapter().getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            // findViewHolderForAdapterPosition returns null for unbound positions, so all four
            // rows must be laid out in the dialog.
            shown[i] = ((TextView) types.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString();
        }
        assertArrayEquals(new String[]{main.getString(R.string.blood_pressure), main.getString(R.string.blood_suger),
                main.getString(R.string.heart_rate), main.getString(R.string.weight_bmi)}, shown);

        // assertThrows around performClick proves the failure happens on the test thread, during
        // the click itself.
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
                () -> types.findViewHolderForAdapterPosition(1).itemView.performClick());
        assertTrue(stop.getMessage().contains("empty name"));
    }

    // The history screen builds its view model on the record database, so it stops at the same blank name.
    @Test
    public void historyScreenStopsAtTheBlankDatabaseName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HistoryActivity.start(host, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), started.getComponent().getClassName());
        // Any Exception is accepted because the failure may come wrapped by the activity
        // lifecycle. The loop then walks to the innermost cause, which must be the
        // IllegalArgumentException.
        Exception stop = assertThrows(Exception.class,
                () -> Robolectric.buildActivity(HistoryActivity.class, started).setup());
        Throwable cause = stop;
        while (cause.getCause() != null) cause = cause.getCause();
        assertTrue(cause instanceof IllegalArgumentException && cause.getMessage().contains("empty name"));
    }
}
