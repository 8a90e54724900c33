/*
 * Shows one scanned food product in a bottom sheet. It lists the product's energy, title,
 * nutrition grade, four nutrient level cards and a set of detail rows. showResult builds the
 * dialog, puts the food into the argument bundle, keeps the dismiss listener in a field and shows
 * the sheet. onCreateView reads the food back from the arguments and fills every view through
 * bindData. Dismissing the sheet runs the listener, but only if one is still held. The listener is
 * not written to the arguments, so a dialog rebuilt from saved state has none.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.FoodNutritionUtils;
import com.welvavik.pressure.bp.databinding.DialogScanResultBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

/**
 * This is a dialog to display the messages.
 *
 * 展示结果对话框
 */
public class ScanResultDialog extends BaseBottomSheetDialogFragment {

    /**
     * 扫描结果的模型
     */
    private FoodBean food;

    /**
     * Bundle key under which showResult stores the food and from which onCreateView reads it back.
     */
    private static final String ARG_FOOD = "food";

    /**
     * Set in onCreateView before bindData runs; bindData reads every view through it.
     */
    private DialogScanResultBinding binding;

    /**
     * Set only by showResult and never parcelled, so it is null whenever the dialog is recreated
     * by the fragment manager.
     */
    private DismissListener callback;

    /**
     * Fills every view from food, so binding and food must already be set. Each step depends on
     * the previous ones finishing, because a single try wraps them all.
     */
    private void bindData() {
        binding.closeButton.setOnClickListener(this::onCloseClicked);

        // Any exception here stops binding at that point; views after the failing step keep their
        // layout defaults.
        try {
            //  加载数据
            Pair<Double, String> energyAndUnit = FoodNutritionUtils.getEnergyAndUnit(food);
            //  热量值 + 单位
            binding.energyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), energyAndUnit.first));
            binding.energyUnit.setText(energyAndUnit.second);

            // The title is the product name, or the id when the name is empty. Brands and quantity
            // follow, each preceded by a separator only when non-empty. For example, name "Oats",
            // no brands and quantity "500 g" give "Oats", the separator, then "500 g".
            StringBuilder title = new StringBuilder();
            //  设置标题
            if (!TextUtils.isEmpty(food.getProductName())) {
                title.append(food.getProductName());
            } else {
                title.append(food.get_id());
            }
            //  brand
            if (!TextUtils.isEmpty(food.getBrands())) {
                title.append(StringDecoder.decode("", ""));
                title.append(food.getBrands());
            }
            //  quantity
            if (!TextUtils.isEmpty(food.getQuantity())) {
                title.append(StringDecoder.decode("", ""));
                title.append(food.getQuantity());
            }
            binding.titleText.setText(title);

            //  营养评级
            if (food.getNutriScoreData() != null) {
                // The grade is upper-cased for display. The style pair supplies a color resource
                // id (first) and a description (second) for that grade.
                binding.nutriScoreGrade.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), food.getNutriScoreData().getGrade().toUpperCase()));
                Pair<Integer, String> nutriScoreStyle = FoodNutritionUtils.getNutriScoreStyle(getContext(), food.getNutriScoreData().getGrade());
                binding.nutriScoreGrade.setTextColor(getResources().getColor(nutriScoreStyle.first));
                binding.nutriScoreDesc.setText(nutriScoreStyle.second);
            } else {
                // Without a score, a fixed placeholder is shown in the light text color with the
                // unknown-quality message.
                binding.nutriScoreGrade.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                binding.nutriScoreGrade.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.nutriScoreDesc.setText(R.string.nutritional_quality_unknown);
            }

            //  脂肪
            Pair<Integer, String> fatStyle = FoodNutritionUtils.getFatLevelStyle(getContext(), food.getNutriments().getFat100g());
            binding.fatCard.setCardBackgroundColor(getResources().getColor(fatStyle.first));
            binding.fatLevel.setText(fatStyle.second);
            //  饱和脂肪
            Pair<Integer, String> saturatedFatStyle = FoodNutritionUtils.getSaturatedFatLevelStyle(getContext(),food.getNutriments().getSaturatedFat100g());
            binding.saturatedFatCard.setCardBackgroundColor(getResources().getColor(saturatedFatStyle.first));
            binding.saturatedFatLevel.setText(saturatedFatStyle.second);
            //  糖
            Pair<Integer, String> sugarsStyle = FoodNutritionUtils.getSugarsLevelStyle(getContext(),food.getNutriments().getSugars100g());
            binding.sugarsCard.setCardBackgroundColor(getResources().getColor(sugarsStyle.first));
            binding.sugarsLevel.setText(sugarsStyle.second);
            // 盐
            Pair<Integer, String> saltStyle = FoodNutritionUtils.getSaltLevelStyle(getContext(),food.getNutriments().getSalt100g());
            binding.saltCard.setCardBackgroundColor(getResources().getColor(saltStyle.first));
            binding.saltLevel.setText(saltStyle.second);

            //  条形码
            if (!TextUtils.isEmpty(food.getCode())) {
                // Each detail row either shows its value or hides its whole layout with GONE, so
                // empty rows take no space.
                binding.barcodeValue.setText(food.getCode());
            } else {
                binding.barcodeLayout.setVisibility(View.GONE);
            }
            //  产品名称
            if (!TextUtils.isEmpty(food.getProductName())) {
                binding.productNameValue.setText(food.getProductName());
            } else {
                binding.productNameLayout.setVisibility(View.GONE);
            }
            //  数量
            if (!TextUtils.isEmpty(food.getQuantity())) {
                binding.quantityValue.setText(food.getQuantity());
            } else {
                binding.quantityLayout.setVisibility(View.GONE);
            }
            //  包装
            if (food.getPackagings() != null && !food.getPackagings().isEmpty()) {
                // Only the first packaging entry is used. Material and shape each have a substring
                // stripped, and they are joined by a separator only when both are present.
                StringBuilder packageInfoStr = new StringBuilder();
                FoodBean.PackageBean packageBean = food.getPackagings().get(0);
                String material = packageBean.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    packageInfoStr.append(material.replace(StringDecoder.decode("", ""), ""));
                }
                String shape = packageBean.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    if (packageInfoStr.length() > 0) {
                        packageInfoStr.append(StringDecoder.decode("", ""));
                    }
                    packageInfoStr.append(shape.replace(StringDecoder.decode("", ""), ""));
                }
                binding.packagingValue.setText(packageInfoStr.toString());
            } else {
                binding.packagingLayout.setVisibility(View.GONE);
            }
            //  品牌
            if (!TextUtils.isEmpty(food.getBrands())) {
                binding.brandsValue.setText(food.getBrands().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.brandsLayout.setVisibility(View.GONE);
            }
            //  类别
            if (!TextUtils.isEmpty(food.getCategories())) {
                binding.categoriesValue.setText(food.getCategories().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.categoriesLayout.setVisibility(View.GONE);
            }
            //  普通标签
            binding.labelsLayout.setVisibility(View.GONE);
            //  生产地
            if (!TextUtils.isEmpty(food.getCountries())) {
                binding.countriesValue.setText(food.getCountries().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.countriesLayout.setVisibility(View.GONE);
            }
            //  配料
            if (!TextUtils.isEmpty(food.getIngredientsText())) {
                binding.ingredientsValue.setText(food.getIngredientsText());
            } else {
                // Ingredients have no wrapping layout here, so the title and the value are hidden
                // separately.
                binding.ingredientsValue.setVisibility(View.GONE);
                binding.ingredientsTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseClicked(View view) {
        // Closes the sheet even if the host's state is already saved, where a plain dismiss would
        // throw. onDismiss still runs.
        dismissAllowingStateLoss();
    }


    /**
     * Entry point for showing a result. Create the dialog only through here, because onCreateView
     * requires the arguments this sets.
     */
    public static void showResult(FragmentManager fragmentManager, FoodBean recordModel, DismissListener callback) {
        ScanResultDialog dialog = new ScanResultDialog();
        try {
            // This direct assignment is overwritten by onCreateView from the arguments. The bundle
            // copy is the one that survives recreation.
            dialog.food = recordModel;
            Bundle args = new Bundle();
            args.putParcelable(ARG_FOOD, recordModel);
            dialog.setArguments(args);
            //  结果回调
            dialog.callback = callback;
            // The transparent bottom-sheet style must be set before show so it applies when the
            // dialog is created.
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogScanResultBinding.inflate(inflater, container, false);
        // requireArguments throws if the dialog was created without arguments.
        food = requireArguments().getParcelable(ARG_FOOD);
        bindData();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is optional; a recreated dialog has none, so dismissal then only runs the
        // base handling.
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }



    public interface DismissListener {
        void onDismiss();
    }
}
