/*
 * Type token the carrier repository binding uses to resolve CarrierFullMapper.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierFullMapper

import org.kodein.di.TypeReference

class CarrierFullMapperRef : TypeReference<CarrierFullMapper>()
