/*
 * Kodein type token capturing SignEditorRouter for keyed container lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorSignAngleDelegateProviderTypeRef : TypeReference<nl.cytevik.app.presentation.sign.SignEditorRouter>()
