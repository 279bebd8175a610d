// Stand-in for the protection SDK's error (com.welrorel.protection.exceptions.ProtectionException), which no
// registry serves: thrown when no token could be had.
package com.welrorel.protection.exceptions

class ProtectionException(message: String, cause: Throwable? = null) : Exception(message, cause)
