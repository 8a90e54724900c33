/*
 * Follows the Lifestyle tab into its content pages under Robolectric. lifestyleTab hosts
 * LifeStyleFragment in a plain FragmentActivity. next pops the intent the last click queued on the
 * application, checks its target class and builds that activity, so each step of a click-through
 * is a real start. The recipe test checks the lunch list and the detail page against
 * RecipeRepository's lunch data. The articles test recreates InfoDetailItemActivity and counts its
 * InfoDetailItemFragment instances.
 */
package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.common.utils.RecipeRepository;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifeStyleContentActivityTest {

    @Test
    public void theRecipesPageListsLunchesAndOpensThePickedRecipeWithItsIngredientsAndSteps() {
        Application app = RuntimeEnvironment.getApplication();
        // The recipe button should queue a start of LifeStyleContentActivity, which next verifies.
        lifestyleTab().findViewById(R.id.btn_recipe).performClick();
        Activity recipes = next(LifeStyleContentActivity.class);
        assertEquals(app.getString(R.string.health_recipe), ((TextView) recipes.findViewById(R.id.tv_title)).getText().toString());

        // Expected values come from the repository itself, so the test holds whatever recipes it
        // contains; it does need at least two lunches.
        List<RecipeModel> lunches = RecipeRepository.getLunchRecipes();
        RecyclerView list = recipes.findViewById(R.id.recycler_view_recipe_lunch);
        assertEquals(lunches.size(), list.getAdapter().getItemCount());
        // Position 1 rather than 0, so the detail page shows that the click passed on the chosen
        // recipe and not simply the first.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals(lunches.get(1).getName(), ((TextView) second.itemView.findViewById(R.id.tv_info_title)).getText().toString());
        second.itemView.performClick();

        Activity detail = next(RecipeDetailActivity.class);
        assertEquals(lunches.get(1).getName(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail page adds one child view per ingredient and one per step, so the counts must
        // match the model's lists.
        assertEquals(lunches.get(1).getIngredients().size(), ((ViewGroup) detail.findViewById(R.id.ingredient_container)).getChildCount());
        assertEquals(lunches.get(1).getSteps().size(), ((ViewGroup) detail.findViewById(R.id.step_container)).getChildCount());
    }

    @Test
    public void aRecreatedArticlesPageShowsItsOwnTopicOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InfoDetailItemActivity.start(host, InsightType.BLOOD_SUGAR);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<InfoDetailItemActivity> controller = Robolectric.buildActivity(InfoDetailItemActivity.class, intent).setup();
        // Recreation destroys the activity and creates it again, restoring saved fragments and
        // running onCreate once more. The count of one below shows these two steps do not both add
        // a topic fragment.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        InfoDetailItemActivity page = controller.get();
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream().filter(InfoDetailItemFragment.class::isInstance).count());
        // The title still shows the blood sugar topic, so the intent's topic survives recreation.
        assertEquals(page.getString(R.string.blood_suger), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The Lifestyle tab as MainActivity shows it. */
    private static Activity lifestyleTab() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LifeStyleFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Activity next(Class<? extends Activity> type) {
        // The application's shadow sees starts from any activity, including a click inside the
        // fragment host.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs the new page's posted work, such as list binding, before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
