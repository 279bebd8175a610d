/*
 * Exception with no message or cause, so its type is all it conveys.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

public class PollingMaxTriesReachedException : Exception()
