/*
 * Type token for TypesInteractor, which is resolved as EditCarrierViewModel's third constructor
 * argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.types.TypesInteractor

import org.kodein.di.TypeReference

class EditCarrierViewModelTypesInteractorTypeRef : TypeReference<TypesInteractor>()
