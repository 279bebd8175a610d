package com.oblera.formbuilder.presenters;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.entities.LocationMap;

import java.util.List;

/**
 * What a field view may ask of its form: set a value, reload a field, open a field's picker or a
 * field set, submit, and act on the images of an image field. The form presenters implement it
 * (FormPresenter extends it).
 */
public interface FieldActions
{
    void setValueField(Field field, String value);

    void setValueField(String fieldId, String value);

    void setFieldValue(String fieldId, LocationMap locationMap);

    void setFieldSet(String id, List<? extends Field> fields, String title, String subTitle);

    void reloadField(Field field);

    void onSubmit();

    void onOpenActivity(Field field);

    void onTextFieldClicked(String id, boolean disabled);

    void onImageClick(ImageField field, ImageContainer imageContainer);

    void onRefreshImage(ImageField field, ImageContainer imageContainer);

    void onRemoveImageClick(ImageField field, ImageContainer imageContainer);

    void onImageMove(ImageField field, ImageContainer imageContainer, int newPosition);

    void setFormImagesListener(FormImagesListener formImagesListener);

    /**
     * Only the presenters that show the photo advice act on it.
     */
    default void onImageAdviceClick()
    {
    }
}
