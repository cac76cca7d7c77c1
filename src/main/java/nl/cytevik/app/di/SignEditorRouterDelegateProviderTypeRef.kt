package nl.cytevik.app.di

import org.kodein.di.TypeReference

/**
 * SignEditorActivity token, matching SignEditorActivityProviderTypeRef and
 * SignEditorAppCompatActivityProviderTypeRef by captured type.
 */
class SignEditorRouterDelegateProviderTypeRef : TypeReference<nl.cytevik.app.presentation.sign.SignEditorActivity>()
