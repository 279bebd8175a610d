// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
package com.optimizely.ab.android.datafile_handler;

public interface DatafileLoadedListener {
    void onDatafileLoaded(String datafile);
}
