package nl.cytevik.app.di

import nl.cytevik.app.presentation.profile.ProfileViewModel
import org.kodein.di.TypeReference

/**
 * Describes the same ProfileViewModel type as ProfileViewModelBindTypeRef does.
 */
class ProfileViewModelTypeRef : TypeReference<ProfileViewModel>()
