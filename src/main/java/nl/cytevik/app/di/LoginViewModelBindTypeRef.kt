/*
 * Holds LoginViewModel as a TypeReference argument that stays visible at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.login.LoginViewModel
import org.kodein.di.TypeReference

class LoginViewModelBindTypeRef : TypeReference<LoginViewModel>()
