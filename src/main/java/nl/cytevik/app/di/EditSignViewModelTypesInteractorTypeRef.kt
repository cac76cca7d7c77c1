/*
 * Subclassing TypeReference keeps TypesInteractor as a runtime type for Kodein resolution.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.types.TypesInteractor

import org.kodein.di.TypeReference

class EditSignViewModelTypesInteractorTypeRef : TypeReference<TypesInteractor>()
