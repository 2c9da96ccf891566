/*
 * Declares the app's JPush message permission name as a string constant.
 */
package com.zalvario;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.zalvario.permission.JPUSH_MESSAGE";
  }
}
