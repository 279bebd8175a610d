// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Fetches a URL's text over HTTP; answers null on any failure.
package com.optimizely.ab.android.shared;

import org.slf4j.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Client {
    private final OptlyStorage storage;
    private final Logger logger;

    public Client(OptlyStorage storage, Logger logger) {
        this.storage = storage;
        this.logger = logger;
    }

    public String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() / 100 != 2) {
                logger.warn("GET {} answered {}", url, connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            logger.warn("GET {} failed", url, e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
