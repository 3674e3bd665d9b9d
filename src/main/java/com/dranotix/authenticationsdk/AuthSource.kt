/*
 * Identifies which of the four supported backends issued a token.
 */
package com.dranotix.authenticationsdk

enum class AuthSource {
    HOST, ARCHTICS, SPORTXR, MFX
}
