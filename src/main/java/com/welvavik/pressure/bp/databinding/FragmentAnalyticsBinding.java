/*
 * Holds typed references to the child views of the fragment_analytics layout, so callers reach
 * them as fields instead of repeating id lookups. Control enters through inflate, which builds the
 * view tree and hands its root to bind, or directly through bind for a tree that already exists.
 * bind looks up each id in a fixed order and throws at the first one that is absent. Only when
 * every lookup succeeds does it call the private constructor, which just stores the references.
 * The fields are final, so they keep pointing at the views found at bind time, and getRoot returns
 * the same root on each call.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Implements ViewBinding through getRoot; instances come only from bind, because the constructor
 * is private.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
  /**
   * The top of the layout, exposed through getRoot; it is the same object as the public
   * constraintLayout field, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the bar_chart_view_bp id, and the three LineChart fields come from the
   * line_chart_view_* ids the same way, so field names and resource ids differ; renaming either
   * side means changing both the lookup and the field.
   */
  @NonNull
  public final BarChart barChartBp;

  /**
   * The add controls for bp, bs and wb are LinearLayout containers, while the *More controls and
   * btnMeasure are CustomTextView; no add control for hr is bound here.
   */
  @NonNull
  public final LinearLayout btnBpAdd;

  @NonNull
  public final CustomTextView btnBpMore;

  @NonNull
  public final LinearLayout btnBsAdd;

  @NonNull
  public final CustomTextView btnBsMore;

  @NonNull
  public final CustomTextView btnHrMore;

  @NonNull
  public final CustomTextView btnMeasure;

  @NonNull
  public final LinearLayout btnWbAdd;

  @NonNull
  public final CustomTextView btnWbMore;

  /**
   * Three tag images looked up by iv_bpm_tag, iv_energy_tag and iv_hrv_tag; like every field, each
   * must be present in the layout or bind throws.
   */
  @NonNull
  public final ImageView ivBpmTag;

  @NonNull
  public final ImageView ivEnergyTag;

  @NonNull
  public final ImageView ivHrvTag;

  @NonNull
  public final ImageView ivNoDataBp;

  @NonNull
  public final ImageView ivNoDataBs;

  @NonNull
  public final ImageView ivNoDataHr;

  @NonNull
  public final ImageView ivNoDataWb;

  @NonNull
  public final LineChart lineChartBs;

  @NonNull
  public final LineChart lineChartHr;

  @NonNull
  public final LineChart lineChartWb;

  /**
   * The four FrameLayout fields map to ly_no_data_* ids and are looked up separately from the
   * iv_no_data_* and tv_no_data_* views, so each one must exist in the layout even when it is not
   * visible.
   */
  @NonNull
  public final FrameLayout lyNoDataBp;

  @NonNull
  public final FrameLayout lyNoDataBs;

  @NonNull
  public final FrameLayout lyNoDataHr;

  @NonNull
  public final FrameLayout lyNoDataWb;

  /**
   * Bound from the native_view id, with nativeView2 from native_view2; bind requires both, so a
   * layout that drops either one fails at bind time.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NativeViewMulti nativeView2;

  /**
   * Not a looked-up child: bind fills this with the root view itself, cast to ConstraintLayout, so
   * it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Looked up under the root like the other children, by the scroll_view id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Every CustomTextView field from here on maps to the tv_* id that matches its name in snake
   * case, and all of them are required by bind.
   */
  @NonNull
  public final CustomTextView tvBloodPressure;

  @NonNull
  public final CustomTextView tvBloodSugar;

  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvBpUnitValue;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvBsUnit;

  @NonNull
  public final CustomTextView tvBsUnitValue;

  @NonNull
  public final CustomTextView tvEnergy;

  @NonNull
  public final CustomTextView tvHeartRate;

  @NonNull
  public final CustomTextView tvHrv;

  @NonNull
  public final CustomTextView tvNoDataBp;

  @NonNull
  public final CustomTextView tvNoDataBs;

  @NonNull
  public final CustomTextView tvNoDataHr;

  @NonNull
  public final CustomTextView tvNoDataWb;

  @NonNull
  public final CustomTextView tvRecordBp;

  @NonNull
  public final CustomTextView tvRecordBs;

  @NonNull
  public final CustomTextView tvRecordHr;

  @NonNull
  public final CustomTextView tvRecordWb;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWb;

  @NonNull
  public final CustomTextView tvWbUnit;

  @NonNull
  public final CustomTextView tvWbUnitValue;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have rejected every null.
   * Many parameters share a type, so a swapped argument in bind would still compile but wire the
   * wrong view to a field; the order here and in bind must stay identical.
   */
  private FragmentAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChartBp, @NonNull LinearLayout btnBpAdd,
      @NonNull CustomTextView btnBpMore, @NonNull LinearLayout btnBsAdd,
      @NonNull CustomTextView btnBsMore, @NonNull CustomTextView btnHrMore,
      @NonNull CustomTextView btnMeasure, @NonNull LinearLayout btnWbAdd,
      @NonNull CustomTextView btnWbMore, @NonNull ImageView ivBpmTag,
      @NonNull ImageView ivEnergyTag, @NonNull ImageView ivHrvTag, @NonNull ImageView ivNoDataBp,
      @NonNull ImageView ivNoDataBs, @NonNull ImageView ivNoDataHr, @NonNull ImageView ivNoDataWb,
      @NonNull LineChart lineChartBs, @NonNull LineChart lineChartHr,
      @NonNull LineChart lineChartWb, @NonNull FrameLayout lyNoDataBp,
      @NonNull FrameLayout lyNoDataBs, @NonNull FrameLayout lyNoDataHr,
      @NonNull FrameLayout lyNoDataWb, @NonNull NativeViewMulti nativeView,
      @NonNull NativeViewMulti nativeView2, @NonNull ConstraintLayout constraintLayout,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvBloodPressure,
      @NonNull CustomTextView tvBloodSugar, @NonNull CustomTextView tvBpUnit,
      @NonNull CustomTextView tvBpUnitValue, @NonNull CustomTextView tvBpm,
      @NonNull CustomTextView tvBsUnit, @NonNull CustomTextView tvBsUnitValue,
      @NonNull CustomTextView tvEnergy, @NonNull CustomTextView tvHeartRate,
      @NonNull CustomTextView tvHrv, @NonNull CustomTextView tvNoDataBp,
      @NonNull CustomTextView tvNoDataBs, @NonNull CustomTextView tvNoDataHr,
      @NonNull CustomTextView tvNoDataWb, @NonNull CustomTextView tvRecordBp,
      @NonNull CustomTextView tvRecordBs, @NonNull CustomTextView tvRecordHr,
      @NonNull CustomTextView tvRecordWb, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWb, @NonNull CustomTextView tvWbUnit,
      @NonNull CustomTextView tvWbUnitValue) {
    // Each assignment copies a reference; no view is created, measured or changed.
    this.rootView = rootView;
    this.barChartBp = barChartBp;
    this.btnBpAdd = btnBpAdd;
    this.btnBpMore = btnBpMore;
    this.btnBsAdd = btnBsAdd;
    this.btnBsMore = btnBsMore;
    this.btnHrMore = btnHrMore;
    this.btnMeasure = btnMeasure;
    this.btnWbAdd = btnWbAdd;
    this.btnWbMore = btnWbMore;
    this.ivBpmTag = ivBpmTag;
    this.ivEnergyTag = ivEnergyTag;
    this.ivHrvTag = ivHrvTag;
    this.ivNoDataBp = ivNoDataBp;
    this.ivNoDataBs = ivNoDataBs;
    this.ivNoDataHr = ivNoDataHr;
    this.ivNoDataWb = ivNoDataWb;
    this.lineChartBs = lineChartBs;
    this.lineChartHr = lineChartHr;
    this.lineChartWb = lineChartWb;
    this.lyNoDataBp = lyNoDataBp;
    this.lyNoDataBs = lyNoDataBs;
    this.lyNoDataHr = lyNoDataHr;
    this.lyNoDataWb = lyNoDataWb;
    this.nativeView = nativeView;
    this.nativeView2 = nativeView2;
    this.constraintLayout = constraintLayout;
    this.scrollView = scrollView;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodSugar = tvBloodSugar;
    this.tvBpUnit = tvBpUnit;
    this.tvBpUnitValue = tvBpUnitValue;
    this.tvBpm = tvBpm;
    this.tvBsUnit = tvBsUnit;
    this.tvBsUnitValue = tvBsUnitValue;
    this.tvEnergy = tvEnergy;
    this.tvHeartRate = tvHeartRate;
    this.tvHrv = tvHrv;
    this.tvNoDataBp = tvNoDataBp;
    this.tvNoDataBs = tvNoDataBs;
    this.tvNoDataHr = tvNoDataHr;
    this.tvNoDataWb = tvNoDataWb;
    this.tvRecordBp = tvRecordBp;
    this.tvRecordBs = tvRecordBs;
    this.tvRecordHr = tvRecordHr;
    this.tvRecordWb = tvRecordWb;
    this.tvTitle = tvTitle;
    this.tvWb = tvWb;
    this.tvWbUnit = tvWbUnit;
    this.tvWbUnitValue = tvWbUnitValue;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout; the reference never changes after
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the inflated root gets no layout parameters
   * from a container, since LayoutInflater only builds those when a parent is given.
   */
  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off and attaches afterwards, so bind always receives the
   * layout's own root rather than the parent, which LayoutInflater returns when it attaches. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets LayoutInflater derive the root's layout
    // parameters from that parent.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change the lookups, since they search only under root.
      parent.addView(root);
    }
    // May throw instead of returning if the inflated layout lacks any expected id; the root is
    // then already attached to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Returns either a complete binding or throws NullPointerException naming the first id not
   * found; it never returns a partial binding. rootView must be a ConstraintLayout, or the cast
   * after nativeView2 throws ClassCastException, though only once all ids before it have been
   * found.
   */
  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    // id is reassigned before every lookup, so at any break it holds exactly the failing id; the
    // return at the end of the block is the only way out that skips the error path.
    missingId: {
      // Example: if bar_chart_view_bp exists but btn_bp_add does not, id becomes R.id.btn_bp_add,
      // that lookup returns null, the break jumps to the error path, and the message names
      // btn_bp_add; later views are never searched.
      id = R.id.bar_chart_view_bp;
      // The generic result is cast to the variable's type on assignment, so a view that has the
      // right id but a different class throws ClassCastException here rather than taking the
      // missing-id path.
      BarChart barChartBp = ViewBindings.findChildViewById(rootView, id);
      if (barChartBp == null) {
        break missingId;
      }

      id = R.id.btn_bp_add;
      LinearLayout btnBpAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnBpAdd == null) {
        break missingId;
      }

      id = R.id.btn_bp_more;
      CustomTextView btnBpMore = ViewBindings.findChildViewById(rootView, id);
      if (btnBpMore == null) {
        break missingId;
      }

      id = R.id.btn_bs_add;
      LinearLayout btnBsAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnBsAdd == null) {
        break missingId;
      }

      id = R.id.btn_bs_more;
      CustomTextView btnBsMore = ViewBindings.findChildViewById(rootView, id);
      if (btnBsMore == null) {
        break missingId;
      }

      id = R.id.btn_hr_more;
      CustomTextView btnHrMore = ViewBindings.findChildViewById(rootView, id);
      if (btnHrMore == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      CustomTextView btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.btn_wb_add;
      LinearLayout btnWbAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWbAdd == null) {
        break missingId;
      }

      id = R.id.btn_wb_more;
      CustomTextView btnWbMore = ViewBindings.findChildViewById(rootView, id);
      if (btnWbMore == null) {
        break missingId;
      }

      id = R.id.iv_bpm_tag;
      ImageView ivBpmTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBpmTag == null) {
        break missingId;
      }

      id = R.id.iv_energy_tag;
      ImageView ivEnergyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyTag == null) {
        break missingId;
      }

      id = R.id.iv_hrv_tag;
      ImageView ivHrvTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHrvTag == null) {
        break missingId;
      }

      id = R.id.iv_no_data_bp;
      ImageView ivNoDataBp = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataBp == null) {
        break missingId;
      }

      id = R.id.iv_no_data_bs;
      ImageView ivNoDataBs = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataBs == null) {
        break missingId;
      }

      id = R.id.iv_no_data_hr;
      ImageView ivNoDataHr = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataHr == null) {
        break missingId;
      }

      id = R.id.iv_no_data_wb;
      ImageView ivNoDataWb = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataWb == null) {
        break missingId;
      }

      id = R.id.line_chart_view_bs;
      LineChart lineChartBs = ViewBindings.findChildViewById(rootView, id);
      if (lineChartBs == null) {
        break missingId;
      }

      id = R.id.line_chart_view_hr;
      LineChart lineChartHr = ViewBindings.findChildViewById(rootView, id);
      if (lineChartHr == null) {
        break missingId;
      }

      id = R.id.line_chart_view_wb;
      LineChart lineChartWb = ViewBindings.findChildViewById(rootView, id);
      if (lineChartWb == null) {
        break missingId;
      }

      id = R.id.ly_no_data_bp;
      FrameLayout lyNoDataBp = ViewBindings.findChildViewById(rootView, id);
      if (lyNoDataBp == null) {
        break missingId;
      }

      id = R.id.ly_no_data_bs;
      FrameLayout lyNoDataBs = ViewBindings.findChildViewById(rootView, id);
      if (lyNoDataBs == null) {
        break missingId;
      }

      id = R.id.ly_no_data_hr;
      FrameLayout lyNoDataHr = ViewBindings.findChildViewById(rootView, id);
      if (lyNoDataHr == null) {
        break missingId;
      }

      id = R.id.ly_no_data_wb;
      FrameLayout lyNoDataWb = ViewBindings.findChildViewById(rootView, id);
      if (lyNoDataWb == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.native_view2;
      NativeViewMulti nativeView2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView2 == null) {
        break missingId;
      }

      // No lookup here: the root itself supplies constraintLayout, so id still holds
      // R.id.native_view2 until the scroll_view step reassigns it.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The first lookup after the root cast; a missing scroll_view is reported by name as usual.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      CustomTextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_blood_sugar;
      CustomTextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugar == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      CustomTextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit_value;
      CustomTextView tvBpUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      CustomTextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      CustomTextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit_value;
      CustomTextView tvBsUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      CustomTextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      CustomTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      CustomTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      // The four tv_no_data_* texts are checked one after another, so the message names the first
      // of bp, bs, hr or wb that is missing.
      id = R.id.tv_no_data_bp;
      CustomTextView tvNoDataBp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataBp == null) {
        break missingId;
      }

      id = R.id.tv_no_data_bs;
      CustomTextView tvNoDataBs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataBs == null) {
        break missingId;
      }

      id = R.id.tv_no_data_hr;
      CustomTextView tvNoDataHr = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHr == null) {
        break missingId;
      }

      id = R.id.tv_no_data_wb;
      CustomTextView tvNoDataWb = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataWb == null) {
        break missingId;
      }

      id = R.id.tv_record_bp;
      CustomTextView tvRecordBp = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordBp == null) {
        break missingId;
      }

      id = R.id.tv_record_bs;
      CustomTextView tvRecordBs = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordBs == null) {
        break missingId;
      }

      id = R.id.tv_record_hr;
      CustomTextView tvRecordHr = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHr == null) {
        break missingId;
      }

      id = R.id.tv_record_wb;
      CustomTextView tvRecordWb = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWb == null) {
        break missingId;
      }

      // tv_title is required like the rest, even though it is looked up near the end of the order.
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wb;
      CustomTextView tvWb = ViewBindings.findChildViewById(rootView, id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_wb_unit;
      CustomTextView tvWbUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWbUnit == null) {
        break missingId;
      }

      id = R.id.tv_wb_unit_value;
      CustomTextView tvWbUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWbUnitValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root appears twice, as the first argument
      // and again as constraintLayout in 27th position, and the argument order mirrors the
      // constructor parameters one to one.
      return new FragmentAnalyticsBinding((ConstraintLayout) rootView, barChartBp, btnBpAdd,
          btnBpMore, btnBsAdd, btnBsMore, btnHrMore, btnMeasure, btnWbAdd, btnWbMore, ivBpmTag,
          ivEnergyTag, ivHrvTag, ivNoDataBp, ivNoDataBs, ivNoDataHr, ivNoDataWb, lineChartBs,
          lineChartHr, lineChartWb, lyNoDataBp, lyNoDataBs, lyNoDataHr, lyNoDataWb, nativeView,
          nativeView2, constraintLayout, scrollView, tvBloodPressure, tvBloodSugar, tvBpUnit,
          tvBpUnitValue, tvBpm, tvBsUnit, tvBsUnitValue, tvEnergy, tvHeartRate, tvHrv, tvNoDataBp,
          tvNoDataBs, tvNoDataHr, tvNoDataWb, tvRecordBp, tvRecordBs, tvRecordHr, tvRecordWb,
          tvTitle, tvWb, tvWbUnit, tvWbUnitValue);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // and it throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text decoded by StringDecoder followed by the resource name, thrown as
    // NullPointerException, so callers must catch that type to handle a missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
