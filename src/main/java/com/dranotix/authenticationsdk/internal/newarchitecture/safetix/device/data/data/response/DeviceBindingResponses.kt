/*
 * Plain holders for the device-binding answers. The start answer lists every accepted algorithm,
 * while each known key carries a single param object that may be null.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.data.response

/** Answer of binding/attest/start: the challenge and the accepted key algorithms. */
data class StartDeviceBindingResponse(val options: Options) {
    data class Options(val challenge: String, val pubKeyCredParams: List<PubKeyCredParam>)
}

data class PubKeyCredParam(val alg: Int)

/** Answer of binding/attest/keys: the device keys the server knows. */
data class GetDeviceKeysResponse(val keys: List<Key>) {
    data class Key(val deviceKeyId: String, val pubKeyCredParams: PubKeyCredParam?)
}
