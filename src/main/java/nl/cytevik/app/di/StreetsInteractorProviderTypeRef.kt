/*
 * Records StreetsInteractor as a Kodein type token read from this class's supertype.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.street.StreetsInteractor

import org.kodein.di.TypeReference

class StreetsInteractorProviderTypeRef : TypeReference<StreetsInteractor>()
