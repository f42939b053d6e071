package com.cysarex.huikuan.values;

public class Range {
    public String label;
    public int start;
    public int end;

    /**
     * Stores the values as given: label may be null and start may be greater than end.
     */
    public Range(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
