package app.tango.util;

public class Priority {

    public int first = 0;

    public int second = 0;

    public int third = 0;

}
