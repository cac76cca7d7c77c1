package nl.cytevik.app.di

import org.kodein.di.TypeReference

/**
 * SignEditorActivity token, matching SignEditorProvider1Type and SignEditorProvider2Type by
 * captured type.
 */
class SignEditorProvider9Type : TypeReference<nl.cytevik.app.presentation.sign.SignEditorActivity>()
