/*
 * A separate TypeReference subclass that captures CarrierFullMapper as its type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierFullMapper
import org.kodein.di.TypeReference

class CarrierFullMapperSingletonTypeRef : TypeReference<CarrierFullMapper>()
