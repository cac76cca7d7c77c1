/*
 * Type token whose superclass argument, ProfileViewModel, Kodein reads by reflection.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.profile.ProfileViewModel
import org.kodein.di.TypeReference

class ProfileViewModelBindTypeRef : TypeReference<ProfileViewModel>()
