/*
 * A BufferedInputStream that reports markSupported as false, so callers that check it will not
 * rely on mark and reset.
 */
package app.tango.o;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class NonMarkingInputStream extends BufferedInputStream {
    public NonMarkingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
