/*
 * Type token the carrier repository binding uses to resolve CarrierDeleteMapper.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierDeleteMapper

import org.kodein.di.TypeReference

class CarrierDeleteMapperRef : TypeReference<CarrierDeleteMapper>()
