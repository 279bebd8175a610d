package app.tango.internal;

public class PositionHolder {
    public int position;
}
