package nl.cytevik.app.di

import nl.cytevik.app.presentation.login.LoginViewModel
import org.kodein.di.TypeReference

/**
 * Describes the same LoginViewModel type as ViewModelModuleBindViewModel2TypeRef does.
 */
class ViewModelModuleProvider2TypeRef : TypeReference<LoginViewModel>()
