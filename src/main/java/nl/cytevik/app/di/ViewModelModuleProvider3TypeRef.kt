package nl.cytevik.app.di

import nl.cytevik.app.presentation.profile.ProfileViewModel
import org.kodein.di.TypeReference

/**
 * Describes the same ProfileViewModel type as ViewModelModuleBindViewModel3TypeRef does.
 */
class ViewModelModuleProvider3TypeRef : TypeReference<ProfileViewModel>()
