/*
 * Holds no members, and its private constructor blocks instances.
 */
package com.fenlelia.houston.android_experiment_sdk;

public final class R_2 {
  private R_2() { }
}
