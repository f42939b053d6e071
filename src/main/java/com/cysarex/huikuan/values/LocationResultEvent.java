/*
 * Event carrying one flag: true when the location request failed, false when it did not.
 */
package com.cysarex.huikuan.values;

public class LocationResultEvent {
    /**
     * Public and mutable, so any holder of the reference can flip it after construction.
     */
    public boolean failed;

    public LocationResultEvent(boolean failed) {
        this.failed = failed;
    }
}
