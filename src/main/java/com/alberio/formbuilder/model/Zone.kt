package com.alberio.formbuilder.model

/**
 * A zone of a locality, as the zones service lists it: its id and its name.
 */
data class Zone(
    val id: String,
    val name: String,
)
