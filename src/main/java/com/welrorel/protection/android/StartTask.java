package com.welrorel.protection.android;

import app.tango.o.Key;

final class StartTask implements Runnable {
    private final Launcher launcher;
    private final Key key;

    public StartTask(Launcher launcher, Key key) {
        this.launcher = launcher;
        this.key = key;
    }

    @Override
    public final void run() {
        Launcher.start(this.launcher, this.key);
    }
}
