/*
 * Type token for LoginFragment.Contract.LoginFragmentDelegate, resolved as LoginViewModel's second
 * argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.login.LoginFragment

import org.kodein.di.TypeReference

class LoginViewModelDelegateTypeRef : TypeReference<LoginFragment.Contract.LoginFragmentDelegate>()
