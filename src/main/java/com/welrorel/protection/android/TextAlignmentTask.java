package com.welrorel.protection.android;

import app.tango.runtime.Callback;

final class TextAlignmentTask implements Runnable {

  private final Controller controller;

  private final Callback callback;

  public TextAlignmentTask(Controller controller, Callback callback) {
    this.controller = controller;
    this.callback = callback;
  }

  @Override
  public final void run() {
    Controller.handle(controller, callback);
  }
}
