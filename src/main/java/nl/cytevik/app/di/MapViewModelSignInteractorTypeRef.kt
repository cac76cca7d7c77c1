/*
 * Type token for SignInteractor, resolved as MapViewModel's first constructor argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.sign.SignInteractor

import org.kodein.di.TypeReference

class MapViewModelSignInteractorTypeRef : TypeReference<SignInteractor>()
