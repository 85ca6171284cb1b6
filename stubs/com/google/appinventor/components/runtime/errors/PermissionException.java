// Stand-in for App Inventor's component runtime (see README): a permission that a call needs.
package com.google.appinventor.components.runtime.errors;

public class PermissionException extends RuntimeException {
  final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("Permission " + permissionNeeded + " is needed");
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
