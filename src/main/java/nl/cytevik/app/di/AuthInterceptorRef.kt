/*
 * Type token through which the OkHttp client binding obtains the AuthInterceptor.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.AuthInterceptor

import org.kodein.di.TypeReference

class AuthInterceptorRef : TypeReference<AuthInterceptor>()
