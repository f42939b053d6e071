/*
 * Mutable event with public fields: the chosen sku keys and names, the quantity as text, and the
 * resolved price and stock.
 */
package com.cysarex.huikuan.values;

/**
 * The goods standard chosen in the standard dialog.
 */
public class StandardSelectedEvent {
    /**
     * The chosen size keys, joined with ";" in the order they were chosen.
     */
    public String skuId;
    /**
     * The chosen size names, joined with ";", as shown to the user.
     */
    public String selectedStandard;
    /**
     * Kept as a String, so any parsing is left to the receiver.
     */
    public String quantity;
    /**
     * -1.0 while no price is resolved.
     */
    public double price;
    /**
     * Copied as given. Nothing checks it against quantity.
     */
    public int stock;

    public StandardSelectedEvent(String skuId, String selectedStandard, String quantity, double price, int stock) {
        this.skuId = skuId;
        this.selectedStandard = selectedStandard;
        this.quantity = quantity;
        this.price = price;
        this.stock = stock;
    }
}
