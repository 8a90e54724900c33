/*
 * Builds the lifestyle screen: five tabs, where tab 0 shows flexLayout with four horizontal strips
 * (articles, tests, sounds, recipes) and tabs 1 to 4 hide it and refill one shared RecyclerView
 * with a full list of a single content type. onCreateView inflates the binding, then
 * onActivityCreated runs initViews, which wires clicks, selects tab 0, builds the item decorations
 * and fills the strips, in that order. Tab taps pass through onClick into selectTab, which
 * remembers the current index. The category and "more" buttons open LifeStyleContentActivity for
 * one content type, and the doctor button opens AiDoctorActivity.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.beans.LifeStyleContentType;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.common.utils.RecipeRepository;
import com.welvavik.pressure.bp.common.utils.SoundsCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLifestyleBinding;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.divider.GroupHeadTitleView;
import com.welvavik.pressure.healthapp.R;

import java.util.Arrays;

/**
 * Serves as the click listener only for the five tab views; every other button gets its own method
 * reference.
 */
public class LifeStyleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; every view lookup below goes through it, so nothing may touch
     * views before that callback has run.
     */
    private FragmentLifestyleBinding binding;

    /**
     * These stay null until initDecoration runs. generalGapDecoration is shared by the article and
     * recipe strips, and testGridDecoration by the test, sound and recipe tabs; each strip adds
     * its decoration once.
     */
    private RecyclerView.ItemDecoration generalGapDecoration = null;
    private RecyclerView.ItemDecoration wideGapDecoration = null;
    private RecyclerView.ItemDecoration testGridDecoration = null;
    private RecyclerView.ItemDecoration twoRowGridDecoration = null;
    private GroupHeadTitleView testTopGroupDecoration = null;
    private GroupHeadTitleView soundTopGroupDecoration = null;
    private GroupHeadTitleView recipeTopGroupDecoration = null;

    /**
     * Starts at -1, which matches no tab, so the first selectTab(0) passes the same-index check
     * and actually sets up the views.
     */
    private int currentSelectedTab = -1;


    public static LifeStyleFragment newInstance() {
        return new LifeStyleFragment();
    }

    /**
     * initDecoration must run before initAllListDisplay, because that method adds the decoration
     * fields, and they are still null until initDecoration assigns them.
     */
    private void initViews() {
        binding.btnDoctor.setOnClickListener(this::onAiDoctorClick);

        setClickEventForTabs();
        initDecoration();
        initAllListDisplay();

        showDoctorBubble();
    }

    /**
     * Fills the four horizontal strips once; switching tabs later never rebuilds them.
     */
    private void initAllListDisplay() {

        // Article
        binding.recyclerViewArticle.addItemDecoration(generalGapDecoration);
        LinearLayoutManager layoutManagerArticle = new LinearLayoutManager(getContext());
        layoutManagerArticle.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewArticle.setLayoutManager(layoutManagerArticle);
        DataBoundListAdapter articleAdapter = new HealthHorizonAdapter();
        // Holds the same nine types in the same order as the Article tab list in selectTab, so
        // both views show matching content.
        articleAdapter.setItems(Arrays.asList(InsightType.HEART_HEALTH, InsightType.STRESS, InsightType.DEPRESSION, InsightType.ANXIETY, InsightType.DISTRACTION_MANAGE, InsightType.BLOOD_PRESSURE, InsightType.BLOOD_SUGAR, InsightType.BODY_WEIGHT, InsightType.HEALTH_DIET));
        binding.recyclerViewArticle.setAdapter(articleAdapter);

        // Test
        binding.recyclerViewTest.addItemDecoration(twoRowGridDecoration);
        // With two spans laid out horizontally, the grid fills each column top then bottom:
        // position 0 goes top, 1 bottom, 2 top of the next column, and so on. twoRowGridDecoration
        // relies on this order.
        GridLayoutManager layoutManagerTest = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        binding.recyclerViewTest.setLayoutManager(layoutManagerTest);
        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> testAdapter = new TestInfoHorizonAdapter();
        testAdapter.setItems(HealthTestCatalog.initTests());
        binding.recyclerViewTest.setAdapter(testAdapter);

        // Sound
        binding.recyclerViewSound.addItemDecoration(wideGapDecoration);
        LinearLayoutManager layoutManagerSound = new LinearLayoutManager(getContext());
        layoutManagerSound.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewSound.setLayoutManager(layoutManagerSound);
        DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding> soundAdapter = new SoundHorAdapter();
        soundAdapter.setItems(SoundsCatalog.getSounds());
        binding.recyclerViewSound.setAdapter(soundAdapter);

        // Recipe
        binding.recyclerViewRecipe.addItemDecoration(generalGapDecoration);
        LinearLayoutManager layoutManagerRecipe = new LinearLayoutManager(getContext());
        layoutManagerRecipe.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewRecipe.setLayoutManager(layoutManagerRecipe);
        DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> recipeAdapter = new RecipeHorAdapter();
        recipeAdapter.setItems(RecipeRepository.getAllRecipes());
        binding.recyclerViewRecipe.setAdapter(recipeAdapter);
    }

    /**
     * Switches the visible content to the tab at index, where 0 is All, 1 Article, 2 Test, 3 Sound
     * and 4 Recipe. Each call builds a fresh layout manager and adapter for the shared list.
     */
    private void selectTab(int index) {
        // Tapping the tab that is already active would otherwise rebuild its adapter and lose the
        // scroll position.
        if (currentSelectedTab == index) {
            return;
        }
        currentSelectedTab = index;
        // The array order must match the indices that onClick passes, because selection state is
        // set by position.
        CustomTextView[] tabs = {binding.tvAll, binding.tvArticle, binding.tvTest, binding.tvSound, binding.tvRecipe};

        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(index == i);
        }

        // The All tab uses only flexLayout, so it needs no decorations or adapter on the shared
        // list.
        if (index == 0) {
            binding.flexLayout.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
            return;
        }

        binding.flexLayout.setVisibility(View.GONE);
        binding.recycleView.setVisibility(View.VISIBLE);
        // Clears every decoration a previous tab may have added, so header titles from another tab
        // do not stay behind and a shared decoration is not stacked twice. For example, going
        // Test, then Sound, then Test leaves exactly one testGridDecoration.
        binding.recycleView.removeItemDecoration(testGridDecoration);
        binding.recycleView.removeItemDecoration(testTopGroupDecoration);
        binding.recycleView.removeItemDecoration(soundTopGroupDecoration);
        binding.recycleView.removeItemDecoration(recipeTopGroupDecoration);
        if (index == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recycleView.setLayoutManager(layoutManager);
            DataBoundListAdapter adapter = new HealthInfoAdapter();
            adapter.setItems(Arrays.asList(InsightType.HEART_HEALTH, InsightType.STRESS, InsightType.DEPRESSION, InsightType.ANXIETY, InsightType.DISTRACTION_MANAGE, InsightType.BLOOD_PRESSURE, InsightType.BLOOD_SUGAR, InsightType.BODY_WEIGHT, InsightType.HEALTH_DIET));
            binding.recycleView.setAdapter(adapter);
        } else if (index == 2) {
            // In a two-column vertical grid, even positions land in the left column and odd ones
            // in the right, which is the parity testGridDecoration checks.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.addItemDecoration(testGridDecoration);
            binding.recycleView.addItemDecoration(testTopGroupDecoration);
            DataBoundListAdapter<TestModel, ItemTestViewBinding> adapter = new TestInfoAdapter();
            adapter.setItems(HealthTestCatalog.initTests());
            binding.recycleView.setAdapter(adapter);
        } else if (index == 3) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.addItemDecoration(testGridDecoration);
            binding.recycleView.addItemDecoration(soundTopGroupDecoration);
            DataBoundListAdapter<SoundsModel, ItemSoundViewBinding> adapter = new SoundAdapter();
            adapter.setItems(SoundsCatalog.getSounds());
            binding.recycleView.setAdapter(adapter);
        } else if (index == 4) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.recycleView.setLayoutManager(layoutManager);
            binding.recycleView.addItemDecoration(testGridDecoration);
            binding.recycleView.addItemDecoration(recipeTopGroupDecoration);
            DataBoundListAdapter<RecipeModel, ItemRecipeViewBinding> adapter = new RecipeAdapter();
            adapter.setItems(RecipeRepository.getAllRecipes());
            binding.recycleView.setAdapter(adapter);
        }
    }

    /**
     * Selecting tab 0 here, before initDecoration has run, is fine because that branch never
     * touches a decoration field.
     */
    private void setClickEventForTabs() {
        selectTab(0);
        for (View tab : new View[]{binding.tvAll, binding.tvArticle, binding.tvTest, binding.tvSound, binding.tvRecipe}) tab.setOnClickListener(this);

        // The "more" buttons forward to the matching category button, so both paths open the same
        // screen.
        binding.btnMoreArticle.setOnClickListener(this::onMoreArticleClick);
        binding.btnMoreTest.setOnClickListener(this::onMoreTestClick);
        binding.btnMoreSounds.setOnClickListener(this::onMoreSoundsClick);
        binding.btnMoreRecipe.setOnClickListener(this::onMoreRecipeClick);
        binding.btnTest.setOnClickListener(this::openTests);
        binding.btnArticle.setOnClickListener(this::openArticles);
        binding.btnSound.setOnClickListener(this::openSounds);
        binding.btnRecipe.setOnClickListener(this::openRecipes);
    }

    private void initDecoration() {
        // Splits a 12dp gap across neighbours. With space at 12dp, each cell gets 6dp above and
        // 6dp below, which makes 12dp between rows. Left-column cells get 6dp on the right and
        // right-column cells 6dp on the left, which makes 12dp between columns with nothing on the
        // outer edges.
        testGridDecoration = new RecyclerView.ItemDecoration() {
            final int space = SystemUtils.dpToPx(LifeStyleFragment.this.getContext(), 12.0f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.top = space / 2;
                outRect.bottom = space / 2;
                if (position % 2 == 0) {
                    outRect.right = space / 2;
                } else {
                    outRect.left = space / 2;
                }
            }
        };
        // Puts a 12dp right gap after every strip item except the last. With nine articles,
        // positions 0 to 7 get 12dp and position 8 gets 0, so the strip ends flush. Without an
        // adapter the item count is unknown, so the gap is always applied.
        generalGapDecoration = new RecyclerView.ItemDecoration() {
            int space = SystemUtils.dpToPx(LifeStyleFragment.this.getContext(), 12.0f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = 0;
                    } else {
                        outRect.right = space;
                    }
                } else {
                    outRect.right = space;
                }
            }
        };
        // Uses the same last-item rule as generalGapDecoration, but with a 24dp gap, for the sound
        // strip.
        wideGapDecoration = new RecyclerView.ItemDecoration() {
            int space = SystemUtils.dpToPx(LifeStyleFragment.this.getContext(), 24.0f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = 0;
                    } else {
                        outRect.right = space;
                    }
                } else {
                    outRect.right = space;
                }
            }
        };

        // Two-row horizontal grid: the last column gets no right gap
        twoRowGridDecoration = new RecyclerView.ItemDecoration() {
            // The last column holds both of the last two items only when the count is even. With 8
            // items, positions 6 and 7 share the last column and both get 0. With 7 items,
            // position 6 is alone there and gets 0, while position 5 sits with 4 in the column
            // before and keeps the 15dp gap.
            int space = SystemUtils.dpToPx(LifeStyleFragment.this.getContext(), 15.0f);

            int spaceVertical = SystemUtils.dpToPx(LifeStyleFragment.this.getContext(), 12.0f);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    int adapterPos = parent.getChildAdapterPosition(view);
                    if (adapterPos == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = 0;
                    } else if (adapterPos == parent.getAdapter().getItemCount() - 2) {
                        if (parent.getAdapter().getItemCount() % 2 == 0) {
                            outRect.right = 0;
                        } else {
                            outRect.right = space;
                        }
                    } else {
                        outRect.right = space;
                    }
                    // Even positions sit in the top row and odd ones in the bottom row, so 6dp
                    // below the top cell plus 6dp above the bottom cell give 12dp between the
                    // rows.
                    if (adapterPos % 2 == 0) {
                        outRect.bottom = spaceVertical/2;
                    } else {
                        outRect.top = spaceVertical/2;
                    }
                } else {
                    // With no adapter there is no count or position to reason about, so a default
                    // right and bottom gap is used.
                    outRect.right = space;
                    outRect.bottom = spaceVertical;
                }
            }
        };

        // Marks header rows for the Test tab's two-column grid. Each header covers both cells of a
        // row: an even position and the odd one after it. Groups start at 0, 4, 8 and 12, so each
        // title group spans four tests. Only the odd position of each pair returns a title; every
        // other position returns an empty string.
        testTopGroupDecoration = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int adapterPos) {
                if (adapterPos == 1) {
                    return LifeStyleFragment.this.getString(R.string.heart_health);
                } else if (adapterPos == 5) {
                    return LifeStyleFragment.this.getString(R.string.stress);
                } else if (adapterPos == 9) {
                    return LifeStyleFragment.this.getString(R.string.depression);
                } else if (adapterPos == 13) {
                    return LifeStyleFragment.this.getString(R.string.anxiety);
                }
                return "";
            }

            @Override
            public boolean isGroupStart(int adapterPos) {
                // All three callbacks answer false here, for every position.
                return false;
            }

            @Override
            public boolean isGroupHead(int adapterPos) {
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 5 || adapterPos == 4 || adapterPos == 8 || adapterPos == 9 || adapterPos == 12 || adapterPos == 13;
            }
        });

        // Uses the same paired-row scheme for sounds, with headers at rows starting 0 and 4. This
        // gives two titled groups, the second running from position 4 to the end.
        soundTopGroupDecoration = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int adapterPos) {
                if (adapterPos == 1) {
                    return LifeStyleFragment.this.getString(R.string.meditation_music);
                } else if (adapterPos == 5) {
                    return LifeStyleFragment.this.getString(R.string.nature);
                }
                return "";
            }

            @Override
            public boolean isGroupStart(int adapterPos) {
                return false;
            }

            @Override
            public boolean isGroupHead(int adapterPos) {
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 5 || adapterPos == 4;
            }
        });
        // Recipe groups start at positions 0, 6, 12, 18 and 26. That gives three groups of six,
        // then one of eight, then the rest. Each start is paired with the position after it, and
        // only the odd one is titled. These positions must change if the order returned by
        // RecipeRepository.getAllRecipes changes.
        recipeTopGroupDecoration = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupHeadCallback() {
            @Override
            public String getTitle(int adapterPos) {
                if (adapterPos == 1) {
                    return LifeStyleFragment.this.getString(R.string.good_for_heart);
                } else if (adapterPos == 7) {
                    return LifeStyleFragment.this.getString(R.string.stress_relief_diet);
                } else if (adapterPos == 13) {
                    return LifeStyleFragment.this.getString(R.string.breakfast);
                } else if (adapterPos == 19) {
                    return LifeStyleFragment.this.getString(R.string.lunch);
                } else if (adapterPos == 27) {
                    return LifeStyleFragment.this.getString(R.string.dinner);
                }
                return "";
            }

            @Override
            public boolean isGroupStart(int adapterPos) {
                return false;
            }

            @Override
            public boolean isGroupHead(int adapterPos) {
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 6 || adapterPos == 7
                        || adapterPos == 12 || adapterPos == 13 || adapterPos == 18 || adapterPos == 19 || adapterPos == 26 || adapterPos == 27;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initViews runs here rather than in onCreateView, after the binding has been inflated and
        // the fragment is attached, which the getContext calls inside it need.
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvAll) {
            selectTab(0);
        } else if (view == binding.tvArticle) {
            selectTab(1);
        } else if (view == binding.tvTest) {
            selectTab(2);
        } else if (view == binding.tvSound) {
            selectTab(3);
        } else if (view == binding.tvRecipe) {
            selectTab(4);
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLifestyleBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }


    /**
     * Each "more" handler simulates a tap on its category button, so the navigation logic lives in
     * one place.
     */
    private void onMoreArticleClick(View view) {
        binding.btnArticle.callOnClick();
    }

    private void onMoreTestClick(View view) {
        binding.btnTest.callOnClick();
    }

    private void onMoreSoundsClick(View view) {
        binding.btnSound.callOnClick();
    }

    private void onMoreRecipeClick(View view) {
        binding.btnRecipe.callOnClick();
    }

    /**
     * Each open handler launches LifeStyleContentActivity from the hosting activity with the
     * matching content type.
     */
    private void openTests(View view) {
        LifeStyleContentActivity.start(getActivity(), LifeStyleContentType.TEST);
    }

    private void openArticles(View view) {
        LifeStyleContentActivity.start(getActivity(), LifeStyleContentType.ARTICLE);
    }

    private void openSounds(View view) {
        LifeStyleContentActivity.start(getActivity(), LifeStyleContentType.SOUND);
    }

    private void openRecipes(View view){
        LifeStyleContentActivity.start(getActivity(), LifeStyleContentType.RECIPE);
    }

    /**
     * Opens the AI doctor screen first and then logs an analytics event.
     */
    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Shows the floating doctor tip only when AppSettings reports the notice flag. The flag is
     * cleared before the bubble appears, and the bubble is hidden again after a delay. The binding
     * check guards against a call made when no view exists.
     */
    private void showDoctorBubble() {
        if (binding != null && AppSettings.isShowNotice(getContext())) {
            AppSettings.clearShowNotice(getContext());
            binding.lyDoctorTipBubble.setVisibility(View.VISIBLE);
            Animation bubbleFloat = AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float);
            binding.lyDoctorTipBubble.setAnimation(bubbleFloat);
            // Hides the bubble 3500 ms after it appears, posted through ThreadUtils.
            ThreadUtils.postDelayed(() -> {
                onBubbleTimeout();
            }, 3500L);
        }
    }

    private void onBubbleTimeout() {
        hideBubble();
    }

    /**
     * Clears the float animation before hiding, so the bubble is not left animating while gone.
     * The null check covers the delayed call arriving when there is no binding.
     */
    private void hideBubble() {
        if (binding != null) {
            binding.lyDoctorTipBubble.clearAnimation();
            binding.lyDoctorTipBubble.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }
}
