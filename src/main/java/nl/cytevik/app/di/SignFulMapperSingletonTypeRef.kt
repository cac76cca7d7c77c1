/*
 * Kodein type token capturing SignFulMapper, readable at runtime through its generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignFulMapper
import org.kodein.di.TypeReference

class SignFulMapperSingletonTypeRef : TypeReference<SignFulMapper>()
