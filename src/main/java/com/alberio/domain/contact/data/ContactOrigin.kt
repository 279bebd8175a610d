/*
 * Contact origins, each mapped to a fixed string in value that differs from the enum name.
 */
package com.alberio.domain.contact.data

enum class ContactOrigin(val value: String) {
    CONVERSATION("CONVERSATION_LEAD"),
    PHONE("PHONE_LEAD")
}
