/*
 * Failures of SavedSearchesPresenter: a row's action names a saved search that the loaded list
 * has not, or an alert switch changes on a search that is kept only on the device.
 */
package com.alberio.savedSearch

class ClickOnANotFoundSearchException : Exception("The clicked saved search is not in the loaded list")

class AlertStatusChangedOnALocalSearchException : Exception("Alerts can't be changed on a saved search kept only on the device")
