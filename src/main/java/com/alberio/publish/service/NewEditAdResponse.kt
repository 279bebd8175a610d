/*
 * Declares an empty type with no fields or behavior of its own.
 */
package com.alberio.publish.service

class NewEditAdResponse
