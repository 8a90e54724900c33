/*
 * Holds AI doctor profiles grouped into one list per language, and picks the list for the app's
 * current language. Each language field is a list of nested AiDoctor entries, and getDoctorList
 * reads the saved language through AppSettings with the App context to choose one. Both classes
 * are Parcelable: writeToParcel emits fields in a fixed order, and the Parcel constructor and
 * readFromParcel read them in that same order. Adding or moving a field therefore means changing
 * all three together. Lists that were never filled stay null and come back null from their
 * getters.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.List;

public class AiDoctorResponse implements Parcelable {

    /**
     * There are no setters for these lists, so the code shown fills them only from a Parcel, and
     * the no-arg constructor leaves every one null.
     */
    private List<AiDoctor> da;
    private List<AiDoctor> de;
    private List<AiDoctor> en;
    private List<AiDoctor> es;
    private List<AiDoctor> fi;
    private List<AiDoctor> fr;
    private List<AiDoctor> it;
    private List<AiDoctor> ja;
    private List<AiDoctor> ko;
    private List<AiDoctor> nl;
    private List<AiDoctor> no;
    private List<AiDoctor> pl;
    private List<AiDoctor> pt;
    private List<AiDoctor> sv;
    private List<AiDoctor> ar;
    private List<AiDoctor> ms;
    private List<AiDoctor> ro;
    private List<AiDoctor> th;
    private List<AiDoctor> tr;
    private List<AiDoctor> zh_hans;
    private List<AiDoctor> zh_hant;

    public AiDoctorResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AiDoctor> getAr() {
        return ar;
    }

    public List<AiDoctor> getDa() {
        return da;
    }

    public List<AiDoctor> getDe() {
        return de;
    }

    // Picks the doctor list matching the app's language setting, English by default
    public List<AiDoctor> getDoctorList() {
        // The setting is read on every call, so a language change takes effect the next time the
        // list is fetched, without rebuilding this object.
        String language = AppSettings.LanguagePrefs.getLanguage(App.context());
        // A null or empty setting goes straight to the English list, which also keeps the equals
        // calls below safe from a null language.
        if (TextUtils.isEmpty(language)) {
            return getEn();
        }
        // The checks run top to bottom and the first decoded code equal to the setting wins, so
        // branch order decides the result if two codes were ever equal.
        if (language.equals(StringDecoder.decode("", ""))) {
            return getAr();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getMs();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getDa();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getZh_hans();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getZh_hant();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getNl();
        }
        // This branch returns the same list as the fallback at the end of the method.
        if (language.equals(StringDecoder.decode("", ""))) {
            return getEn();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getFi();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getFr();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getDe();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getIt();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getJa();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getKo();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getNo();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getPl();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getPt();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getRo();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getSv();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getEs();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getTh();
        }
        if (language.equals(StringDecoder.decode("", ""))) {
            return getTr();
        }
        // Any language without a matching branch falls back to the English list. The result can
        // still be null if that list was never filled, and the caller receives that null.
        return getEn();
    }

    public List<AiDoctor> getEn() {
        return en;
    }

    public List<AiDoctor> getEs() {
        return es;
    }

    public List<AiDoctor> getFi() {
        return fi;
    }

    public List<AiDoctor> getFr() {
        return fr;
    }

    public List<AiDoctor> getIt() {
        return it;
    }

    public List<AiDoctor> getJa() {
        return ja;
    }

    public List<AiDoctor> getKo() {
        return ko;
    }

    public List<AiDoctor> getMs() {
        return ms;
    }

    public List<AiDoctor> getNl() {
        return nl;
    }

    public List<AiDoctor> getNo() {
        return no;
    }

    public List<AiDoctor> getPl() {
        return pl;
    }

    public List<AiDoctor> getPt() {
        return pt;
    }

    public List<AiDoctor> getRo() {
        return ro;
    }

    public List<AiDoctor> getSv() {
        return sv;
    }

    public List<AiDoctor> getTh() {
        return th;
    }

    public List<AiDoctor> getTr() {
        return tr;
    }

    public List<AiDoctor> getZh_hans() {
        return zh_hans;
    }

    public List<AiDoctor> getZh_hant() {
        return zh_hant;
    }

    /**
     * Refills this object in place, reading the 21 lists in exactly the order writeToParcel writes
     * them; a mismatch would put one language's doctors under another language.
     */
    public void readFromParcel(Parcel source) {
        // createTypedArrayList gives null for a list that was written as null, so a language
        // missing before parceling is still null afterwards.
        this.da = source.createTypedArrayList(AiDoctor.CREATOR);
        this.de = source.createTypedArrayList(AiDoctor.CREATOR);
        this.en = source.createTypedArrayList(AiDoctor.CREATOR);
        this.es = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.it = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = source.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.no = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = source.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = source.createTypedArrayList(AiDoctor.CREATOR);
        this.th = source.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * This order is the parcel layout: da through sv, then ar, ms, ro, th, tr and the two zh
     * lists, which is not alphabetical. Both readers must follow it exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.da);
        dest.writeTypedList(this.de);
        dest.writeTypedList(this.en);
        dest.writeTypedList(this.es);
        dest.writeTypedList(this.fi);
        dest.writeTypedList(this.fr);
        dest.writeTypedList(this.it);
        dest.writeTypedList(this.ja);
        dest.writeTypedList(this.ko);
        dest.writeTypedList(this.nl);
        dest.writeTypedList(this.no);
        dest.writeTypedList(this.pl);
        dest.writeTypedList(this.pt);
        dest.writeTypedList(this.sv);
        dest.writeTypedList(this.ar);
        dest.writeTypedList(this.ms);
        dest.writeTypedList(this.ro);
        dest.writeTypedList(this.th);
        dest.writeTypedList(this.tr);
        dest.writeTypedList(this.zh_hans);
        dest.writeTypedList(this.zh_hant);
    }

    /**
     * Reads in the same order as readFromParcel; CREATOR uses this constructor to build new
     * instances.
     */
    protected AiDoctorResponse(Parcel in) {
        this.da = in.createTypedArrayList(AiDoctor.CREATOR);
        this.de = in.createTypedArrayList(AiDoctor.CREATOR);
        this.en = in.createTypedArrayList(AiDoctor.CREATOR);
        this.es = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.it = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = in.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.no = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = in.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = in.createTypedArrayList(AiDoctor.CREATOR);
        this.th = in.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Android calls this to rebuild a whole response, and arrays of responses, from a Parcel.
     */
    public static final Creator<AiDoctorResponse> CREATOR = new Creator<AiDoctorResponse>() {
        @Override
        public AiDoctorResponse createFromParcel(Parcel source) {
            return new AiDoctorResponse(source);
        }

        @Override
        public AiDoctorResponse[] newArray(int size) {
            return new AiDoctorResponse[size];
        }
    };

    /**
     * One doctor profile: an id, a display name, a prompt, an introduction, a greeting and an int
     * sort_id. It is parceled as the five strings followed by the int.
     */
    public static class AiDoctor implements Parcelable {

        /**
         * Decoded once, when the class is initialized; isDefaultDoctor compares un_id against this
         * value.
         */
        private static final String DEFAULT_DOCTOR_ID = StringDecoder.decode("", "");

        private String un_id;
        private String doctor_name;
        private String prompt;
        private String introduce;
        private String greeting;
        /**
         * Stays 0 when it is never set, and it is written to the parcel after all the strings.
         */
        private int sort_id;

        public AiDoctor() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getGreeting() {
            return greeting;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getSort_id() {
            return sort_id;
        }

        public String getUn_id() {
            return un_id;
        }

        /**
         * Identifies the default doctor by un_id alone. Because equals is called on the constant,
         * a null un_id gives false instead of throwing, provided the decoded constant is not null.
         */
        public boolean isDefaultDoctor() {
            return DEFAULT_DOCTOR_ID.equals(un_id);
        }

        /**
         * Reads the five strings and then the int, matching writeToParcel, so an existing object
         * can be refilled in place.
         */
        public void readFromParcel(Parcel source) {
            this.un_id = source.readString();
            this.doctor_name = source.readString();
            this.prompt = source.readString();
            this.introduce = source.readString();
            this.greeting = source.readString();
            this.sort_id = source.readInt();
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public void setUn_id(String un_id) {
            this.un_id = un_id;
        }

        /**
         * Writes un_id, doctor_name, prompt, introduce, greeting, then sort_id; both readers
         * depend on this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.un_id);
            dest.writeString(this.doctor_name);
            dest.writeString(this.prompt);
            dest.writeString(this.introduce);
            dest.writeString(this.greeting);
            dest.writeInt(this.sort_id);
        }

        /**
         * CREATOR uses this constructor, and it mirrors readFromParcel field for field.
         */
        protected AiDoctor(Parcel in) {
            this.un_id = in.readString();
            this.doctor_name = in.readString();
            this.prompt = in.readString();
            this.introduce = in.readString();
            this.greeting = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * The outer class passes this to createTypedArrayList to rebuild each element of every
         * language list.
         */
        public static final Creator<AiDoctor> CREATOR = new Creator<AiDoctor>() {
            @Override
            public AiDoctor createFromParcel(Parcel source) {
                return new AiDoctor(source);
            }

            @Override
            public AiDoctor[] newArray(int size) {
                return new AiDoctor[size];
            }
        };
    }
}
