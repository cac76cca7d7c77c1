/*
 * Kodein type token capturing SighHeightDialogFragment.Contract.EventDelegate for keyed container
 * lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorHeightDelegateBindTypeRef :
    TypeReference<nl.cytevik.app.presentation.sign.sign_height.SighHeightDialogFragment.Contract.EventDelegate>()
