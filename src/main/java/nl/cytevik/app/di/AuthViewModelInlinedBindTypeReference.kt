/*
 * Type token that lets Kodein key a binding by the AuthViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.auth.AuthViewModel

import org.kodein.di.TypeReference

internal class AuthViewModelInlinedBindTypeReference : TypeReference<AuthViewModel>()
