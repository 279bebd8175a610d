package com.oblera.pulse.tracker.internal.identity.livedata;

/**
 * Held by the engine for the life of the tracker; no call of the tracker asks anything of it.
 */
public class LiveDataManager {
}
