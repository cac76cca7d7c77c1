/*
 * Type token that lets Kodein key a binding by the SignTypeViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_type.SignTypeViewModel

import org.kodein.di.TypeReference

internal class SignTypeViewModelInlinedBindTypeReference : TypeReference<SignTypeViewModel>()
