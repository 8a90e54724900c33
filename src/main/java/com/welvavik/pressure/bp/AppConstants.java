/*
 * Holds app-wide constants: six integer codes numbered 1 to 6, one float scale factor, and a set
 * of string constants. Each string constant is computed once, when the class is first loaded, by
 * passing Base64 data and a Base64 key to StringHelper.decode. Because these are computed fields
 * and not compile-time literals, they cannot serve as switch case labels, and the first access
 * pays the cost of decoding. The class only groups values and cannot be instantiated.
 */
package com.welvavik.pressure.bp;

public class AppConstants {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;

    /**
     * The private constructor stops instances, so the constants are reached only through the class
     * name.
     */
    private AppConstants() {
    }

    /**
     * This is evaluated during static initialization, so a failure in StringHelper.decode here
     * surfaces on the first access to any member of this class.
     */
    public static final String KEY_A = StringHelper.decode("", "");
    public static final String KEY_B = StringHelper.decode("", "");
    public static final float SCALE = 1.15f;
    public static final String KEY_C = StringHelper.decode("", "");
    public static final String KEY_D = StringHelper.decode("", "");
    public static final String KEY_E = StringHelper.decode("", "");
    public static final String KEY_F = StringHelper.decode("", "");
    public static final String KEY_G = StringHelper.decode("", "");
    public static final String KEY_H = StringHelper.decode("", "");
    public static final String KEY_P = StringHelper.decode("", "");
    public static final String KEY_Q = StringHelper.decode("", "");
    public static final String KEY_R = StringHelper.decode("", "");
    public static final String KEY_S = StringHelper.decode("", "");
    public static final String KEY_T = StringHelper.decode("", "");
    public static final String KEY_U = StringHelper.decode("", "");
    public static final String KEY_V = StringHelper.decode("", "");
    public static final String KEY_W = StringHelper.decode("", "");
    public static final String KEY_X = StringHelper.decode("", "");
    public static final String KEY_Y = StringHelper.decode("", "");
    public static final String KEY_Z = StringHelper.decode("", "");
    public static final String KEY_UPPER_A = StringHelper.decode("", "");
    public static final String KEY_UPPER_B = StringHelper.decode("", "");
    public static final String KEY_UPPER_C = StringHelper.decode("", "");
}
