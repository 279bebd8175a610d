/*
 * Contract for one validation rule: a pass/fail check on a string plus its failure message.
 */
package com.oblera.formbuilder.entities.constraint;

public interface Constraint {

    boolean check(String value);

    String getMessage();

}
