/*
 * Holds one scanned food product in three forms. Gson fills it from the product lookup's JSON
 * through the SerializedName keys, Room stores it as a row of FoodBean_Record keyed by _id, and
 * Parcelable carries it between components. The nested beans (nutrition facts, packaging, images
 * and Nutri-Score) are Serializable, so the parcel writes each one whole with writeSerializable.
 * timestamps is the one field without a SerializedName key. FoodBeanWrap is the outer JSON object
 * whose product key holds the bean.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A food product looked up by its barcode, as the product lookup returns it (JSON names in
 * SerializedName) and as the scan history stores it. _id is the scanned code, timestamps the time
 * of the scan.
 */
@Entity(tableName = "FoodBean_Record")
public class FoodBean implements Parcelable {
    /**
     * Written and read first in the parcel; the JSON keys do not cover it.
     */
    private long timestamps;
    /**
     * The Room primary key; rows with the same _id count as one row. It defaults to empty, so a
     * bean from the no-argument constructor already holds the non-null key that NonNull demands.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("_id")
    private String _id = "";
    @SerializedName("code")
    private String code;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("brands")
    private String brands;
    /**
     * The quantity fields stay the raw strings from the JSON; nothing here parses them into
     * numbers.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("product_quantity")
    private String productQuantity;
    @SerializedName("serving_quantity")
    private String servingQuantity;
    @SerializedName("categories")
    private String categories;
    @SerializedName("countries")
    private String countries;
    /**
     * Filled straight from the JSON array, or left null when the key is absent.
     */
    @SerializedName("packagings")
    private List<PackageBean> packagings;
    @SerializedName("images")
    private ImagesBean images;
    @SerializedName("ingredients_text")
    private String ingredientsText;
    @SerializedName("nutriments")
    private NutrimentsBean nutriments;
    @SerializedName("nutriscore_data")
    private NutriScoreDataBean nutriScoreData;

