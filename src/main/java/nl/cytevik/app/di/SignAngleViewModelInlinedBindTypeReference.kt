/*
 * Type token that lets Kodein key a binding by the SignAngleViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_angle.SignAngleViewModel

import org.kodein.di.TypeReference

internal class SignAngleViewModelInlinedBindTypeReference : TypeReference<SignAngleViewModel>()
