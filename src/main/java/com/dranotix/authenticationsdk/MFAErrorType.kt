package com.dranotix.authenticationsdk

/**
 * Enum with error possibilities for MFA failure scenario.
 */
enum class MFAErrorType {
    /**
     * Generic covers failures that fit none of the other cases.
     */
    Generic,

    UserCancelled,

    MaxAttemptsError,

    UnauthorizedUserError
}
