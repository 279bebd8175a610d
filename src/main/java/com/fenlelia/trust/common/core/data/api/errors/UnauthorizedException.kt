/*
 * Exception with no message or cause, told apart by its type alone.
 */
package com.fenlelia.trust.common.core.data.api.errors

class UnauthorizedException : Exception()
