/*
 * Captures CarrierDeleteMapper so Kodein can read the type at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierDeleteMapper
import org.kodein.di.TypeReference

class CarrierDeleteMapperBindTypeRef : TypeReference<CarrierDeleteMapper>()
