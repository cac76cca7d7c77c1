/*
 * Kodein type token capturing SignAngleFragment.Contract.EventDelegate for keyed container
 * lookups.
 */
package nl.cytevik.app.di

import org.kodein.di.TypeReference

class SignEditorSignAngleDelegateBindTypeRef :
    TypeReference<nl.cytevik.app.presentation.sign.sign_angle.SignAngleFragment.Contract.EventDelegate>()
