/*
 * Names the RestApi type, the same type as NetworkCarrierRestApiRef.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.RestApi

import org.kodein.di.TypeReference

class NetworkLoginRestApiRef : TypeReference<RestApi>()
