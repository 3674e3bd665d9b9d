// Stand-in for the Play Integrity app-attestation service: the failure of a token request, with its error code.
package com.google.android.play.core.integrity;

public class IntegrityServiceException extends Exception {
  public static final int API_NOT_AVAILABLE = -1;

  private final int errorCode;

  public IntegrityServiceException(int errorCode) {
    super("Integrity API error " + errorCode);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
