package com.welrorel.protection.android;

import app.tango.o.Key;

final class FinishTask implements Runnable {
    private final Launcher launcher;
    private final Key key;

    public FinishTask(Launcher launcher, Key key) {
        this.launcher = launcher;
        this.key = key;
    }

    @Override
    public final void run() {
        Launcher.finish(this.launcher, this.key);
    }
}
