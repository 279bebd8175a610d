/*
 * Captures a preferences repository, a key and an int value, and does nothing at construction.
 * Each call() passes them to UserPreferencesRepository.b when the index is 0, or to
 * UserPreferencesRepository.c for any other index, and returns that result.
 */
package app.prefs.callables;

import com.alberio.userPrefs.UserPreferencesRepository;

import java.util.concurrent.Callable;

/**
 * Deferred user preference operation on an int value, chosen by index.
 */
public final class UserPreferenceCallable implements Callable {

	public final int index;
	public final UserPreferencesRepository repository;
	public final String key;
	public final int value;

	public UserPreferenceCallable(UserPreferencesRepository repository, String key, int value, int index) {
		this.index = index;
		this.repository = repository;
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object call() {
			return switch (index) {
				case 0 -> UserPreferencesRepository.b(repository, key, value);
				default -> UserPreferencesRepository.c(repository, key, value);
				};
	}
}
