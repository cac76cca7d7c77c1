/*
 * Type token through which the RestApi binding obtains the OkHttpClient.
 */
package nl.cytevik.app.di

import okhttp3.OkHttpClient

import org.kodein.di.TypeReference

class OkHttpClientRef : TypeReference<OkHttpClient>()
