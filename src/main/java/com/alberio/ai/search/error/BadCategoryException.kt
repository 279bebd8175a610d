/*
 * Unchecked error the AI filter search returns in place of a 422 server response.
 */
package com.alberio.ai.search.error

class BadCategoryException : RuntimeException()
