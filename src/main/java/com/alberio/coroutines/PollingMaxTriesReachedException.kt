/*
 * Exception type with no message or cause, told apart from others only by its class.
 */
package com.alberio.coroutines

class PollingMaxTriesReachedException : Exception()
