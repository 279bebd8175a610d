package app.tango.util;

public final class ByteBlock implements Block {
    private static int guardIndex;
    private static int guardState;

    static {
        guardIndex = 0;
        guardState = 1;
    }

    private Block source;
    private byte[] bytes;

    public ByteBlock(Block source, byte[] buf) {
        this(source, buf, buf.length);
    }

    private ByteBlock(Block source, byte[] buf, int blockLen) {
        this.bytes = new byte[blockLen];
        this.source = source;
        System.arraycopy(buf, 0, this.bytes, 0, blockLen);
    }

    public final Block getSource() {
        return (Block) dispatch(new Object[] { this }, -1034986461, 1034986462, System.identityHashCode(this));
    }

    public final byte[] getBytes() {
        return (byte[]) dispatch(new Object[] { this }, -2091419092, 2091419092, System.identityHashCode(this));
    }

    public static Object dispatch(Object[] args, int cmd, int negCmd, int seedA) {
        int notCmd = ~cmd;
        int notNeg = ~negCmd;
        Object obj;
        // the keys select which field is returned
        if (~(notNeg | notCmd | seedA) * 283 + (~(cmd | notNeg) * 283
                + ((~(notCmd | negCmd) | ~(notCmd | seedA)) * -283 + (negCmd * -282 + cmd * 284))) != 1) {
            ByteBlock block = (ByteBlock) args[0];
            int state = guardState;
            int index = ((state & 0x2D) + (state | 0x2D)) % 128;
            guardIndex = index;
            obj = block.bytes;
            int sum = (index & 0x14) + (index | 0x14);
            guardState = (~sum + (sum << 1)) % 128;
        } else {
            ByteBlock block = (ByteBlock) args[0];
            int state = guardState;
            int doubled = (state | 0x1B) << 1;
            int negated = -(~state & 0x1B | state & ~0x1B);
            int index = ((doubled & negated) + (negated | doubled)) % 128;
            guardIndex = index;
            obj = block.source;
            guardState = (((index ^ 0x5B | index & 0x5B) << 1) - (index & ~0x5B | ~index & 0x5B)) % 128;
        }
        return obj;
    }
}
