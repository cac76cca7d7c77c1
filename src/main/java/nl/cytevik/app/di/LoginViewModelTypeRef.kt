package nl.cytevik.app.di

import nl.cytevik.app.presentation.login.LoginViewModel
import org.kodein.di.TypeReference

/**
 * Describes the same LoginViewModel type as LoginViewModelBindTypeRef does.
 */
class LoginViewModelTypeRef : TypeReference<LoginViewModel>()
