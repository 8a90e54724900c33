/*
 * Holds one recipe's display and nutrition data and passes it between Android components as a
 * Parcelable. An instance comes from the no-arg constructor plus setters, from the short
 * constructor or from the full one. writeToParcel writes all seventeen fields in a fixed order,
 * and readFromParcel and the Parcel constructor read them back in exactly that order. CREATOR is
 * what Android calls to rebuild a recipe from a Parcel, and it goes through the Parcel
 * constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;

public class RecipeModel implements Parcelable {

    /**
     * Values meant for the type field. setType and the constructors accept any int, and the no-arg
     * constructor leaves type at 0, which matches none of these.
     */
    public static final int TYPE_BREAKFAST = 1;
    public static final int TYPE_LUNCH = 2;
    public static final int TYPE_DINNER = 3;

    private int resId;
    private @DrawableRes
    int coverId;
    private String name;
    private int type;
    private String typeName;
    private String tag;
    private int duration;
    private int kCalories;
    //nutrition fact
    private int serving;
    /**
     * Stored on its own and never computed from kCalories and serving, so keeping the three
     * consistent is up to whoever sets them.
     */
    private int kCalPerServing;
    private int carbs;
    private int protein;
    private int fat;
    /**
     * The only float field. It crosses the Parcel with writeFloat and readFloat, between tag and
     * ingredients.
     */
    private float star;
    //recipe
    private String desc;
    /**
     * Held by reference: setIngredients and the full constructor keep the caller's list, and
     * getIngredients returns that same list, so changes through either side show in the model.
     * Null survives a Parcel round trip, because createStringArrayList returns null for a list
     * written as null.
     */
    private ArrayList<String> ingredients;
    private ArrayList<String> steps;

    public RecipeModel() {
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getkCalories() {
        return kCalories;
    }

    public void setkCalories(int kCalories) {
        this.kCalories = kCalories;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getServing() {
        return serving;
    }

    public void setServing(int serving) {
        this.serving = serving;
    }

    public int getkCalPerServing() {
        return kCalPerServing;
    }

    public void setkCalPerServing(int kCalPerServing) {
        this.kCalPerServing = kCalPerServing;
    }

    public int getCarbs() {
        return carbs;
    }

    public void setCarbs(int carbs) {
        this.carbs = carbs;
    }

    public int getProtein() {
        return protein;
    }

    public void setProtein(int protein) {
        this.protein = protein;
    }

    public int getFat() {
        return fat;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }

    public ArrayList<String> getIngredients() {
        return ingredients;
    }

    public void setIngredients(ArrayList<String> ingredients) {
        this.ingredients = ingredients;
    }

    public ArrayList<String> getSteps() {
        return steps;
    }

    public void setSteps(ArrayList<String> steps) {
        this.steps = steps;
    }

    public int getCoverId() {
        return coverId;
    }

    public void setCoverId(int coverId) {
        this.coverId = coverId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled data holds no file descriptors.
        return 0;
    }

    /**
     * desc, tag, serving, the nutrition numbers, star and both lists stay at their defaults of 0,
     * 0f or null.
     */
    public RecipeModel(int resId, int coverId, String name, int type, String typeName, int duration, int kCalories) {
        this.resId = resId;
        this.coverId = coverId;
        this.name = name;
        this.type = type;
        this.typeName = typeName;
        this.duration = duration;
        this.kCalories = kCalories;
    }

    /**
     * Argument order differs from the Parcel order. A new field has to be placed here and,
     * separately, at matching positions in writeToParcel and both readers.
     */
    public RecipeModel(int resId, int coverId, String name, int type, String typeName, String desc, String tag, int duration, int kCalories, int serving, int kCalPerServing, int carbs, int protein, int fat, float star, ArrayList<String> ingredients, ArrayList<String> steps) {
        this.resId = resId;
        this.coverId = coverId;
        this.kCalories = kCalories;
        this.serving = serving;
        this.kCalPerServing = kCalPerServing;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
        this.duration = duration;
        this.name = name;
        this.type = type;
        this.typeName = typeName;
        this.tag = tag;
        this.star = star;
        this.ingredients = ingredients;
        this.steps = steps;
        this.desc = desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: resId, coverId, then the seven int measures kCalories
        // through duration, then name, type, typeName, tag, star, the two lists and desc.
        // Inserting or moving a write without the same change in readFromParcel and the Parcel
        // constructor shifts every later read onto the wrong value.
        dest.writeInt(this.resId);
        dest.writeInt(this.coverId);
        dest.writeInt(this.kCalories);
        dest.writeInt(this.serving);
        dest.writeInt(this.kCalPerServing);
        dest.writeInt(this.carbs);
        dest.writeInt(this.protein);
        dest.writeInt(this.fat);
        dest.writeInt(this.duration);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.tag);
        dest.writeFloat(this.star);
        dest.writeStringList(this.ingredients);
        dest.writeStringList(this.steps);
        dest.writeString(this.desc);
    }

    /**
     * Refills an existing instance in the Parcel constructor's order. It overwrites every field
     * and replaces both lists with new ones created from the Parcel.
     */
    public void readFromParcel(Parcel source) {
        this.resId = source.readInt();
        this.coverId = source.readInt();
        this.kCalories = source.readInt();
        this.serving = source.readInt();
        this.kCalPerServing = source.readInt();
        this.carbs = source.readInt();
        this.protein = source.readInt();
        this.fat = source.readInt();
        this.duration = source.readInt();
        this.name = source.readString();
        this.type = source.readInt();
        this.typeName = source.readString();
        this.tag = source.readString();
        this.star = source.readFloat();
        this.ingredients = source.createStringArrayList();
        this.steps = source.createStringArrayList();
        this.desc = source.readString();
    }

    /**
     * Called by CREATOR. It repeats readFromParcel step for step, so the two must change together.
     */
    protected RecipeModel(Parcel in) {
        this.resId = in.readInt();
        this.coverId = in.readInt();
        this.kCalories = in.readInt();
        this.serving = in.readInt();
        this.kCalPerServing = in.readInt();
        this.carbs = in.readInt();
        this.protein = in.readInt();
        this.fat = in.readInt();
        this.duration = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
        this.typeName = in.readString();
        this.tag = in.readString();
        this.star = in.readFloat();
        this.ingredients = in.createStringArrayList();
        this.steps = in.createStringArrayList();
        this.desc = in.readString();
    }

    public static final Creator<RecipeModel> CREATOR = new Creator<RecipeModel>() {
        @Override
        public RecipeModel createFromParcel(Parcel source) {
            return new RecipeModel(source);
        }

        @Override
        public RecipeModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new RecipeModel[size];
        }
    };
}
