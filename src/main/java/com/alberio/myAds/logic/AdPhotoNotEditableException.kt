/*
 * Unchecked exception with no message or cause; only its type identifies it.
 */
package com.alberio.myAds.logic

class AdPhotoNotEditableException : RuntimeException()
