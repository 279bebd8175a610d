/*
 * Mutable int box starting at zero, which callers share and update through its public field.
 */
package app.tango.protection;

public class CounterHolder {
    public int value = 0;

    public CounterHolder() {
    }
}
