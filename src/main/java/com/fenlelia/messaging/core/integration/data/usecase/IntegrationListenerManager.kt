package com.fenlelia.messaging.core.integration.data.usecase

/**
 * IntegrationListener provider
 * This class keeps the list of listeners that want to be notified
 * when an integration finishes.
 */
class IntegrationListenerManager(private val integrationListenerList: MutableList<IntegrationListener> = mutableListOf()) {

	/**
	 * Adds a new listener to the list.
	 */
	fun add(integrationListener: IntegrationListener) = integrationListenerList.add(integrationListener)


	/**
	 * Calls onIntegrationFinished to all listeners in the list.
	 */
	fun execute() {
		// Listeners run in insertion order on the caller's thread; adding or removing one from
		// inside the callback changes the list during iteration.
		integrationListenerList.forEach { it.onIntegrationFinished() }
	}

	/**
	 * Removes one listener from the list.
	 */
	fun remove(integrationListener: IntegrationListener) = integrationListenerList.remove(integrationListener)


	/**
	 * Implementers are notified each time execute runs, until they are removed.
	 */
	interface IntegrationListener {
		fun onIntegrationFinished()
	}

}
