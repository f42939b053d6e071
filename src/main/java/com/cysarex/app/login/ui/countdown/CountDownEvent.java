/*
 * Carries countdown text: remaining seconds such as "42s", or "end" when finished.
 */
package com.cysarex.app.login.ui.countdown;

public class CountDownEvent {
    public String text;
}
