/*
 * Stand-in for the EasyPermissions library of the support-library era (pub.devrel.easypermissions),
 * which no registry serves (only an AndroidX version is). Only the members the app calls.
 */
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a no-argument method that EasyPermissions runs once all permissions of the request are granted. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
