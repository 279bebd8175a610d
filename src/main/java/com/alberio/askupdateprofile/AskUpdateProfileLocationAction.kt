/*
 * Enumerates the four interactions that the view model's onAction dispatches on: two buttons,
 * close and screen viewed.
 */
package com.alberio.askupdateprofile

sealed class AskUpdateProfileLocationAction {
    data object OnPrimaryButtonClick : AskUpdateProfileLocationAction()
    data object OnSecondaryButtonClick : AskUpdateProfileLocationAction()
    data object OnCloseClick : AskUpdateProfileLocationAction()
    data object OnScreenViewed : AskUpdateProfileLocationAction()
}
