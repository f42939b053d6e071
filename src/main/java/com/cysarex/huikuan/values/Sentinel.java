package com.cysarex.huikuan.values;

public class Sentinel {
    /**
     * Kept explicit so a no-argument constructor stays available even if other constructors are
     * added.
     */
    public Sentinel() {

    }
}
