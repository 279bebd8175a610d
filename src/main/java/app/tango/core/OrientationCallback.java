/*
 * Declares an empty marker interface with no methods in this package.
 */
package app.tango.core;

public interface OrientationCallback {
}
