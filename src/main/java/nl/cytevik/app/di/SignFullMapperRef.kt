/*
 * Captures IMapper with both type arguments, so lookups match this mapper's own binding rather
 * than another IMapper's.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.dto.SignFullResponse
import nl.cytevik.app.data.mapper.IMapper
import nl.cytevik.app.domain.sign.SignFullResultModel

import org.kodein.di.TypeReference

class SignFullMapperRef : TypeReference<IMapper<SignFullResponse, SignFullResultModel>>()
