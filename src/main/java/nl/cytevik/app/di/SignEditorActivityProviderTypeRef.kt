/*
 * Kodein type token capturing SignEditorActivity; subclassing TypeReference keeps the type
 * argument readable at runtime.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorActivityProviderTypeRef : TypeReference<nl.cytevik.app.presentation.sign.SignEditorActivity>()
