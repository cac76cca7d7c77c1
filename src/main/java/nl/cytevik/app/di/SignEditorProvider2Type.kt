package nl.cytevik.app.di

import org.kodein.di.TypeReference

/**
 * Same type as SignEditorProvider1Type; kept separate so each provider owns its token.
 */
class SignEditorProvider2Type : TypeReference<nl.cytevik.app.presentation.sign.SignEditorActivity>()
