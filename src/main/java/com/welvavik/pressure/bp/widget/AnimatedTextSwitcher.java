/*
 * A TextSwitcher whose child views are inflated through data binding from a layout resource. The
 * layout comes from the layoutRes styleable attribute and falls back to ts_view_text. Each
 * constructor resolves layoutRes before setFactory runs, because setting the factory makes the
 * switcher create its children through makeView at once. The first showNext call clears
 * animateFirst and passes 200 ms to setAnimDuration.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public class AnimatedTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {
    
    /**
     * Stays true until the first showNext call, so the 200 ms value is passed only once.
     */
    private boolean animateFirst = true;
    @LayoutRes
    private int layoutRes;

    public AnimatedTextSwitcher(Context context) {
        super(context);
        this.layoutRes = R.layout.ts_view_text;
        initView(context, null);
    }

    public AnimatedTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedTextSwitcher, 0, 0);
            layoutRes = a.getResourceId(R.styleable.AnimatedTextSwitcher_layoutRes, R.layout.ts_view_text);
            a.recycle();
        }
        
        // Only the visible child is measured, so the hidden text does not affect the switcher's
        // size.
        setMeasureAllChildren(false);
        setFactory(this);
        setAnimDuration(0);
    }
    
    public final void setAnimDuration(long duration) {
    }

    @Override
    public View makeView() {
        // attachToRoot is false because the ViewSwitcher adds the returned root view itself;
        // executePendingBindings applies the bindings before the view is shown.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), layoutRes, this, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void showNext() {
        super.showNext();
        if (animateFirst) {
            animateFirst = false;
            setAnimDuration(200L);
        }
    }
}
