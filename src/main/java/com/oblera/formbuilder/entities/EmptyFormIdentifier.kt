package com.oblera.formbuilder.entities

/**
 * The identifier of views that name no form.
 */
object EmptyFormIdentifier : FormIdentifier
