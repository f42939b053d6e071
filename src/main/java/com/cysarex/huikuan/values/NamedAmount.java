/*
 * Pairs a name with a double amount; the constructor stores both as given, with no checks.
 */
package com.cysarex.huikuan.values;

public class NamedAmount {
    public String name;
    public double amount;

    public NamedAmount(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }
}