    /**
     * This public no-argument constructor lets Room and Gson create the bean first and fill its
     * fields afterwards.
     */
    public FoodBean() {
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    @NonNull
    public String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getServingQuantity() {
        return servingQuantity;
    }

    public void setServingQuantity(String servingQuantity) {
        this.servingQuantity = servingQuantity;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public List<PackageBean> getPackagings() {
        return packagings;
    }

    public void setPackagings(List<PackageBean> packagings) {
        this.packagings = packagings;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public String getIngredientsText() {
        return ingredientsText;
    }

    public void setIngredientsText(String ingredientsText) {
        this.ingredientsText = ingredientsText;
    }

    public NutrimentsBean getNutriments() {
        return nutriments;
    }

    public void setNutriments(NutrimentsBean nutriments) {
        this.nutriments = nutriments;
    }

    public NutriScoreDataBean getNutriScoreData() {
        return nutriScoreData;
    }

    public void setNutriScoreData(NutriScoreDataBean nutriScoreData) {
        this.nutriScoreData = nutriScoreData;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, because a Parcel is read
        // back in the order it was written; a new field has to go at the same position in both
        // methods.
        dest.writeLong(this.timestamps);
        dest.writeString(this._id);
        dest.writeString(this.code);
        dest.writeString(this.productName);
        dest.writeString(this.brands);
        dest.writeString(this.quantity);
        dest.writeString(this.productQuantity);
        dest.writeString(this.servingQuantity);
        dest.writeString(this.categories);
        dest.writeString(this.countries);
        // The list is copied into an ArrayList because writeSerializable needs a Serializable
        // object and the List interface does not promise one. Its PackageBean elements are
        // Serializable too. A null list is written as null and read back as null.
        dest.writeSerializable(this.packagings == null ? null : new ArrayList<>(this.packagings));
        // Each nested bean travels as one serialized object, together with the strings and doubles
        // inside it.
        dest.writeSerializable(this.images);
        dest.writeString(this.ingredientsText);
        dest.writeSerializable(this.nutriments);
        dest.writeSerializable(this.nutriScoreData);
    }

    @SuppressWarnings("unchecked")
    protected FoodBean(Parcel in) {
        // Reads follow writeToParcel's order. Example: swapping the code and productName reads in
        // only one of the two methods would turn the product name into the code.
        this.timestamps = in.readLong();
        this._id = in.readString();
        this.code = in.readString();
        this.productName = in.readString();
        this.brands = in.readString();
        this.quantity = in.readString();
        this.productQuantity = in.readString();
        this.servingQuantity = in.readString();
        this.categories = in.readString();
        this.countries = in.readString();
        // Unchecked cast: the parcel returns the ArrayList written above, or null.
        this.packagings = (List<PackageBean>) in.readSerializable();
        this.images = (ImagesBean) in.readSerializable();
        this.ingredientsText = in.readString();
        this.nutriments = (NutrimentsBean) in.readSerializable();
        this.nutriScoreData = (NutriScoreDataBean) in.readSerializable();
    }

    /**
     * Parcelable needs this public static CREATOR, which rebuilds single beans and sizes arrays of
     * them.
     */
    public static final Creator<FoodBean> CREATOR = new Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel in) {
            return new FoodBean(in);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };

    /**
     * Result of a product lookup by code.
     */
    public static class FoodBeanWrap {
        /**
         * The lookup's answer nests the product under this key; Gson leaves it null when the
         * answer has no product.
         */
        @SerializedName("product")
        private FoodBean product;

        public FoodBean getProduct() {
            return product;
        }
    }

    /**
     * Nutrition facts; energy is given in kcal, in kJ and in the product's own unit, each as the
     * value with its unit, per 100 g and as the plain value.
     */
    public static class NutrimentsBean implements Serializable {
        @SerializedName("energy-kcal_unit")
        private String energyKcalUnit;
        /**
         * Gson leaves a double at 0 when its key is missing, so a 0 here can also mean the value
         * was absent.
         */
        @SerializedName("energy-kcal_value")
        private double energyKcalValue;
        @SerializedName("energy-kcal_100g")
        private double energyKcal100g;
        @SerializedName("energy-kcal")
        private double energyKcal;
        @SerializedName("energy-kj_unit")
        private String energyKjUnit;
        @SerializedName("energy-kj_value")
        private double energyKjValue;
        @SerializedName("energy-kj_100g")
        private double energyKj100g;
        @SerializedName("energy-kj")
        private double energyKj;
        @SerializedName("energy_unit")
        private String energyUnit;
        @SerializedName("energy_value")
        private double energyValue;
        @SerializedName("energy_100g")
        private double energy100g;
        @SerializedName("energy")
        private double energy;
        @SerializedName("fat_100g")
        private double fat100g;
        /**
         * Hyphenated keys such as saturated-fat_100g can't be Java names, which is why each field
         * is mapped through SerializedName.
         */
        @SerializedName("saturated-fat_100g")
        private double saturatedFat100g;
        @SerializedName("sugars_100g")
        private double sugars100g;
        @SerializedName("salt_100g")
        private double salt100g;

        public String getEnergyKcalUnit() {
            return energyKcalUnit;
        }

        public double getEnergyKcalValue() {
            return energyKcalValue;
        }

        public double getEnergyKcal100g() {
            return energyKcal100g;
        }

        public double getEnergyKcal() {
            return energyKcal;
        }

        public String getEnergyKjUnit() {
            return energyKjUnit;
        }

        public double getEnergyKjValue() {
            return energyKjValue;
        }

        public double getEnergyKj100g() {
            return energyKj100g;
        }

        public double getEnergyKj() {
            return energyKj;
        }

        public String getEnergyUnit() {
            return energyUnit;
        }

        public double getEnergyValue() {
            return energyValue;
        }

        public double getEnergy100g() {
            return energy100g;
        }

        public double getEnergy() {
            return energy;
        }

        public double getFat100g() {
            return fat100g;
        }

        public double getSaturatedFat100g() {
            return saturatedFat100g;
        }

        public double getSugars100g() {
            return sugars100g;
        }

        public double getSalt100g() {
            return salt100g;
        }
    }

    /**
     * One packaging part: its material and shape.
     */
    public static class PackageBean implements Serializable {
        @SerializedName("material")
        private String material;
        @SerializedName("shape")
        private String shape;

        public String getMaterial() {
            return material;
        }

        public String getShape() {
            return shape;
        }
    }

    /**
     * The product's pictures; only the front picture is shown.
     */
    public static class ImagesBean implements Serializable {
        @SerializedName("front")
        private ImageBean front;

        public ImageBean getFront() {
            return front;
        }
    }

    /**
     * One picture of the product; it is Serializable because it travels inside ImagesBean through
     * the parcel.
     */
    public static class ImageBean implements Serializable {
        /**
         * Null when the JSON has no display_url key.
         */
        @SerializedName("display_url")
        private String displayUrl;

        public String getDisplayUrl() {
            return displayUrl;
        }
    }

    /**
     * Nutri-Score of the product; grade is a to e.
     */
    public static class NutriScoreDataBean implements Serializable {
        @SerializedName("grade")
        private String grade;

        public String getGrade() {
            return grade;
        }
    }
}
