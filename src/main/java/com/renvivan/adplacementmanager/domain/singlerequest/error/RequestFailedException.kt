/*
 * Throwable subclass that holds nothing but the message passed to its constructor.
 */
package com.renvivan.adplacementmanager.domain.singlerequest.error

class RequestFailedException(message: String) : Throwable(message)
