/*
 * Stand-in for the permission helper library (permission.helper.core), which no registry serves.
 * Only the members the app calls.
 */
package permission.helper.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a no-argument method that PermissionHelper runs once all permissions of the request are granted. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnPermissionGranted {
    int requestCode();
}
