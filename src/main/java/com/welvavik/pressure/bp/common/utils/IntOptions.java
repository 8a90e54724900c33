package com.welvavik.pressure.bp.common.utils;

public @interface IntOptions {
    int optionZero  = 0;
    int optionOne   = 1;
    int optionTwo   = 2;
    int optionThree = 3;
}
