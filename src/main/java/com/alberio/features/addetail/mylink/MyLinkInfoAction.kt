/*
 * User actions from the MyLink info screen, handled by MyLinkInfoViewModel.onAction.
 */
package com.alberio.features.addetail.mylink

sealed class MyLinkInfoAction {
    data object OnNavigateToOfficialStoreClicked : MyLinkInfoAction()
    data object OnTermsOfUseClicked : MyLinkInfoAction()
}
