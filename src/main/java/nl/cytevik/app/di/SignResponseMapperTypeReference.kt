/*
 * Type token for the IMapper from SignResponse to SignResultModel, with both generic arguments
 * kept through subclassing.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.dto.SignResponse
import nl.cytevik.app.data.mapper.IMapper
import nl.cytevik.app.domain.sign.SignResultModel
import org.kodein.di.TypeReference

internal class SignResponseMapperTypeReference : TypeReference<IMapper<SignResponse, SignResultModel>>()
