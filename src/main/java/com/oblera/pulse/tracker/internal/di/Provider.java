package com.oblera.pulse.tracker.internal.di;

/**
 * Supplies an instance on each get(); whether it is the same one every time is up to the provider.
 */
public interface Provider<T> {

    T get();
}
