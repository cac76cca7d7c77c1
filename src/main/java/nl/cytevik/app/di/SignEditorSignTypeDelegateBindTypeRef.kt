/*
 * Kodein type token capturing SignTypeFragment.Contract.EventDelegate for keyed container lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorSignTypeDelegateBindTypeRef :
    TypeReference<nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment.Contract.EventDelegate>()
