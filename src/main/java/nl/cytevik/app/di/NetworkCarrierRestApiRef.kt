/*
 * Names the RestApi type, the same type as NetworkLoginRestApiRef.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.RestApi

import org.kodein.di.TypeReference

class NetworkCarrierRestApiRef : TypeReference<RestApi>()
