package com.renvivan.adplacementmanager.infrastructure.google.product

/**
 * Exception raised when there is a defined error applying/requesting Google Ad Placement.
 * @property message with the error details.
 * @constructor Create a new Google Ad Placement Exception instance.
 */
class GoogleAdSenseRequestException(message: String) : RuntimeException(message)
