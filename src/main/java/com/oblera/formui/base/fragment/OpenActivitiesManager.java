/*
 * Contract for launching an activity for a field from a fragment, and for passing that activity's
 * result back to the form presenter.
 */
package com.oblera.formui.base.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FormPresenter;

public interface OpenActivitiesManager {
    void onOpenActivity(Fragment context, Field field);

    void onActivityResult(FormPresenter presenter, int action, int resultCode, Intent data);
}
