/*
 * Concrete test-detail binding that also owns four nested ItemHealthTestAnswerBinding objects, one
 * for each item_health_test_answer include inside the answer container. mapBindings fills an
 * 18-slot array: slot 0 is the root FrameLayout, slot 1 is the container, slots 2 to 5 are the
 * included bindings, and slots 6 to 17 are the id-only views. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on the four
 * children in a fixed order. As a result, the parent reports pending work while any child has
 * some, and one rebind pass also runs the children's.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringHelper;
import com.welvavik.pressure.healthapp.R;

public class ActivityTestDetailBindingImpl extends ActivityTestDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 18 must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Registers four includes for the view in slot 1, each with a tag from
        // StringHelper.decode, a target slot from 2 to 5, and the layout it inflates. mapBindings
        // uses this to find each include and stores its child binding in the matching slot.
        sIncludes.setIncludes(1, 
            new String[] {StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", "")},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.item_health_test_answer, R.layout.item_health_test_answer, R.layout.item_health_test_answer, R.layout.item_health_test_answer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views start at slot 6, after the root, the container and the four include slots.
        sViewsWithIds.put(R.id.ly_title_bar, 6);
        sViewsWithIds.put(R.id.tv_progress_value, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(R.id.native_view, 13);
        sViewsWithIds.put(R.id.btn_next_single, 14);
        sViewsWithIds.put(R.id.btn_pre_next_container, 15);
        sViewsWithIds.put(R.id.btn_pre, 16);
        sViewsWithIds.put(R.id.btn_next_combine, 17);
    }
    // views
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding mboundView10;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding mboundView11;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same include table and id map as the static block, so slot numbers line up with
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[13]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            );
        // The container and the root had tags only so mapBindings could find them; clearing both
        // leaves the views untagged after mapping.
        this.lyAnswerContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Pairing of children to slots: mboundView1 takes slot 2, mboundView10 slot 3,
        // mboundView11 slot 4 and mboundView12 slot 5.
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding) bindings[2];
        // Links the child to this binding, so the child's bindings run as part of the parent's
        // pass.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding) bindings[3];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are marked dirty too, before this binding's single requestRebind schedules the
        // shared pass.
        mboundView1.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work, checking in the order 1, 10, 11, 12.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so deferred rebinds follow one lifecycle for the whole
        // screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable changes are tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, and executeBindingsOn then executes any
            // pending bindings in each child in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
