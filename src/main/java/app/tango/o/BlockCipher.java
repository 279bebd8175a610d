/*
 * Runs a Feistel network on a 64-bit block held as two ints. Each round XORs the left half with a
 * subkey, feeds it to the S-box round function and swaps the halves. The last two subkeys are then
 * XORed into the final halves.
 */
package app.tango.o;

/** Feistel block transform over two 32-bit halves using four S-boxes. */
public class BlockCipher {
    private static int sboxRound(int i, int[][] iArr) {
        int i2 = (i >>> 24) & 255;
        int i3 = (i >>> 16) & 255;
        int i4 = (i >>> 8) & 255;
        int i5 = i & 255;
        // Combines the four bytes as ((S0[a] + S1[b]) ^ S2[c]) + S3[d], with int addition
        // wrapping.
        return (iArr[3][i5] + ((iArr[2][i4] ^ (iArr[0][i2] + iArr[1][i3])) ^ 0) ^ 0) ^ 0;
    }

    /** Encrypts when z is true; otherwise the subkeys are used in reverse order. */
    public static void crypt(int i, int i2, boolean z, int i3, int[] iArr, int[][] iArr2, int[] iArr3) {
        if (!z) {
            // Reversing the subkeys in place lets decryption reuse the same loop; they are
            // reversed back before returning.
            reverseArray(iArr);
        }
        for (int i4 = 0; i4 < i3; i4++) {
            int i7 = i ^ iArr[i4];
            i = i2 ^ sboxRound(i7, iArr2);
            i2 = i7;
        }
        int length = iArr.length - 2;
        int length2 = iArr.length - 1;
        int i5 = i ^ iArr[length];
        int i6 = i2 ^ iArr[length2];
        if (!z) {
            reverseArray(iArr);
        }
        // The halves are stored swapped, which undoes the swap from the last round.
        iArr3[0] = i6;
        iArr3[1] = i5;
    }

    private static void reverseArray(int[] iArr) {
        for (int i = 0; i < iArr.length / 2; i++) {
            int i2 = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = i2;
        }
    }
}
