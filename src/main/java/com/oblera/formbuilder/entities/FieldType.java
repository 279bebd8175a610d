package com.oblera.formbuilder.entities;

/**
 * The kind of a form field, as each Field subclass reports it through getType().
 */
public enum FieldType
{
    TEXT, NUMERIC, PICKER, RANGE, SWITCH, MULTIPICKER, IMAGE, IMAGES, MAP, FIELDSET
}
