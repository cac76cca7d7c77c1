/*
 * Holds the Gson type as a runtime-readable argument for Kodein lookups.
 */
package nl.cytevik.app.di

import com.google.gson.Gson
import org.kodein.di.TypeReference

class GsonSingletonTypeRef : TypeReference<Gson>()
