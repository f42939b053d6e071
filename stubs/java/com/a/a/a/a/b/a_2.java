/*
 * Stand-in for the multi-type item interface of a RecyclerView quick-adapter library, which no
 * registry serves; the app calls it under the obfuscated name com.a.a.a.a.b.a_2. An item tells the
 * multi-type adapter (com.a.a.a.a.a_2) which row layout it takes.
 */
package com.a.a.a.a.b;

public interface a_2 {

    int getItemType();
}
