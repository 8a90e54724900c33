/*
 * Lists all AI doctors vertically with 12 dp transparent spacing, and tapping one opens
 * ChattingActivity for that doctor. An AiDoctorViewModel scoped to this activity loads the
 * doctors, and its LiveData fills the adapter. start takes an Activity and launches this screen.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityDoctorListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorSeeAllAdapter;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.util.ContextUtils;

import java.util.List;

public class AiDoctorListActivity extends BaseActivity {

    private ActivityDoctorListBinding binding;
    private AiDoctorSeeAllAdapter aiDoctorSeeAllAdapter;
    private AiDoctorViewModel aiDoctorViewModel;

    private void initViewModel() {
        // Scoped to this activity, so it is a separate instance from the one AiDoctorFragment gets
        // from its own host activity.
        aiDoctorViewModel = new ViewModelProvider(this).get(AiDoctorViewModel.class);
        // Observed before the adapter is created further down in onCreate; delivery waits until
        // the activity is started, and by then aiDoctorSeeAllAdapter is set.
        aiDoctorViewModel.getDoctorsLiveData().observe(this, this::showDoctors);
        aiDoctorViewModel.loadDoctors();
    }

    private void showDoctors(List<AiDoctorResponse.AiDoctor> doctors) {
        aiDoctorSeeAllAdapter.setData(doctors);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, AiDoctorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorListBinding.inflate(getLayoutInflater());


        StatusBarUtils.setDarkMode(this, true);
        initViewModel();
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(this::onBackClick);

        // The click callback goes in through the constructor, and each tap hands the chosen doctor
        // to openDoctorChat.
        aiDoctorSeeAllAdapter = new AiDoctorSeeAllAdapter(this, this::openDoctorChat);
        LinearDividerItemDecoration dividerItemDecoration = new LinearDividerItemDecoration(this, DividerItemDecoration.VERTICAL, (int) ContextUtils.dp2px(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);


        binding.recyclerView.setAdapter(aiDoctorSeeAllAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startWithDoctor(AiDoctorListActivity.this, doctor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the inflated views are no longer referenced after destruction.
        binding = null;
    }
}
