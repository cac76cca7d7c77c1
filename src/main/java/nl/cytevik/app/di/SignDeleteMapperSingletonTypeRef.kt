/*
 * A separate TypeReference subclass that also captures SignDeleteMapper as its type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignDeleteMapper
import org.kodein.di.TypeReference

class SignDeleteMapperSingletonTypeRef : TypeReference<SignDeleteMapper>()
