// Stand-in for the Play Integrity app-attestation service: the manager interface its callers use.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

public interface IntegrityManager {
  Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request);
}
