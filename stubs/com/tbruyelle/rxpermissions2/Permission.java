package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions' Permission (RxPermissions is not served here): one permission's answer. */
public final class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
