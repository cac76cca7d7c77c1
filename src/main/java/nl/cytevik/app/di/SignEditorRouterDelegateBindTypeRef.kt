/*
 * Kodein type token capturing SignEditorRouter.Contract.EventDelegate for keyed container lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorRouterDelegateBindTypeRef :
    TypeReference<nl.cytevik.app.presentation.sign.SignEditorRouter.Contract.EventDelegate>()
