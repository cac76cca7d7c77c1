/*
 * Holds CarrierCreateMapper as a reified type argument through its TypeReference superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierCreateMapper
import org.kodein.di.TypeReference

class CarrierCreateMapperBindTypeRef : TypeReference<CarrierCreateMapper>()
