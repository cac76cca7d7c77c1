package nl.cytevik.app.di

import org.kodein.di.TypeReference

/**
 * Same type as SignEditorActivityProviderTypeRef; kept separate so each provider owns its token.
 */
class SignEditorAppCompatActivityProviderTypeRef : TypeReference<nl.cytevik.app.presentation.sign.SignEditorActivity>()
