/*
 * Candle data set settings: paint styles for rising and falling candles, rising, falling and
 * neutral colors, shadow color, width and toggle, body spacing and bar visibility.
 */
package datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSet extends ChartDataSetBase<CandleEntry> {
    Paint.Style getDecreasingPaintStyle();
    Paint.Style getIncreasingPaintStyle();
    boolean isShowCandleBar();
    boolean isShadowEnabled();

    float getShadowWidth();
    float getBodySpace();

    int getShadowColor();
    int getDecreasingColor();
    int getIncreasingColor();
    int getNeutralColor();
}
