/*
 * Keeps the full parameterised IMapper type, so the container can tell this mapper apart from
 * other IMapper bindings.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.dto.ScannedSignDto
import nl.cytevik.app.data.mapper.IMapper
import nl.cytevik.app.domain.sign.ScannedSignOptionsModel

import org.kodein.di.TypeReference

class ScannedSignMapperRef : TypeReference<IMapper<ScannedSignDto, ScannedSignOptionsModel>>()
