/*
 * Unchecked exception that carries the missing permission's name and puts it in its message.
 */
package com.fenlelia.messaging.core.attachment.data

class MissingPermissionException(val permission: String) : RuntimeException("The permission $permission is required")
