/*
 * Mutable event holding a picked label, its index and a type code, all in public fields.
 */
package com.cysarex.huikuan.values;

public class ValueSelectedEvent {
    public String label;
    public int index;
    public int type;

    /**
     * Stores the values as given: label may be null.
     */
    public ValueSelectedEvent(String label, int index, int type) {
        this.label = label;
        this.index = index;
        this.type = type;
    }
}
