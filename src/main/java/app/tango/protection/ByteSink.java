package app.tango.protection;

import java.io.IOException;
import java.io.OutputStream;

public interface ByteSink {
    int write(byte[] data, int offset, int length, OutputStream out) throws IOException;
}
