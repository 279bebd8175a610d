package com.oblera.formbuilder.exception;

/**
 * There is no page after the current one.
 */
public class LastFormPageException extends Exception
{
}
