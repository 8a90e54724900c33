/*
 * Tests the AI doctor screens reached from the Lifestyle page: the doctor home with its sign-in
 * dialog, a new chat whose send button follows the input, and re-creation of the home.
 * lifestyleTab() hosts LifeStyleFragment on a bare FragmentActivity. Each next() call takes the
 * next activity the application was asked to start, checks its class, and builds it from that
 * intent. The calls must come in the order in which the activities were started.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.info.LifeStyleFragment;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AiDoctorActivityTest {

    @Test
    public void theDoctorHomeOffersTheDailySignInAndOpensANewChatThatTakesTheUsersQuestion() {
        Application app = RuntimeEnvironment.getApplication();
        // The doctor button starts AiDoctorActivity. The request is recorded on the application,
        // where next() reads it.
        lifestyleTab().findViewById(R.id.btn_doctor).performClick();
        FragmentActivity home = (FragmentActivity) next(AiDoctorActivity.class);
        // The doctor home draws its content through an AiDoctorFragment in R.id.container.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AiDoctorFragment);

        home.findViewById(R.id.sign_in_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the dialog the sign-in click opened, once idle() has run its
        // posts.
        Dialog signIn = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ai_doctor_sign_in_collect), ((TextView) signIn.findViewById(R.id.tv_title)).getText().toString());
        // The dialog is dismissed so it does not sit over the home for the new-chat click.
        signIn.dismiss();

        home.findViewById(R.id.btn_new_chat).performClick();
        Activity chat = next(ChattingActivity.class);
        assertFalse(chat.isFinishing());
        TextView input = chat.findViewById(R.id.input_edit);
        input.setText("Is my pressure too high?");
        // The send button is clickable only while the input holds text, and turns off again when
        // the text is cleared.
        assertTrue(chat.findViewById(R.id.send_btn).isClickable());
        input.setText("");
        assertFalse(chat.findViewById(R.id.send_btn).isClickable());
    }

    @Test
    public void aRecreatedDoctorHomeShowsOneDoctorPage() {
        lifestyleTab().findViewById(R.id.btn_doctor).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AiDoctorActivity> controller = Robolectric.buildActivity(AiDoctorActivity.class, intent).setup();
        // recreate() destroys and rebuilds the activity from saved state. Exactly one
        // AiDoctorFragment afterwards means the restored fragment is not joined by a second one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(AiDoctorFragment.class::isInstance).count());
    }

    /** The Lifestyle tab as MainActivity shows it. */
    private static Activity lifestyleTab() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist before the doctor button
        // is clicked.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LifeStyleFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Fails the test unless the next recorded start targets the given type.
     */
    private static Activity next(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling lets the new activity's posted work and fragment transactions finish before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
