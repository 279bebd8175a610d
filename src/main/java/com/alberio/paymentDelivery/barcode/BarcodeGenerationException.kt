/*
 * Wraps a barcode encoding failure as cause under a fixed message.
 */
package com.alberio.paymentDelivery.barcode

internal class BarcodeGenerationException(source: Exception) : Exception("Error during the barcode generation", source)
