/*
 * Connects the views of the fragment_health layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which resolves
 * each expected id under the root and hands the views to the private constructor. The resulting
 * object holds only final references, so it stays tied to the one view tree it was built from. If
 * any expected id is absent, bind throws instead of returning a partly filled binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.welvavik.pressure.healthapp.R;
import com.nice.accurate.weather.WeatherWidgetView;

/**
 * Implements ViewBinding so that generic code can call getRoot. Instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btn_check_stress. Like every public field here, it is non-null once construction
   * succeeds, because bind stops before constructing if any lookup returns null.
   */
  @NonNull
  public final LinearLayout btnCheckStress;

  /**
   * One of two RecyclerView fields. bind looks them up under separate ids, faq_recycler_view and
   * tip_recycler_view, so each field gets its own view.
   */
  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content of its own. It is still looked up and required like the other views.
   */
  @NonNull
  public final Flow hrvFlow;

  @NonNull
  public final ImageView imgHomeDoctor;

  @NonNull
  public final ImageView ivAnxietyGo;

  @NonNull
  public final ImageView ivDepressionGo;

  @NonNull
  public final ImageView ivMeasureTime;

  @NonNull
  public final ImageView ivStressLevel;

  @NonNull
  public final RelativeLayout lyAiDoctor;

  @NonNull
  public final ConstraintLayout lyAnxietyCheckup;

  @NonNull
  public final ConstraintLayout lyDepressionCheckup;

  @NonNull
  public final RelativeLayout lyEnergyValue;

  @NonNull
  public final ConstraintLayout lyHrv;

  @NonNull
  public final RelativeLayout lyHrvValue;

  @NonNull
  public final ConstraintLayout lyLastMeasure;

  /**
   * Held as a CustomTextView, so the view with id ly_no_stress_data must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomTextView lyNoStressData;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final ConstraintLayout lyStress;

  @NonNull
  public final LinearLayout lyStressLevel;

  /**
   * Custom view classes are required as declared: the element inflated for mood_tracker_view must
   * be a MoodAddView or a subclass, or the typed lookup in bind fails.
   */
  @NonNull
  public final MoodAddView moodTrackerView;

  /**
   * A NestedScrollView found among the root's descendants. It cannot be the root itself, since the
   * root is cast to ConstraintLayout and a view cannot be both classes.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ArcProgressView stressProgressBar;

  @NonNull
  public final RecyclerView tipRecyclerView;

  @NonNull
  public final CustomTextView tvAnxietyMin;

  @NonNull
  public final CustomTextView tvAnxietyQuestions;

  @NonNull
  public final CustomTextView tvAnxietyTitle;

  @NonNull
  public final CustomTextView tvDepressionMin;

  @NonNull
  public final CustomTextView tvDepressionQuestions;

  @NonNull
  public final CustomTextView tvDepressionTitle;

  @NonNull
  public final CustomTextView tvEnergyLevel;

  @NonNull
  public final CustomTextView tvEnergyTitle;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvHrvLevel;

  @NonNull
  public final CustomTextView tvHrvTitle;

  @NonNull
  public final CustomTextView tvHrvValue;

  @NonNull
  public final CustomTextView tvMeasureTime;

  @NonNull
  public final CustomTextView tvPulseLevel;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseValue;

  @NonNull
  public final CustomTextView tvStressLevel;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvStressValue;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleFaqs;

  @NonNull
  public final CustomTextView tvTitleTips;

  /**
   * Last of the required views in bind's order. A layout missing several ids reports the earliest
   * one in that order, not necessarily this one.
   */
  @NonNull
  public final WeatherWidgetView viewWeatherWidget;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a non-null view
   * from the same tree. Parameter order must match the argument order in bind. Many parameters
   * share a type, so a swap would still compile but would wire the wrong view to a field.
   */
  private FragmentHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCheckStress, @NonNull RecyclerView faqRecyclerView,
      @NonNull Flow hrvFlow, @NonNull ImageView imgHomeDoctor, @NonNull ImageView ivAnxietyGo,
      @NonNull ImageView ivDepressionGo, @NonNull ImageView ivMeasureTime,
      @NonNull ImageView ivStressLevel, @NonNull RelativeLayout lyAiDoctor,
      @NonNull ConstraintLayout lyAnxietyCheckup, @NonNull ConstraintLayout lyDepressionCheckup,
      @NonNull RelativeLayout lyEnergyValue, @NonNull ConstraintLayout lyHrv,
      @NonNull RelativeLayout lyHrvValue, @NonNull ConstraintLayout lyLastMeasure,
      @NonNull CustomTextView lyNoStressData, @NonNull RelativeLayout lyPulseValue,
      @NonNull ConstraintLayout lyStress, @NonNull LinearLayout lyStressLevel,
      @NonNull MoodAddView moodTrackerView, @NonNull NestedScrollView scrollView,
      @NonNull ArcProgressView stressProgressBar, @NonNull RecyclerView tipRecyclerView,
      @NonNull CustomTextView tvAnxietyMin, @NonNull CustomTextView tvAnxietyQuestions,
      @NonNull CustomTextView tvAnxietyTitle, @NonNull CustomTextView tvDepressionMin,
      @NonNull CustomTextView tvDepressionQuestions, @NonNull CustomTextView tvDepressionTitle,
      @NonNull CustomTextView tvEnergyLevel, @NonNull CustomTextView tvEnergyTitle,
      @NonNull CustomTextView tvEnergyValue, @NonNull CustomTextView tvHrvLevel,
      @NonNull CustomTextView tvHrvTitle, @NonNull CustomTextView tvHrvValue,
      @NonNull CustomTextView tvMeasureTime, @NonNull CustomTextView tvPulseLevel,
      @NonNull CustomTextView tvPulseTitle, @NonNull CustomTextView tvPulseValue,
      @NonNull CustomTextView tvStressLevel, @NonNull CustomTextView tvStressTitle,
      @NonNull CustomTextView tvStressValue, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTitleFaqs, @NonNull CustomTextView tvTitleTips,
      @NonNull WeatherWidgetView viewWeatherWidget) {
    // Stored so that getRoot can return the exact view passed to bind.
    this.rootView = rootView;
    this.btnCheckStress = btnCheckStress;
    this.faqRecyclerView = faqRecyclerView;
    this.hrvFlow = hrvFlow;
    this.imgHomeDoctor = imgHomeDoctor;
    this.ivAnxietyGo = ivAnxietyGo;
    this.ivDepressionGo = ivDepressionGo;
    this.ivMeasureTime = ivMeasureTime;
    this.ivStressLevel = ivStressLevel;
    this.lyAiDoctor = lyAiDoctor;
    this.lyAnxietyCheckup = lyAnxietyCheckup;
    this.lyDepressionCheckup = lyDepressionCheckup;
    this.lyEnergyValue = lyEnergyValue;
    this.lyHrv = lyHrv;
    this.lyHrvValue = lyHrvValue;
    this.lyLastMeasure = lyLastMeasure;
    this.lyNoStressData = lyNoStressData;
    this.lyPulseValue = lyPulseValue;
    this.lyStress = lyStress;
    this.lyStressLevel = lyStressLevel;
    this.moodTrackerView = moodTrackerView;
    this.scrollView = scrollView;
    this.stressProgressBar = stressProgressBar;
    this.tipRecyclerView = tipRecyclerView;
    this.tvAnxietyMin = tvAnxietyMin;
    this.tvAnxietyQuestions = tvAnxietyQuestions;
    this.tvAnxietyTitle = tvAnxietyTitle;
    this.tvDepressionMin = tvDepressionMin;
    this.tvDepressionQuestions = tvDepressionQuestions;
    this.tvDepressionTitle = tvDepressionTitle;
    this.tvEnergyLevel = tvEnergyLevel;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyValue = tvEnergyValue;
    this.tvHrvLevel = tvHrvLevel;
    this.tvHrvTitle = tvHrvTitle;
    this.tvHrvValue = tvHrvValue;
    this.tvMeasureTime = tvMeasureTime;
    this.tvPulseLevel = tvPulseLevel;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseValue = tvPulseValue;
    this.tvStressLevel = tvStressLevel;
    this.tvStressTitle = tvStressTitle;
    this.tvStressValue = tvStressValue;
    this.tvTitle = tvTitle;
    this.tvTitleFaqs = tvTitleFaqs;
    this.tvTitleTips = tvTitleTips;
    this.viewWeatherWidget = viewWeatherWidget;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers get the layout
   * class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to produce layout
   * parameters, and the root is not attached anywhere. The caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. The call then
    // returns the layout's own root rather than the parent, and a given parent still supplies
    // layout parameters for that root. Attaching is done separately afterwards, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, using the layout parameters produced
      // during inflation.
      parent.addView(root);
    }
    // Both overloads funnel into bind, so the missing-id check applies equally to freshly inflated
    // layouts.
    return bind(root);
  }

  /**
   * Resolves each id below rootView in a fixed order and constructs the binding only if all are
   * found. Worked case: if the ids up to hrv_flow resolve but img_home_doctor does not, id holds
   * R.id.img_home_doctor when the labeled block is left, and that view's resource name ends up in
   * the exception. Use this overload when the view tree already exists.
   */
  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break. This keeps id as the only state shared between the two parts.
    missingId: {
      // id is assigned before each lookup, so it always names the view being searched when a break
      // happens.
      id = R.id.btn_check_stress;
      // findChildViewById returns null when no matching view exists under rootView. Its generic
      // result is cast to the local's declared type, so a view of another class fails here with
      // ClassCastException rather than later at use.
      LinearLayout btnCheckStress = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStress == null) {
        // Leaves the block without constructing. The remaining lookups are skipped, so only the
        // first absent id is ever reported.
        break missingId;
      }

      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.hrv_flow;
      Flow hrvFlow = ViewBindings.findChildViewById(rootView, id);
      if (hrvFlow == null) {
        break missingId;
      }

      id = R.id.img_home_doctor;
      ImageView imgHomeDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeDoctor == null) {
        break missingId;
      }

      id = R.id.iv_anxiety_go;
      ImageView ivAnxietyGo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnxietyGo == null) {
        break missingId;
      }

      id = R.id.iv_depression_go;
      ImageView ivDepressionGo = ViewBindings.findChildViewById(rootView, id);
      if (ivDepressionGo == null) {
        break missingId;
      }

      id = R.id.iv_measure_time;
      ImageView ivMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureTime == null) {
        break missingId;
      }

      id = R.id.iv_stress_level;
      ImageView ivStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivStressLevel == null) {
        break missingId;
      }

      id = R.id.ly_ai_doctor;
      RelativeLayout lyAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lyAiDoctor == null) {
        break missingId;
      }

      id = R.id.ly_anxiety_checkup;
      ConstraintLayout lyAnxietyCheckup = ViewBindings.findChildViewById(rootView, id);
      if (lyAnxietyCheckup == null) {
        break missingId;
      }

      id = R.id.ly_depression_checkup;
      ConstraintLayout lyDepressionCheckup = ViewBindings.findChildViewById(rootView, id);
      if (lyDepressionCheckup == null) {
        break missingId;
      }

      id = R.id.ly_energy_value;
      RelativeLayout lyEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (lyEnergyValue == null) {
        break missingId;
      }

      id = R.id.ly_hrv;
      ConstraintLayout lyHrv = ViewBindings.findChildViewById(rootView, id);
      if (lyHrv == null) {
        break missingId;
      }

      id = R.id.ly_hrv_value;
      RelativeLayout lyHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (lyHrvValue == null) {
        break missingId;
      }

      id = R.id.ly_last_measure;
      ConstraintLayout lyLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lyLastMeasure == null) {
        break missingId;
      }

      id = R.id.ly_no_stress_data;
      CustomTextView lyNoStressData = ViewBindings.findChildViewById(rootView, id);
      if (lyNoStressData == null) {
        break missingId;
      }

      id = R.id.ly_pulse_value;
      RelativeLayout lyPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (lyPulseValue == null) {
        break missingId;
      }

      id = R.id.ly_stress;
      ConstraintLayout lyStress = ViewBindings.findChildViewById(rootView, id);
      if (lyStress == null) {
        break missingId;
      }

      id = R.id.ly_stress_level;
      LinearLayout lyStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (lyStressLevel == null) {
        break missingId;
      }

      id = R.id.mood_tracker_view;
      MoodAddView moodTrackerView = ViewBindings.findChildViewById(rootView, id);
      if (moodTrackerView == null) {
        break missingId;
      }

      // Looked up by id like the rest. The search covers the whole subtree, so nesting depth in
      // the layout does not affect whether the view is found.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stress_progress_bar;
      ArcProgressView stressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stressProgressBar == null) {
        break missingId;
      }

      id = R.id.tip_recycler_view;
      RecyclerView tipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tipRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_anxiety_min;
      CustomTextView tvAnxietyMin = ViewBindings.findChildViewById(rootView, id);
      if (tvAnxietyMin == null) {
        break missingId;
      }

      id = R.id.tv_anxiety_questions;
      CustomTextView tvAnxietyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAnxietyQuestions == null) {
        break missingId;
      }

      id = R.id.tv_anxiety_title;
      CustomTextView tvAnxietyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnxietyTitle == null) {
        break missingId;
      }

      id = R.id.tv_depression_min;
      CustomTextView tvDepressionMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDepressionMin == null) {
        break missingId;
      }

      id = R.id.tv_depression_questions;
      CustomTextView tvDepressionQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvDepressionQuestions == null) {
        break missingId;
      }

      id = R.id.tv_depression_title;
      CustomTextView tvDepressionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepressionTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_level;
      CustomTextView tvEnergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyLevel == null) {
        break missingId;
      }

      id = R.id.tv_energy_title;
      CustomTextView tvEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_value;
      CustomTextView tvEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      id = R.id.tv_hrv_level;
      CustomTextView tvHrvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvLevel == null) {
        break missingId;
      }

      id = R.id.tv_hrv_title;
      CustomTextView tvHrvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hrv_value;
      CustomTextView tvHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvValue == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      CustomTextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_pulse_level;
      CustomTextView tvPulseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseLevel == null) {
        break missingId;
      }

      id = R.id.tv_pulse_title;
      CustomTextView tvPulseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseTitle == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      CustomTextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tv_stress_level;
      CustomTextView tvStressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStressLevel == null) {
        break missingId;
      }

      id = R.id.tv_stress_title;
      CustomTextView tvStressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStressTitle == null) {
        break missingId;
      }

      id = R.id.tv_stress_value;
      CustomTextView tvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStressValue == null) {
        break missingId;
      }

      // Resolved by R.id.tv_title. Because lookups return the first match in traversal, a layout
      // holding two views with this id would bind whichever is reached first.
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_faqs;
      CustomTextView tvTitleFaqs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFaqs == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      CustomTextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required view was found.
      id = R.id.view_weather_widget;
      WeatherWidgetView viewWeatherWidget = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherWidget == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout. If the layout's top element is another class,
      // this throws ClassCastException even though all lookups succeeded.
      return new FragmentHealthBinding((ConstraintLayout) rootView, btnCheckStress, faqRecyclerView,
          hrvFlow, imgHomeDoctor, ivAnxietyGo, ivDepressionGo, ivMeasureTime, ivStressLevel,
          lyAiDoctor, lyAnxietyCheckup, lyDepressionCheckup, lyEnergyValue, lyHrv, lyHrvValue,
          lyLastMeasure, lyNoStressData, lyPulseValue, lyStress, lyStressLevel, moodTrackerView,
          scrollView, stressProgressBar, tipRecyclerView, tvAnxietyMin, tvAnxietyQuestions,
          tvAnxietyTitle, tvDepressionMin, tvDepressionQuestions, tvDepressionTitle, tvEnergyLevel,
          tvEnergyTitle, tvEnergyValue, tvHrvLevel, tvHrvTitle, tvHrvValue, tvMeasureTime,
          tvPulseLevel, tvPulseTitle, tvPulseValue, tvStressLevel, tvStressTitle, tvStressValue,
          tvTitle, tvTitleFaqs, tvTitleTips, viewWeatherWidget);
    }
    // Only reached after a break. It turns the numeric id into its full resource name, which
    // identifies the missing view in the error. getResourceName throws Resources.NotFoundException
    // if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resource name appended to the text returned by StringDecoder.decode. The
    // NullPointerException signals that a required view was absent from the tree.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
