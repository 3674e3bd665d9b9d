package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.request

/** Body of binding/attest/start. */
data class StartDeviceBindingRequest(val appId: String)

/** Body of binding/attest/complete. */
data class CompleteDeviceBindingRequest(val deviceKeyId: String, val attestation: String)
