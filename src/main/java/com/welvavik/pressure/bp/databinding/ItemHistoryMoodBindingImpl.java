/*
 * Binds the item_history_mood views and keeps one dirty-flag word guarded by this object's lock.
 * mapBindings fills a seven-slot array, the base constructor takes the views from it, and
 * invalidateAll then marks the binding dirty and requests a rebind. executeBindings only resets
 * the flags, so the stored MoodModel never reaches a view here. setVariable accepts id 5 and
 * passes it to setMoodModel, which only stores it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class ItemHistoryMoodBindingImpl extends ItemHistoryMoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each id its array slot; slot 0 is reserved for the root, so ly_mood_detail starts
        // at 1 and iv_mood ends at 6.
        sViewsWithIds.put(R.id.ly_mood_detail, 1);
        sViewsWithIds.put(R.id.tv_mood_name, 2);
        sViewsWithIds.put(R.id.tv_mood_tags, 3);
        sViewsWithIds.put(R.id.tv_mood_date, 4);
        sViewsWithIds.put(R.id.tv_mood_intro, 5);
        sViewsWithIds.put(R.id.iv_mood, 6);
    }

    public ItemHistoryMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots means the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 6 becomes ivMood, slot 0 lyRoot, slot 2
        // tvMoodName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        // lyRoot is the root view, so this clears the root's tag before setRootTag attaches this
        // binding to it.
        this.lyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flags are replaced by 0x2 alone, which keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero value, including the initial all-ones word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 leaves the model unchanged and returns false.
        if (5 == variableId) {
            setMoodModel((com.welvavik.pressure.bp.beans.MoodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoodModel(@Nullable com.welvavik.pressure.bp.beans.MoodModel MoodModel) {
        // Stores the model only; it sets no dirty bit.
        this.mMoodModel = MoodModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change callback never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock shared with invalidateAll and hasPendingBindings; no
            // view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
