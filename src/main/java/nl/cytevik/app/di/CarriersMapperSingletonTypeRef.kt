/*
 * A separate TypeReference subclass that also captures CarriersMapper.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarriersMapper
import org.kodein.di.TypeReference

class CarriersMapperSingletonTypeRef : TypeReference<CarriersMapper>()
