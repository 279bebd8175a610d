package com.fenlelia.houston.event

import android.content.Context
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.shared.EventInputsFactory
import com.optimizely.ab.android.event_handler.EventWorker
import com.optimizely.ab.android.shared.WorkerScheduler
import com.optimizely.ab.event.EventHandler
import com.optimizely.ab.event.LogEvent
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * EventHandler for Houston/DataPlatform/MPI integrations with OptimizelySdk android.
 *
 * In order to dispatch the events using the default implementation [EventWorker]:
 * 1.- Use [EventWorker.getData]
 * 2.- We should have an instance of [Context]
 */
class HoustonEventHandler(val context: Context,
                          deployStage: DeployStage,
                          provider: String,
                          userIdPrefix: String?): EventHandler {

    /**
     * A provider such as "sdrn:oblera:client:abc" becomes "abc"; one without this prefix is
     * kept whole.
     */
    val clientId: String = provider.removePrefix("sdrn:oblera:client:")

    // factories
    val eventInputsFactory = EventInputsFactory(deployStage, clientId, HoustonAndroidConstants.androidTracker, userIdPrefix)
    val transformEventFactory = TransformEventFactory(deployStage, eventInputsFactory)

    /** The interval to flush data **/
    var dispatchInterval: Long = -1
        set(value) {
            field = if (value <= 0) {
                -1
            } else {
                value
            }
        }

    private val logger: Logger = LoggerFactory.getLogger(HoustonEventHandler::class.java)

    override fun dispatchEvent(logEvent: LogEvent?) {
        // A null event is dropped without logging.
        if (logEvent == null ) return
        // Returns null only if the transform fails; the null branch below logs the event instead.
        val dataPayload = transformEventFactory.createLogEvent(logEvent)

        if (dataPayload != null) {
            // Both null checks must run before EventWorker.getData, which reads the url and body
            // from the payload.
            if (dataPayload.endpointUrl == null) {
                logger.error("{}: {}", "HoustonSdk", "Event dispatcher received a null url")
                return
            }

            if (dataPayload.body == null) {
                logger.error("{}: {}", "HoustonSdk", "Event dispatcher received a null request body")
                return
            }

            if (dataPayload.endpointUrl!!.isEmpty()) {
                logger.error("{}: {}", "HoustonSdk", "Event dispatcher received an empty url")
                // No return here; the event is still scheduled
            }

            // The event is handed to EventWorker under the "EventWorker" tag and dispatched with
            // the interval set above.
            WorkerScheduler.startService(
                    context,
                    "EventWorker",
                    EventWorker::class.java, EventWorker.getData(dataPayload),
                    dispatchInterval)

            logger.debug("{}: {}", "HoustonSdk", "Sent url ${dataPayload.endpointUrl} to the event handler service data ${dataPayload.body} ")


        } else {
            logger.error("{}: {}", "HoustonSdk", " could not transform ${logEvent}")
        }
    }


}
