/*
 * Maps inflated views and layout tags to data-binding classes for the app's layouts. A static
 * block turns the LAYOUTS table into two indexes: one from layout id to table row, one from root
 * tag to layout id. getDataBinder finds the row, checks the root view's tag against the expected
 * one and builds the binding by reflection. getLayoutId serves the reverse lookup from a tag.
 * Layout ids not in the table yield null and unknown tags yield 0. collectDependencies adds the
 * library's base-adapters mapper.
 */
package com.welvavik.pressure.bp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper, as the data-binding compiler generates it: a layout id and the root tag
 * "layout/<name>_0" lead to the layout's binding implementation in bp.databinding. The implementation is
 * created by name, so a layout whose binding is left out of the build fails alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /** Layout id, layout name, binding implementation. */
  private static final Object[][] LAYOUTS = {
      {R.layout.activity_anxiety_result, "activity_anxiety_result", "ActivityAnxietyResultBindingImpl"},
      {R.layout.activity_billing, "activity_billing", "ActivityBillingBindingImpl"},
      {R.layout.activity_blood_pressure_result, "activity_blood_pressure_result", "ActivityBloodPressureResultBindingImpl"},
      {R.layout.activity_blood_sugar_result, "activity_blood_sugar_result", "ActivityBloodSugarResultBindingImpl"},
      {R.layout.activity_common_test_checkup, "activity_common_test_checkup", "ActivityCommonTestCheckupBindingImpl"},
      {R.layout.activity_common_test_result, "activity_common_test_result", "ActivityCommonTestResultBindingImpl"},
      {R.layout.activity_depression_anxiety_checkup, "activity_depression_anxiety_checkup", "ActivityDepressionAnxietyCheckupBindingImpl"},
      {R.layout.activity_depression_result, "activity_depression_result", "ActivityDepressionResultBindingImpl"},
      {R.layout.activity_faq, "activity_faq", "ActivityFaqBindingImpl"},
      {R.layout.activity_heart_rate_result, "activity_heart_rate_result", "ActivityHeartRateResultBindingImpl"},
      {R.layout.activity_info_detail, "activity_info_detail", "ActivityInfoDetailBindingImpl"},
      {R.layout.activity_life_style_content, "activity_life_style_content", "ActivityLifeStyleContentBindingImpl"},
      {R.layout.activity_measure_result, "activity_measure_result", "ActivityMeasureResultBindingImpl"},
      {R.layout.activity_mood, "activity_mood", "ActivityMoodBindingImpl"},
      {R.layout.activity_scan_main, "activity_scan_main", "ActivityScanMainBindingImpl"},
      {R.layout.activity_scan_result, "activity_scan_result", "ActivityScanResultBindingImpl"},
      {R.layout.activity_sound_detail, "activity_sound_detail", "ActivitySoundDetailBindingImpl"},
      {R.layout.activity_step, "activity_step", "ActivityStepBindingImpl"},
      {R.layout.activity_test_detail, "activity_test_detail", "ActivityTestDetailBindingImpl"},
      {R.layout.activity_weight_bmi_result, "activity_weight_bmi_result", "ActivityWeightBmiResultBindingImpl"},
      {R.layout.dialog_common, "dialog_common", "DialogCommonBindingImpl"},
      {R.layout.dialog_input, "dialog_input", "DialogInputBindingImpl"},
      {R.layout.dialog_mood_picker, "dialog_mood_picker", "DialogMoodPickerBindingImpl"},
      {R.layout.dialog_notice_permission, "dialog_notice_permission", "DialogNoticePermissionBindingImpl"},
      {R.layout.dialog_save_editing, "dialog_save_editing", "DialogSaveEditingBindingImpl"},
      {R.layout.fragment_billing, "fragment_billing", "FragmentBillingBindingImpl"},
      {R.layout.fragment_blood_pressure_analytics, "fragment_blood_pressure_analytics", "FragmentBloodPressureAnalyticsBindingImpl"},
      {R.layout.fragment_blood_pressure_detail, "fragment_blood_pressure_detail", "FragmentBloodPressureDetailBindingImpl"},
      {R.layout.fragment_blood_sugar_analytics, "fragment_blood_sugar_analytics", "FragmentBloodSugarAnalyticsBindingImpl"},
      {R.layout.fragment_blood_sugar_detail, "fragment_blood_sugar_detail", "FragmentBloodSugarDetailBindingImpl"},
      {R.layout.fragment_dialog_ad_loading, "fragment_dialog_ad_loading", "FragmentDialogAdLoadingBindingImpl"},
      {R.layout.fragment_dialog_get_more_credit, "fragment_dialog_get_more_credit", "FragmentDialogGetMoreCreditBindingImpl"},
      {R.layout.fragment_heart_rate_analytics, "fragment_heart_rate_analytics", "FragmentHeartRateAnalyticsBindingImpl"},
      {R.layout.fragment_heart_rate_detail, "fragment_heart_rate_detail", "FragmentHeartRateDetailBindingImpl"},
      {R.layout.fragment_info_detail_item, "fragment_info_detail_item", "FragmentInfoDetailItemBindingImpl"},
      {R.layout.fragment_language_setting, "fragment_language_setting", "FragmentLanguageSettingBindingImpl"},
      {R.layout.fragment_today, "fragment_today", "FragmentTodayBindingImpl"},
      {R.layout.fragment_water_detail, "fragment_water_detail", "FragmentWaterDetailBindingImpl"},
      {R.layout.fragment_weight_bmi_analytics, "fragment_weight_bmi_analytics", "FragmentWeightBmiAnalyticsBindingImpl"},
      {R.layout.fragment_weight_bmi_detail, "fragment_weight_bmi_detail", "FragmentWeightBmiDetailBindingImpl"},
      {R.layout.item_ai_character, "item_ai_character", "ItemAiCharacterBindingImpl"},
      {R.layout.item_ai_character_list, "item_ai_character_list", "ItemAiCharacterListBindingImpl"},
      {R.layout.item_chat_main_list, "item_chat_main_list", "ItemChatMainListBindingImpl"},
      {R.layout.item_choose_aitask_list, "item_choose_aitask_list", "ItemChooseAitaskListBindingImpl"},
      {R.layout.item_common_test_score_range, "item_common_test_score_range", "ItemCommonTestScoreRangeBindingImpl"},
      {R.layout.item_dialog_select, "item_dialog_select", "ItemDialogSelectBindingImpl"},
      {R.layout.item_edit_habit, "item_edit_habit", "ItemEditHabitBindingImpl"},
      {R.layout.item_faq_view, "item_faq_view", "ItemFaqViewBindingImpl"},
      {R.layout.item_health_horizon_view, "item_health_horizon_view", "ItemHealthHorizonViewBindingImpl"},
      {R.layout.item_health_test_answer, "item_health_test_answer", "ItemHealthTestAnswerBindingImpl"},
      {R.layout.item_health_tip_view, "item_health_tip_view", "ItemHealthTipViewBindingImpl"},
      {R.layout.item_health_view, "item_health_view", "ItemHealthViewBindingImpl"},
      {R.layout.item_history_bmi, "item_history_bmi", "ItemHistoryBmiBindingImpl"},
      {R.layout.item_history_bp, "item_history_bp", "ItemHistoryBpBindingImpl"},
      {R.layout.item_history_bs, "item_history_bs", "ItemHistoryBsBindingImpl"},
      {R.layout.item_history_hr, "item_history_hr", "ItemHistoryHrBindingImpl"},
      {R.layout.item_history_measure, "item_history_measure", "ItemHistoryMeasureBindingImpl"},
      {R.layout.item_history_mood, "item_history_mood", "ItemHistoryMoodBindingImpl"},
      {R.layout.item_history_qr_scan, "item_history_qr_scan", "ItemHistoryQrScanBindingImpl"},
      {R.layout.item_history_water, "item_history_water", "ItemHistoryWaterBindingImpl"},
      {R.layout.item_insight, "item_insight", "ItemInsightBindingImpl"},
      {R.layout.item_insight_category, "item_insight_category", "ItemInsightCategoryBindingImpl"},
      {R.layout.item_insights_recommend, "item_insights_recommend", "ItemInsightsRecommendBindingImpl"},
      {R.layout.item_knowledge_detail, "item_knowledge_detail", "ItemKnowledgeDetailBindingImpl"},
      {R.layout.item_language, "item_language", "ItemLanguageBindingImpl"},
      {R.layout.item_recipe_hor_view, "item_recipe_hor_view", "ItemRecipeHorViewBindingImpl"},
      {R.layout.item_recipe_view, "item_recipe_view", "ItemRecipeViewBindingImpl"},
      {R.layout.item_result_advice, "item_result_advice", "ItemResultAdviceBindingImpl"},
      {R.layout.item_sound_hor_view, "item_sound_hor_view", "ItemSoundHorViewBindingImpl"},
      {R.layout.item_sound_view, "item_sound_view", "ItemSoundViewBindingImpl"},
      {R.layout.item_test_hori_view, "item_test_hori_view", "ItemTestHoriViewBindingImpl"},
      {R.layout.item_test_view, "item_test_view", "ItemTestViewBindingImpl"},
      {R.layout.item_today_tracker, "item_today_tracker", "ItemTodayTrackerBindingImpl"},
      {R.layout.item_view_alarm, "item_view_alarm", "ItemViewAlarmBindingImpl"},
      {R.layout.mood_month_item_view, "mood_month_item_view", "MoodMonthItemViewBindingImpl"},
      {R.layout.ts_view_text, "ts_view_text", "TsViewTextBindingImpl"},
      {R.layout.view_date_time_picker, "view_date_time_picker", "ViewDateTimePickerBindingImpl"},
      {R.layout.view_day_item, "view_day_item", "ViewDayItemBindingImpl"},
      {R.layout.view_note_empty, "view_note_empty", "ViewNoteEmptyBindingImpl"},
      {R.layout.view_note_item, "view_note_item", "ViewNoteItemBindingImpl"},
      {R.layout.view_note_item_mood, "view_note_item_mood", "ViewNoteItemMoodBindingImpl"},
      {R.layout.view_note_item_result, "view_note_item_result", "ViewNoteItemResultBindingImpl"},
      {R.layout.view_note_item_small, "view_note_item_small", "ViewNoteItemSmallBindingImpl"},
      {R.layout.view_week_item, "view_week_item", "ViewWeekItemBindingImpl"},
  };

  /**
   * Maps a layout id to its row index plus one. SparseIntArray.get returns 0 for a missing key, so
   * the offset keeps 0 free to mean "not in the table". Example: activity_anxiety_result is row 0
   * and is stored as 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);

  /**
   * Maps a root tag to its layout id, for getLayoutId. Keys use the same layout/<name>_0 pattern
   * that getDataBinder checks; for example, layout/dialog_common_0 maps to R.layout.dialog_common.
   */
  private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>(LAYOUTS.length);

  static {
    // Runs once when the class loads and fills both indexes from the same rows, so the two lookups
    // always agree.
    for (int i = 0; i < LAYOUTS.length; i++) {
      // The cast holds because each row's first element is an autoboxed int resource id.
      INTERNAL_LAYOUT_ID_LOOKUP.put((Integer) LAYOUTS[i][0], i + 1);
      TAG_TO_LAYOUT.put("layout/" + LAYOUTS[i][1] + "_0", (Integer) LAYOUTS[i][0]);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_billing gives 2, meaning row LAYOUTS[1]; a layout id that is not
    // in the table gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Data-binding layouts carry this tag on their root view; without the tag the view can't be
      // matched to its row, so binding stops with an exception.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // localizedLayoutId is at least 1 here, so subtracting one always gives a valid row index.
      Object[] layout = LAYOUTS[localizedLayoutId - 1];
      // Only the exact tag layout/<name>_0 is accepted; any other tag on a known layout, including
      // one with another suffix, throws IllegalArgumentException naming the tag received.
      if (("layout/" + layout[1] + "_0").equals(tag)) {
        return newBinding((String) layout[2], component, view);
      }
      throw new IllegalArgumentException("The tag for " + layout[1] + " is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Builds the binding from its class name in bp.databinding through its (DataBindingComponent,
   * View) constructor. Example: ActivityBillingBindingImpl becomes
   * com.welvavik.pressure.bp.databinding.ActivityBillingBindingImpl. A missing class or
   * constructor, or an exception thrown inside the constructor and wrapped as
   * InvocationTargetException, is rethrown as RuntimeException. This happens when that layout is
   * bound, not when this class loads.
   */
  private static ViewDataBinding newBinding(String impl, DataBindingComponent component, View view) {
    try {
      return (ViewDataBinding) Class.forName("com.welvavik.pressure.bp.databinding." + impl)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // only layouts with a <merge> root need this, and none has one
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched; 0 is never a valid resource id, so callers can
    // read it as "no layout".
    if (tag == null) {
      return 0;
    }
    // Example: layout/item_language_0 gives R.layout.item_language, while layout/item_language_1
    // gives 0, since only _0 keys exist.
    Integer id = TAG_TO_LAYOUT.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The library's base-adapters mapper is returned as the one dependency, so the data-binding
    // runtime gets it along with this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
