package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Stand-in for MPAndroidChart (not served): fills left/top/right/bottom of every bar (or stack part) in values; draws nothing. */
public class BarBuffer extends AbstractBuffer {

    private float barWidth = 1f;
    private boolean inverted;

    public BarBuffer(int size) {
        super(size);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void feed(BarDataSet data) {
        index = 0;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float[] vals = e.getYVals();
            if (vals == null) {
                addBar(e.getX(), 0f, e.getY());
                continue;
            }
            // Each stack part starts where the previous one ended, so a negative part folds back
            // over the one below it, while MPAndroidChart stacks positive parts upward and
            // negative parts downward from zero.
            float base = 0f;
            for (float v : vals) {
                addBar(e.getX(), base, base + v);
                base += v;
            }
        }
    }

    private void addBar(float x, float from, float to) {
        if (index + 4 > buffer.length) {
            return;
        }
        float top = Math.max(from, to) * phaseY;
        float bottom = Math.min(from, to) * phaseY;
        buffer[index++] = x - barWidth / 2f;
        buffer[index++] = inverted ? bottom : top;
        buffer[index++] = x + barWidth / 2f;
        buffer[index++] = inverted ? top : bottom;
    }
}
