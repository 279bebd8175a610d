package com.welrorel.protection.android;

import java.io.File;

final class FileFactory implements com.welrorel.protection.functional.Mapper {
    public static final FileFactory INSTANCE = new FileFactory();

    public FileFactory() {
    }

    @Override
    public final Object map(Object arg) {
        return new File((String) arg);
    }
}
