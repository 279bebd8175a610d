package com.oblera.formrepository.entities;

/**
 * An entry of a field's "sizes" list; the form builder reads none of its keys, so it only keeps
 * the list's place when a form is parsed and written back.
 */
public class SizeDto {
}
