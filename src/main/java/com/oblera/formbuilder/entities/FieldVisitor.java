/*
 * Declares one visit overload per field class. Java picks the overload by the argument's static
 * type, so a Field-typed reference reaches visit(Field).
 */
package com.oblera.formbuilder.entities;

public interface FieldVisitor
{
    Object visit(final Field field);
    Object visit(final FieldSet field);
    Object visit(final ImageField field);
    Object visit(final MapField field);
    Object visit(final MultiPickerField field);
    Object visit(final NumericField field);
    Object visit(final PickerField field);
    Object visit(final RangeField field);
    Object visit(final TextField field);
}
