/*
 * Captures Kodein's DKodein type as a token readable from the superclass.
 */
package nl.cytevik.app.di

import org.kodein.di.DKodein
import org.kodein.di.TypeReference

class ViewModelModuleDKodeinTypeRef : TypeReference<DKodein>()
