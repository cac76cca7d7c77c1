/*
 * Gives Kodein TypesInteractor's type at runtime through the generic supertype of an empty
 * subclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.types.TypesInteractor

import org.kodein.di.TypeReference

class TypesInteractorProviderTypeRef : TypeReference<TypesInteractor>()
