// Stand-in for the Play Integrity app-attestation service (Google-only, no device here): every token request fails as "API not available".
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

public final class IntegrityManagerFactory {
  private IntegrityManagerFactory() {
  }

  public static IntegrityManager create(Context context) {
    return request -> Tasks.forException(new IntegrityServiceException(IntegrityServiceException.API_NOT_AVAILABLE));
  }
}
