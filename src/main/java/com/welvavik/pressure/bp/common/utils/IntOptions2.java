package com.welvavik.pressure.bp.common.utils;

public @interface IntOptions2 {
    int OPTION_0 = 0;
    int OPTION_1 = 1;
    int OPTION_2 = 2;
    int OPTION_3 = 3;
}
