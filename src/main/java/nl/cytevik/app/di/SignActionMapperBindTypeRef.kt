/*
 * Subclassing TypeReference keeps SignActionMapper readable as a runtime type key.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignActionMapper
import org.kodein.di.TypeReference

class SignActionMapperBindTypeRef : TypeReference<SignActionMapper>()
