/*
 * Loads the image at a path through Glide and returns it re-encoded as JPEG bytes at a given
 * quality, scaled to fit a width-by-height box. getImageResizedBytes builds one request that skips
 * both the memory and the disk cache, so each call decodes the source again. The four fixed-size
 * helpers only pass a preset landscape box to it.
 */
package com.oblera.formrepository.images;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.ExecutionException;

public class GlideImageResizer {
    private static final int FULLHD_WIDTH = 1920;
    private static final int FULLHD_HEIGHT = 1080;
    private static final int HD_WIDTH = 1280;
    private static final int HD_HEIGHT = 720;
    private static final int QHD_WIDTH = 2560;
    private static final int QHD_HEIGHT = 1440;
    private static final int FOUR_K_WIDTH = 3840;
    private static final int FOUR_K_HEIGHT = 2160;

    private final Context context;

    public GlideImageResizer(Context context) {
        this.context = context;
    }

    /**
     * The call blocks on get() until Glide has decoded, transformed and encoded the image, so it
     * must run off the main thread. fitCenter keeps the aspect ratio: a 4000x3000 photo into
     * 1280x720 scales by min(0.32, 0.24) = 0.24, giving 960x720.
     */
    public byte[] getImageResizedBytes(String imagePath, int width, int height, int quality) {
        try {
            return Glide
                .with(context)
                .as(byte[].class)
                .load(imagePath)
                .apply(
                    new RequestOptions()
                        .downsample(DownsampleStrategy.AT_MOST)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .encodeFormat(Bitmap.CompressFormat.JPEG)

                        .encodeQuality(quality)
                )
                .submit(width, height)
                .get();
        } catch (InterruptedException | ExecutionException e) {
            // Interruption and load or decode failures reach the caller as an unchecked exception
            // that wraps the original cause.
            throw new RuntimeException(e);
        }
    }

    public byte[] getImageResizedBytesIn4K(String imagePath, int quality) {
        return getImageResizedBytes(imagePath, FOUR_K_WIDTH, FOUR_K_HEIGHT, quality);
    }

    public byte[] getImageResizedBytesInFullHD(String imagePath, int quality) {
        return getImageResizedBytes(imagePath, FULLHD_WIDTH, FULLHD_HEIGHT, quality);
    }

    public byte[] getImageResizedBytesInHD(String imagePath, int quality) {
        return getImageResizedBytes(imagePath, HD_WIDTH, HD_HEIGHT, quality);
    }

    public byte[] getImageResizedBytesInQHD(String imagePath, int quality) {
        return getImageResizedBytes(imagePath, QHD_WIDTH, QHD_HEIGHT, quality);
    }
}
