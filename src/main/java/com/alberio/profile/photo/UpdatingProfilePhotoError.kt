/*
 * Wraps any profile photo upload failure, keeping the original as cause.
 */
package com.alberio.profile.photo

class UpdatingProfilePhotoError(throwable: Throwable) : Throwable(throwable)
