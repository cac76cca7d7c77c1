/*
 * Kodein type token capturing the SignRepository interface for keyed container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.sign.SignRepository
import org.kodein.di.TypeReference

class SignRepositoryBindTypeRef : TypeReference<SignRepository>()
