/*
 * Type token for the SignRepository interface, which is injected into the carrier repository.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.sign.SignRepository

import org.kodein.di.TypeReference

class SignRepositoryRef : TypeReference<SignRepository>()
