package nl.cytevik.app.di

import nl.cytevik.app.presentation.auth.AuthViewModel
import org.kodein.di.TypeReference

/**
 * Describes the same AuthViewModel type as AuthViewModelBindTypeRef does.
 */
class AuthViewModelTypeRef : TypeReference<AuthViewModel>()
