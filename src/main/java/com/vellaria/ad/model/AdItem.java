/*
 * Immutable ad entry that pairs a name with five placement switches and a key/value tag. All three
 * types compare by value, so entries can be checked for equality or kept in hash sets and map
 * keys. Both nested types define equals and hashCode over every one of their fields, and they
 * build toString from decoded label strings.
 */
package com.vellaria.ad.model;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;

public class AdItem {
    public final String name;
    public final AdFlags flags;
    public final AdTag config;

    public AdItem(String name, AdFlags flags, AdTag config) {
        this.name = name;
        this.flags = flags;
        this.config = config;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdItem)) return false;
        AdItem adItem = (AdItem) o;
        // Each field is compared null-safely, so two items whose names are both null still match
        // when their flags and tags match.
        return ObjectsCompat.equals(name, adItem.name) && ObjectsCompat.equals(flags, adItem.flags) && ObjectsCompat.equals(config, adItem.config);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items always produce equal
        // hashes.
        return ObjectsCompat.hash(name, flags, config);
    }



    /**
     * One switch for each of the five ad formats. Every field is a primitive, so equals compares
     * them directly with ==.
     */
    public static class AdFlags {
        public final boolean showBanner;
        public final boolean showInterstitial;
        public final boolean showReward;
        public final boolean showNative;
        public final boolean showOpen;

        public AdFlags(boolean showBanner, boolean showInterstitial, boolean showReward, boolean showNative, boolean showOpen) {
            this.showBanner = showBanner;
            this.showInterstitial = showInterstitial;
            this.showReward = showReward;
            this.showNative = showNative;
            this.showOpen = showOpen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdFlags)) return false;

            AdFlags adFlags = (AdFlags) o;
            return showBanner == adFlags.showBanner && showInterstitial == adFlags.showInterstitial && showReward == adFlags.showReward && showNative == adFlags.showNative && showOpen == adFlags.showOpen;
        }

        @Override
        public int hashCode() {
            // The booleans are boxed for hashing, so two identical sets of switches always hash
            // the same.
            return ObjectsCompat.hash(showBanner, showInterstitial, showReward, showNative, showOpen);
        }

        @Override
        public String toString() {
            // A decoded label goes in front of each switch value and a closing brace ends the
            // text. The labels are decoded again on every call.
            return StringDecoder.decode("", "") + showBanner +
                    StringDecoder.decode("", "") + showInterstitial +
                    StringDecoder.decode("", "") + showReward +
                    StringDecoder.decode("", "") + showNative +
                    StringDecoder.decode("", "") + showOpen +
                    '}';
        }
    }



    /**
     * Key/value tag attached to an item. Either field may be null, and equals and hashCode both
     * allow for that.
     */
    public static class AdTag {
        public final String key;
        public final String value;

        public AdTag(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdTag)) return false;
            AdTag adTag = (AdTag) o;
            return ObjectsCompat.equals(key, adTag.key) && ObjectsCompat.equals(value, adTag.value);
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(key, value);
        }

        @Override
        public String toString() {
            return StringDecoder.decode("", "") + key + '\'' +
                    StringDecoder.decode("", "") + value + '\'' +
                    '}';
        }
    }
}
