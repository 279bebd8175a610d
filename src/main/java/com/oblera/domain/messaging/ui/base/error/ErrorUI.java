package com.oblera.domain.messaging.ui.base.error;

/**
 * Common interface to be used by any view that displays errors.
 */
public interface ErrorUI {

    /*
     * Displays user-facing errors associated with a view.
     */
    void showGenericError(final UiError error);
}
