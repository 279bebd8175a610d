/*
 * Lets one ThreadFactory class stand in for three Optimizely thread factories, each wrapping the
 * same delegate factory held here.
 */
package app.optimizely.threads;

import com.optimizely.ab.config.PollingProjectConfigManager;
import com.optimizely.ab.event.BatchEventProcessor;
import com.optimizely.ab.odp.ODPEventManager;

import java.util.concurrent.ThreadFactory;

public final class DelegatingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final int type;

    public DelegatingThreadFactory(ThreadFactory threadFactory, int type) {
        this.type = type;
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        // Type 0 routes to BatchEventProcessor.Builder.a, 1 to ODPEventManager.a and any other
        // value to PollingProjectConfigManager.a, each receiving the delegate and the runnable and
        // returning its Thread.
        switch (this.type) {
            default: {
                thread = PollingProjectConfigManager.a(this.delegate, runnable);
                break;
            }
            case 1: {
                thread = ODPEventManager.a(this.delegate, runnable);
                break;
            }
            case 0: {
                thread = BatchEventProcessor.Builder.a(this.delegate, runnable);
            }
        }
        return thread;
    }
}
