package com.welvavik.pressure.bp.common.utils;

public @interface StatusConstants {
    int STATUS_IDLE = 0;
    int STATUS_ACTIVE = 1;
    int STATUS_DONE = 2;
}
