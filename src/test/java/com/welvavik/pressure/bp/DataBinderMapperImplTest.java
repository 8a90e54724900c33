/*
 * Checks that DataBindingUtil.setContentView on a plain Robolectric activity returns the generated
 * Impl class for the credit dialog layout. It also checks that the binding is registered on its
 * root view and that its fields are the activity's own views.
 */
package com.welvavik.pressure.bp;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBinding;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBindingImpl;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void setContentViewBindsTheLayoutThroughTheAppMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FragmentDialogGetMoreCreditBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.fragment_dialog_get_more_credit);

        assertTrue(binding instanceof FragmentDialogGetMoreCreditBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // Expects the root view's tag to be cleared once binding has finished.
        assertNull(binding.getRoot().getTag());
        // Changing visibility through the binding field and reading it back through findViewById
        // proves both refer to the same view object.
        binding.viewAdReady.setVisibility(View.GONE);
        assertSame(binding.btnWatchAd, activity.findViewById(R.id.btn_watch_ad));
        // assertSame on two boxed ints passes here because small Integer values come from the
        // shared cache, so equal values share one instance.
        assertSame(View.GONE, activity.findViewById(R.id.view_ad_ready).getVisibility());
    }
}
