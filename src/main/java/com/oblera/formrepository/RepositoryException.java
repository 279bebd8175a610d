/*
 * Checked exception type with no members, extending Throwable directly instead of Exception.
 */
package com.oblera.formrepository;

public class RepositoryException extends Throwable {
}
