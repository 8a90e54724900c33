/*
 * Builds a static list of fourteen sound entries with ids 1001 to 1014, but only on the first
 * call. Each entry pairs an icon drawable and a background drawable with a title and description
 * read from string resources, plus two values from StringDecoder.decode. The final constructor
 * argument is 0 for the first four entries and 1 for the other ten. The list is cached in a static
 * field, and every later call returns that same instance.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.StringRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;

public class SoundsCatalog {
    /**
     * Null until the first call to getSounds and never cleared afterwards. The titles and
     * descriptions therefore keep the language that was in effect when they were first read.
     */
    private static ArrayList<SoundsModel> sounds;

    public static ArrayList<SoundsModel> getSounds() {
        // The list is filled only while this field is null, so the entries are created once per
        // process.
        if (sounds == null) {
            sounds = new ArrayList<>();
            sounds.add(new SoundsModel(1001, R.drawable.ic_icon_circadian_rhythm, R.drawable.sound_bg_circadian_rhythm, StringDecoder.decode("", ""), getString(R.string.sound_title_circadian_rhythm), getString(R.string.sound_desc_circadian_rhythm), StringDecoder.decode("", ""), 0));
            sounds.add(new SoundsModel(1002, R.drawable.ic_icon_perfect_moments, R.drawable.sound_bg_perfect_moments, StringDecoder.decode("", ""), getString(R.string.sound_title_perfect_moments), getString(R.string.sound_desc_perfect_moments), StringDecoder.decode("", ""), 0));
            sounds.add(new SoundsModel(1003, R.drawable.ic_icon_phantasmagoria, R.drawable.sound_bg_phantasmagoria, StringDecoder.decode("", ""), getString(R.string.sound_title_phantasmagoria), getString(R.string.sound_desc_phantasmagoria), StringDecoder.decode("", ""), 0));
            sounds.add(new SoundsModel(1004, R.drawable.ic_icon_dreamscape, R.drawable.sound_bg_dreamscape, StringDecoder.decode("", ""), getString(R.string.sound_title_dreamscape), getString(R.string.sound_desc_dreamscape), StringDecoder.decode("", ""), 0));
            // From this entry onward, the last argument changes from 0 to 1 for the remaining ten
            // sounds.
            sounds.add(new SoundsModel(1005, R.drawable.ic_icon_fire, R.drawable.sound_bg_fire, StringDecoder.decode("", ""), getString(R.string.sound_title_fire), getString(R.string.sound_desc_fire), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1006, R.drawable.ic_icon_forest, R.drawable.sound_bg_forest, StringDecoder.decode("", ""), getString(R.string.sound_title_forest), getString(R.string.sound_desc_forest), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1007, R.drawable.ic_icon_night, R.drawable.sound_bg_night, StringDecoder.decode("", ""), getString(R.string.sound_title_night), getString(R.string.sound_desc_night), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1008, R.drawable.ic_icon_stream, R.drawable.sound_bg_stream, StringDecoder.decode("", ""), getString(R.string.sound_title_stream), getString(R.string.sound_desc_stream), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1009, R.drawable.ic_icon_rain, R.drawable.sound_bg_rain, StringDecoder.decode("", ""), getString(R.string.sound_title_rain), getString(R.string.sound_desc_rain), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1010, R.drawable.ic_icon_beach, R.drawable.sound_bg_beach, StringDecoder.decode("", ""), getString(R.string.sound_title_beach), getString(R.string.sound_desc_beach), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1011, R.drawable.ic_icon_bird, R.drawable.sound_bg_bird, StringDecoder.decode("", ""), getString(R.string.sound_title_bird), getString(R.string.sound_desc_bird), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1012, R.drawable.ic_icon_rowing, R.drawable.sound_bg_rowing, StringDecoder.decode("", ""), getString(R.string.sound_title_rowing), getString(R.string.sound_desc_rowing), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1013, R.drawable.ic_icon_thunder, R.drawable.sound_bg_thunder, StringDecoder.decode("", ""), getString(R.string.sound_title_thunder), getString(R.string.sound_desc_thunder), StringDecoder.decode("", ""), 1));
            sounds.add(new SoundsModel(1014, R.drawable.ic_icon_wind, R.drawable.sound_bg_wind, StringDecoder.decode("", ""), getString(R.string.sound_title_wind), getString(R.string.sound_desc_wind), StringDecoder.decode("", ""), 1));

        }
        // Returns the cached list itself, so a caller that adds or removes items changes what
        // every later caller sees.
        return sounds;
    }

    /**
     * Resolves the text through the context returned by App.context(), in whatever locale that
     * context has at that moment.
     */
    private static String getString(@StringRes int res) {
        return App.context().getString(res);
    }
}
