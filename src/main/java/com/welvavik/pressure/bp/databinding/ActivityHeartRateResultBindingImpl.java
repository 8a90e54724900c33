/*
 * Concrete data binding for the heart rate result layout. A static table assigns 36 view ids and
 * two included layouts to slots of a 40-entry array; mapBindings fills that array from the view
 * tree, and the private constructor casts each slot into the fields of
 * ActivityHeartRateResultBinding. Two nested ItemInsightsRecommendBinding instances sit inside the
 * recommendation container. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both nested bindings after handling this binding's own dirty
 * flags. No variables or observable fields are bound, so a rebind only clears the flags and runs
 * the nested bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class ActivityHeartRateResultBindingImpl extends ActivityHeartRateResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count: the root at 0, the recommendation container at 1, the two
        // includes at 2 and 3, and the id-mapped views at 4 through 39. It must equal the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Both includes inside slot 1 use item_insights_recommend, so one binding type serves
        // both. The decoded tags let mapBindings tell the two included roots apart.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend,
                R.layout.item_insights_recommend});
        // Maps each view id to its slot. For example, btn_back is stored in slot 6, which the
        // constructor reads back as btnBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.ly_title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_summary, 11);
        sViewsWithIds.put(R.id.tv_pulse, 12);
        sViewsWithIds.put(R.id.tv_unit, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.flow_layout, 15);
        sViewsWithIds.put(R.id.ly_result, 16);
        sViewsWithIds.put(R.id.tv_level, 17);
        sViewsWithIds.put(R.id.iv_info, 18);
        sViewsWithIds.put(R.id.tv_range, 19);
        sViewsWithIds.put(R.id.hr_bar, 20);
        sViewsWithIds.put(R.id.ly_advice, 21);
        sViewsWithIds.put(R.id.iv_advice, 22);
        sViewsWithIds.put(R.id.btn_collage, 23);
        sViewsWithIds.put(R.id.iv_collage, 24);
        sViewsWithIds.put(R.id.tv_result_desc, 25);
        sViewsWithIds.put(R.id.advice_container, 26);
        sViewsWithIds.put(R.id.ly_mask, 27);
        sViewsWithIds.put(R.id.ly_unlock, 28);
        sViewsWithIds.put(R.id.tv_watch_ad, 29);
        sViewsWithIds.put(R.id.ly_unlock_button, 30);
        sViewsWithIds.put(R.id.btn_reward, 31);
        sViewsWithIds.put(R.id.ly_reward_inters, 32);
        sViewsWithIds.put(R.id.inters_loading, 33);
        sViewsWithIds.put(R.id.tv_reward_inters, 34);
        sViewsWithIds.put(R.id.btn_reward_cancel, 35);
        sViewsWithIds.put(R.id.native_view, 36);
        sViewsWithIds.put(R.id.ly_chart, 37);
        sViewsWithIds.put(R.id.btn_all_history, 38);
        sViewsWithIds.put(R.id.bar_chart_view, 39);
    }
    /**
     * Slot 0, the layout's top view, which is held here and not in the base class.
     */
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    /**
     * Bindings of the two included layouts, taken from slots 2 and 3. Only this class holds them.
     */
    @Nullable
    private final ItemInsightsRecommendBinding mboundView2;
    @Nullable
    private final ItemInsightsRecommendBinding mboundView3;

    public ActivityHeartRateResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 40-slot array; the chained
        // constructor only reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (com.github.mikephil.charting.charts.BarChart) bindings[39]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.nex3z.flowlayout.FlowLayout) bindings[15]
            , (com.welvavik.pressure.bp.widget.HeartRateBarView) bindings[20]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.vellaria.ad.view.NativeViewMulti) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            );
        // lyRecommend and frameRoot were found by tag rather than by id, so their tags are cleared
        // once they have served their purpose.
        this.lyRecommend.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.mboundView2 = (ItemInsightsRecommendBinding) bindings[2];
        // Registers this binding as the containing one, so a rebind requested by the nested
        // binding is routed through this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Stores this binding on root, so a later lookup of the binding for that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because there are no variables; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The nested bindings keep their own dirty flags, so they are invalidated too; otherwise
        // executeBindingsOn would find nothing to do in them.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        // Schedules the pending bindings to run later instead of running them now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flags; the nested checks run outside it, and any
        // dirty nested binding also makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the nested bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so an invalidation that
            // arrives during this pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending bindings as part of this pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
