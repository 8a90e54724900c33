/*
 * Tests the weight/BMI entry screen and the dialogs it opens: the weight picker, the profile sheet
 * with its age dialog, and the note picker. Each test opens the screen through
 * HeartRateScreensTest.open, then finds the dialog with shown(). Which unit the weight picker uses
 * is read from the AppSettings singleton, so the unit is set before each show.
 */
package com.welvavik.pressure.bp.ui;

import static com.welvavik.pressure.bp.ui.HeartRateScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SetAgeDialog;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** J5: weight/BMI entry (AddWeightBmiActivity) with its weight picker and profile sheet, under the manifest's App. */
@RunWith(RobolectricTestRunner.class)
public class WeightBmiScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the given type in the activity's manager, and fails the test
     * through orElseThrow when none is added.
     */
    private static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    @Test
    public void entryScreenTitleFollowsTheEditFlagAndOpensTheWeightPicker() {
        // A new record gets the new-record title and no delete button; startEdit gets the edit
        // title and shows delete.
        Activity added = open(AddWeightBmiActivity.class, host -> AddWeightBmiActivity.start(host, new BmiRecordModel()));
        assertEquals(added.getString(R.string.new_record), ((TextView) added.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, added.findViewById(R.id.btn_delete).getVisibility());

        AppCompatActivity edited = open(AddWeightBmiActivity.class, host -> AddWeightBmiActivity.startEdit(host, new BmiRecordModel()));
        assertEquals(edited.getString(R.string.edit_record), ((TextView) edited.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, edited.findViewById(R.id.btn_delete).getVisibility());
        // Tapping the weight field is what opens the weight picker.
        edited.findViewById(R.id.et_weight).performClick();
        idle();
        assertTrue(shown(edited, BodyWeightDialogPicker.class).isAdded());
    }

    @Test
    public void weightPickerKeepsTheWeightWithinItsLimitsInBothUnits() {
        AppCompatActivity activity = open(AddWeightBmiActivity.class, host -> AddWeightBmiActivity.start(host, new BmiRecordModel()));
        float[] chosen = new float[1];

        // Under unit 0, a picked 300 is confirmed as 250, so values above the picker's top are cut
        // down to 250.
        AppSettings.getInstance().setWeightUnit(0);
        BodyWeightDialogPicker.show(activity.getSupportFragmentManager(), 70f, w -> chosen[0] = w);
        idle();
        BodyWeightDialogPicker picker = shown(activity, BodyWeightDialogPicker.class);
        picker.onWeightChanged(300f);
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        idle();
        // idle() lets the confirm click's dismissal finish, so the next show() finds a fresh
        // picker.
        assertEquals(250f, chosen[0], 0.001f);

        // Under unit 1, a picked 0.5 is raised to the lowest value of 1. The callback then gets
        // lbToKg(1), so the result is handed back converted.
        AppSettings.getInstance().setWeightUnit(1);
        BodyWeightDialogPicker.show(activity.getSupportFragmentManager(), 70f, w -> chosen[0] = w);
        idle();
        // shown() takes the first match, which relies on the earlier picker having been removed.
        picker = shown(activity, BodyWeightDialogPicker.class);
        picker.onWeightChanged(0.5f);
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(UnitConverter.lbToKg(1), chosen[0], 0.001f);
    }

    @Test
    public void profileSheetSavesOnlyOnceAnAgeIsSet() {
        AppCompatActivity activity = open(AddWeightBmiActivity.class, host -> AddWeightBmiActivity.start(host, new BmiRecordModel()));
        activity.findViewById(R.id.ly_user).performClick();
        idle();
        UserProfileDialogFragment sheet = shown(activity, UserProfileDialogFragment.class);
        View save = sheet.requireView().findViewById(R.id.save_button);
        // The profile sheet's save button is disabled until an age is set.
        assertFalse(save.isEnabled());

        sheet.requireView().findViewById(R.id.age_layout).performClick();
        idle();
        // The age dialog is a child of the sheet and the only one, so index 0 is it.
        SetAgeDialog ageDialog = (SetAgeDialog) sheet.getChildFragmentManager().getFragments().get(0);
        ((NumberPicker) ageDialog.requireView().findViewById(R.id.age_picker)).setValue(42);
        ageDialog.requireView().findViewById(R.id.confirm_button).performClick();
        idle();

        // Confirming writes the age back into the sheet's text, and that is what enables save.
        assertEquals("42", ((TextView) sheet.requireView().findViewById(R.id.age_text)).getText().toString());
        assertTrue(save.isEnabled());
        save.performClick();
        idle();
        // Saving dismisses the sheet.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void notePickerOffersEachMealTimeOnce() {
        AppCompatActivity activity = open(AddWeightBmiActivity.class, host -> AddWeightBmiActivity.start(host, new BmiRecordModel()));
        activity.findViewById(R.id.btn_select_note).performClick();
        idle();
        // The tags are read as the TextView children of the note picker's flow layout.
        ViewGroup tags = shown(activity, NoteDialogPicker.class).requireView().findViewById(R.id.flow_layout);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            texts.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        assertTrue(texts.contains(activity.getString(R.string.before_dinner)));
        // Putting the texts in a set removes duplicates; equal sizes mean no tag appears twice.
        assertEquals(texts.size(), new HashSet<>(texts).size());
    }
}
