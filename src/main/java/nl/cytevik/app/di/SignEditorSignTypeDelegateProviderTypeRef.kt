/*
 * Kodein type token capturing SignEditorRouter for keyed container lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorSignTypeDelegateProviderTypeRef : TypeReference<nl.cytevik.app.presentation.sign.SignEditorRouter>()
