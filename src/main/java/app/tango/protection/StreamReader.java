package app.tango.protection;

import androidx.fragment.app.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class StreamReader {
    private static int readState = 1;
    private static int readCounter;

    public static String readStream(InputStream in) throws IOException {
        return (String) readAll(new Object[]{in}, -578045588, 578045588, (int) System.currentTimeMillis());
    }

    // Reads the whole stream in input[0] into a string.
    public static Object readAll(Object[] input, int tag, int tagInverse, int timestamp) {
        try {
            InputStream in = (InputStream) input[0];
            Writer writer = new StringWriter();
            Reader reader = new InputStreamReader(in, Encoding.charset);
            char[] buffer = new char[4096];
            int state = readState;
            int masked = state & 0x59;
            readCounter = (((state | 0x59) & ~masked) + (masked << 1)) % 128;
            while (true) {
                int n = reader.read(buffer);
                if (n == -1) {
                    break;
                }
                int counter = readCounter;
                int next = (counter ^ 0xc) + ((counter & 0xc) << 1) - 1;
                readState = next % 128;
                int parity = next % 2;
                writer.write(buffer, 0, n);
                int laterCounter = readCounter;
                int laterMasked = laterCounter & 0x55;
                readState = a.a((laterCounter ^ 0x55 | laterMasked) << 1,
                        ~-((laterCounter | 0x55) & ~laterMasked), 1, 128);
            }
            String text = writer.toString();
            int finalState = readState;
            readCounter = a.a(finalState & ~0x37
                    | ~finalState & 0x37, ~((finalState & 0x37) << 1), 1, 128);
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
