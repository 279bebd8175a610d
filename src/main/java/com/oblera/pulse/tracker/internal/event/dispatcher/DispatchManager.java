/*
 * Starts the event dispatch pipeline once configuration is available and passes completion on to
 * registered listeners. The constructor registers with the ConfigurationManager so that setup runs
 * on each onConfigured. setup reads the data collector URL through a provider; if the URL is
 * empty, it logs a warning and leaves dispatch off. Otherwise it builds a Processor whose
 * completion callback notifies every listener, wraps that Processor in a Source, and asks the
 * Source to offer its first item.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.utils.SafeList;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class DispatchManager {

    @NonNull
    private final ConfigurationManager configurationManager;
    @NonNull
    private final Provider<String> dataCollectorUrlProvider;
    @NonNull
    private final ProcessorFactory processorFactory;

    @NonNull
    private final SourceFactory sourceFactory;

    @Nullable
    private Processor processor;
    @Nullable
    private Source source;
    @NonNull
    private final SafeList<Listener> listeners;

    public DispatchManager(
            @NonNull ConfigurationManager configurationManager,
            @NonNull Provider<String> dataCollectorUrlProvider,
            @NonNull ProcessorFactory processorFactory,
            @NonNull SourceFactory sourceFactory) {
        this.configurationManager = configurationManager;
        this.dataCollectorUrlProvider = dataCollectorUrlProvider;
        this.processorFactory = processorFactory;
        this.sourceFactory = sourceFactory;

        listeners = new SafeList<>();

        // Each onConfigured call builds a fresh processor and source, replacing the references
        // held before.
        this.configurationManager.addAndInvokeListener(new ConfigurationManager.Listener() {
            @Override
            public void onConfigured() {
                setup();
            }
        });
    }

    public void addListener(@NonNull Listener listener) {
        listeners.add(listener);
    }

    public void invokeListeners() {
        for (Listener listener : listeners) {
            listener.onDispatchDone();
        }
    }

    public void removeListener(@NonNull Listener listener) {
        listeners.remove(listener);
    }

    public void setup() {
        // The URL is fetched on every setup, not at construction, so a URL that arrives with a
        // later configuration is picked up.
        final String dataCollectorUrl = dataCollectorUrlProvider.get();
        final boolean disableDispatch = TextUtils.isEmpty(dataCollectorUrl);
        if (disableDispatch) {
            // Any exception from logging is swallowed so the early return still happens.
            try {
                Log.w("PULSE", "Dispatching routine disabled because URL unknown.");
            } catch (Exception ignore) {
            }
            return;
        }

        processor = processorFactory.create(new Listener() {
            @Override
            public void onDispatchDone() {
                invokeListeners();
            }
        });

        source = sourceFactory.create(processor);
        source.offerNext();
    }

    public interface Listener {
        void onDispatchDone();
    }
}
