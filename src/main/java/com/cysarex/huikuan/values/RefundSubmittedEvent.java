/*
 * Has no fields or methods; only its type carries meaning to code that receives it.
 */
package com.cysarex.huikuan.values;

public class RefundSubmittedEvent {
}
