/*
 * Adapts Compose's two-argument content callback to one of two static recompose functions, handing
 * on the pager state, snackbar host state, navigation controller and flag word captured at
 * construction. The kind picks the target: 0 reruns the collections-and-payment-methods content,
 * and any other value reruns the collection-and-payment pager. Both targets get the same arguments
 * in the same order.
 */
package com.alberio.bankaccount;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class CollectionsScreenComposable implements Function2 {
    public final PagerState pagerState;
    public final SnackbarHostState snackbarState;
    public final NavHostController navController;
    public final int flags;
    public final int kind;

    public CollectionsScreenComposable(PagerState pagerState, SnackbarHostState snackbarState, NavHostController navController, int flags, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.snackbarState = snackbarState;
        this.navController = navController;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                PagerState pagerState = this.pagerState;
                SnackbarHostState snackbarState = this.snackbarState;
                NavHostController navController = this.navController;
                return CollectionsAndPaymentMethodsScreenKt.recomposeCollectionsAndPaymentMethodsContent(pagerState, snackbarState, navController, this.flags, (Composer) p1, ((Integer) p2).intValue());
            }
            // Any kind other than 0 lands here, negative values included.
            default: {
                PagerState pagerState = this.pagerState;
                SnackbarHostState snackbarState = this.snackbarState;
                NavHostController navController = this.navController;
                return CollectionsAndPaymentMethodsScreenKt.recomposeCollectionAndPaymentPager(pagerState, snackbarState, navController,
                        this.flags, (Composer) p1, ((Integer) p2).intValue());
            }
        }
    }
}
