package com.welvavik.pressure.bp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start on a phone's screen (360x740 dp), by touch, to each way in within three touches: the
 * start's runner refuses a control that is not shown, 0 px, outside the window or that a touch would not reach.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void eachWayInWithinThreeTouchesTakesATouch() throws Exception {
        new AppStart.Session().walk((
                "wait:3 tap:btn_save tap:btn_next tap:btn_next tap:btn_next tap:btn_next"
                + " tap:btn_heart_rate tap:btn_allow tap:btn_tips back back"
                + " tap:btn_scanner tap:btn_flash tap:btn_permission tap:btn_back tap:layout_add back"
                + " tap:btn_ai_doctor tap:sign_in_view tap:btn_right tap:credit_view tap:btn_buy tap:iv_close back"
                + " tap:btn_new_chat tap:btn_enter_prompt back tap:view_coins back back tap:tv_doctor_see_all back back"
                + " back tap:btn_left"
                + " text:Analytics tap:btn_bp_add tap:btn_note text:Before_lunch tap:btn_save back"
                + " tap:btn_bs_add tap:btn_time tap:confirm_button tap:btn_state item:rv_states=3 tap:tab_mmol back"
                + " tap:btn_wb_add tap:et_weight tap:btn_confirm tap:ly_user back back"
                + " text:Today text:Blood_pressure"
                + " text:Lifestyle tap:tv_article tap:tv_all tap:btn_article item:recycle_view=0 item:recycler_view=1 back back back"
                + " tap:btn_recipe item:recycler_view_recipe_lunch=1 wait:2 back back"
                + " tap:btn_test tap:tv_heart_health item:recycler_view_test=1 back back"
                + " text:Settings tap:ly_language back tap:ly_rate back tap:ly_set_profile tap:name_layout"
                + " type:name_edit=Ann tap:confirm_button tap:age_layout tap:confirm_button tap:save_button"
                + " tap:ly_ex_data back").split(" "));
    }
}
