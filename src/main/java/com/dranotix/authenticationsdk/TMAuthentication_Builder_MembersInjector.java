/*
 * Sets the six injected fields of TMAuthentication.Builder, each through a static method that
 * assigns its argument directly to the field. Because the assignment is direct, the fields must be
 * visible to this package. Nothing checks for null, so a null argument is stored as is. The
 * methods share no state and may be called in any order.
 */
package com.dranotix.authenticationsdk;

import com.dranotix.authenticationsdk.internal.login.data.AuthRepository;
import com.dranotix.authenticationsdk.internal.login.domain.LogoutWrapper;
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper;
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceTokenVerifierWrapper;
import com.dranotix.authenticationsdk.internal.userDetails.domain.LocalUserDetailsWrapper;
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsWrapper;

/**
 * Sets the injected fields of a TMAuthentication builder, one static method per field.
 */
public final class TMAuthentication_Builder_MembersInjector {
  /**
   * The constructor is private, so the class serves only as a holder of static methods.
   */
  private TMAuthentication_Builder_MembersInjector() {
  }

  public static void injectAuthRepository(TMAuthentication.Builder instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectRefreshTokenWrapper(TMAuthentication.Builder instance,
      RefreshTokenWrapper refreshTokenWrapper) {
    instance.refreshTokenWrapper = refreshTokenWrapper;
  }

  public static void injectUserDetailsWrapper(TMAuthentication.Builder instance,
      UserDetailsWrapper userDetailsWrapper) {
    instance.userDetailsWrapper = userDetailsWrapper;
  }

  public static void injectLogoutWrapper(TMAuthentication.Builder instance,
      LogoutWrapper logoutWrapper) {
    instance.logoutWrapper = logoutWrapper;
  }

  public static void injectMfaTokenVerifierWrapper(TMAuthentication.Builder instance,
      DeviceTokenVerifierWrapper mfaTokenVerifierWrapper) {
    instance.mfaTokenVerifierWrapper = mfaTokenVerifierWrapper;
  }

  public static void injectLocalUserDetailsWrapper(TMAuthentication.Builder instance,
      LocalUserDetailsWrapper localUserDetailsWrapper) {
    instance.localUserDetailsWrapper = localUserDetailsWrapper;
  }
}
