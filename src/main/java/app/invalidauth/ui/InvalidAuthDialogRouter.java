/*
 * Holds a navigator, an activity and a fixed index, and acts as a one-argument callback. invoke
 * casts its argument to a DialogInterface. It passes all three values to InvalidAuthTokenDialog.b
 * when the index is 0, or to InvalidAuthTokenDialog.a for any other index.
 */
package app.invalidauth.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.alberio.invalidAuth.InvalidAuthTokenDialog;
import com.alberio.navigation.Navigator;

import kotlin.jvm.functions.Function1;

/**
 * Dialog button callback for the invalid auth token dialog, chosen by index.
 */
public final class InvalidAuthDialogRouter implements Function1 {

	public final int index;
	public final Navigator navigator;
	public final Activity activity;

	public InvalidAuthDialogRouter(Navigator navigator, Activity activity, int index) {
		this.index = index;
		this.navigator = navigator;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object t) {

			return switch (index) {
				case 0 -> InvalidAuthTokenDialog.b(navigator, activity, (DialogInterface) t);
				default -> InvalidAuthTokenDialog.a(navigator, activity, (DialogInterface) t);
				};
	}

}
