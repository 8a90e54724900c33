/*
 * Shows the details of one scanned food product and lets the user delete it from the scan history.
 * A caller opens it through one of the two static starters, which place the food record and a
 * from-history flag in the intent. On creation the activity reads both and closes at once if there
 * is no food. It then advances the day counter, may offer the rating dialog, requests an ad and
 * fills every view from the food. Deleting asks for confirmation, removes the record by id on a
 * background thread and closes the screen; each resume schedules a refresh of the native view for
 * users who have not paid.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.FoodNutritionUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBinding;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class ScanDetailActivity extends BaseActivity {

    /**
     * Intent key for the parcelable FoodBean; both starters write it and onCreate reads it back.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");

    private ActivityScanResultBinding binding;
    /**
     * Intent key for the boolean flag; onCreate treats a missing value as false, which is the same
     * as opening from a scan.
     */
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");
    /**
     * Decides which button appears: Done when opened from history, Delete when opened from a scan.
     */
    private boolean fromHistory = false;
    /**
     * Set once in onCreate and already checked for null before fillViews runs; the delete path
     * reads it only through a button that fillViews wires up.
     */
    private FoodBean food;

    /**
     * The whole body sits in one try, so an exception partway through stops the remaining rows
     * from being filled. Views set before that point keep their values, and the rest stay as the
     * layout defines them.
     */
    private void fillViews() {
        // Hands the native view a check that reports whether the activity is currently resumed.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnDone.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);
        binding.btnDelete.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        try {
            // The image loads only when images, the front image and its display URL are all
            // present; otherwise the image view is hidden.
            if (food.getImages() != null && food.getImages().getFront() != null && !TextUtils.isEmpty(food.getImages().getFront().getDisplayUrl())) {
                Glide.with(binding.ivFoodImg).load(food.getImages().getFront().getDisplayUrl()).into(binding.ivFoodImg);
            } else {
                binding.ivFoodImg.setVisibility(View.GONE);
            }

            // The pair holds the energy number first and its unit second; the number is formatted
            // with the default locale.
            Pair<Double, String> energyAndUnit = FoodNutritionUtils.getEnergyAndUnit(food);
            String energyValue = String.format(Locale.getDefault(), StringDecoder.decode("", ""), energyAndUnit.first);
            binding.tvEnergyValue.setText(energyValue);
            binding.tvEnergyUnit.setText(energyAndUnit.second);

            // The title is the product name, or the id when the name is empty, with brands and
            // then quantity each added after a separator only if non-empty. For example, name "Oat
            // bar", no brand and quantity "40 g" give the name, one separator and "40 g".
            StringBuilder titleSb = new StringBuilder();
            if (!TextUtils.isEmpty(food.getProductName())) {
                titleSb.append(food.getProductName());
            } else {
                titleSb.append(food.get_id());
            }
            if (!TextUtils.isEmpty(food.getBrands())) {
                titleSb.append(StringDecoder.decode("", ""));
                titleSb.append(food.getBrands());
            }
            if (!TextUtils.isEmpty(food.getQuantity())) {
                titleSb.append(StringDecoder.decode("", ""));
                titleSb.append(food.getQuantity());
            }
            binding.tvFoodTitle.setText(titleSb);

            if (food.getNutriScoreData() != null) {
                // The grade is upper-cased only for display; the style lookup receives the grade
                // as stored.
                String nutriScoreText = String.format(Locale.getDefault(), StringDecoder.decode("", ""), food.getNutriScoreData().getGrade().toUpperCase());
                binding.tvNutriScore.setText(nutriScoreText);
                // The style pair gives a colour resource id first and the level text second.
                Pair<Integer, String> nutriScoreStyle = FoodNutritionUtils.getNutriScoreStyle(ScanDetailActivity.this, food.getNutriScoreData().getGrade());
                binding.tvNutriScore.setTextColor(getResources().getColor(nutriScoreStyle.first));
                binding.tvNutriLevel.setText(nutriScoreStyle.second);
            } else {
                // Without score data the score falls back to the light text colour and the
                // unknown-quality label.
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriLevel.setText(R.string.nutritional_quality_unknown);
            }

            // Each of the four nutrient rows follows the same pattern: a per-100 g value maps to a
            // colour resource for the card and a label for the text.
            Pair<Integer, String> fatStyle = FoodNutritionUtils.getFatLevelStyle(ScanDetailActivity.this, food.getNutriments().getFat100g());
            binding.ivFatLevel.setCardBackgroundColor(getResources().getColor(fatStyle.first));
            binding.tvFat.setText(fatStyle.second);

            Pair<Integer, String> satStyle = FoodNutritionUtils.getSaturatedFatLevelStyle(ScanDetailActivity.this, food.getNutriments().getSaturatedFat100g());
            binding.ivSaturatedFatLevel.setCardBackgroundColor(getResources().getColor(satStyle.first));
            binding.tvSaturatedFat.setText(satStyle.second);

            Pair<Integer, String> sugStyle = FoodNutritionUtils.getSugarsLevelStyle(ScanDetailActivity.this, food.getNutriments().getSugars100g());
            binding.ivSugarsLevel.setCardBackgroundColor(getResources().getColor(sugStyle.first));
            binding.tvSugars.setText(sugStyle.second);

            Pair<Integer, String> saltStyle = FoodNutritionUtils.getSaltLevelStyle(ScanDetailActivity.this, food.getNutriments().getSalt100g());
            binding.ivSaltLevel.setCardBackgroundColor(getResources().getColor(saltStyle.first));
            binding.tvSalt.setText(saltStyle.second);

            // Each detail row below hides its whole container when the field is empty, so no blank
            // label is left behind.
            if (!TextUtils.isEmpty(food.getCode())) {
                binding.tvBarcode.setText(food.getCode());
            } else {
                binding.lyBarcode.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getProductName())) {
                binding.tvCommonName.setText(food.getProductName());
            } else {
                binding.lyCommonName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getQuantity())) {
                binding.tvQuantity.setText(food.getQuantity());
            } else {
                binding.lyQuantity.setVisibility(View.GONE);
            }

            // Only the first packaging entry is used, and the separator goes in only when both
            // material and shape are non-empty.
            if(food.getPackagings() != null && !food.getPackagings().isEmpty()) {
                StringBuilder sb = new StringBuilder();
                FoodBean.PackageBean packageBean = food.getPackagings().get(0);
                String material = packageBean.getMaterial();
                if(!TextUtils.isEmpty(material)) {
                    sb.append(material.replace(StringDecoder.decode("", ""), ""));
                }
                String shape = packageBean.getShape();
                if(!TextUtils.isEmpty(shape)) {
                    if(sb.length() > 0) {
                        sb.append(StringDecoder.decode("", ""));
                    }
                    sb.append(shape.replace(StringDecoder.decode("", ""), ""));
                }
                binding.tvPackaging.setText(sb.toString());
            } else {
                binding.lyPackaging.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(food.getBrands())) {
                binding.tvBrands.setText(food.getBrands().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyBrands.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(food.getCategories())) {
                binding.tvCategories.setText(food.getCategories().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyCategories.setVisibility(View.GONE);
            }
            // The stores row is always hidden, whatever the food holds.
            binding.lyStores.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(food.getCountries())) {
                binding.tvCountries.setText(food.getCountries().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyCountries.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(food.getIngredientsText())) {
                binding.tvIngredients.setText(food.getIngredientsText());
            } else {
                // Empty ingredients hide the title as well as the text.
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onDeleteClick(View v) {
        // Only the value 1 in the dialog callback leads to deletion.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, which -> {
            onDeleteConfirmed(which);
        }).show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            // Deletion is queued and the screen finishes without waiting, so the background task
            // reads the food field after finish has been requested.
            ThreadUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    /**
     * Deletes by the food id; any failure is only printed, because the screen is already closing
     * and nothing is shown to the user.
     */
    private void deleteRecord() {
        try{
            ScanHistoryRepository.getInstance().getDao().deleteFoodBeanById(food.get_id());
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Differs from startFromHistory only in the flag value, which controls the buttons and nothing
     * else here.
     */
    public static void startFromScan(Context context, FoodBean recordModel) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_RECORD, recordModel);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    public static void startFromHistory(Context context, FoodBean recordModel) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_RECORD, recordModel);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        try {
            // If reading the extras throws, food stays null and the check below closes the
            // activity.
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            food = getIntent().getParcelableExtra(ScanDetailActivity.EXTRA_RECORD);
        }catch (Exception e){
            e.printStackTrace();
        }

        if(food == null) {
            finish();
            return;
        }

        // The counter is advanced on every opening that has a food, before it is read, so the
        // value tested already includes this visit.
        AppSettings.incrementDayCounter(this);
        int counter = AppSettings.getDayCounter(this);
        // Offer the rating dialog depending on the stored flags and the counter
        if((!AppSettings.ChancePrefs.isFirstChanceFlagSet(this) && counter >= 2)
                || (!AppSettings.ChancePrefs.isSecondChanceFlagSet(this) && !AppSettings.ChancePrefs.isThirdChanceFlagSet(this)
                && counter % 10 == 0)) {
            // Shown when the first flag is unset and the counter is at least 2, or when neither
            // the second nor the third flag is set and the counter is a multiple of 10. For
            // example, a counter of 20 with those two flags unset shows it.
            FiveRateTipDialogFragment.showRateDialog(getSupportFragmentManager());
        }

        // The ad is requested before the views are filled.
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        fillViews();
    }

    private void refreshDelayed() {
        // Guards the delayed call for the case where it runs with no binding.
        if (binding == null){
            return;
        }
        binding.nativeView.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Paid users skip the refresh. It is posted 300 ms after every resume, including the
            // first one after onCreate, which may have finished early without a food.
            if (binding != null && !AppSettings.isPaidUser(this)) {
                ThreadUtils.postDelayed(this::refreshDelayed, 300L);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
