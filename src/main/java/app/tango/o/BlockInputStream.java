/*
 * Reads an underlying stream as 8-byte blocks and returns their bytes one at a time, after running
 * selected blocks through BlockCipher.crypt with a KeySchedule built from the given key words.
 * Every read path calls refillBlock. It fetches a new block only when the current one is used up,
 * and it peeks one byte ahead so the last block can be found and trimmed by its padding byte. In
 * mode 2, each transformed block is also XORed with the previous transformed input block.
 */
package app.tango.o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {
    private int[] blockWords;
    private final int encryptedBlocks;
    /**
     * Integer.MAX_VALUE means no look-ahead byte has been read yet. Otherwise this holds the first
     * byte of the next block, or -1 at end of stream.
     */
    private int nextByte = Integer.MAX_VALUE;
    /**
     * Counts blocks from 1 to cycleLength within the current cycle.
     */
    private int blockIndex = 1;
    private final int cycleLength;
    private byte[] block;
    private byte[] savedBlock;
    private byte[] chainBlock;
    private KeySchedule keySchedule;
    private final int mode;
    private int position;
    private final int rounds;
    private int limit;

    public BlockInputStream(InputStream inputStream, int[] iArr, byte[] bArr, int i, boolean z, int i2) throws IOException {
        this(inputStream, iArr, bArr, i, z, i2, 100, 100);
    }

    /**
     * Returns the number of usable bytes in the current block, and reads only when position is 8.
     * An empty source, a source that ends partway through a block, or reaching position 8 after a
     * final block whose limit is 8 all throw IllegalStateException.
     */
    private int refillBlock() throws IOException {
        int i = this.nextByte;
        if (i == Integer.MAX_VALUE) {
            i = in.read();
            this.nextByte = i;
        }
        if (this.position == 8) {
            byte[] bArr = this.block;
            bArr[0] = (byte) i;
            if (i >= 0) {
                int i2 = 1;
                do {
                    int read = in.read(this.block, i2, 8 - i2);
                    if (read <= 0) {
                        break;
                    }
                    i2 += read;
                } while (i2 < 8);
                if (i2 >= 8) {
                    // When the two counts are equal, every block is transformed; the defaults of
                    // 100 and 100 always take this branch.
                    if (this.encryptedBlocks == this.cycleLength) {
                        transformBlock();
                    } else {
                        // only the first blocks of each cycle are transformed
                        if (this.blockIndex <= this.encryptedBlocks) {
                            // For encryptedBlocks 2 and cycleLength 5, blocks 1 and 2 of each
                            // group of five are transformed and blocks 3 to 5 pass through
                            // unchanged.
                            transformBlock();
                        }
                        advanceCounter();
                    }
                    // This look-ahead byte tells whether the block just read is the last one.
                    i = in.read();
                    this.nextByte = i;
                    // For a final block ending in byte 3, limit becomes 5, so its last three bytes
                    // are never returned.
                    this.position = 0;
                    // the last block stores its padding length in its final byte
                    this.limit = i < 0 ? 8 - (this.block[7] & 255) : 8;
                } else {
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.limit;
    }

    private void xorMask() {
        for (int i = 0; i < 8; i++) {
            byte[] bArr = this.block;
            bArr[i] = (byte) (bArr[i] ^ this.chainBlock[i]);
        }
    }

    /**
     * Wraps after cycleLength, so with 5 the sequence runs 1, 2, 3, 4, 5, 1.
     */
    private void advanceCounter() {
        int i = this.blockIndex;
        if (i < this.cycleLength) {
            this.blockIndex = i + 1;
        } else {
            this.blockIndex = 1;
        }
    }

    private void transformBlock() {
        int i = this.mode;
        byte b = 8;
        // Mode 2 keeps the raw input so that it can become the chain block for the next
        // transformed block.
        if (i == 2) {
            byte[] bArr = this.block;
            System.arraycopy(bArr, 0, this.savedBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        // Packs bytes 0 to 3 big-endian, so 01 02 03 04 becomes 0x01020304; the masks stop
        // negative bytes from sign-extending.
        int i2 = (((bArr2[0] << 24) & -16777216) + ((bArr2[1] << 16) & 16711680) + ((bArr2[2] << b) & 65280) + (bArr2[3] & 255)) & -1;
        byte[] bArr3 = this.block;
        int i3 = (((bArr3[4] << 24) & -16777216) + ((bArr3[5] << 16) & 16711680) + ((bArr3[6] << b) & 65280) + (bArr3[7] & 255)) & -1;
        int i4 = this.rounds;
        KeySchedule schedule = this.keySchedule;
        BlockCipher.crypt(i2, i3, false, i4, schedule.primaryKeys, schedule.secondaryKeys, this.blockWords);
        int[] words = this.blockWords;
        byte[] bArr4 = this.block;
        int i5 = words[0];
        bArr4[0] = (byte) (i5 >> 24);
        bArr4[1] = (byte) (i5 >> 16);
        bArr4[2] = (byte) (i5 >> 8);
        bArr4[3] = (byte) (i5 >> 0);
        int i6 = words[1];
        bArr4[4] = (byte) (i6 >> 24);
        bArr4[5] = (byte) (i6 >> 16);
        bArr4[6] = (byte) (i6 >> 8);
        bArr4[7] = (byte) (i6 >> 0);
        if (this.mode == 2) {
            xorMask();
            byte[] bArr5 = this.savedBlock;
            // The copy comes after xorMask so that the mask uses the previous input block, not the
            // current one.
            System.arraycopy(bArr5, 0, this.chainBlock, 0, bArr5.length);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        refillBlock();
        return this.limit - this.position;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        refillBlock();
        int i = this.position;
        if (i >= this.limit) {
            return -1;
        }
        byte[] bArr = this.block;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long i = 0;
        while (i < j && read() != -1) {
            i++;
        }
        return i;
    }

    public BlockInputStream(InputStream inputStream, int[] iArr, byte[] bArr, int i, boolean z, int i2, int i3, int i4) throws IOException {
        // The buffer serves refillBlock's single-byte look-ahead reads.
        super(new BufferedInputStream(inputStream, 4096));
        // Clamps rounds to the range 3 to 16, so 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(i, 3), 16);
        this.block = new byte[8];
        this.chainBlock = new byte[8];
        this.savedBlock = new byte[8];
        this.blockWords = new int[2];
        // Starting at 8 makes the first read fetch a block.
        this.position = 8;
        this.limit = 8;
        this.mode = i2;
        if (i2 == 2) {
            // bArr needs at least 8 bytes here.
            System.arraycopy(bArr, 0, this.chainBlock, 0, 8);
        }
        this.keySchedule = new KeySchedule(iArr, this.rounds, true, z);
        this.encryptedBlocks = i3;
        this.cycleLength = i4;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i + i2;
        int i4 = i;
        while (i4 < i3) {
            refillBlock();
            int i5 = this.position;
            if (i5 >= this.limit) {
                return i4 == i ? -1 : i2 - (i3 - i4);
            }
            byte[] bArr2 = this.block;
            this.position = i5 + 1;
            bArr[i4] = bArr2[i5];
            i4++;
        }
        return i2;
    }
}
