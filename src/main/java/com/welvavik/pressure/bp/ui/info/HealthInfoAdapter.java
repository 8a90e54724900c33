/*
 * Binds integer insight-type codes to list rows, one card per topic, each with a title string, a
 * background drawable and a caption. The caption is built from the size of that topic's category
 * list in InfoCategories, followed by the localized "info" word. The base DataBoundListAdapter
 * creates rows through createBinding and passes each item to bind. bind then installs a click
 * listener that hands the same code to openDetail, which opens InfoDetailItemActivity and logs an
 * analytics event carrying that code. A code that matches none of the nine cases still gets the
 * click listener, but the row keeps whatever title, image and caption it last showed.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemHealthViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringHelper;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class HealthInfoAdapter extends DataBoundListAdapter<Integer, ItemHealthViewBinding> {


    /**
     * Returns false for every pair, including two equal codes, so no old and new entries are
     * reported as the same item.
     */
    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHealthViewBinding binding, Integer insightType) {
        // A null item returns before anything is set, leaving the row and any click listener from
        // an earlier bind in place.
        if (insightType == null) {
            return;
        }
        // Any exception from resources, images or formatting is printed and swallowed, so the row
        // may be left partly bound rather than the list failing.
        try {
            // The R.string.info word gets a space on each side and goes after the count caption.
            // If the formatted count were "12", the row would read "12", a space, the word, then a
            // trailing space.
            String infoSuffix = " " + binding.getRoot().getResources().getString(R.string.info) + " ";
            switch (insightType) {
                case InsightType.BLOOD_PRESSURE: {
                    binding.tvInfoTitle.setText(R.string.blood_pressure);
                    binding.ivBg.setImageResource(R.drawable.img_articles_06);
                    // Each case formats the size of its topic's category list with a pattern
                    // returned by StringHelper.decode. The number is formatted in the device's
                    // default locale.
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getHypertensionCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
                case InsightType.BLOOD_SUGAR: {
                    binding.tvInfoTitle.setText(R.string.blood_suger);
                    binding.ivBg.setImageResource(R.drawable.img_articles_07);
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getDiabetesCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
                case InsightType.BODY_WEIGHT: {
                    binding.tvInfoTitle.setText(R.string.body_weight);
                    binding.ivBg.setImageResource(R.drawable.img_articles_08);
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getWeightCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
                case InsightType.HEALTH_DIET: {
                    binding.tvInfoTitle.setText(R.string.healthy_diet);
                    binding.ivBg.setImageResource(R.drawable.img_articles_09);
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getDietCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
                case InsightType.HEART_HEALTH: {
                    binding.tvInfoTitle.setText(R.string.heart_health);
                    binding.ivBg.setImageResource(R.drawable.img_articles_01);
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getHeartCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
                case InsightType.STRESS: {
                    binding.tvInfoTitle.setText(R.string.stress);
                    binding.ivBg.setImageResource(R.drawable.img_articles_02);
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getStressCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
                case InsightType.DEPRESSION: {
                    binding.tvInfoTitle.setText(R.string.depression);
                    binding.ivBg.setImageResource(R.drawable.img_articles_03);
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getDepressionCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
                case InsightType.ANXIETY: {
                    binding.tvInfoTitle.setText(R.string.anxiety);
                    binding.ivBg.setImageResource(R.drawable.img_articles_04);
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getAnxietyCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
                case InsightType.DISTRACTION_MANAGE: {
                    binding.tvInfoTitle.setText(R.string.distraction_manage);
                    binding.ivBg.setImageResource(R.drawable.img_articles_05);
                    String countText = String.format(Locale.getDefault(), StringHelper.decode("", ""), InfoCategories.getDistractionCategories().size());
                    binding.tvInfo.setText(countText + infoSuffix);
                }
                break;
            }
            // The listener is replaced on every bind, so a recycled row opens the topic it
            // currently shows rather than the one it was first bound to.
            binding.getRoot().setOnClickListener(v -> openDetail(insightType, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the detail screen with the tapped code first, using the clicked view's context, then
     * logs an analytics event with the code as its value.
     */
    private static void openDetail(Integer insightType, View v) {
        InfoDetailItemActivity.start(v.getContext(), insightType);
        AnalyticsLogger.logEventWithValue(StringHelper.decode("", ""), StringHelper.decode("", ""), insightType);
        StringHelper.decode("", "");
        new StringBuilder().append(StringHelper.decode("", "")).append(insightType);
    }


    @Override
    @NonNull
    protected ItemHealthViewBinding createBinding(ViewGroup parent) {
        // The parent is passed so the item root's layout params resolve against it, while
        // attachToParent false leaves attaching the row to the caller.
        return ItemHealthViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
