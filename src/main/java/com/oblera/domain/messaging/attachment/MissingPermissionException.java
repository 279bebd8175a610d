/*
 * Unchecked exception that keeps the name of a required permission, so whoever catches it can read
 * that name back through getPermission.
 */
package com.oblera.domain.messaging.attachment;

public class MissingPermissionException extends RuntimeException {

    private String permission;

    public MissingPermissionException(String permission) {
        super("The permission " + permission + " is required");
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
