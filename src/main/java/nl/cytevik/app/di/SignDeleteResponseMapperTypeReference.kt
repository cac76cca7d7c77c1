/*
 * Type token for the IMapper from SignDeleteResponse to SignDeleteResultModel; the subclass keeps
 * both generic arguments, which erasure would drop.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.dto.SignDeleteResponse
import nl.cytevik.app.data.mapper.IMapper
import nl.cytevik.app.domain.sign.SignDeleteResultModel
import org.kodein.di.TypeReference

internal class SignDeleteResponseMapperTypeReference : TypeReference<IMapper<SignDeleteResponse, SignDeleteResultModel>>()
