/*
 * Kodein type token capturing SignEditorRouter for keyed container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.SignEditorRouter

import org.kodein.di.TypeReference

class SignEditorRouterBindTypeRef : TypeReference<SignEditorRouter>()
