package com.welrorel.protection.android;

import app.tango.support.FileAccess;
import app.tango.support.FileBytes;

import java.io.File;

final class FileBytesCombiner implements com.welrorel.protection.functional.Combiner {
    public static final FileBytesCombiner INSTANCE = new FileBytesCombiner();

    public FileBytesCombiner() {
    }

    @Override
    public final java.lang.Object combine(final java.lang.Object source, final java.lang.Object file) {
        return (byte[]) FileBytes.dispatch(new java.lang.Object[]{(FileAccess) source, (File) file}, 281805786, -281805786,
                (int) System.currentTimeMillis());
    }
}
