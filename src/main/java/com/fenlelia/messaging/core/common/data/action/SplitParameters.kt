/*
 * Parses an ampersand-separated, URL-encoded parameter string and returns the decoded pageHash
 * value, or null when the input is null or empty or the key is absent.
 */
package com.fenlelia.messaging.core.common.data.action

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset

import timber.log.Timber

private const val PARAMETER_SEPARATOR = "&"
private const val EQUAL_SEPARATOR = '='
internal val UTF_8: String = Charset.forName("UTF-8").name()
private const val PAGE_HASH = "pageHash"

public class SplitParameters {
    @Suppress("NestedBlockDepth")
    public fun extractPageHash(previousParams: String?): String? {
        if (previousParams == null || previousParams.isEmpty()) {
            return null
        } else {
            val params: MutableMap<String, String> = LinkedHashMap()
            // Splitting keeps inner empty pieces, and dropLastWhile removes only trailing ones,
            // such as the piece after a final &.
            val keyValuePairs =
                previousParams.split(PARAMETER_SEPARATOR.toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            for (pair in keyValuePairs) {
                val idx = pair.indexOf(EQUAL_SEPARATOR)
                // Parameters without a value are skipped.
                if (idx == -1) continue
                try {
                    // Keys and values are decoded separately, so an encoded = inside a value
                    // survives decoding; a pair that fails to decode is logged and skipped while
                    // the rest continue.
                    val key = URLDecoder.decode(pair.substring(0, idx), UTF_8)
                    val value =
                        URLDecoder.decode(
                            pair.substring(idx + 1),
                            UTF_8,
                        )
                    // A repeated key overwrites the earlier one, so pageHash=a&pageHash=b yields
                    // b.
                    params[key] = value
                } catch (e: UnsupportedEncodingException) {
                    Timber.tag("MESSAGING_TAG").e(e, "UnsupportedEncodingException")
                } catch (e: IllegalArgumentException) {
                    Timber.tag("MESSAGING_TAG").e(e, "IllegalArgumentException")
                }
            }
            return params[PAGE_HASH]
        }
    }
}
