/*
 * Type token that lets Kodein key a binding by the ProfileViewModel type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.profile.ProfileViewModel

import org.kodein.di.TypeReference

internal class ProfileViewModelInlinedBindTypeReference : TypeReference<ProfileViewModel>()
