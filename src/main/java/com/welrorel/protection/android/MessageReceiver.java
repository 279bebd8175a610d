/*
 * Passes each message, cast to String, to InternalFailureException.report; a non-String message
 * throws ClassCastException.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;

final class MessageReceiver implements Receiver {
  public static final MessageReceiver INSTANCE = new MessageReceiver();

  public MessageReceiver() {}

  @Override
  public final void accept(final Object message) {
    app.tango.util.InternalFailureException.report(new Object[]{(String) message}, 1805391828,
        -1805391828, (int) System.currentTimeMillis());
  }
}
