/*
 * Holds one public mutable int that any code holding the reference can read or replace.
 */
package app.tango.util;

public class IntHolder {
    public int value;
}
