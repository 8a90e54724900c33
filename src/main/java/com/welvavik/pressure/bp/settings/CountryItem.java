/*
 * Mutable holder that pairs a country string with a language string and an optional integer icon,
 * each with a plain getter and setter.
 */
package com.welvavik.pressure.bp.settings;

public class CountryItem {
    /**
     * Stays null when the two-argument constructor is used, so callers of getIcon must handle
     * null.
     */
    private Integer icon;
    private String country;
    private String language;

    public CountryItem(String country, String language) {
        this.country = country;
        this.language = language;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public CountryItem(Integer icon, String country, String language) {
        this.icon = icon;
        this.country = country;
        this.language = language;
    }
}
