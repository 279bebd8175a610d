package app.tango.internal;

public class IntPair {
    public int second;
    public int first;
}
