package com.oblera.formui.base.handler;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldType;
import com.oblera.formbuilder.presenters.FormPresenter;

/**
 * Opens the picker screen of the fields of one type and display, and hands the picked result
 * (returned under its request code) back to the form presenter.
 */
public interface PickerHandler<T extends Field> {
    FieldType getFieldType();

    String getFieldDisplay();

    int getRequestCode();

    void onOpenPicker(Fragment fragment, T field);

    void onActivityResult(FormPresenter presenter, int requestCode, int resultCode, Intent data);
}
