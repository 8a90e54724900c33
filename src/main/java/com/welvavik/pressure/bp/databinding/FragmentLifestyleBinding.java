/*
 * Holds direct references to the views of the fragment_lifestyle layout, so callers can reach them
 * without repeated lookups. bind walks the inflated tree once and looks up 26 child views by ID in
 * a fixed order, casting each one to its expected type. It then either builds the binding or
 * throws, naming the first ID it could not find. inflate and inflateWithParent inflate the layout,
 * optionally attach it to a parent, and pass the root to bind, which is the only caller of the
 * private constructor. No state is held beyond these final view references.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentLifestyleBinding implements ViewBinding {

    /**
     * This is the top view of the inflated layout, returned by getRoot; bind casts its argument to
     * ConstraintLayout, so any other root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once in the constructor and is non-null, because bind throws
     * instead of constructing when any lookup returns null.
     */
    @NonNull
    public final LinearLayout btnArticle;

    @NonNull
    public final ImageView btnDoctor;

    @NonNull
    public final CustomTextView btnMoreArticle;

    @NonNull
    public final CustomTextView btnMoreRecipe;

    @NonNull
    public final CustomTextView btnMoreSounds;

    @NonNull
    public final CustomTextView btnMoreTest;

    @NonNull
    public final LinearLayout btnRecipe;

    @NonNull
    public final LinearLayout btnSound;

    @NonNull
    public final LinearLayout btnTest;

    @NonNull
    public final LinearLayout flexLayout;

    @NonNull
    public final ConstraintLayout lyDoctorTipBubble;

    @NonNull
    public final LinearLayout lyTopMenu;

    /**
     * recycleView is separate from the five recyclerView fields; each has its own ID and its own
     * required lookup in bind.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RecyclerView recyclerViewArticle;

    @NonNull
    public final RecyclerView recyclerViewHealth;

    @NonNull
    public final RecyclerView recyclerViewRecipe;

    @NonNull
    public final RecyclerView recyclerViewSound;

    @NonNull
    public final RecyclerView recyclerViewTest;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final HorizontalScrollView topScrollview;

    @NonNull
    public final CustomTextView tvAll;

    @NonNull
    public final CustomTextView tvArticle;

    @NonNull
    public final CustomTextView tvRecipe;

    @NonNull
    public final CustomTextView tvSound;

    @NonNull
    public final CustomTextView tvTest;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only bind calls this constructor, so instances come from bind, inflate or inflateWithParent;
     * arguments arrive in the same order as the fields.
     */
    private FragmentLifestyleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnArticle,
            @NonNull ImageView btnDoctor, @NonNull CustomTextView btnMoreArticle,
            @NonNull CustomTextView btnMoreRecipe, @NonNull CustomTextView btnMoreSounds,
            @NonNull CustomTextView btnMoreTest, @NonNull LinearLayout btnRecipe,
            @NonNull LinearLayout btnSound, @NonNull LinearLayout btnTest,
            @NonNull LinearLayout flexLayout, @NonNull ConstraintLayout lyDoctorTipBubble,
            @NonNull LinearLayout lyTopMenu, @NonNull RecyclerView recycleView,
            @NonNull RecyclerView recyclerViewArticle, @NonNull RecyclerView recyclerViewHealth,
            @NonNull RecyclerView recyclerViewRecipe, @NonNull RecyclerView recyclerViewSound,
            @NonNull RecyclerView recyclerViewTest, @NonNull NestedScrollView scrollView,
            @NonNull HorizontalScrollView topScrollview, @NonNull CustomTextView tvAll,
            @NonNull CustomTextView tvArticle, @NonNull CustomTextView tvRecipe,
            @NonNull CustomTextView tvSound, @NonNull CustomTextView tvTest,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnArticle = btnArticle;
        this.btnDoctor = btnDoctor;
        this.btnMoreArticle = btnMoreArticle;
        this.btnMoreRecipe = btnMoreRecipe;
        this.btnMoreSounds = btnMoreSounds;
        this.btnMoreTest = btnMoreTest;
        this.btnRecipe = btnRecipe;
        this.btnSound = btnSound;
        this.btnTest = btnTest;
        this.flexLayout = flexLayout;
        this.lyDoctorTipBubble = lyDoctorTipBubble;
        this.lyTopMenu = lyTopMenu;
        this.recycleView = recycleView;
        this.recyclerViewArticle = recyclerViewArticle;
        this.recyclerViewHealth = recyclerViewHealth;
        this.recyclerViewRecipe = recyclerViewRecipe;
        this.recyclerViewSound = recyclerViewSound;
        this.recyclerViewTest = recyclerViewTest;
        this.scrollView = scrollView;
        this.topScrollview = topScrollview;
        this.tvAll = tvAll;
        this.tvArticle = tvArticle;
        this.tvRecipe = tvRecipe;
        this.tvSound = tvSound;
        this.tvTest = tvTest;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view passed to bind, so changes made through it affect the displayed
        // layout.
        return this.rootView;
    }

    @NonNull
    public static FragmentLifestyleBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress; after break missingId it names the
        // view that was not found, and the code after the block reports it.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path; only the
        // return at its end leaves normally, so reaching the code after it means a view was
        // missing.
        missingId: {
            id = R.id.btn_article;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when nothing has the ID or the root is not a ViewGroup; the cast throws
            // ClassCastException if the view is not a LinearLayout.
            LinearLayout btnArticle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnArticle == null) {
                break missingId;
            }

            id = R.id.btn_doctor;
            ImageView btnDoctor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDoctor == null) {
                break missingId;
            }

            id = R.id.btn_more_article;
            CustomTextView btnMoreArticle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMoreArticle == null) {
                break missingId;
            }

            id = R.id.btn_more_recipe;
            CustomTextView btnMoreRecipe = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMoreRecipe == null) {
                break missingId;
            }

            id = R.id.btn_more_sounds;
            CustomTextView btnMoreSounds = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMoreSounds == null) {
                break missingId;
            }

            id = R.id.btn_more_test;
            CustomTextView btnMoreTest = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMoreTest == null) {
                break missingId;
            }

            id = R.id.btn_recipe;
            LinearLayout btnRecipe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnRecipe == null) {
                break missingId;
            }

            id = R.id.btn_sound;
            LinearLayout btnSound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSound == null) {
                break missingId;
            }

            id = R.id.btn_test;
            LinearLayout btnTest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.flex_layout;
            LinearLayout flexLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flexLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing only the first in
            // that order is reported; for example, ly_doctor_tip_bubble is reported before
            // ly_top_menu.
            id = R.id.ly_doctor_tip_bubble;
            ConstraintLayout lyDoctorTipBubble = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyDoctorTipBubble == null) {
                break missingId;
            }

            id = R.id.ly_top_menu;
            LinearLayout lyTopMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyTopMenu == null) {
                break missingId;
            }

            // Like the others, recycle_view is required; a layout without it makes bind fail even
            // if no caller ever uses recycleView.
            id = R.id.recycle_view;
            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.recycler_view_article;
            RecyclerView recyclerViewArticle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewArticle == null) {
                break missingId;
            }

            id = R.id.recycler_view_health;
            RecyclerView recyclerViewHealth = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHealth == null) {
                break missingId;
            }

            id = R.id.recycler_view_recipe;
            RecyclerView recyclerViewRecipe = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecipe == null) {
                break missingId;
            }

            id = R.id.recycler_view_sound;
            RecyclerView recyclerViewSound = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSound == null) {
                break missingId;
            }

            id = R.id.recycler_view_test;
            RecyclerView recyclerViewTest = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTest == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_scrollview;
            HorizontalScrollView topScrollview = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (topScrollview == null) {
                break missingId;
            }

            id = R.id.tv_all;
            CustomTextView tvAll = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_article;
            CustomTextView tvArticle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArticle == null) {
                break missingId;
            }

            id = R.id.tv_recipe;
            CustomTextView tvRecipe = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecipe == null) {
                break missingId;
            }

            id = R.id.tv_sound;
            CustomTextView tvSound = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSound == null) {
                break missingId;
            }

            id = R.id.tv_test;
            CustomTextView tvTest = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded; the cast of rootView to ConstraintLayout
            // happens here, after the lookups.
            return new FragmentLifestyleBinding((ConstraintLayout) rootView, btnArticle, btnDoctor,
                    btnMoreArticle, btnMoreRecipe, btnMoreSounds, btnMoreTest, btnRecipe, btnSound,
                    btnTest, flexLayout, lyDoctorTipBubble, lyTopMenu, recycleView,
                    recyclerViewArticle, recyclerViewHealth, recyclerViewRecipe, recyclerViewSound,
                    recyclerViewTest, scrollView, topScrollview, tvAll, tvArticle, tvRecipe, tvSound,
                    tvTest, tvTitle);
        }
        // If btn_article and btn_doctor are found but btn_more_article is not, id still holds
        // R.id.btn_more_article, and getResourceName turns it into the full resource name reported
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        // Whatever decode returns is used as the prefix, and concat appends the resource name, so
        // the message ends with the missing view's name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    @NonNull
    public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from any parent and is never
        // attached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentLifestyleBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than parent; a non-null parent still supplies layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.fragment_lifestyle, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception comes only after
        // root has already been added to parent.
        return bind(root);
    }
}
