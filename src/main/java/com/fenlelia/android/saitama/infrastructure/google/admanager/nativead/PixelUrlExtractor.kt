/*
 * Pulls image URLs out of an HTML-like pixel snippet with a regex on src attributes. isValid first
 * checks cheaply for the substrings "<img" and "src", then runs a real extraction. getUrlFrom
 * returns every quoted src value and throws BadPixelFormatError when none is found.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import com.fenlelia.android.saitama.domain.error.BadPixelFormatError

import java.util.regex.Pattern

internal class PixelUrlExtractor {
    private fun containsImgTag(pixelContent: String): Boolean {
        return pixelContent.contains("<img")
    }

    private fun containsSrcProperty(pixelContent: String): Boolean {
        return pixelContent.contains("src")
    }

    private fun srcIsValid(pixelContent: String): Boolean {
        return try {
            // Turns the BadPixelFormatError for a snippet without a match into false, so isValid
            // does not throw.
            getUrlFrom(pixelContent).isNotEmpty()
        } catch (error: Throwable) {
            false
        }
    }

    fun getUrlFrom(pixelContent: String): List<String> {
        // For <img src='a'><img src = "b"> the result is [a, b]. A value ends at the first quote
        // of either kind, and unquoted or empty src values never match.
        val pattern = Pattern.compile("""src\s*=\s*['"]([^'"]+)['"]""", Pattern.UNICODE_CHARACTER_CLASS)
        val matcher = pattern.matcher(pixelContent)
        val images = mutableListOf<String>()
        while (matcher.find()) {
            val imageSrc = matcher.group(1)
            images.add(imageSrc)
        }
        if (images.isEmpty()) {
            throw BadPixelFormatError("Bad pixel Format $pixelContent")
        }
        return images
    }

    fun isValid(pixelContent: String) =
            containsImgTag(pixelContent) && containsSrcProperty(pixelContent) && srcIsValid(
                    pixelContent
            )
}
