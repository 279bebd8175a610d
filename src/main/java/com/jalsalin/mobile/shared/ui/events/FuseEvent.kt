/*
 * Defines the ad lifecycle and log events, each carrying a context, a log level and a creation
 * timestamp. Subclasses supply only their message text. The base class builds a debug line from
 * the context, the current thread and that message. logEvent routes the plain message and the
 * debug line through FuseLogger according to its threshold.
 */
package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.error.FuseAdViewPlatformException
import com.jalsalin.mobile.shared.utils.currentThreadInfo
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * The private constructor means only the nested subclasses below can extend this class; the
 * timestamp is fixed when the event is built, not when it is logged.
 */
abstract class FuseEvent private constructor(
  private val eventContext: FuseEventContext,
  private val logLevel: FuseLogLevel = FuseLogLevel.DEBUG,
  private val timestamp: Instant = Clock.System.now()
) {
  abstract val message: String
  open fun getDebugMessage() =
    "|${eventContext.code}|${currentThreadInfo()}|${eventContext.instanceId ?: "<none>"}|${eventContext.debugInfo ?: "<none>"}|${this.message}"

  /**
   * Inside with, bare logLevel is FuseLogger's threshold, not the event's own level. If the logger
   * is at DEBUG and a Loaded event at INFO is logged, both checks pass: the message goes out at
   * INFO and the debug line at DEBUG. A DEBUG-level event never has its plain message logged; it
   * appears only inside the debug line.
   */
  fun logEvent() {
    with(FuseLogger) {
      if (logLevel <= this@FuseEvent.logLevel) {
        if (this@FuseEvent.logLevel > FuseLogLevel.DEBUG) {
          log(this@FuseEvent.logLevel, this@FuseEvent.message)
        }
        if (FuseLogger.getLogLevel() <= FuseLogLevel.DEBUG) {
          log(FuseLogLevel.DEBUG, this@FuseEvent.getDebugMessage())
        }
      }
    }
  }

  /**
   * The type name and timestamp help tell events apart in collections or traces.
   */
  override fun toString() = "${this::class.simpleName}($timestamp, $message)"

  class PaidEvent(
    eventContext: FuseEventContext,
    private val valueMicros: Long,
    private val currencyCode: String,
    private val precisionType: Int
  ) : FuseEvent(eventContext) {
    override val message = "Paid event: $valueMicros $currencyCode (precision: $precisionType)"
  }

  class AdImpression(
    eventContext: FuseEventContext
  ) : FuseEvent(eventContext) {
    override val message = "The ad recorded an impression"
  }

  /**
   * The message is built only when read. A single logEvent may call msgBuilder twice, once for the
   * message and once inside the debug line.
   */
  class LogMessage(
    eventContext: FuseEventContext,
    logLevel: FuseLogLevel,
    private val msgBuilder: () -> String
  ) : FuseEvent(eventContext, logLevel) {
    override val message: String
      get() = msgBuilder()
  }

  class AdClicked(eventContext: FuseEventContext) : FuseEvent(eventContext) {
    override val message = "The ad was clicked"
  }

  /**
   * type and amount are public so reward handlers can read them directly.
   */
  class Reward(
    eventContext: FuseEventContext,
    val type: String,
    val amount: Double
  ) : FuseEvent(eventContext) {
    override val message = "Reward received ($amount of $type)"
  }

  class AppEvent(
    eventContext: FuseEventContext,
    private val name: String,
    private val info: String
  ) : FuseEvent(eventContext) {
    override val message: String = "Received app event [$name]: $info"
  }


  class DisplayTimeout(eventContext: FuseEventContext) : FuseEvent(eventContext) {
    override val message = "Ad display timed out"
  }

  class Displayed(eventContext: FuseEventContext) : FuseEvent(eventContext) {
    override val message = "Displaying ad"
  }

  class AdOpened(eventContext: FuseEventContext) : FuseEvent(eventContext) {
    override val message = "The ad was opened"
  }

  class AdClosed(eventContext: FuseEventContext) : FuseEvent(eventContext) {
    override val message = "The ad was closed"
  }

  class DisplayError(eventContext: FuseEventContext, val error: Throwable) :
    FuseEvent(eventContext) {
    override val message = "Error displaying ad for [${eventContext.code}]: ${error.message}"
  }

  class Loading(eventContext: FuseEventContext) : FuseEvent(eventContext) {
    override val message = "Starting to load ad"
  }

  class Loaded(eventContext: FuseEventContext) : FuseEvent(eventContext, FuseLogLevel.INFO) {
    override val message = "Loaded ad for [${eventContext.code}]"
  }

  class AdDismiss(eventContext: FuseEventContext) : FuseEvent(eventContext) {
    override val message = "The ad is being dismissed"
  }

  class RequestLoading(
    eventContext: FuseEventContext,
    private val network: String,
    private val requestInfo: String
  ) : FuseEvent(eventContext) {
    override val message: String = "Loading $network request: $requestInfo"
  }

  class RequestLoaded(
    eventContext: FuseEventContext,
    private val network: String,
    private val result: String
  ) : FuseEvent(eventContext) {
    override val message: String = "Loaded $network request: $result"
  }

  class RequestError(
    eventContext: FuseEventContext,
    private val network: String,
    private val error: Any
  ) : FuseEvent(eventContext) {
    override val message: String = "$network request failed to load: $error"
  }

  /**
   * The error is public so listeners can inspect the failure cause, not just the text.
   */
  class Error(eventContext: FuseEventContext, val error: Throwable) :
    FuseEvent(eventContext, FuseLogLevel.INFO) {
    override val message = "Error loading ad for [${eventContext.code}]: ${error.message}"

    // Platform errors also carry their origin on a separate line
    private val debugMessage: String = super.getDebugMessage() +
      ((error as? FuseAdViewPlatformException)?.let { "\n" + it.origin } ?: "")

    override fun getDebugMessage(): String {
      return debugMessage
    }
  }

  /**
   * Empty, but it lets extension functions be declared on FuseEvent.Companion.
   */
  companion object
}
