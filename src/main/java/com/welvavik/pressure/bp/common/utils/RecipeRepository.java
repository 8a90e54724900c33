/*
 * Holds a fixed catalogue of 18 recipes built from Android string, string-array and drawable
 * resources, kept in one static list shared by all callers. The list is created lazily: each
 * filtering getter goes through ensureRecipesLoaded, which allocates the list and then fills it
 * with loadRecipes on first use. The getters return new lists that filter the shared one by meal
 * type code (1, 2, 3) or by fixed id sets. Callers can therefore reorder or shrink a result
 * without touching the cache, while the RecipeModel objects themselves are shared.
 * loadRecipesFromJson is a separate path that parses a bundled asset with Gson and leaves the
 * cache alone.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.healthapp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecipeRepository {
    /**
     * Null until the first ensureRecipesLoaded call. After that it holds the recipes in the order
     * loadRecipes adds them, and every filtering getter returns results in that order.
     */
    private static ArrayList<RecipeModel> recipes;

    /**
     * Appends to recipes without creating it, so ensureRecipesLoaded must have allocated the list
     * first. Called while recipes is still null, it throws NullPointerException; called again
     * after loading, it appends a second copy of all 18 entries. Strings are read once through
     * App.context(), so the cached text stays in the language that was active at first load.
     */
    public static void loadRecipes(){
        Context context=App.context();

        // Each entry's arguments are: id, image, title, type code, meal label, description, and an
        // optional tag (null here). Then come seven integers, a rating float, and ingredients and
        // steps copied from string arrays into resizable ArrayLists. In every entry the fourth
        // integer equals the second divided by the third; here 954 / 6 = 159.
        recipes.add(new RecipeModel(1001, R.drawable.img_frittata,
                context.getString(R.string.recipe_title_1),
                1,
                context.getString(R.string.breakfast),
                context.getString(R.string.recipe_desc_1),
                null,
               40,
                954,
                6,
                159,
                19,
                12,
                24,
                4.5f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_1))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_1)))));
        // Type code 1 paired with the breakfast label; entries 1001 to 1006 all use this pair.
        // getBreakfastRecipes selects them by the code, not by the label text.
        recipes.add(new RecipeModel(1002, R.drawable.img_baked_eggs,
                context.getString(R.string.recipe_title_2),
                1,
                context.getString(R.string.breakfast),
                context.getString(R.string.recipe_desc_2),
                context.getString(R.string.recipe_tag_stress),
                25,
                620,
                4,
                155,
                3,
                9,
                12,
                4.8f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_2))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_2)))));
        // Id 1003 is in the featured set, so getFeaturedRecipes returns it too. The ratio rule
        // holds with a divisor of 1: 417 / 1 = 417.
        recipes.add(new RecipeModel(1003, R.drawable.img_autumn_oatmeal,
                context.getString(R.string.recipe_title_3),
                1,
                context.getString(R.string.breakfast),
                context.getString(R.string.recipe_desc_3),
                context.getString(R.string.recipe_tag_heart),
                15,
                417,
                1,
                417,
                69,
                8,
                15,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_3))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_3)))));
        // Tag is null here, as it is for 1001, 1010, 1012, 1013 and 1016. Anything reading the tag
        // must allow null.
        recipes.add(new RecipeModel(1004, R.drawable.img_pineapple_salad,
                context.getString(R.string.recipe_title_4),
                1,
                context.getString(R.string.breakfast),
                context.getString(R.string.recipe_desc_4),
                null,
                10,
                360,
                1,
                360,
                55,
                12,
                10,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_4))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_4)))));
        // Id 1005 is in getOtherRecipes' id set. The ratio holds as 250 / 5 = 50.
        recipes.add(new RecipeModel(1005, R.drawable.img_deruny_pancakes,
                context.getString(R.string.recipe_title_5),
                1,
                context.getString(R.string.breakfast),
                context.getString(R.string.recipe_desc_5),
                context.getString(R.string.recipe_tag_stress),
                50,
                250,
                5,
                50,
                8,
                2,
                2,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_5))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_5)))));
        // Featured entry. Its 5.0f rating is the highest value in the catalogue.
        recipes.add(new RecipeModel(1006, R.drawable.img_southwest_baked_eggs,
                context.getString(R.string.recipe_title_6),
                1,
                context.getString(R.string.breakfast),
                context.getString(R.string.recipe_desc_6),
                context.getString(R.string.recipe_tag_heart),
                30,
                600,
                2,
                300,
                15,
                22,
                25,
                5.0f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_6))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_6)))));
       // The lunch block starts here: entries 1007 to 1012 use type code 2 with the lunch label.
       // Id 1007 belongs to the other set.
       recipes.add(new RecipeModel(1007, R.drawable.img_vegetarian_sandwich,
                context.getString(R.string.recipe_title_7),
                2,
                context.getString(R.string.lunch),
                context.getString(R.string.recipe_desc_7),
                context.getString(R.string.recipe_tag_stress),
                35,
                1600,
                4,
                400,
                41,
                12,
                13,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_7))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_7)))));
        // Featured entry; 1692 / 4 = 423 keeps the ratio.
        recipes.add(new RecipeModel(1008, R.drawable.img_pan_fagitas,
                context.getString(R.string.recipe_title_8),
                2,
                context.getString(R.string.lunch),
                context.getString(R.string.recipe_desc_8),
                context.getString(R.string.recipe_tag_heart),
                55,
                1692,
                4,
                423,
                49,
                9,
                23,
                4.8f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_8))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_8)))));
        // Featured entry; 820 / 4 = 205.
        recipes.add(new RecipeModel(1009, R.drawable.img_avocado_alad,
                context.getString(R.string.recipe_title_9),
                2,
                context.getString(R.string.lunch),
                context.getString(R.string.recipe_desc_9),
                context.getString(R.string.recipe_tag_heart),
                10,
                820,
                4,
                205,
                11,
                2,
                18,
                4.8f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_9))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_9)))));
        // Null tag. The third integer, 8, is the largest in the catalogue, giving 1488 / 8 = 186.
        recipes.add(new RecipeModel(1010, R.drawable.img_tomato_rice,
                context.getString(R.string.recipe_title_10),
                2,
                context.getString(R.string.lunch),
                context.getString(R.string.recipe_desc_10),
                null,
                45,
                1488,
                8,
                186,
                34,
                4,
                4,
                4.7f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_10))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_10)))));
        // Id 1011 is in the other set; 1480 / 4 = 370.
        recipes.add(new RecipeModel(1011, R.drawable.img_fried_rice_veg,
                context.getString(R.string.recipe_title_11),
                2,
                context.getString(R.string.lunch),
                context.getString(R.string.recipe_desc_11),
                context.getString(R.string.recipe_tag_stress),
                27,
                1480,
                4,
                370,
                44,
                10,
                17,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_11))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_11)))));
        // Null tag, and the id is in neither the featured nor the other set. getAllRecipes
        // therefore lists this entry only once.
        recipes.add(new RecipeModel(1012, R.drawable.img_mushroom_rice,
                context.getString(R.string.recipe_title_12),
                2,
                context.getString(R.string.lunch),
                context.getString(R.string.recipe_desc_12),
                null,
                25,
                1056,
                4,
                264,
                41,
                5,
                9,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_12))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_12)))));

        // The dinner block starts here: entries 1013 to 1018 use type code 3 with the dinner
        // label. This entry has a null tag.
        recipes.add(new RecipeModel(1013, R.drawable.img_pot_vege_pasta,
                context.getString(R.string.recipe_title_13),
                3,
                context.getString(R.string.dinner),
                context.getString(R.string.recipe_desc_13),
                null,
                30,
                1844,
                4,
                461,
                65,
                19,
                15,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_13))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_13)))));
        // Id 1014 is in the other set; 762 / 3 = 254.
        recipes.add(new RecipeModel(1014, R.drawable.img_panza_salad,
                context.getString(R.string.recipe_title_14),
                3,
                context.getString(R.string.dinner),
                context.getString(R.string.recipe_desc_14),
                context.getString(R.string.recipe_tag_stress),
                100,
                762,
                3,
                254,
                23,
                9,
                15,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_14))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_14)))));
        // Id 1015 is in the other set; 880 / 5 = 176.
        recipes.add(new RecipeModel(1015, R.drawable.img_medi_coleslaw,
                context.getString(R.string.recipe_title_15),
                3,
                context.getString(R.string.dinner),
                context.getString(R.string.recipe_desc_15),
                context.getString(R.string.recipe_tag_stress),
                20,
                880,
                5,
                176,
                9,
                3,
                15,
                4.8f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_15))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_15)))));
        // Null tag; the ratio holds as 411 / 1 = 411.
        recipes.add(new RecipeModel(1016, R.drawable.img_vege_sandwich,
                context.getString(R.string.recipe_title_16),
                3,
                context.getString(R.string.dinner),
                context.getString(R.string.recipe_desc_16),
                null,
                10,
                411,
                1,
                411,
                41,
                15,
                22,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_16))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_16)))));
        // Featured entry; 1188 / 4 = 297.
        recipes.add(new RecipeModel(1017, R.drawable.img_potato_salad,
                context.getString(R.string.recipe_title_17),
                3,
                context.getString(R.string.dinner),
                context.getString(R.string.recipe_desc_17),
                context.getString(R.string.recipe_tag_heart),
                35,
                1188,
                4,
                297,
                31,
                5,
                17,
                4.9f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_17))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_17)))));
        // Featured entry and the last one added, so it ends the order that every filtering getter
        // follows.
        recipes.add(new RecipeModel(1018, R.drawable.img_vege_pasta_salad,
                context.getString(R.string.recipe_title_18),
                3,
                context.getString(R.string.dinner),
                context.getString(R.string.recipe_desc_18),
                context.getString(R.string.recipe_tag_heart),
                35,
                1320,
                4,
                330,
                42,
                9,
                15,
                4.7f,
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_ingredients_18))),
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.recipe_steps_18)))));


    }

    /**
     * Concatenates the featured list, the other list and then the full cache. The 12 recipes whose
     * ids are in either set therefore appear twice: 6 + 6 + 18 = 30 entries. Each call makes three
     * passes over the cache.
     */
    public static ArrayList<RecipeModel> getAllRecipes() {
        ArrayList<RecipeModel> result = new ArrayList<>();
        result.addAll(getFeaturedRecipes());
        result.addAll(getOtherRecipes());
        result.addAll(ensureRecipesLoaded());
        return result;
    }

    /**
     * Type code 1 selects the six entries 1001 to 1006, in load order.
     */
    public static ArrayList<RecipeModel> getBreakfastRecipes() {
        ArrayList<RecipeModel> result = new ArrayList<>();
        for (RecipeModel recipe : ensureRecipesLoaded()) {
            if (recipe.getType() == 1) {
                result.add(recipe);
            }
        }
        return result;
    }

    /**
     * Type code 3 selects entries 1013 to 1018, in load order.
     */
    public static ArrayList<RecipeModel> getDinnerRecipes() {
        ArrayList<RecipeModel> result = new ArrayList<>();
        for (RecipeModel recipe : ensureRecipesLoaded()) {
            if (recipe.getType() == 3) {
                result.add(recipe);
            }
        }
        return result;
    }

    /**
     * The result follows cache order, not the order of featuredIds. An id with no matching recipe
     * simply contributes nothing.
     */
    public static ArrayList<RecipeModel> getFeaturedRecipes() {
        List<Integer> featuredIds = Arrays.asList(1003, 1006, 1008, 1009, 1017, 1018);
        ArrayList<RecipeModel> result = new ArrayList<>();
        for (RecipeModel recipe : ensureRecipesLoaded()) {
            if (featuredIds.contains(recipe.getResId())) {
                result.add(recipe);
            }
        }
        return result;
    }

    /**
     * The list must be allocated before loadRecipes runs, because loadRecipes appends to the
     * field. The null check makes loading happen once. The shared list itself is returned, but the
     * method is private, so only this class can modify it.
     */
    private static ArrayList<RecipeModel> ensureRecipesLoaded() {
        if (recipes == null) {
            recipes = new ArrayList<>();
            loadRecipes();
        }
        return recipes;
    }

    /**
     * Type code 2 selects entries 1007 to 1012, in load order.
     */
    public static ArrayList<RecipeModel> getLunchRecipes() {
        ArrayList<RecipeModel> result = new ArrayList<>();
        for (RecipeModel recipe : ensureRecipesLoaded()) {
            if (recipe.getType() == 2) {
                result.add(recipe);
            }
        }
        return result;
    }

    @DrawableRes
    private static int getRecipeImage(int resId) {
        switch (resId) {
            case 8:
                return R.drawable.img_avocado_alad;
            case 9:
                return R.drawable.img_tomato_rice;
            case 10:
                return R.drawable.img_fried_rice_veg;
            case 11:
                return R.drawable.img_mushroom_rice;
            case 12:
                return R.drawable.img_pot_vege_pasta;
            case 13:
                return R.drawable.img_panza_salad;
            case 14:
                return R.drawable.img_medi_coleslaw;
            case 15:
                return R.drawable.img_vege_sandwich;
            case 16:
                return R.drawable.img_potato_salad;
            case 17:
                return R.drawable.img_vege_pasta_salad;
            default:
                return R.drawable.img_autumn_oatmeal;
        }
    }

    /**
     * Same scheme as getFeaturedRecipes. The two id sets don't overlap, so no recipe is in both.
     * Six recipes are in neither: 1001, 1004, 1010, 1012, 1013 and 1016.
     */
    public static ArrayList<RecipeModel> getOtherRecipes() {
        List<Integer> otherIds = Arrays.asList(1002, 1005, 1007, 1011, 1014, 1015);
        ArrayList<RecipeModel> result = new ArrayList<>();
        for (RecipeModel recipe : ensureRecipesLoaded()) {
            if (otherIds.contains(recipe.getResId())) {
                result.add(recipe);
            }
        }
        return result;
    }

    /**
     * Builds a fresh list from bundled asset text, using a TypeToken so Gson knows the element
     * type is RecipeModel. It neither reads nor fills the cached list.
     */
    public static ArrayList<RecipeModel> loadRecipesFromJson() {
        return new Gson().fromJson(
                SystemUtils.readAssetText(App.context(), StringDecoder.decode("", "")),
                new TypeToken<ArrayList<RecipeModel>>() {
                }.getType()
        );
    }
}
