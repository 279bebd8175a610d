/*
 * Wraps a credit repository and a fixed index as a one-argument function. invoke casts its
 * argument to a logged session and passes both to CreditRepository.a when the index is 0, or to
 * CreditRepository.b for any other index.
 */
package app.credits.routing;

import com.alberio.core.session.SessionStatus;
import com.alberio.domain.products.credits.CreditRepository;

import kotlin.jvm.functions.Function1;

/**
 * Credit lookup for a logged-in session, chosen by index.
 */
public final class CreditLoggedRouter implements Function1 {

	public final int index;
	public final CreditRepository repository;

	public CreditLoggedRouter(CreditRepository repository, int index) {
		this.index = index;
		this.repository = repository;
	}

	@Override
	public final Object invoke(Object it) {
		return switch (index) {
			case 0 -> CreditRepository.a(repository, (SessionStatus.Logged) it);
			default -> CreditRepository.b(repository, (SessionStatus.Logged) it);
		};
	}
}
