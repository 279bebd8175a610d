/*
 * Implementers supply the context to each event builder, so callers never build contexts.
 * emitLogEvent wraps a lazily built message as a LogMessage at the given level.
 */
package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.logger.FuseLogLevel

interface FuseEventEmitter {
  fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent)

  fun emitLogEvent(
    logLevel: FuseLogLevel = FuseLogLevel.DEBUG,
    msgBuilder: () -> String
  ) {
    this.emitEvent {
      FuseEvent.LogMessage(
        eventContext = it,
        logLevel = logLevel,
        msgBuilder = msgBuilder
      )
    }
  }
}
