// A small replacement of App Inventor's PermissionException, written for this project: a permission a call needs.
package com.google.appinventor.components.runtime.errors;

public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permission) {
        super("Permission needed: " + permission);
        permissionNeeded = permission;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
