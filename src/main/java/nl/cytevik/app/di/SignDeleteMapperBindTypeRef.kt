/*
 * Captures SignDeleteMapper as a generic type argument that survives erasure.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignDeleteMapper
import org.kodein.di.TypeReference

class SignDeleteMapperBindTypeRef : TypeReference<SignDeleteMapper>()
