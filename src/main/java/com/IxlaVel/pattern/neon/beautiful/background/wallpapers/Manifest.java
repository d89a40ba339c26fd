/*
 * Holds the app's custom permission name string for cloud-to-device messaging.
 */
package com.IxlaVel.pattern.neon.beautiful.background.wallpapers;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.IxlaVel.pattern.neon.beautiful.background.wallpapers.permission.C2D_MESSAGE";
  }
}
