/*
 * Error that ChangeNameUseCase.save emits when a name has more than three digits.
 */
package com.alberio.settings.changename.ui.presenter

object InvalidNameError : Throwable()
