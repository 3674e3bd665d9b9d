/*
 * Gson response model for a certificate lookup, holding an id and the certificate value. Both are
 * read through package-private getters after fromJson parses the server response.
 */
package com.dranotix.tickets.resale;

import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

class TmxGetCertificateResponseBody {

    @SerializedName("id")
    @Nullable
    private String mId;

    @SerializedName("value")
    @Nullable
    private String mCertificate;

    /**
     * Gson returns null when json is null or empty, so callers must null-check the result.
     */
    @Nullable
    public static final TmxGetCertificateResponseBody fromJson(final String json) {
        return new GsonBuilder().create()
                .fromJson(json, TmxGetCertificateResponseBody.class);
    }

    TmxGetCertificateResponseBody() {

    }

    String getCertificate() {
        return mCertificate;
    }

    String getId() {
        return mId;
    }

}
