// Stand-in for the Play Integrity app-attestation service: the token answer.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
  public abstract String token();
}
