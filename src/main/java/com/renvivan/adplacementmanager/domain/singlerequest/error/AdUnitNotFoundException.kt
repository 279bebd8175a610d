/*
 * Plain Throwable subclass carrying only a message, extending Throwable directly rather than
 * Exception.
 */
package com.renvivan.adplacementmanager.domain.singlerequest.error

class AdUnitNotFoundException(message: String) : Throwable(message)
