/*
 * Static one-line setters that apply a fixed choice to an ImageDecoder or a StaticLayout.Builder
 * passed in. The decoder setters only take effect when called before decoding, inside the
 * header-decoded callback.
 */
package app.graphics;

import android.graphics.ImageDecoder;
import android.text.StaticLayout;

public final class GraphicsConfigurator {
    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Hardware bitmaps cannot have their pixels read or be drawn by a software Canvas;
     * useSoftwareAllocator selects the other option.
     */
    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean value) {
        builder.setUseLineSpacingFromFallbacks(value);
    }
}
