package com.oblera.formbuilder.entities

/**
 * Names the form a repository loads (for example by category); each screen passes its own kind.
 */
interface FormIdentifier
