/*
 * Kodein type token capturing SignMapper, readable at runtime through its generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignMapper
import org.kodein.di.TypeReference

class SignMapperBindTypeRef : TypeReference<SignMapper>()
