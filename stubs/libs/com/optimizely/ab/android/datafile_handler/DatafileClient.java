// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
package com.optimizely.ab.android.datafile_handler;

import com.optimizely.ab.android.shared.Client;

import org.slf4j.Logger;

public class DatafileClient {
    private final Client client;

    public DatafileClient(Client client, Logger logger) {
        this.client = client;
    }

    public String request(String url) {
        return client.get(url);
    }
}
