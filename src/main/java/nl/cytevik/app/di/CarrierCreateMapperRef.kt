/*
 * Type token the carrier repository binding uses to resolve CarrierCreateMapper.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierCreateMapper

import org.kodein.di.TypeReference

class CarrierCreateMapperRef : TypeReference<CarrierCreateMapper>()
