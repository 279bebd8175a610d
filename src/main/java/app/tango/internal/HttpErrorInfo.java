package app.tango.internal;

public class HttpErrorInfo {

    public int code;
    public char symbol;

}
