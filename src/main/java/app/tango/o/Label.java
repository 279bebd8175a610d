/*
 * Holds one immutable string, stored as given.
 */
package app.tango.o;

public final class Label {
    public final String text;

    public Label(String str) {
        this.text = str;
    }
}
