/*
 * Empty exception type whose meaning rests entirely on its class name.
 */
package com.alberio.paymentDelivery.steps.summary

internal class PreauthorizeStatusFailedException : Exception()
