/*
 * Empty class with no fields or methods; instances differ only by identity.
 */
package com.cysarex.huikuan.values;

public class Placeholder {
}
