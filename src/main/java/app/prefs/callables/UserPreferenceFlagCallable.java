/*
 * Captures a preferences repository, a key and a boolean value, and does nothing at construction.
 * Each call() passes them to UserPreferencesRepository.d when the index is 0, or to
 * UserPreferencesRepository.a for any other index, and returns that result.
 */
package app.prefs.callables;

import com.alberio.userPrefs.UserPreferencesRepository;

import java.util.concurrent.Callable;

/**
 * Deferred user preference operation on a boolean value, chosen by index.
 */
public final class UserPreferenceFlagCallable implements Callable {

	public final int index;
	public final UserPreferencesRepository repository;
	public final String key;
	public final boolean value;

	public UserPreferenceFlagCallable(UserPreferencesRepository repository, String key, boolean value, int index) {
		this.index = index;
		this.repository = repository;
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object call() {
			return switch (index) {
				case 0 -> UserPreferencesRepository.d(repository, key, value);
				default -> UserPreferencesRepository.a(repository, key, value);
				};
	}
}
