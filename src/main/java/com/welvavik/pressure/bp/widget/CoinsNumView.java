/*
 * Shows the stored point balance as text: initView inflates the layout into this LinearLayout,
 * then refreshCoins reads the balance from AppSettings.PointsPrefs and formats it with the
 * home_credit_count string.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ViewCoinsNumBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.healthapp.R;

public class CoinsNumView extends LinearLayout{
    private Context context;

    private ViewCoinsNumBinding binding = null;

    public CoinsNumView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Attaches the inflated children to this view and sets binding before refreshCoins runs.
        binding = ViewCoinsNumBinding.inflate(LayoutInflater.from(context), this, true);
        refreshCoins();
    }

    /**
     * Re-reads the stored balance; the view shows a new balance only when this or setCoinsNumber
     * is called.
     */
    public void refreshCoins(){
        setCoinsNumber(AppSettings.PointsPrefs.getPoints(context));
    }

    public void setCoinsNumber(int coinsNumber) {
        // Skipped while no layout has been inflated.
        if(binding!=null){
            binding.tvCoins.setText(context.getResources().getString(R.string.home_credit_count, coinsNumber));
        }
    }

    public CoinsNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CoinsNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }
}
