/*
 * Type token the carrier repository binding uses to resolve CarriersMapper.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarriersMapper

import org.kodein.di.TypeReference

class CarriersMapperRef : TypeReference<CarriersMapper>()
