/*
 * Type token that lets Kodein key a binding by the LoginViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.login.LoginViewModel

import org.kodein.di.TypeReference

internal class LoginViewModelInlinedBindTypeReference : TypeReference<LoginViewModel>()
