/*
 * Suspending logout contract for a configuration, returning a Boolean result.
 */
package com.dranotix.authenticationsdk.internal.login.domain

import com.dranotix.authenticationsdk.TMApigeeConfig

interface LogoutWrapper {

  suspend fun logout(configuration: TMApigeeConfig): Boolean
}
