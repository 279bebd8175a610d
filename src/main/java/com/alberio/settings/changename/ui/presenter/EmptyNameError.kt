/*
 * Error that ChangeNameUseCase.save emits when the name is the empty string.
 */
package com.alberio.settings.changename.ui.presenter

object EmptyNameError : Throwable()
