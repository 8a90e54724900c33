/*
 * Lists saved HRV measurement records and shows an empty-state view when there are none. It also
 * lets the user go back or start a new measurement. onCreate inflates the layout and builds the
 * adapter, then subscribes to MeasureViewModel's records and asks it to load them. That order
 * means the adapter exists before the first list arrives. Each onResume also requests an ad with a
 * decoded key.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureHistoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.List;

public class MeasureHistoryActivity extends BaseActivity {

    private MeasureViewModel viewModel;
    private ActivityMeasureHistoryBinding binding;
    private MeasureHistoryAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMeasureHistoryBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // Views must be set up before the view model, because showRecords writes to the adapter
        // created in setupViews.
        this.setupViews();
        this.setupViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
    }

    private void setupViewModel() {
        this.viewModel = new ViewModelProvider(this).get(MeasureViewModel.class);
        // Observing with the activity as lifecycle owner delivers records only while it is started
        // and removes the observer on destroy.
        this.viewModel.getRecords().observe(this, this::showRecords);
        this.viewModel.loadRecords();
    }

    private void setupViews() {
        this.binding.btnBack.setOnClickListener(this::onBackClicked);
        this.binding.btnMeasure.setOnClickListener(this::onMeasureClicked);
        this.adapter = new MeasureHistoryAdapter();
        this.binding.recycleView.setAdapter(this.adapter);
    }

    private void showRecords(List<HrvRecordModel> list) {
        // The two views swap visibility: an empty list shows only the empty-state view, and any
        // other list shows only the recycler. INVISIBLE keeps their layout space.
        this.binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        this.binding.recycleView.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        this.adapter.setItems(list);
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    private void onMeasureClicked(View v) {
        // Passes false as the show-guide extra to the measuring screen.
        MeasureHrActivity.start(this, false);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureHistoryActivity.class);
        context.startActivity(intent);
    }
}
