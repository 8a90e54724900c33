/*
 * Models the response of a question service as one list of AiQuestion items per language key plus
 * a doctor_id string, and carries it between Android components as a Parcelable. getQuestionList
 * reads the stored app language on every call, maps it through a hash switch to an index, and maps
 * that index through a second switch to one of the 21 lists; anything unmatched gets the English
 * list. Parcelling writes doctor_id and then the lists in one fixed sequence, which readFromParcel
 * and the Parcel constructor must read back in the same sequence. AiQuestion is the nested element
 * type, parcelled the same way.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.List;

public class AiQuestionResponse implements Parcelable {
    /**
     * Only ever set from a Parcel here; it travels as the first entry of the parcel, ahead of
     * every list.
     */
    private String doctor_id;
    /**
     * Each of these 21 lists holds the questions for one language key and may be null if the
     * source left it out; getQuestionList returns exactly one of them per call.
     */
    private List<AiQuestion> da;
    private List<AiQuestion> de;
    private List<AiQuestion> en;
    private List<AiQuestion> es;
    private List<AiQuestion> fi;
    private List<AiQuestion> fr;
    private List<AiQuestion> it;
    private List<AiQuestion> ja;
    private List<AiQuestion> ko;
    private List<AiQuestion> nl;
    private List<AiQuestion> no;
    private List<AiQuestion> pl;
    private List<AiQuestion> pt;
    private List<AiQuestion> sv;
    private List<AiQuestion> ar;
    private List<AiQuestion> ms;
    private List<AiQuestion> ro;
    private List<AiQuestion> th;
    private List<AiQuestion> tr;
    private List<AiQuestion> zh_hans;
    private List<AiQuestion> zh_hant;

    public List<AiQuestion> getAr() {
        return ar;
    }

    public List<AiQuestion> getDa() {
        return da;
    }

    public List<AiQuestion> getDe() {
        return de;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public List<AiQuestion> getEn() {
        return en;
    }

    public List<AiQuestion> getEs() {
        return es;
    }

    public List<AiQuestion> getFi() {
        return fi;
    }

    public List<AiQuestion> getFr() {
        return fr;
    }

    public List<AiQuestion> getIt() {
        return it;
    }

    public List<AiQuestion> getJa() {
        return ja;
    }

    public List<AiQuestion> getKo() {
        return ko;
    }

    public List<AiQuestion> getMs() {
        return ms;
    }

    public List<AiQuestion> getNl() {
        return nl;
    }

    public List<AiQuestion> getNo() {
        return no;
    }

    public List<AiQuestion> getPl() {
        return pl;
    }

    public List<AiQuestion> getPt() {
        return pt;
    }

    /**
     * Picks the question list for the current app language using two chained switches: language
     * string to a numeric index, then index to a list.
     */
    public List<AiQuestion> getQuestionList() {
        // The language is read from settings on each call, so a language change shows up on the
        // next call without rebuilding this object.
        String language = AppSettings.LanguagePrefs.getLanguage(App.context());
        // TextUtils.isEmpty covers both null and "", so an unset language skips both switches and
        // goes straight to English.
        if (TextUtils.isEmpty(language)) {
            return getEn();
        }
        // match by hash first, then confirm with equals
        int languageIndex;
        // Each hash case still checks equals against its decoded string, because two different
        // strings can share a hashCode and must not pick the wrong list.
        switch (language.hashCode()) {
            // The two negative hash cases differ by one and lead to indices 19 and 20, which the
            // second switch turns into the zh_hans and zh_hant lists.
            case -371515459:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 19;
                    break;
                }
                // A hash hit whose equals check fails sets -1, the same value as no match, so it
                // ends in the English default below.
                languageIndex = -1;
                break;
            case -371515458:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 20;
                    break;
                }
                languageIndex = -1;
                break;
            case 3121:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 14;
                    break;
                }
                languageIndex = -1;
                break;
            case 3197:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 0;
                    break;
                }
                languageIndex = -1;
                break;
            case 3201:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 1;
                    break;
                }
                languageIndex = -1;
                break;
            case 3241:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 2;
                    break;
                }
                languageIndex = -1;
                break;
            case 3246:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 3;
                    break;
                }
                languageIndex = -1;
                break;
            case 3267:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 5;
                    break;
                }
                languageIndex = -1;
                break;
            case 3276:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 4;
                    break;
                }
                languageIndex = -1;
                break;
            case 3371:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 6;
                    break;
                }
                languageIndex = -1;
                break;
            case 3383:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 7;
                    break;
                }
                languageIndex = -1;
                break;
            case 3428:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 8;
                    break;
                }
                languageIndex = -1;
                break;
            case 3494:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 15;
                    break;
                }
                languageIndex = -1;
                break;
            case 3518:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 9;
                    break;
                }
                languageIndex = -1;
                break;
            case 3521:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 10;
                    break;
                }
                languageIndex = -1;
                break;
            case 3580:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 11;
                    break;
                }
                languageIndex = -1;
                break;
            case 3588:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 12;
                    break;
                }
                languageIndex = -1;
                break;
            case 3645:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 16;
                    break;
                }
                languageIndex = -1;
                break;
            case 3683:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 13;
                    break;
                }
                languageIndex = -1;
                break;
            case 3700:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 17;
                    break;
                }
                languageIndex = -1;
                break;
            case 3710:
                if (language.equals(StringDecoder.decode("", ""))) {
                    languageIndex = 18;
                    break;
                }
                languageIndex = -1;
                break;
            // Any language with no case here also gets -1; for example a language only present in
            // settings but not listed here gets English.
            default:
                languageIndex = -1;
                break;
        }

        // This can still be null or empty: the English fallback applies only when no index
        // matches, not when the chosen language's list is missing.
        List<AiQuestion> questions;

        // The index only links the two switches and does not follow field order: 4 selects fr, 5
        // selects fi, 14 selects ar. A new language needs a field, a getter, a case in both
        // switches and entries in all three parcel methods.
        switch (languageIndex) {
            case 0:
                questions = getDa();
                break;
            case 1:
                questions = getDe();
                break;
            case 2:
                questions = getEn();
                break;
            case 3:
                questions = getEs();
                break;
            case 4:
                questions = getFr();
                break;
            case 5:
                questions = getFi();
                break;
            case 6:
                questions = getIt();
                break;
            case 7:
                questions = getJa();
                break;
            case 8:
                questions = getKo();
                break;
            case 9:
                questions = getNl();
                break;
            case 10:
                questions = getNo();
                break;
            case 11:
                questions = getPl();
                break;
            case 12:
                questions = getPt();
                break;
            case 13:
                questions = getSv();
                break;
            case 14:
                questions = getAr();
                break;
            case 15:
                questions = getMs();
                break;
            case 16:
                questions = getRo();
                break;
            case 17:
                questions = getTh();
                break;
            case 18:
                questions = getTr();
                break;
            case 19:
                questions = getZh_hans();
                break;
            case 20:
                questions = getZh_hant();
                break;
            // Reached only through -1, which covers the empty, unmatched and failed-equals cases
            // above.
            default:
                questions = getEn();
                break;
        }
        return questions;

    }

    public List<AiQuestion> getRo() {
        return ro;
    }

    public List<AiQuestion> getSv() {
        return sv;
    }

    public List<AiQuestion> getTh() {
        return th;
    }

    public List<AiQuestion> getTr() {
        return tr;
    }

    public List<AiQuestion> getZh_hans() {
        return zh_hans;
    }

    public List<AiQuestion> getZh_hant() {
        return zh_hant;
    }

    /**
     * No file descriptors are held, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills an existing instance from a Parcel; must read in exactly the order writeToParcel
     * writes (doctor_id, then da through tr, then zh_hans and zh_hant), or lists land under the
     * wrong language without any error.
     */
    public void readFromParcel(Parcel source) {
        this.doctor_id = source.readString();
        // A list written as null comes back as null here, so a missing language survives the round
        // trip as null rather than empty.
        this.da = source.createTypedArrayList(AiQuestion.CREATOR);
        this.de = source.createTypedArrayList(AiQuestion.CREATOR);
        this.en = source.createTypedArrayList(AiQuestion.CREATOR);
        this.es = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.it = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = source.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.no = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = source.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = source.createTypedArrayList(AiQuestion.CREATOR);
        this.th = source.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Sets the wire order that both readers depend on; note ar follows sv here, unlike the getter
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctor_id);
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
     * Leaves every field null until it is filled, so getQuestionList on a fresh instance returns
     * null.
     */
    public AiQuestionResponse() {
    }

    /**
     * Duplicates readFromParcel step for step; any change to the field order has to be made in
     * both and in writeToParcel.
     */
    protected AiQuestionResponse(Parcel in) {
        this.doctor_id = in.readString();
        this.da = in.createTypedArrayList(AiQuestion.CREATOR);
        this.de = in.createTypedArrayList(AiQuestion.CREATOR);
        this.en = in.createTypedArrayList(AiQuestion.CREATOR);
        this.es = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.it = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = in.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.no = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = in.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = in.createTypedArrayList(AiQuestion.CREATOR);
        this.th = in.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Creator<AiQuestionResponse> CREATOR = new Creator<AiQuestionResponse>() {
        @Override
        public AiQuestionResponse createFromParcel(Parcel source) {
            return new AiQuestionResponse(source);
        }

        @Override
        public AiQuestionResponse[] newArray(int size) {
            return new AiQuestionResponse[size];
        }
    };


    /**
     * One question entry: the question text, a prompt string and an integer sort_id, parcelled in
     * that order.
     */
    public static class AiQuestion implements Parcelable {
        private String question;
        private String prompt;
        private int sort_id;

        public String getPrompt() {
            return prompt;
        }

        public String getQuestion() {
            return question;
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads question, prompt and sort_id in the same order writeToParcel writes them; a
         * mismatch would shift the strings into the wrong fields.
         */
        public void readFromParcel(Parcel source) {
            this.question = source.readString();
            this.prompt = source.readString();
            this.sort_id = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question);
            dest.writeString(this.prompt);
            dest.writeInt(this.sort_id);
        }

        public AiQuestion() {
        }

        /**
         * Same reading sequence as readFromParcel, used by the nested CREATOR that
         * createTypedArrayList calls for each element.
         */
        protected AiQuestion(Parcel in) {
            this.question = in.readString();
            this.prompt = in.readString();
            this.sort_id = in.readInt();
        }

        public static final Creator<AiQuestion> CREATOR = new Creator<AiQuestion>() {
            @Override
            public AiQuestion createFromParcel(Parcel source) {
                return new AiQuestion(source);
            }

            @Override
            public AiQuestion[] newArray(int size) {
                return new AiQuestion[size];
            }
        };
    }
}
