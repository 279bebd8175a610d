// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Text files in the app's files folder.
package com.optimizely.ab.android.shared;

import android.content.Context;

import org.slf4j.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Cache {
    private final Context context;
    private final Logger logger;

    public Cache(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    public boolean exists(String fileName) {
        return file(fileName).exists();
    }

    public String load(String fileName) {
        File file = file(fileName);
        if (!file.exists()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            logger.warn("Could not read {}", fileName, e);
            return null;
        }
    }

    public boolean save(String fileName, String data) {
        try {
            Files.write(file(fileName).toPath(), data.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            logger.warn("Could not write {}", fileName, e);
            return false;
        }
    }

    public boolean delete(String fileName) {
        return file(fileName).delete();
    }

    private File file(String fileName) {
        return new File(context.getFilesDir(), fileName);
    }
}
