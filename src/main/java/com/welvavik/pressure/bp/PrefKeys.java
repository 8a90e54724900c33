/*
 * Holds the names of stored preference entries, shared as constants so that writers and readers
 * use the same key. Most are computed once, when the class loads, by StringHelper.decode. PREF_D,
 * PREF_G, PREF_I and PREF_J are null, so any code that uses one of those four must accept a null
 * key.
 */
package com.welvavik.pressure.bp;

public class PrefKeys {

    public static final String PREF_A = StringHelper.decode("", "");
    public static final String PREF_B = StringHelper.decode("", "");
    public static final String PREF_C = StringHelper.decode("", "");
    public static final String PREF_D = null;
    public static final String PREF_E = StringHelper.decode("", "");
    public static final String PREF_F = StringHelper.decode("", "");
    public static final String PREF_G = null;
    public static final String PREF_H = StringHelper.decode("", "");
    public static final String PREF_I = null;
    public static final String PREF_J = null;
    public static final String PREF_K = StringHelper.decode("", "");
    public static final String PREF_L = StringHelper.decode("", "");
    public static final String PREF_M = StringHelper.decode("", "");
    public static final String PREF_N = StringHelper.decode("", "");
    public static final String PREF_O = StringHelper.decode("", "");
    public static final String PREF_P = StringHelper.decode("", "");
    public static final String PREF_Q = StringHelper.decode("", "");
}
