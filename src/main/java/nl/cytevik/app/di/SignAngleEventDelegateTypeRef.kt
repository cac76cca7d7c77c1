/*
 * Type token for SignAngleFragment.Contract.EventDelegate, the only input to SignAngleViewModel.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_angle.SignAngleFragment

import org.kodein.di.TypeReference

class SignAngleEventDelegateTypeRef : TypeReference<SignAngleFragment.Contract.EventDelegate>()
