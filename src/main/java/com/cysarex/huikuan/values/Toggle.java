package com.cysarex.huikuan.values;

public class Toggle {
    /**
     * Public and mutable, so any holder of the reference can flip it after construction.
     */
    public boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
