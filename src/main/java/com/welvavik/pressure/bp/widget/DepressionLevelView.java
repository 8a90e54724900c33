/*
 * Shows a depression level by moving a flag image onto one of four level segments in a
 * ConstraintLayout and swapping its icon. setScore maps a score to a level and a position ratio
 * through HealthTestCatalog and passes both to showLevel.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DepressionLevel;
import com.welvavik.pressure.bp.common.utils.HealthTestCatalog;
import com.welvavik.pressure.bp.databinding.ViewDepressionLevelBinding;
import com.welvavik.pressure.healthapp.R;

public class DepressionLevelView extends FrameLayout {
    private ViewDepressionLevelBinding binding;

    public DepressionLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The inflater comes from the system service named by the decoded string, cast to
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        binding = ViewDepressionLevelBinding.inflate(inflater, this, true);
        // Starts as SEVERE at the middle of its segment until a real score is set.
        showLevel(DepressionLevel.SEVERE, 0.5f);
    }

    /**
     * Any level other than MILD, MODERATE or SEVERE keeps the level-0 segment and icon. The flag
     * is constrained to both edges of the chosen segment, so horizontalBias places it along that
     * segment: 0 at its start, 0.5 centred, 1 at its end.
     */
    public void showLevel(int level, float ratio) {
        int flagId = R.id.view_depression_level_0;
        int drawableId = R.drawable.ic_level_depression_0;
        switch (level) {
            case DepressionLevel.MILD:
                flagId = R.id.view_depression_level_1;
                drawableId = R.drawable.ic_level_depression_1;
                break;
            case DepressionLevel.MODERATE:
                flagId = R.id.view_depression_level_2;
                drawableId = R.drawable.ic_level_depression_2;
                break;
            case DepressionLevel.SEVERE:
                flagId = R.id.view_depression_level_3;
                drawableId = R.drawable.ic_level_depression_3;
                break;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLevelFlag.getLayoutParams();
        layoutParams.startToStart = flagId;
        layoutParams.endToEnd = flagId;
        layoutParams.horizontalBias = ratio;
        binding.ivLevelFlag.setLayoutParams(layoutParams);
        binding.ivLevelFlag.setImageResource(drawableId);
    }

    public void setScore(int score) {
        // Only the first element of the pair, the level, is used here; the ratio comes separately
        // from the score.
        Pair<Integer, Integer> pair = HealthTestCatalog.depressionLevelPair(score);
        float ratio = HealthTestCatalog.normalizeDepressionScore(score);
        showLevel(pair.first, ratio);
    }
}
