/*
 * Shows one of four lifestyle content kinds (tests, articles, sounds or recipes), chosen by an int
 * that start() puts in the intent. onCreate reads that kind and requests an ad keyed by it.
 * setupViews then sets the title, builds the spacing decorations and fills the container for that
 * kind. The tests kind also has five filter tabs, and each tab rebuilds the test list through
 * selectTab. A native ad view refreshes shortly after each resume for users who are not paid, and
 * it is given a predicate that reports whether the activity is resumed.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthTestGroup;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.beans.LifeStyleContentType;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.RecipeRepository;
import com.welvavik.pressure.bp.common.utils.SoundsCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityLifeStyleContentBinding;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.divider.GroupHeadTitleView;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Arrays;

public class LifeStyleContentActivity extends BaseActivity {

    /**
     * Intent extra key, written by start() and read back in onCreate.
     */
    private static final String EXTRA_CONTENT_TYPE = StringDecoder.decode("", "");

    /**
     * Set once in onCreate from the intent and read by getTypeKey, getScreenTitle and setupViews.
     */
    @LifeStyleContentType private int contentType;

    private ActivityLifeStyleContentBinding binding;

    /**
     * The three decorations stay null until initDecorations runs, so showContent must not run
     * before it.
     */
    private RecyclerView.ItemDecoration gridItemDecoration = null;
    private RecyclerView.ItemDecoration recipeItemDecoration = null;
    private RecyclerView.ItemDecoration listItemDecoration = null;


    private GroupHeadTitleView healthHeader = null;
    private GroupHeadTitleView soundHeader = null;
    private GroupHeadTitleView recipeHeader = null;

    /**
     * -1 means no tab is selected yet, so the first selectTab call always passes its early-return
     * check.
     */
    private int selectedTab = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLifeStyleContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);

        try {
            // LifeStyleContentType.TEST is the fallback when the extra is absent. If reading the
            // intent throws, contentType keeps its field default.
            contentType = getIntent().getIntExtra(EXTRA_CONTENT_TYPE, LifeStyleContentType.TEST);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // contentType is read before this line, so getTypeKey returns the suffix for the requested
        // kind.
        String key = StringDecoder.decode("", "") + getTypeKey();
        AdShowUtils.showAdWithFallback(this, key);
        // Views are set up after contentType is known, so the title and the content shown match
        // the requested kind.
        this.setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Paid users never get the delayed native ad refresh.
            if(binding == null || AppSettings.isPaidUser(this)) {
                return;
            }
            // The refresh runs 300 ms after resume on a posted task, and refreshNativeAd checks
            // binding again when it fires.
            ThreadUtils.postDelayed(() -> refreshNativeAd(), 300L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupViews() {
        // The native ad view can ask at any time whether the activity is currently in the RESUMED
        // lifecycle state.
        binding.nativeView.setPredicate(() -> isResumedState());

        binding.tvTitle.setText(getScreenTitle());
        binding.btnBack.setOnClickListener(view -> onBackClick(view));

        // Decorations are built before showContent because showContent and selectTab add them to
        // the lists.
        initDecorations();
        bindTabClicks();

        showContent(contentType);
    }

    private void bindTabClicks() {
        binding.tvAll.setOnClickListener(view -> onAllTabClick(view));
        binding.tvHeartHealth.setOnClickListener(view -> onHeartHealthTabClick(view));
        binding.tvStress.setOnClickListener(view -> onStressTabClick(view));
        binding.tvAnxiety.setOnClickListener(view -> onAnxietyTabClick(view));
        binding.tvDepression.setOnClickListener(view -> onDepressionTabClick(view));
    }

    private void initDecorations() {
        // 12 dp converted to pixels for the current screen density, shared by all three
        // decorations.
        int spacing = SystemUtils.dpToPx(this, 12.0F);
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // itemCount holds the last adapter index, not the count. With 6 items it is 5, so
                // positions 4 and 5, the final row of a two-column grid, get no bottom gap. Every
                // other position gets one.
                int position = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null) {
                    int itemCount = parent.getAdapter().getItemCount() - 1;
                    if (position != itemCount && position != itemCount - 1) {
                        outRect.bottom = spacing;
                    }
                } else {
                    // With no adapter the count cannot be checked, so every item gets the bottom
                    // gap.
                    outRect.bottom = spacing;
                }
                // Even positions form the left column and get half the spacing on the right, while
                // odd positions get half on the left. The two halves add up to one full gap
                // between the columns, which holds because both grids here use a span count of 2.
                if(position % 2 == 0) {
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                }
            }
        };

        recipeItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Horizontal recipe rows get a right gap after every item except the last, so the
                // row ends flush.
                if (parent.getAdapter() != null) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = 0;
                    } else {
                        outRect.right = spacing;
                    }
                } else {
                    outRect.right = spacing;
                }
            }
        };

        listItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Vertical lists get a bottom gap under every item except the last.
                if (parent.getAdapter() != null) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position == parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = 0;
                    } else {
                        outRect.bottom = spacing;
                    }
                } else {
                    outRect.bottom = spacing;
                }
            }
        };

        // For positions 1, 5, 9 and 13 a section title is returned, and an empty string for any
        // other position. isGroupHead is true for 0, 1, 4, 5, 8, 9, 12 and 13, so each titled
        // position has a head flag on it and on the position just before it. isGroupStart is false
        // everywhere.
        healthHeader = new GroupHeadTitleView(this,new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int i) {
                if(i == 1) {
                    return getString(R.string.heart_health);
                } else if(i == 5) {
                    return getString(R.string.stress);
                } else if(i == 9) {
                    return getString(R.string.depression);
                } else if(i == 13) {
                    return getString(R.string.anxiety);
                }
                return "";
            }

            @Override
            public boolean isGroupStart(int pos) {
                return false;
            }

            @Override
            public boolean isGroupHead(int pos) {
                return pos == 0 || pos == 1 || pos == 5 || pos == 4 || pos == 8 || pos == 9 || pos == 12 || pos == 13;
            }
        });

        // Same pattern as the health header: titles at 1 and 5, head flags at 0, 1, 4 and 5.
        soundHeader = new GroupHeadTitleView(this, new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int i) {
                if(i == 1) {
                    return getString(R.string.meditation_music);
                } else if(i == 5) {
                    return getString(R.string.nature);
                }
                return "";
            }

            @Override
            public boolean isGroupStart(int pos) {
                return false;
            }

            @Override
            public boolean isGroupHead(int pos) {
                return pos == 0 || pos == 1 || pos == 5 || pos == 4;
            }
        });

        // Titles are returned at 1, 7, 13, 19 and 27. Head flags are at each of those positions
        // and at the one just before it: 0, 6, 12, 18 and 26.
        recipeHeader = new GroupHeadTitleView(this, new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int pos) {
                if(pos == 1) {
                    return getString(R.string.good_for_heart);
                } else if(pos == 7) {
                    return getString(R.string.stress_relief_diet);
                } else if(pos == 13) {
                    return getString(R.string.breakfast);
                } else if(pos == 19) {
                    return getString(R.string.lunch);
                } else if(pos == 27) {
                    return getString(R.string.dinner);
                }
                return "";
            }

            @Override
            public boolean isGroupStart(int pos) {
                return false;
            }

            @Override
            public boolean isGroupHead(int pos) {
                return pos == 0 || pos == 1 || pos == 6 || pos == 7 || pos == 12
                        || pos == 13 || pos == 18 || pos == 19 || pos == 26 || pos == 27;
            }
        });

    }

    /**
     * Maps the content kind to the suffix used in the ad key. A value matching none of the four
     * cases falls through to the last return.
     */
    private String getTypeKey() {
        switch (contentType) {
            case LifeStyleContentType.TEST:
                return StringDecoder.decode("", "");
            case LifeStyleContentType.ARTICLE:
                return StringDecoder.decode("", "");
            case LifeStyleContentType.SOUND:
                return StringDecoder.decode("", "");
            case LifeStyleContentType.RECIPE:
                return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    /**
     * All three kind-specific containers are hidden first, so exactly one of them, or the shared
     * recycleView, is visible when this method returns. A type matching no branch leaves the
     * shared recycleView visible with no adapter.
     */
    private void showContent(@LifeStyleContentType int type) {
        binding.recycleView.setVisibility(View.VISIBLE);
        binding.lyRecipeContainer.setVisibility(View.GONE);
        binding.lyTestContainer.setVisibility(View.GONE);
        binding.lySoundContainer.setVisibility(View.GONE);
        if(type == LifeStyleContentType.ARTICLE) {
            //info
            binding.recycleView.addItemDecoration(listItemDecoration);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recycleView.setLayoutManager(layoutManager);
            DataBoundListAdapter adapter = new HealthInfoAdapter();
            // Nine fixed insight categories, shown in the order listed.
            adapter.setItems(Arrays.asList(InsightType.HEART_HEALTH, InsightType.STRESS, InsightType.DEPRESSION, InsightType.ANXIETY, InsightType.DISTRACTION_MANAGE, InsightType.BLOOD_PRESSURE, InsightType.BLOOD_SUGAR, InsightType.BODY_WEIGHT, InsightType.HEALTH_DIET));
            binding.recycleView.setAdapter(adapter);
        } else if(type == LifeStyleContentType.TEST) {
            //tests
            binding.recycleView.setVisibility(View.GONE);
            binding.lyTestContainer.setVisibility(View.VISIBLE);
            // Resetting to -1 makes sure selectTab(0) runs in full and fills the test list,
            // instead of returning early on an index it considers already selected.
            selectedTab = -1;
            selectTab(0);
        } else if(type == LifeStyleContentType.SOUND) {
            binding.recycleView.setVisibility(View.GONE);
            binding.lySoundContainer.setVisibility(View.VISIBLE);
            //sounds
            ArrayList<SoundsModel> items = SoundsCatalog.getSounds();
            GridLayoutManager meditationLayoutManager = new GridLayoutManager(this, 2);
            binding.recyclerViewRecipeMeditation.setLayoutManager(meditationLayoutManager);
            // The same decoration object serves both grids, because it reads the item count from
            // whichever RecyclerView calls it.
            binding.recyclerViewRecipeMeditation.addItemDecoration(gridItemDecoration);
            ArrayList<SoundsModel> meditation = new ArrayList<>();
            DataBoundListAdapter meditationAdapter = new SoundAdapter();
            for(int i = 0; i < 4; i++) {
                meditation.add(items.get(i));
            }
            meditationAdapter.setItems(meditation);
            binding.recyclerViewRecipeMeditation.setAdapter(meditationAdapter);
            //show nature
            GridLayoutManager natureLayoutManager = new GridLayoutManager(this, 2);
            binding.recyclerViewRecipeNature.setLayoutManager(natureLayoutManager);
            binding.recyclerViewRecipeNature.addItemDecoration(gridItemDecoration);
            ArrayList<SoundsModel> nature = new ArrayList<>();
            for(int i = 4; i < items.size(); i++) {
                nature.add(items.get(i));
            }
            DataBoundListAdapter natureAdapter = new SoundAdapter();
            natureAdapter.setItems(nature);
            binding.recyclerViewRecipeNature.setAdapter(natureAdapter);
        } else if(type == LifeStyleContentType.RECIPE) {
            binding.recycleView.setVisibility(View.GONE);
            binding.lyRecipeContainer.setVisibility(View.VISIBLE);

            // Each of the five horizontal rows gets the shared row decoration and its own adapter.
            // The heart row is filled from getFeaturedRecipes and the stress row from
            // getOtherRecipes.
            binding.recyclerViewRecipeBreakfast.addItemDecoration(recipeItemDecoration);
            DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> breakfastAdapter = new RecipeHorAdapter();
            breakfastAdapter.setItems(RecipeRepository.getBreakfastRecipes());
            binding.recyclerViewRecipeBreakfast.setAdapter(breakfastAdapter);

            binding.recyclerViewRecipeLunch.addItemDecoration(recipeItemDecoration);
            DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> lunchAdapter = new RecipeHorAdapter();
            lunchAdapter.setItems(RecipeRepository.getLunchRecipes());
            binding.recyclerViewRecipeLunch.setAdapter(lunchAdapter);

            binding.recyclerViewRecipeDinner.addItemDecoration(recipeItemDecoration);
            DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> dinnerAdapter = new RecipeHorAdapter();
            dinnerAdapter.setItems(RecipeRepository.getDinnerRecipes());
            binding.recyclerViewRecipeDinner.setAdapter(dinnerAdapter);

            binding.recyclerViewRecipeHeart.addItemDecoration(recipeItemDecoration);
            DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> heartAdapter = new RecipeHorAdapter();
            heartAdapter.setItems(RecipeRepository.getFeaturedRecipes());
            binding.recyclerViewRecipeHeart.setAdapter(heartAdapter);

            binding.recyclerViewRecipeStress.addItemDecoration(recipeItemDecoration);
            DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> stressAdapter = new RecipeHorAdapter();
            stressAdapter.setItems(RecipeRepository.getOtherRecipes());
            binding.recyclerViewRecipeStress.setAdapter(stressAdapter);
        }
    }

    /**
     * Title for the requested kind, with the general lifestyle string for any unmatched value.
     */
    private String getScreenTitle() {
        switch (contentType) {
            case LifeStyleContentType.TEST:
                return getString(R.string.health_test);
            case LifeStyleContentType.ARTICLE:
                return getString(R.string.health_article);
            case LifeStyleContentType.SOUND:
                return getString(R.string.relax_sound);
            case LifeStyleContentType.RECIPE:
                return getString(R.string.health_recipe);
        }
        return getString(R.string.lifestyle);
    }

    private void selectTab(int index) {
        // Tapping the tab that is already selected does nothing, so the list is not rebuilt.
        if(selectedTab == index) {
            return;
        }
        selectedTab = index;
        // Array order sets the tab indexes: all is 0, heart health 1, stress 2, anxiety 3,
        // depression 4. The click handlers below pass these same numbers.
        CustomTextView[] textViews = new CustomTextView[] { binding.tvAll, binding.tvHeartHealth, binding.tvStress,
                binding.tvAnxiety, binding.tvDepression};
        for(int i = 0; i < textViews.length; i++) {
            if(index == i) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }

        // Removing the decoration before adding it back stops every tab switch from stacking one
        // more bottom gap onto the rows.
        binding.recyclerViewTest.removeItemDecoration(listItemDecoration);
        binding.recyclerViewTest.addItemDecoration(listItemDecoration);
        // Each switch installs a fresh layout manager and adapter rather than updating the
        // existing list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerViewTest.setLayoutManager(layoutManager);
        DataBoundListAdapter<TestModel, ItemTestViewBinding> adapter = new TestInfoAdapter();
        if(index == 0) {
            // Index 0 shows every test. Indexes 1 to 4 each ask the catalog for one group, passing
            // null as the second argument. An index outside 0 to 4 leaves the new adapter with no
            // items set.
            adapter.setItems(HealthTestCatalog.initTests());
        } else if(index == 1) {
            adapter.setItems(HealthTestCatalog.listTestsInGroupExcept(HealthTestGroup.HEART_HEALTH, null));
        } else if(index == 2) {
            adapter.setItems(HealthTestCatalog.listTestsInGroupExcept(HealthTestGroup.STRESS, null));
        } else if(index == 3) {
            adapter.setItems(HealthTestCatalog.listTestsInGroupExcept(HealthTestGroup.ANXIETY, null));
        } else if(index == 4) {
            adapter.setItems(HealthTestCatalog.listTestsInGroupExcept(HealthTestGroup.DEPRESSION, null));
        }
        binding.recyclerViewTest.setAdapter(adapter);
    }

    private void onAllTabClick(View view) {
        selectTab(0);
    }

    private void onHeartHealthTabClick(View view) {
        selectTab(1);
    }

    private void onAnxietyTabClick(View view) {
        selectTab(3);
    }

    private void onDepressionTabClick(View view) {
        selectTab(4);
    }

    private void onStressTabClick(View view) {
        selectTab(2);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * This runs 300 ms after onResume posts it, so binding is checked again at that point before
     * the ad view is used.
     */
    private void refreshNativeAd() {
        if(binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * Backs the predicate handed to the native ad view in setupViews.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Opens the screen for one content kind by putting the type under EXTRA_CONTENT_TYPE, which
     * onCreate reads back.
     */
    public static void start(Context context, @LifeStyleContentType int type) {
        Intent intent = new Intent(context, LifeStyleContentActivity.class);
        intent.putExtra(EXTRA_CONTENT_TYPE, type);
        context.startActivity(intent);
    }
}
