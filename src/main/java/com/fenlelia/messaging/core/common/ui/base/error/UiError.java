/*
 * Holds the string resource id of an error message to show, starting from the generic error
 * message.
 */
package com.fenlelia.messaging.core.common.ui.base.error;

import com.fenlelia.messaging.core.R;

public class UiError {

    public int errorMessageId;

    public UiError() {
        // Callers that never set an id get this generic message.
        this.errorMessageId = R.string.mc_generic_error_message;
    }

    public int getErrorMessageId() {
        return errorMessageId;
    }

    public void setErrorMessageId(int errorMessageId) {
        this.errorMessageId = errorMessageId;
    }
}
