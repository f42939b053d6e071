/*
 * Stand-in for the Baidu location SDK's listener (com.baidu.location.c_2, BDLocationListener), as
 * MainActivity names it: a(b_2) receives a location.
 */
package com.baidu.location;

public interface c_2 {

    void a(b_2 location);
}
