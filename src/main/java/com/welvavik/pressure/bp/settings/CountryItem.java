package com.welvavik.pressure.bp.settings;

public class CountryItem {
    private Integer icon;
    private String country;
    private String language;

    public CountryItem(String tvCountry, String language) {
        this.country = tvCountry;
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

    public void setIcon(Integer icCountry) {
        this.icon = icCountry;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String tvCountry) {
        this.country = tvCountry;
    }

    public CountryItem(Integer icCountry, String tvCountry, String language) {
        this.icon = icCountry;
        this.country = tvCountry;
        this.language = language;
    }
}
