// Stand-in for the Play Integrity app-attestation service (Google-only, no device here): every token request is answered with a plain token that carries the request's nonce.
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

public final class IntegrityManagerFactory {
  private IntegrityManagerFactory() {
  }

  public static IntegrityManager create(Context context) {
    return request -> Tasks.forResult(new IntegrityTokenResponse() {
      @Override
      public String token() {
        return "integrity-token." + request.nonce();
      }
    });
  }
}
