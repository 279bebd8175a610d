/*
 * Throttles ad requests so that at most maxActiveRequests ad view instances load at once, and
 * queues the rest. load wraps an instance in a Worker and adds it to the queue. tryStartNext then
 * moves the highest-priority unblocked pending workers into the active set and starts them. When a
 * worker's instance reaches Loaded or Error, the worker reports back through the shared listener,
 * which frees a slot and runs tryStartNext again. Every change to the queue and the active set
 * runs later as a coroutine on the io dispatcher under one mutex, so the public calls return
 * before the change is applied.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.currentThreadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QueuedAdViewRequestManager(
    private val maxActiveRequests: Int,
    private val blockingConditions: List<AdViewRequestBlockingCondition>,
    dispatchers: CoroutineDispatchers,
) : FuseAdViewRequestManager {

    /**
     * SupervisorJob keeps one failed change coroutine from cancelling the scope, so later changes
     * still run.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.io.limitedParallelism(1) + DefaultCoroutineHandler(QueuedAdViewRequestManager::class.simpleName)
    )

    /**
     * These two collections are only touched inside synchronizeChanges blocks, which the mutex
     * serializes.
     */
    private val pendingWorkers = ArrayDeque<Worker<*>>()
    private val activeWorkers = mutableSetOf<Worker<*>>()
    private val mutex = Mutex()

    init {
        FuseLogger.debug("[RequestManager] max active requests = $maxActiveRequests")
    }

    /**
     * Workers are matched by instanceId, so every queued or running worker for that instance is
     * dropped. A slot freed here is filled only at the next add or completion.
     */
    override fun cancel(adViewInstance: FuseBaseAdViewInstance<*>) {
        synchronizeChanges {
            pendingWorkers.removeAll { it.isSame(adViewInstance) }
            activeWorkers.removeAll { it.isSame(adViewInstance) }

            printStats("cancelled worker for [${adViewInstance.instanceId}]")
        }
    }

    override fun load(adViewInstance: FuseBaseAdViewInstance<*>) {
        addWorker(Worker(adViewInstance))
    }

    private fun addWorker(worker: Worker<*>) = synchronizeChanges {
        worker.listener = workListener
        pendingWorkers.addLast(worker)

        tryStartNext()

        printStats("added worker ${worker.prettyPrint()}")
    }

    private val workListener = object : Worker.Listener {
        override fun onWorkCompleted(worker: Worker<*>) = synchronizeChanges {
            activeWorkers.remove(worker)

            tryStartNext()

            printStats("completed worker ${worker.prettyPrint()}")
        }
    }

    /**
     * Starts workers until all slots are full or no pending worker is free of blocking by an
     * active one. Example: with max 2, one active, and pending A (priority 1) and B (priority 2,
     * blocked), A starts and the loop ends with both slots full. The caller must already hold the
     * mutex.
     */
    private fun tryStartNext() {
        while (activeWorkers.size < maxActiveRequests) {
            // Unblocked pending workers, highest priority first, then in queue order
            val worker = pendingWorkers
                .filter { worker -> activeWorkers.none { isBlockedBy(worker, it) } }
                .sortedWith(
                    compareByDescending<Worker<*>> { it.priority }
                        .thenBy { pendingWorkers.indexOf(it) }
                )
                .firstOrNull()
                ?: break

            pendingWorkers.remove(worker)
            activeWorkers.add(worker)

            worker.startWork()

            printStats("started worker ${worker.prettyPrint()}")
        }
    }

    /**
     * Runs the block later on the io dispatcher with the mutex held, and the caller does not wait
     * for it.
     */
    private fun synchronizeChanges(block: () -> Unit) {
        scope.launch {
            mutex.withLock {
                block.invoke()
            }
        }
    }

    /**
     * The candidate is blocked if any one condition reports it for this pair of instances.
     */
    private fun isBlockedBy(candidate: Worker<*>, blocker: Worker<*>): Boolean {
        return blockingConditions.any { condition ->
            condition.isInstanceBlockedBy(candidate.adViewInstance, blocker.adViewInstance)
        }
    }

    private fun printStats(context: String) {
        val activeStr = activeWorkers.joinToString(", ") { it.prettyPrint() }
        val pendingStr = pendingWorkers.joinToString(", ") { it.prettyPrint() }

        val threadInfo = "[${currentThreadInfo()}] "
        val message =
            "[RequestManager]$threadInfo$context(active: ${activeWorkers.size} [$activeStr], pending: ${pendingWorkers.size} [$pendingStr])"

        FuseLogger.debug(message)
    }

    internal class Worker<V>(
        val adViewInstance: FuseBaseAdViewInstance<V>,
    ) : FuseAdViewInstanceListener<V>() {

        var listener: Listener? = null

        fun startWork() {
            adViewInstance.addListener(this)
            adViewInstance.requestAd()
        }

        val priority: Int
            get() = getPriority(adViewInstance)

        fun isSame(adViewInstance: FuseBaseAdViewInstance<*>) =
            adViewInstance.instanceId == this.adViewInstance.instanceId

        /**
         * Both Loaded and Error end the work, and any other state leaves the worker active.
         */
        override fun onStateChanged(state: FuseAdRequestState<V>) {
            if (state is FuseAdRequestState.Loaded || state is FuseAdRequestState.Error) {
                listener?.onWorkCompleted(this)
            }
        }

        /**
         * Gives 2 to a FuseAdViewInstance attached to the UI, 1 to an instance attached to a view
         * model, and 0 otherwise. It is recomputed on every read, so it can change while the
         * worker waits in the queue.
         */
        private fun getPriority(instance: FuseBaseAdViewInstance<*>): Int {
            return when {
                instance is FuseAdViewInstance && instance.isAttachedToUi -> 2
                instance.isAttachedToViewModel -> 1
                else -> 0
            }
        }

        fun prettyPrint(): String = "<${adViewInstance.instanceId}, $priority>"

        interface Listener {
            fun onWorkCompleted(worker: Worker<*>)
        }
    }

    companion object {
        fun create(maxActiveRequests: Int, dispatchers: CoroutineDispatchers): QueuedAdViewRequestManager {
            val blockingConditions = listOf<AdViewRequestBlockingCondition>(
                AdViewRequestCorrelatorBlockingCondition(), AdViewRequestFullScreenBlockingCondition()
            )
            return QueuedAdViewRequestManager(
                maxActiveRequests = maxActiveRequests,
                blockingConditions = blockingConditions,
                dispatchers = dispatchers,
            )
        }
    }
}
