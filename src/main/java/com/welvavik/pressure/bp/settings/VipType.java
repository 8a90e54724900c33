package com.welvavik.pressure.bp.settings;

/**
 * Purchase state kept by AppSettings: 0 free, 1 the tier-one purchase, 2 the higher tiers (VIP).
 */
public @interface VipType {
    int FREE = 0;
    int PAID = 1;
    int VIP = 2;
}
