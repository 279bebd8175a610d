package com.alberio.paymentDelivery.steps.offerDetail

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.myadresses.createAddress.CreateAddressBottomSheetActivity
import com.alberio.sca.ScaNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import timber.log.Timber

/**
 * The Detail destination of the offer funnel. The view model reads the offer id from the route;
 * its one-off events go to the navigation callback, the Google Pay sheet and the seller identity
 * form and the address form, whose results come back to the view model (a verified identity resumes the acceptance).
 */
@Composable
internal fun OfferDetailScreenSetup(
    navigationCallback: OfferDetailScreenNavigationCallback,
    viewModel: PaymentDeliveryOfferDetailViewModel = koinViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    val errorDispatcher: ErrorDispatcher = getKoin().get()
    val scaNavigator: ScaNavigator = getKoin().get()
    val activity = LocalContext.current as Activity

    val paymentDataLauncher = rememberLauncherForActivityResult(TaskResultContracts.GetPaymentDataResult()) { result ->
        when (result.status.statusCode) {
            CommonStatusCodes.SUCCESS -> viewModel.onGooglePaySuccess(result.result!!)
            CommonStatusCodes.CANCELED -> Unit
            else -> Timber.e(result.status.statusMessage)
        }
    }
    val sellerNationalityFormLauncher = rememberLauncherForActivityResult(scaNavigator.resultContract) { verified ->
        if (verified) viewModel.onSellerIdentityVerified()
    }

    val createAddressLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("CREATED_ADDRESS_ID")?.takeIf { result.resultCode == Activity.RESULT_OK }?.let(viewModel::onAddressSelected)
    }

    LaunchedEffect(Unit) {
        val collector = NavigationEventCollector(paymentDataLauncher, sellerNationalityFormLauncher, navigationCallback)
        viewModel.events.collect {
            if (it == OfferDetailEvent.NavigateToCreateAddress) createAddressLauncher.launch(CreateAddressBottomSheetActivity.newIntent(activity)) else collector.emit(it)
        }
    }

    OfferDetailScreen(state, viewModel, { errorDispatcher.dispatchError(it, activity) }, navigationCallback.onClose)
}
