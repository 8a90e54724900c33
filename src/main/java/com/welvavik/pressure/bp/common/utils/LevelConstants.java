package com.welvavik.pressure.bp.common.utils;

public @interface LevelConstants {
    public static final int LEVEL_ZERO = 0;

    public static final int LEVEL_ONE = 1;

    public static final int LEVEL_TWO = 2;

    public static final int LEVEL_THREE = 3;

}
