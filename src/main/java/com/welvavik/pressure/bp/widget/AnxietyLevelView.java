/*
 * A FrameLayout that inflates a data-bound anxiety scale and moves one indicator image over one of
 * four level cells. setScore turns a raw score into a level and a bias from 0 to 1 through
 * HealthTestCatalog. setLevelIndicator then anchors the indicator's ConstraintLayout start and end
 * to that cell, applies the bias within the cell and swaps the indicator's drawable.
 * Initialization shows SEVERE at the cell centre.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnxietyLevel;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.databinding.ViewAnxietyLevelBinding;
import com.welvavik.pressure.healthapp.R;

public class AnxietyLevelView extends FrameLayout {

    private ViewAnxietyLevelBinding binding;

    public AnxietyLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The inflater is looked up by a service name from StringDecoder, and the binding attaches
        // its root to this view.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        binding = ViewAnxietyLevelBinding.inflate(inflater, this, true);
        
        setLevelIndicator(AnxietyLevel.SEVERE, 0.5f);
    }
    
    public void setLevelIndicator(int level, float bias) {
        @IdRes
        int targetId;
        @DrawableRes
        int drawableId;
        switch (level) {
            // Because default shares the MINIMAL case, any level value not listed falls back to
            // the first cell and icon.
            default: case AnxietyLevel.MINIMAL:
                targetId = R.id.view_anxiety_level_0;
                drawableId = R.drawable.ic_level_anxiety_0;
                break;
            case AnxietyLevel.MILD:
                targetId = R.id.view_anxiety_level_1;
                drawableId = R.drawable.ic_level_anxiety_1;
                break;
            case AnxietyLevel.MODERATE:
                targetId = R.id.view_anxiety_level_2;
                drawableId = R.drawable.ic_level_anxiety_2;
                break;
            case AnxietyLevel.SEVERE:
                targetId = R.id.view_anxiety_level_3;
                drawableId = R.drawable.ic_level_anxiety_3;
                break;
        }
        
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.levelIndicator.getLayoutParams();
        // Binding both start and end to the same cell centres the indicator over it;
        // horizontalBias then slides it, with 0 at the cell's start edge, 0.5 centred and 1 at its
        // end edge.
        params.startToStart = targetId;
        params.endToEnd = targetId;
        params.horizontalBias = bias;
        // Reassigning the params requests a new layout pass with the changed constraints.
        binding.levelIndicator.setLayoutParams(params);
        binding.levelIndicator.setImageResource(drawableId);
    }
    
    public void setScore(int score) {
        // Only levelPair.first, the level, is used; the bias comes separately from
        // normalizeAnxietyScore.
        Pair<Integer, Integer> levelPair = HealthTestCatalog.anxietyLevelPair(score);
        float ratio = HealthTestCatalog.normalizeAnxietyScore(score);
        setLevelIndicator(levelPair.first, ratio);
    }
}
