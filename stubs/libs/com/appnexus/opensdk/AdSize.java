// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
package com.appnexus.opensdk;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() { return width; }

    public int height() { return height; }
}
