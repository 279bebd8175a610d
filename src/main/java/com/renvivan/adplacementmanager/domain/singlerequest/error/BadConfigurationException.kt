/*
 * Message-only Throwable subclass; callers can catch it without catching ordinary Exceptions.
 */
package com.renvivan.adplacementmanager.domain.singlerequest.error

class BadConfigurationException(message: String) : Throwable(message)
