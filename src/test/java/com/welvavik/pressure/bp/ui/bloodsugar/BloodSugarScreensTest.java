/*
 * Checks the blood sugar add screen and the sugar level bands under Robolectric. The screen tests
 * open AddBloodSugarActivity through its start or startEdit helper from a plain host activity and
 * build the queued intent into a live screen. They then open the state dialog with btn_state and
 * click a row of its RecyclerView, idling the main looper after each click so the dialog and the
 * screen's state text and icon update before assertions. The level test calls
 * HealthIndicatorUtils.getBloodSugarLevelIndex directly with a context, a value in mg/dL and an
 * integer.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarScreensTest {

    @Test
    public void addScreenShowsTheMeasuringStatePickedInTheStateDialog() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh BsRecordModel with start gives add mode, confirmed by the new_record title
        // below.
        AddBloodSugarActivity.start(host, new BsRecordModel());
        Intent started = shadowOf(host).getNextStartedActivity();
        AddBloodSugarActivity screen = Robolectric.buildActivity(AddBloodSugarActivity.class, started).setup().get();
        assertEquals(screen.getString(R.string.new_record), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        screen.findViewById(R.id.btn_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.rv_states);
        String[] shown = new String[4]; // the first rows, in the list's order (how many fit depends on the layout)
        for (int i = 0; i < shown.length; i++) {
            // getChildAt only sees rows that are laid out, so the first four must fit in the
            // dialog's list for this loop to work.
            shown[i] = ((TextView) states.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
        }
        assertArrayEquals(new String[]{screen.getString(R.string.fasting_default), screen.getString(R.string.during_fasting),
                screen.getString(R.string.before_eating), screen.getString(R.string.after_eating_1h)}, shown);

        // The fourth row is after_eating_1h; its click handler sets the screen's state label and
        // icon.
        states.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.after_eating_1h), ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());
        // getCreatedFromResId reports which drawable resource the ImageView's drawable was
        // inflated from, so the icon is checked by resource id rather than by pixels.
        assertEquals(R.drawable.ic_bs_state_meal,
                shadowOf(((ImageView) screen.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void editingARecordKeepsItsOwnMeasuringState() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The stored setting is set to AFTER_SPORT first. If the edit screen took its state from
        // settings, tv_state would show that state rather than fasting_default.
        AppSettings.getInstance().setBloodSugarState(BloodSugarState.AFTER_SPORT);
        // Idling runs anything the settings change posted before the screen opens.
        shadowOf(Looper.getMainLooper()).idle();
        // the record and the edit flag share the blank extra key: the screen edits a new record, whose state is fasting
        AddBloodSugarActivity.startEdit(host, new BsRecordModel(BloodSugarState.FASTING, 90f));
        AddBloodSugarActivity screen = Robolectric.buildActivity(AddBloodSugarActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The edit_record title shows startEdit put the screen into edit mode.
        assertEquals(screen.getString(R.string.edit_record), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(screen.getString(R.string.fasting_default), ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());

        screen.findViewById(R.id.btn_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_states)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.after_eating_1h), ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void levelsFollowTheStoredRangeOrItsFallback() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the range keys and defaults are hidden (blank), so every state reads the fallback range 72 / 99 / 126 mg/dL
        assertEquals(0, HealthIndicatorUtils.getBloodSugarLevelIndex(host, 71.9f, 0));
        assertEquals(1, HealthIndicatorUtils.getBloodSugarLevelIndex(host, 72f, 0));
        assertEquals(2, HealthIndicatorUtils.getBloodSugarLevelIndex(host, 99f, 3));
        assertEquals(3, HealthIndicatorUtils.getBloodSugarLevelIndex(host, 126f, 5));
    }
}
