/*
 * Routes a view click to one of two static ContactFormActivity handlers, chosen by the case number
 * fixed at construction, so one listener class serves two click targets.
 */
package com.alberio.feature.contactForm.ui;

import android.view.View;

public final class ContactFormClickHandler implements View.OnClickListener {
    public final int caseId;
    public final ContactFormActivity activity;

    public ContactFormClickHandler(ContactFormActivity contactFormActivity, int i) {
        this.caseId = i;
        this.activity = contactFormActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ContactFormActivity.onSendButtonClick(this.activity, view);
                return;
            // Every case number other than 0, including negative ones, falls through to
            // onNavigationClick.
            default:
                ContactFormActivity.onNavigationClick(this.activity, view);
                return;
        }
    }
}
