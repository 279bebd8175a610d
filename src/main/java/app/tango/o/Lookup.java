package app.tango.o;

public class Lookup {
    public int first;
    public int second;
    public int third;

    /**
     * Reverses in place; the middle element of an odd-length array stays put, and an empty array
     * is left unchanged.
     */
    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = tmp;
        }
    }

    // Combines one entry from each of the four tables, indexed by the bytes of the input.
    public static int lookup(int i) {
        int[][] sBoxes = CipherState.current.sBoxes;
        return (sBoxes[3][i & 255] + (sBoxes[0][(i >>> 24) & 255] + sBoxes[1][(i >>> 16) & 255] ^ sBoxes[2][(i >>> 8) & 255]));
    }
}
