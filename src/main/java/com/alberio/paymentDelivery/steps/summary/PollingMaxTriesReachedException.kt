/*
 * Carries no message or cause, so catch sites match it purely by type.
 */
package com.alberio.paymentDelivery.steps.summary

internal class PollingMaxTriesReachedException : Exception()
