/*
 * Hosts a single InfoDetailItemFragment for one insight type. start puts the type in the Intent,
 * and onCreate adds the fragment to the container on first creation only.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * 健康知识
 */
public class InfoDetailItemActivity extends BaseActivity {
    public static final String EXTRA_INSIGHT_TYPE = StringDecoder.decode("", "");
    ActivityContainerBinding binding;

    public static void start(Context context, @InsightType int type){
        Intent intent = new Intent(context, InfoDetailItemActivity.class);
        intent.putExtra(EXTRA_INSIGHT_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, true);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // If the extra is missing, the heart health type is used.
        fragmentTransaction.add(binding.container.getId(), InfoDetailItemFragment.newInstance(getIntent().getIntExtra(EXTRA_INSIGHT_TYPE, InsightType.HEART_HEALTH)));
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of possibly losing this transaction on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

}
