/*
 * Small helpers for integration lookup by name, copying a stream to a file, taking a user id from
 * a JID, and null-tolerant emptiness and null checks.
 */
package com.fenlelia.messaging.core.common.data.utils

import com.fenlelia.messaging.core.integration.data.model.IntegrationContext
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun List<IntegrationContext>.containsIntegrationName(integrationName: String): Boolean {
    return this.any { integrationContext ->
        integrationContext.integrationActionList.any { it.integrationName == integrationName }
    }
}

/**
 * Returns the number of bytes copied. use closes the output stream, but the input stream stays
 * open for the caller.
 */
fun InputStream.copyToFile(file: File): Long {

    return FileOutputStream(file).use { outputStream ->
        this.copyTo(outputStream)
    }
}

fun extractUserIdFromJid(jid: String?): String {
    // Keeps the part before the trailing "_<id>@<domain>"
    val pattern =
        Regex("(.*)_[0-9a-zA-Z-]*@.*")
    // A null jid becomes the text "null". For example, "alice_ab-12@host" gives "alice", and text
    // that does not match comes back unchanged.
    return "$jid".replace(pattern, "$1")
}

fun List<IntegrationProvider>.filterByName(integrationName: String?): IntegrationProvider? {
    return this.firstOrNull { it.name == integrationName }
}

/**
 * Applies to nullable receivers so that null counts as empty; on a non-null receiver the member
 * isEmpty is called instead.
 */
fun CharSequence?.isEmpty() = this == null || this.length == 0

fun CharSequence?.isNotEmpty() = !this.isEmpty()

fun Any?.isNull() = this == null

fun Any?.isNotNull() = !this.isNull()

/**
 * Calls transform only when every argument is non-null and otherwise returns null, so a null
 * result may also come from transform itself.
 */
inline fun <A, B, R> letNotNull(a: A?, b: B?, transform: (A, B) -> R): R? =
    if (a == null || b == null) null else transform(a, b)

inline fun <A, B, C, R> letNotNull(a: A?, b: B?, c: C?, transform: (A, B, C) -> R): R? =
    if (a == null || b == null || c == null) null else transform(a, b, c)

/**
 * The safe call makes the receiver non-null, so this calls Map's own isEmpty rather than
 * recursing.
 */
fun Map<*, *>?.isEmpty() = this?.isEmpty() ?: true
fun Map<*, *>?.isNotEmpty() = !this.isEmpty()

fun <T> Collection<T>?.isNotEmpty() = !this.isNullOrEmpty()
