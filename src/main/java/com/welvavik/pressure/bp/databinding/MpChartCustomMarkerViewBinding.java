/*
 * Binds the chart marker layout: a FrameLayout holding three tag images and three value text views
 * for bpm, energy and hrv. The inflate overloads inflate the layout unattached, add it to a parent
 * when asked and pass the root to bind. bind finds the six children by id, images first and then
 * texts. A layout lacking several of them always reports the first one in that order, and a
 * binding is returned only when all six exist.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class MpChartCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView bpmTag;

  @NonNull
  public final ImageView energyTag;

  @NonNull
  public final ImageView hrvTag;

  @NonNull
  public final CustomTextView bpmValue;

  @NonNull
  public final CustomTextView energyValue;

  @NonNull
  public final CustomTextView hrvValue;

  /**
   * The tvMv parameters land in the value fields; the parameter order matches the argument order
   * used in bind.
   */
  private MpChartCustomMarkerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBpmTag, @NonNull ImageView ivEnergyTag, @NonNull ImageView ivHrvTag,
      @NonNull CustomTextView tvMvBpm, @NonNull CustomTextView tvMvEnergy,
      @NonNull CustomTextView tvMvHrv) {
    this.root = rootView;
    this.bpmTag = ivBpmTag;
    this.energyTag = ivEnergyTag;
    this.hrvTag = ivHrvTag;
    this.bpmValue = tvMvBpm;
    this.energyValue = tvMvEnergy;
    this.hrvValue = tvMvHrv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.mp_chart_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpChartCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one breaks out with its id.
    int id;
    // Example: a layout with all three images but no tv_mv_bpm fails at the fourth lookup. The
    // energy and hrv text views are never searched for, and the message names tv_mv_bpm.
    missingId: {
      id = R.id.iv_bpm_tag;
      ImageView bpmTag = ViewBindings.findChildViewById(rootView, id);
      if (bpmTag == null) {
        break missingId;
      }

      id = R.id.iv_energy_tag;
      ImageView energyTag = ViewBindings.findChildViewById(rootView, id);
      if (energyTag == null) {
        break missingId;
      }

      id = R.id.iv_hrv_tag;
      ImageView hrvTag = ViewBindings.findChildViewById(rootView, id);
      if (hrvTag == null) {
        break missingId;
      }

      id = R.id.tv_mv_bpm;
      CustomTextView tvMvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvMvBpm == null) {
        break missingId;
      }

      id = R.id.tv_mv_energy;
      CustomTextView tvMvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvMvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_mv_hrv;
      CustomTextView tvMvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvMvHrv == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new MpChartCustomMarkerViewBinding((FrameLayout) rootView, bpmTag, energyTag, hrvTag,
          tvMvBpm, tvMvEnergy, tvMvHrv);
    }
    // Only the break reaches here, and id still names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
