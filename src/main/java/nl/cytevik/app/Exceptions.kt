/*
 * Groups exception types under one object; BarcodeParseError carries no message.
 */
package nl.cytevik.app

object Exceptions {
    class BarcodeParseError : Exception()
}
