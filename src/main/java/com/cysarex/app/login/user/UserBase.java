/*
 * Empty class with no fields or methods.
 */
package com.cysarex.app.login.user;

public class UserBase {
}
