/*
 * Entry screen for the food scanner with three buttons: back finishes the activity, history opens
 * HistoryActivity for FOOD_SCANNER and logs an analytics event, and scan starts ScanActivity.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.StringDecoder;

public class ScanMainActivity extends BaseActivity {


    private ActivityScanMainBinding binding;

    private void setClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnHistory.setOnClickListener(this::onHistoryClicked);
        binding.btnScan.setOnClickListener(this::onScanClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onHistoryClicked(View v) {
        // Passes the FOOD_SCANNER id, the same one the scan fragment's history button uses.
        HistoryActivity.start(this,MainFunctionID.FOOD_SCANNER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onScanClicked(View v) {
        ScanActivity.start(this);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

    }

    /**
     * Launches with a plain intent and no extras from the given context.
     */
    public static void start(Context context) {
        Intent it = new Intent(context, ScanMainActivity.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setClickListeners, which reads its buttons.
        binding = ActivityScanMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this,true);
        setClickListeners();
    }

}
