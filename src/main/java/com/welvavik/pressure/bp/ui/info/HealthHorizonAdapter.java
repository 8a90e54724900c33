/*
 * Adapts integer InsightType constants to horizontal health-topic cards. For each type, bind sets
 * a title string and a background image, plus a count line built from the size of that topic's
 * category list in InfoCategories followed by the localized info word. Tapping a card opens
 * InfoDetailItemActivity for that type and logs the type. A type that matches no case leaves the
 * card's text and image as the recycled view last showed them, but it still gets a click listener.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemHealthHorizonViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

/**
 * Items are boxed type constants, not models, so every card's content is looked up from the type
 * in bind.
 */
public class HealthHorizonAdapter extends DataBoundListAdapter<Integer, ItemHealthHorizonViewBinding> {

    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHealthHorizonViewBinding binding, Integer item) {
        // A null item would throw when the switch unboxes it, so it is rejected first.
        if (item == null) {
            return;
        }
        // Any error inside the switch is printed, and the click listener is then not attached for
        // that bind.
        try {
            //绑定数据
            String infoStr = " " + binding.getRoot().getResources().getString(R.string.info) + " ";
            String fmtStr;
            // Cases are compile-time constants from InsightType; there is no default branch, so
            // unmatched values skip straight to the click listener.
            switch (item) {
                case InsightType.BLOOD_PRESSURE: {
                    //高血压
                    binding.tvInfoTitle.setText(R.string.blood_pressure);
                    binding.ivBg.setImageResource(R.drawable.img_articles_06);
                    fmtStr = StringDecoder.decode("", "");
                    // The count is the current size of the topic's category list, formatted with
                    // the device locale; for example, a list of 6 categories passes 6 into the
                    // pattern. The other cases follow the same steps with their own list.
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getHypertensionCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
                case InsightType.BLOOD_SUGAR: {
                    //糖尿病
                    binding.tvInfoTitle.setText(R.string.blood_suger);
                    binding.ivBg.setImageResource(R.drawable.img_articles_07);
                    fmtStr = StringDecoder.decode("", "");
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getDiabetesCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
                case InsightType.BODY_WEIGHT: {
                    //体重管理
                    binding.tvInfoTitle.setText(R.string.body_weight);
                    binding.ivBg.setImageResource(R.drawable.img_articles_08);
                    fmtStr = StringDecoder.decode("", "");
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getWeightCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
                case InsightType.HEALTH_DIET: {
                    //健康饮食
                    binding.tvInfoTitle.setText(R.string.healthy_diet);
                    binding.ivBg.setImageResource(R.drawable.img_articles_09);
                    fmtStr = StringDecoder.decode("", "");
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getDietCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
                case InsightType.HEART_HEALTH: {
                    //心脏健康
                    binding.tvInfoTitle.setText(R.string.heart_health);
                    binding.ivBg.setImageResource(R.drawable.img_articles_01);
                    fmtStr = StringDecoder.decode("", "");
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getHeartCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
                case InsightType.STRESS: {
                    //压力管理
                    binding.tvInfoTitle.setText(R.string.stress);
                    binding.ivBg.setImageResource(R.drawable.img_articles_02);
                    fmtStr = StringDecoder.decode("", "");
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getStressCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
                case InsightType.DEPRESSION: {
                    //抑郁症状
                    binding.tvInfoTitle.setText(R.string.depression);
                    binding.ivBg.setImageResource(R.drawable.img_articles_03);
                    fmtStr = StringDecoder.decode("", "");
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getDepressionCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
                case InsightType.ANXIETY: {
                    //焦虑
                    binding.tvInfoTitle.setText(R.string.anxiety);
                    binding.ivBg.setImageResource(R.drawable.img_articles_04);
                    fmtStr = StringDecoder.decode("", "");
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getAnxietyCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
                case InsightType.DISTRACTION_MANAGE: {
                    //注意力分散
                    binding.tvInfoTitle.setText(R.string.distraction_manage);
                    binding.ivBg.setImageResource(R.drawable.img_articles_05);
                    fmtStr = StringDecoder.decode("", "");
                    String tips = String.format(Locale.getDefault(), fmtStr, InfoCategories.getDistractionCategories().size()) + infoStr;
                    binding.tvInfo.setText(tips);
                    break;
                }
            }
            // Set again on every bind so a recycled card opens its current type rather than the
            // one it was first bound to.
            binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHealthHorizonViewBinding createBinding(ViewGroup parent) {
        // No listener is attached here because the type is only known in bind.
        return ItemHealthHorizonViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Opens the detail screen for the topic first, then logs the type as the event value.
     */
    private static void onItemClick(Integer type, View v) {
        InfoDetailItemActivity.start(v.getContext(), type);
        AnalyticsLogger.logEventWithValue(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                type);
        StringDecoder.decode("", "");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode("", ""))
                .append(type);
    }
}
