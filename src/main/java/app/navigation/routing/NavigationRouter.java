/*
 * Forwards a stored target and flag, plus invoke's argument, to one of three static callbacks
 * chosen by index. For indices 0 and 1 the target must be a String and the argument a Context. For
 * any other index the target must be a UserAgent and the argument a logged session, or the casts
 * throw.
 */
package app.navigation.routing;

import android.content.Context;

import com.alberio.core.session.SessionStatus;
import com.alberio.pta.navigation.PTANavigatorImpl;
import com.alberio.publicProfile.PublicProfileNavigatorImpl;
import com.alberio.user.UserAgent;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a single argument to a navigator or user agent callback, chosen by index.
 */
public final class NavigationRouter implements Function1 {

	public final int index;
	public final Object target;
	public final boolean flag;

	/**
	 * The parameter order differs from the field order, so check that callers pass the flag before
	 * the target.
	 */
	public NavigationRouter(int index, boolean flag, Object target) {
		this.index = index;
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object t) {

			return switch (index) {
				case 0 -> PTANavigatorImpl.e((String) target, flag, (Context) t);
				case 1 -> PublicProfileNavigatorImpl.a((String) target, flag, (Context) t);
				default -> UserAgent.a((UserAgent) target, flag, (SessionStatus.Logged) t);
				};
	}

}
