/*
 * A marker interface with no members, which types can implement to be matched by an is-check.
 */
package com.alberio.core.errors.exceptions

interface InvalidAuthException
