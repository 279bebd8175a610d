package com.oblera.formui.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FormPresenter;
import com.oblera.formui.base.fragment.OpenActivitiesManager;
import com.oblera.formui.base.handler.PickerHandler;
import com.oblera.formui.base.handler.PickerHandlerExtensions;
import com.oblera.formui.handler.ImageFieldPickerHandler;
import com.oblera.formui.handler.PickerFieldPickerHandler;

import java.util.Arrays;
import java.util.List;

/**
 * The form builder's own pickers: the image picker of image fields and the filtered list of
 * "FILTER" picker fields. A field no handler takes opens nothing.
 */
public class DefaultOpenActivitiesManager implements OpenActivitiesManager {

    private final List<PickerHandler<? extends Field>> pickerHandlers = Arrays.asList(
            new ImageFieldPickerHandler(),
            new PickerFieldPickerHandler()
    );

    @Override
    @SuppressWarnings("unchecked")
    public void onOpenActivity(Fragment fragment, Field field) {
        for (PickerHandler<? extends Field> handler : pickerHandlers) {
            if (handler.getFieldType() == field.getType() && handler.getFieldDisplay().equals(field.getDisplay())) {
                ((PickerHandler<Field>) handler).onOpenPicker(fragment, field);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(FormPresenter presenter, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        PickerHandler<? extends Field> handler = PickerHandlerExtensions.INSTANCE.handlerByRequestCode(pickerHandlers, requestCode);
        if (handler != null) {
            handler.onActivityResult(presenter, requestCode, resultCode, data);
        }
    }
}
