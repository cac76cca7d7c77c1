/*
 * Subclassing TypeReference captures DKodein as a runtime generic type token for Kodein.
 */
package nl.cytevik.app.di

import org.kodein.di.DKodein
import org.kodein.di.TypeReference

class InjectActivityViewModelDKodeinTypeRef : TypeReference<DKodein>()
