/*
 * Exception without a message, passed to Timber when a view type id has no match.
 */
package com.alberio.adListCommon.ui

class UnknownAdListViewTypeException : IllegalStateException()
