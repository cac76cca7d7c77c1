/*
 * A separate TypeReference subclass that also captures ScannedSignMapper.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.ScannedSignMapper
import org.kodein.di.TypeReference

class ScannedSignMapperSingletonTypeRef : TypeReference<ScannedSignMapper>()
