/*
 * TextView that takes its font from TypefaceCache according to the typefaceStyle XML attribute,
 * falling back to the tertiary typeface, and skips this in the layout editor.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.welvavik.pressure.healthapp.R;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;

public class CustomTextView extends AppCompatTextView {
    private void applyTypeface(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            // 编辑模式时跳过复杂逻辑
            return;
        }

        Typeface typeface = null;

        // The tertiary typeface is applied when attrs is null or has no typefaceStyle.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            typeface = resolveTypeface(context, a);
            a.recycle();
        }

        setTypeface(typeface == null ? TypefaceCache.getTertiaryTypeface() : typeface);
    }

    /**
     * FIRST selects the secondary typeface and SECOND the primary; DEFAULT, any other value or an
     * absent attribute yields the tertiary one, so null is never returned. context is unused.
     */
    public static Typeface resolveTypeface(@NonNull Context context, @NonNull TypedArray a) {
        Typeface typeface = null;

        if (a.hasValue(R.styleable.CustomTextView_typefaceStyle)) {
            int typefaceStyle = a.getInt(R.styleable.CustomTextView_typefaceStyle, TypefaceStyle.DEFAULT);
            switch (typefaceStyle) {
                case TypefaceStyle.FIRST:
                    typeface = TypefaceCache.getSecondaryTypeface();
                    break;
                case TypefaceStyle.SECOND:
                    typeface = TypefaceCache.getPrimaryTypeface();
                    break;
                case TypefaceStyle.DEFAULT:
                default:
                    typeface = TypefaceCache.getTertiaryTypeface();
                    break;
            }
        }

        return typeface == null ? TypefaceCache.getTertiaryTypeface() : typeface;
    }

    public CustomTextView(Context context) {
        // Null attributes lead to the tertiary typeface.
        this(context, null);
    }


    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context, attrs);
    }

    /**
     * Constants compared with the integer read from typefaceStyle in resolveTypeface.
     */
    public static class TypefaceStyle {
        public static final int DEFAULT = 0;
        public static final int FIRST = 1;
        public static final int SECOND = 2;
    }
}
