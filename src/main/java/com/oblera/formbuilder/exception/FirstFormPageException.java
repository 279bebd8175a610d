package com.oblera.formbuilder.exception;

/**
 * There is no page before the current one.
 */
public class FirstFormPageException extends Exception
{
}
