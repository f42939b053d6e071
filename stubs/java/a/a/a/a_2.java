/*
 * Stand-in for an unidentified library that App initialises with a.a.a.a_2.a(this). Nothing else in
 * the app calls it, so there is nothing to set up.
 */
package a.a.a;

import android.app.Application;

public class a_2 {

    public static void a(Application application) {
    }
}
