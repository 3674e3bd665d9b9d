package com.dranotix.tickets.transfer

/**
 * Each value names a cause the caller can tell apart when a transfer fails.
 */
enum class TmxTransferError /**
 * Possible errors from initiating a transfer.
 */
private constructor() {
    /**
     * Expected network or parsing error
     */
    GENERIC,
    /**
     * Provided DVT is not valid.
     * DVT : Delivery verification Token
     */
    INVALID_DVT
}
