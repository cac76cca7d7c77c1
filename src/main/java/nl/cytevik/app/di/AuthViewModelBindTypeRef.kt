/*
 * Fixes AuthViewModel as TypeReference's argument, so Kodein can read the type at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.auth.AuthViewModel
import org.kodein.di.TypeReference

class AuthViewModelBindTypeRef : TypeReference<AuthViewModel>()
