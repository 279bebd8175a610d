/*
 * Defines the shared description and from/to strings that Background and Education override.
 */
package com.alberio.ad.dto.info

abstract class Experience {

    abstract val description: String?

    abstract val from: String?

    abstract val to: String?
}
