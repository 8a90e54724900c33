/*
 * Tests the mood editor opened on an existing mood, and the quick mood picker sheet. The editor is
 * launched through HeartRateScreensTest.open. The picker is shown on a bare AppCompatActivity, so
 * it does not depend on any app screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.mood.AddMoodActivity;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J7: editing a mood (AddMoodActivity) and the quick mood picker, under the manifest's App. */
@RunWith(RobolectricTestRunner.class)
public class MoodScreensTest {

    @Test
    public void editScreenShowsTheGivenMood() {
        // A bad mood with a note stands in as the history entry being edited.
        MoodModel mood = MoodModel.createEmpty();
        mood.setMoodType(MoodModel.TYPE_BAD);
        mood.setMoodDesc("Slept badly");

        // startEditMood carries the model to the activity, which must fill its history views from
        // it.
        Activity activity = open(AddMoodActivity.class, host -> AddMoodActivity.startEditMood(host, mood));

        assertFalse(activity.isFinishing());
        // In edit mode the history panel replaces the mood chooser, so exactly one of the two is
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_history_edit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ly_choose_mood).getVisibility());
        assertEquals("Slept badly", ((TextView) activity.findViewById(R.id.ev_history_msg)).getText().toString());
        // getCreatedFromResId reports which drawable resource filled the image, so the icon must
        // match TYPE_BAD.
        assertEquals(R.drawable.ic_emoji_bad,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_history_selected_mood)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_delete).getVisibility());
        // The tag layout must have at least one child; the test does not check what the tags say.
        assertTrue(((ViewGroup) activity.findViewById(R.id.history_flow_layout)).getChildCount() > 0);
    }

    @Test
    public void quickPickerNamesTheGivenAndThePickedMood() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoodModel mood = MoodModel.createEmpty();
        mood.setMoodType(MoodModel.TYPE_GOOD);
        // A null listener is passed; the label checks below need no callback.
        MoodPickerDialogFragment.showDialog(activity.getSupportFragmentManager(), mood, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the activity's only fragment, so index 0 is it.
        View sheet = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        TextView label = sheet.findViewById(R.id.tv_mood);
        // The label names the mood handed in, before anything is tapped.
        assertEquals(activity.getString(R.string.mood_good), label.getText().toString());

        sheet.findViewById(R.id.layout_bored).performClick();
        // Tapping another mood changes the label at once, before any confirm.
        assertEquals(activity.getString(R.string.mood_bored), label.getText().toString());
    }
}
