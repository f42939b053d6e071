/*
 * Stateless event whose type alone carries its meaning.
 */
package com.cysarex.huikuan.values;

public class DeliverSuccessEvent {
    /**
     * Kept explicit so a no-argument constructor stays available even if other constructors are
     * added.
     */
    public DeliverSuccessEvent() {

    }
}
