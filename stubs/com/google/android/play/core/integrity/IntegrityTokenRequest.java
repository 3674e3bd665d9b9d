// Stand-in for the Play Integrity app-attestation service: the token request (nonce and cloud project number).
package com.google.android.play.core.integrity;

public final class IntegrityTokenRequest {
  private final String nonce;
  private final long cloudProjectNumber;

  private IntegrityTokenRequest(String nonce, long cloudProjectNumber) {
    this.nonce = nonce;
    this.cloudProjectNumber = cloudProjectNumber;
  }

  public String nonce() {
    return nonce;
  }

  public long cloudProjectNumber() {
    return cloudProjectNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String nonce;
    private long cloudProjectNumber;

    public Builder setNonce(String nonce) {
      this.nonce = nonce;
      return this;
    }

    public Builder setCloudProjectNumber(long cloudProjectNumber) {
      this.cloudProjectNumber = cloudProjectNumber;
      return this;
    }

    public IntegrityTokenRequest build() {
      return new IntegrityTokenRequest(nonce, cloudProjectNumber);
    }
  }
}
