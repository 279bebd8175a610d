package app.tango.util;

import androidx.fragment.app.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public final class DigestComputer {
    private static int guardIndex = 1;
    private static int guardState = 0;

    public static Object dispatch(Object[] args, int cmd, int negCmd, int seedA) {
        return computeDigest(args);
    }

    private static Object computeDigest(Object[] objArr) {
        try {
            DigestProvider provider = (DigestProvider) objArr[0];
            File file = (File) objArr[1];
            FileInputStream fileInputStream = new FileInputStream(file);
            MessageDigest messageDigest = provider.getDigest();
            DigestInputStream digestInputStream = new DigestInputStream(fileInputStream, messageDigest);
            byte[] buffer = new byte[4096];
            int index = guardIndex;
            guardState = a.v(index & 0x72, index | 0x72, 1, 128);
            // reading the whole stream feeds every byte into the digest
            while (digestInputStream.read(buffer) != -1) {
            }
            int index2 = guardIndex;
            int common = index2 & 0x57;
            guardState = a.a((index2 | 0x57) & ~common, ~(common << 1), 1, 128);
            digestInputStream.close();
            byte[] digest = messageDigest.digest();
            int index3 = guardIndex;
            int doubled = (index3 | 0x69) << 1;
            int negated = -(~index3 & 0x69 | index3 & ~0x69);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            guardState = sum % 128;
            if (sum % 2 != 0) {
                int trap = 80 / 0;
            }
            return digest;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
	}

    public static byte[] digestOf(DigestProvider provider, File file) throws IOException {
        return (byte[]) dispatch(new Object[] {provider, file}, 281805786, -281805786, (int) System.currentTimeMillis());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
