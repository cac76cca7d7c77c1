/*
 * Type token for AuthInteractor, used by ProfileViewModelBinding's only lookup.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthInteractor

import org.kodein.di.TypeReference

class ProfileViewModelAuthInteractorTypeRef : TypeReference<AuthInteractor>()
