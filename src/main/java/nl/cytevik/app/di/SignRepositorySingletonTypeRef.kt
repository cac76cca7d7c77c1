/*
 * Kodein type token capturing the concrete NetworkSignRepository class for keyed container
 * lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.sign.NetworkSignRepository
import org.kodein.di.TypeReference

class SignRepositorySingletonTypeRef : TypeReference<NetworkSignRepository>()
