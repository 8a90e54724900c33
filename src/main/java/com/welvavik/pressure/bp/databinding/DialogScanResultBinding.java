/*
 * Gives typed access to the thirty-one child views of the dialog_scan_result layout, whose root
 * must be a LinearLayout. Most fields come in pairs: a LinearLayout row with a CustomTextView
 * value, or a CardView with a CustomTextView level. There are also separate views for energy,
 * ingredients, the nutri score, a close button and a title. Both inflate overloads hand the new
 * tree to bind, which looks up every child by id in one long chain. It calls the private
 * constructor only if none is missing, so each public field is non-null on a built instance, and
 * the first missing id ends binding with a NullPointerException naming it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class DialogScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight row layouts are held in this class. Seven of them (barcode, brands, categories,
   * countries, packaging, product name and quantity) have a matching Value text view, while
   * labelsLayout has no value field here.
   */
  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final CustomTextView barcodeValue;

  @NonNull
  public final LinearLayout brandsLayout;

  @NonNull
  public final CustomTextView brandsValue;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final CustomTextView categoriesValue;

  /**
   * The only ImageView in this binding; every other leaf view is a CustomTextView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout countriesLayout;

  @NonNull
  public final CustomTextView countriesValue;

  /**
   * Energy is split into a value view and a separate unit view, unlike the card levels, which use
   * one text view each.
   */
  @NonNull
  public final CustomTextView energyUnit;

  @NonNull
  public final CustomTextView energyValue;

  /**
   * Four CardView fields, for fat, saturated fat, salt and sugars, each pair with a Level text
   * view of the same prefix.
   */
  @NonNull
  public final CardView fatCard;

  @NonNull
  public final CustomTextView fatLevel;

  @NonNull
  public final CustomTextView ingredientsTitle;

  @NonNull
  public final CustomTextView ingredientsValue;

  @NonNull
  public final LinearLayout labelsLayout;

  /**
   * Fields are sorted alphabetically, which puts desc before grade. bind looks them up in the same
   * order, so a layout missing both reports nutri_score_desc.
   */
  @NonNull
  public final CustomTextView nutriScoreDesc;

  @NonNull
  public final CustomTextView nutriScoreGrade;

  @NonNull
  public final LinearLayout packagingLayout;

  @NonNull
  public final CustomTextView packagingValue;

  @NonNull
  public final LinearLayout productNameLayout;

  @NonNull
  public final CustomTextView productNameValue;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final CustomTextView quantityValue;

  @NonNull
  public final CardView saltCard;

  @NonNull
  public final CustomTextView saltLevel;

  @NonNull
  public final CardView saturatedFatCard;

  @NonNull
  public final CustomTextView saturatedFatLevel;

  @NonNull
  public final CardView sugarsCard;

  @NonNull
  public final CustomTextView sugarsLevel;

  /**
   * The last field in sort order and the last id bind checks.
   */
  @NonNull
  public final CustomTextView titleText;

  /**
   * Argument order must match the call at the end of bind. Many parameters share CustomTextView or
   * LinearLayout, so a swapped pair would still compile and quietly bind the wrong view.
   */
  private DialogScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeLayout, @NonNull CustomTextView barcodeValue,
      @NonNull LinearLayout brandsLayout, @NonNull CustomTextView brandsValue,
      @NonNull LinearLayout categoriesLayout, @NonNull CustomTextView categoriesValue,
      @NonNull ImageView closeButton, @NonNull LinearLayout countriesLayout,
      @NonNull CustomTextView countriesValue, @NonNull CustomTextView energyUnit,
      @NonNull CustomTextView energyValue, @NonNull CardView fatCard,
      @NonNull CustomTextView fatLevel, @NonNull CustomTextView ingredientsTitle,
      @NonNull CustomTextView ingredientsValue, @NonNull LinearLayout labelsLayout,
      @NonNull CustomTextView nutriScoreDesc, @NonNull CustomTextView nutriScoreGrade,
      @NonNull LinearLayout packagingLayout, @NonNull CustomTextView packagingValue,
      @NonNull LinearLayout productNameLayout, @NonNull CustomTextView productNameValue,
      @NonNull LinearLayout quantityLayout, @NonNull CustomTextView quantityValue,
      @NonNull CardView saltCard, @NonNull CustomTextView saltLevel,
      @NonNull CardView saturatedFatCard, @NonNull CustomTextView saturatedFatLevel,
      @NonNull CardView sugarsCard, @NonNull CustomTextView sugarsLevel,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.barcodeValue = barcodeValue;
    this.brandsLayout = brandsLayout;
    this.brandsValue = brandsValue;
    this.categoriesLayout = categoriesLayout;
    this.categoriesValue = categoriesValue;
    this.closeButton = closeButton;
    this.countriesLayout = countriesLayout;
    this.countriesValue = countriesValue;
    this.energyUnit = energyUnit;
    this.energyValue = energyValue;
    this.fatCard = fatCard;
    this.fatLevel = fatLevel;
    this.ingredientsTitle = ingredientsTitle;
    this.ingredientsValue = ingredientsValue;
    this.labelsLayout = labelsLayout;
    this.nutriScoreDesc = nutriScoreDesc;
    this.nutriScoreGrade = nutriScoreGrade;
    this.packagingLayout = packagingLayout;
    this.packagingValue = packagingValue;
    this.productNameLayout = productNameLayout;
    this.productNameValue = productNameValue;
    this.quantityLayout = quantityLayout;
    this.quantityValue = quantityValue;
    this.saltCard = saltCard;
    this.saltLevel = saltLevel;
    this.saturatedFatCard = saturatedFatCard;
    this.saturatedFatLevel = saturatedFatLevel;
    this.sugarsCard = sugarsCard;
    this.sugarsLevel = sugarsLevel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. When
    // attachToParent is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labelled block can name the
    // child that failed.
    int id;
    missingId: {
      id = R.id.barcode_layout;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null if the root is not a ViewGroup. In that case this very first lookup fails and
      // barcode_layout is reported.
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.barcode_value;
      CustomTextView barcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (barcodeValue == null) {
        break missingId;
      }

      id = R.id.brands_layout;
      LinearLayout brandsLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandsLayout == null) {
        break missingId;
      }

      id = R.id.brands_value;
      CustomTextView brandsValue = ViewBindings.findChildViewById(rootView, id);
      if (brandsValue == null) {
        break missingId;
      }

      id = R.id.categories_layout;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.categories_value;
      CustomTextView categoriesValue = ViewBindings.findChildViewById(rootView, id);
      if (categoriesValue == null) {
        break missingId;
      }

      // The close control is looked up as an ImageView. A view of another class under this id
      // would fail the generic assignment with ClassCastException instead of breaking out of the
      // block.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countries_layout;
      LinearLayout countriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayout == null) {
        break missingId;
      }

      id = R.id.countries_value;
      CustomTextView countriesValue = ViewBindings.findChildViewById(rootView, id);
      if (countriesValue == null) {
        break missingId;
      }

      id = R.id.energy_unit;
      CustomTextView energyUnit = ViewBindings.findChildViewById(rootView, id);
      if (energyUnit == null) {
        break missingId;
      }

      id = R.id.energy_value;
      CustomTextView energyValue = ViewBindings.findChildViewById(rootView, id);
      if (energyValue == null) {
        break missingId;
      }

      // From here each card is looked up just before its level text view, as in fat_card then
      // fat_level, because both follow alphabetical order.
      id = R.id.fat_card;
      CardView fatCard = ViewBindings.findChildViewById(rootView, id);
      if (fatCard == null) {
        break missingId;
      }

      id = R.id.fat_level;
      CustomTextView fatLevel = ViewBindings.findChildViewById(rootView, id);
      if (fatLevel == null) {
        break missingId;
      }

      id = R.id.ingredients_title;
      CustomTextView ingredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTitle == null) {
        break missingId;
      }

      id = R.id.ingredients_value;
      CustomTextView ingredientsValue = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsValue == null) {
        break missingId;
      }

      // labels_layout is required like every other row, even though no value view is paired with
      // it here.
      id = R.id.labels_layout;
      LinearLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      // Worked case: if only nutri_score_desc is missing, sixteen lookups succeed and this one
      // breaks with id still equal to R.id.nutri_score_desc. The later fourteen lookups are never
      // tried.
      id = R.id.nutri_score_desc;
      CustomTextView nutriScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (nutriScoreDesc == null) {
        break missingId;
      }

      id = R.id.nutri_score_grade;
      CustomTextView nutriScoreGrade = ViewBindings.findChildViewById(rootView, id);
      if (nutriScoreGrade == null) {
        break missingId;
      }

      id = R.id.packaging_layout;
      LinearLayout packagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (packagingLayout == null) {
        break missingId;
      }

      id = R.id.packaging_value;
      CustomTextView packagingValue = ViewBindings.findChildViewById(rootView, id);
      if (packagingValue == null) {
        break missingId;
      }

      id = R.id.product_name_layout;
      LinearLayout productNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productNameLayout == null) {
        break missingId;
      }

      id = R.id.product_name_value;
      CustomTextView productNameValue = ViewBindings.findChildViewById(rootView, id);
      if (productNameValue == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      CustomTextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      // The remaining six lookups cover the salt, saturated fat and sugars cards with their
      // levels, then the title.
      id = R.id.salt_card;
      CardView saltCard = ViewBindings.findChildViewById(rootView, id);
      if (saltCard == null) {
        break missingId;
      }

      id = R.id.salt_level;
      CustomTextView saltLevel = ViewBindings.findChildViewById(rootView, id);
      if (saltLevel == null) {
        break missingId;
      }

      id = R.id.saturated_fat_card;
      CardView saturatedFatCard = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatCard == null) {
        break missingId;
      }

      id = R.id.saturated_fat_level;
      CustomTextView saturatedFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatLevel == null) {
        break missingId;
      }

      id = R.id.sugars_card;
      CardView sugarsCard = ViewBindings.findChildViewById(rootView, id);
      if (sugarsCard == null) {
        break missingId;
      }

      id = R.id.sugars_level;
      CustomTextView sugarsLevel = ViewBindings.findChildViewById(rootView, id);
      if (sugarsLevel == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogScanResultBinding((LinearLayout) rootView, barcodeLayout, barcodeValue,
          brandsLayout, brandsValue, categoriesLayout, categoriesValue, closeButton,
          countriesLayout, countriesValue, energyUnit, energyValue, fatCard, fatLevel,
          ingredientsTitle, ingredientsValue, labelsLayout, nutriScoreDesc, nutriScoreGrade,
          packagingLayout, packagingValue, productNameLayout, productNameValue, quantityLayout,
          quantityValue, saltCard, saltLevel, saturatedFatCard, saturatedFatLevel, sugarsCard,
          sugarsLevel, titleText);
    }
    // getResourceName gives the package:type/entry form, so a missing sugars_level yields a name
    // ending in id/sugars_level.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoder's result with that name appended. Binding never returns
    // normally once the labelled block has been left.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
