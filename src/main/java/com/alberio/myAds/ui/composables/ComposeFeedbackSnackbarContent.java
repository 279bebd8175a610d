/*
 * Recomposes one of fourteen snackbar feedback composables from MAMyAdsFeedbackKt, chosen by kind,
 * as a Function2 that Compose calls with a Composer and an Integer of flags. Every branch receives
 * the same captured host state, action callback and changed value, so one class covers all the
 * feedback variants and only kind tells them apart.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFeedbackSnackbarContent implements Function2 {
	// Selects which feedback composable invoke() recomposes.
	public final int kind;
	/**
	 * Action callback passed unchanged to whichever feedback composable runs.
	 */
	public final Function0 function;
	/**
	 * Flags fixed at creation and forwarded as the composable's changed parameter; invoke() never
	 * alters them.
	 */
	public final int changed;
	/**
	 * Host state shared by every branch.
	 */
	public final SnackbarHostState snackbarHostState;

	public ComposeFeedbackSnackbarContent(
			SnackbarHostState snackbarHostState, Function0 function, int changed, int kind) {
		this.kind = kind;
		this.snackbarHostState = snackbarHostState;
		this.function = function;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArgument, Object flagsArgument) {
		int kind = this.kind;
		SnackbarHostState snackbarHostState = this.snackbarHostState;
		Function0 onAction = this.function;
		int changed = this.changed;
		// A first argument that is not a Composer throws ClassCastException before any branch
		// runs.
		Composer composer = (Composer) composerArgument;
		// The second argument must be a non-null Integer; null throws NullPointerException on
		// unboxing, and any other type throws ClassCastException.
		int intValue = ((Integer) flagsArgument).intValue();
		switch (kind) {
			case 0:
				return MAMyAdsFeedbackKt.recomposeAdDeletedFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 1:
				return MAMyAdsFeedbackKt.recomposeAdRenewedFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 2:
				return MAMyAdsFeedbackKt.recomposeAdReservedFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 3:
				return MAMyAdsFeedbackKt.recomposeAdUnreservedFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 4:
				return MAMyAdsFeedbackKt.recomposeAdSoldFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 5:
				return MAMyAdsFeedbackKt.recomposeAdDeactivatedFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 6:
				return MAMyAdsFeedbackKt.recomposeAdActivatedFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 7:
				return MAMyAdsFeedbackKt.recomposeAdEditedFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 8:
				return MAMyAdsFeedbackKt.recomposeAdHighlightedFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 9:
				return MAMyAdsFeedbackKt.recomposeErrorFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 10:
				return MAMyAdsFeedbackKt.recomposeAutoRenewEnabledFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 11:
				return MAMyAdsFeedbackKt.recomposeAutoRenewDisabledFeedback(snackbarHostState, onAction, changed, composer, intValue);
			case 12:
				return MAMyAdsFeedbackKt.recomposePriceLoweredFeedback(snackbarHostState, onAction, changed, composer, intValue);
			default:
				// Any kind outside 0 to 12, negatives included, reaches this branch.
				return MAMyAdsFeedbackKt.recomposeAdSharedFeedback(snackbarHostState, onAction, changed, composer, intValue);
		}
	}
}
