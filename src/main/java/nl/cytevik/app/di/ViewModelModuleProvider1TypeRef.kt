package nl.cytevik.app.di

import nl.cytevik.app.presentation.auth.AuthViewModel
import org.kodein.di.TypeReference

/**
 * Describes the same AuthViewModel type as ViewModelModuleBindViewModel1TypeRef does.
 */
class ViewModelModuleProvider1TypeRef : TypeReference<AuthViewModel>()
