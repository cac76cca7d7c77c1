/*
 * Type token for AuthInteractor, resolved as LoginViewModel's first argument in
 * LoginViewModelBinding.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthInteractor

import org.kodein.di.TypeReference

class LoginViewModelAuthInteractorTypeRef : TypeReference<AuthInteractor>()
