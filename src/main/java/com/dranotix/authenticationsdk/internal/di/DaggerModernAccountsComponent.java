package com.dranotix.authenticationsdk.internal.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.ModernAccountsData;
import com.dranotix.authenticationsdk.TMAuthentication;
import com.dranotix.authenticationsdk.TMAuthentication_Builder_MembersInjector;
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataDeleter;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver;
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper;
import com.dranotix.authenticationsdk.internal.mfa.data.MFATokenRepository;
import com.dranotix.authenticationsdk.internal.mfa.data.MFATokenSaverRepository;
import com.dranotix.authenticationsdk.internal.mfa.data.MFAVerificationRepository;
import com.dranotix.authenticationsdk.internal.mfa.di.MFAComponent;
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceVerificationInteractor;
import com.dranotix.authenticationsdk.internal.mfa.domain.MFATokenFetcher;
import com.dranotix.authenticationsdk.internal.mfa.domain.MFATokenVerifier;
import com.dranotix.authenticationsdk.internal.mfa.domain.WebViewClientErrorHandler;
import com.dranotix.authenticationsdk.internal.mfa.presentation.CookieResolver;
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity;
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAViewModel;
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsAuthRepository;
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository;
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLogoutRepository;
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsTokenRefreshRepository;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsDetailsComponent;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLoginComponent;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesChromeCustomTabsClient$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesLoginRepository$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLogoutComponent;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsLogoutComponent_LogoutModule_Companion_ProvidesLogoutRepository$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsTokenRefreshComponent;
import com.dranotix.authenticationsdk.internal.modernaccounts.di.ModernAccountsTokenRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshRepository$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LoginInteractor;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LoginInteractor_ArchitcsLoginInteractor_Factory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LoginInteractor_HostLoginInteractor_Factory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LoginInteractor_MFXLoginInteractor_Factory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LogoutInteractor;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LogoutInteractor_LogoutInteractorArchtics_Factory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LogoutInteractor_LogoutInteractorHost_Factory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.LogoutInteractor_LogoutInteractorMfx_Factory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsDetailsWrapper_Factory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsLogoutWrapper_Factory;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsMFATokenVerifierWrapper;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsTokenRefresh;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.ModernAccountsTokenRefreshWrapper;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.UrlBuilder;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.UrlQueryBuilder;
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen;
import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginViewModel;
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository;
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository;
import com.dranotix.authenticationsdk.internal.userDetails.di.UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.userDetails.domain.LocalUserDetailsWrapperImpl;
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher;
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcherImpl;

import retrofit2.Retrofit;

/**
 * Dagger-style root for the Modern Accounts (and MicroFlex) login flow, wired by hand in the
 * manner of DaggerFederatedComponent: each private provider method builds a new object on every
 * call. All stored auth data goes through ModernAccountsAuthRepository, so the flow keeps its own
 * preferences file.
 */
public final class DaggerModernAccountsComponent {
  private DaggerModernAccountsComponent() {
  }

  public static ModernAccountsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ModernAccountsComponent.Builder {
    private Retrofit retrofit;

    private String consumerKey;

    private String uniqueId;

    private TMXDeploymentEnvironment environment;

    private Context applicationContext;

    private TMAuthentication.ColorTheme colors;

    private String appName;

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder consumerKey(String consumerKey) {
      this.consumerKey = Preconditions.checkNotNull(consumerKey);
      return this;
    }

    @Override
    public Builder uniqueId(String uniqueId) {
      this.uniqueId = Preconditions.checkNotNull(uniqueId);
      return this;
    }

    @Override
    public Builder environment(TMXDeploymentEnvironment environment) {
      this.environment = Preconditions.checkNotNull(environment);
      return this;
    }

    @Override
    public Builder applicationContext(Context applicationContext) {
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    @Override
    public Builder colors(TMAuthentication.ColorTheme colors) {
      this.colors = Preconditions.checkNotNull(colors);
      return this;
    }

    @Override
    public Builder appName(String appName) {
      this.appName = Preconditions.checkNotNull(appName);
      return this;
    }

    @Override
    public ModernAccountsComponent build() {
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(consumerKey, String.class);
      Preconditions.checkBuilderRequirement(uniqueId, String.class);
      Preconditions.checkBuilderRequirement(environment, TMXDeploymentEnvironment.class);
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      Preconditions.checkBuilderRequirement(colors, TMAuthentication.ColorTheme.class);
      Preconditions.checkBuilderRequirement(appName, String.class);
      return new ModernAccountsComponentImpl(retrofit, consumerKey, uniqueId, environment, applicationContext, colors, appName);
    }
  }

  private static final class ModernAccountsComponentImpl implements ModernAccountsComponent {
    private final Retrofit retrofit;

    private final String consumerKey;

    private final String uniqueId;

    private final TMXDeploymentEnvironment environment;

    private final Context applicationContext;

    private final TMAuthentication.ColorTheme colors;

    private final String appName;

    private final ModernAccountsComponentImpl modernAccountsComponentImpl = this;

    private ModernAccountsComponentImpl(Retrofit retrofitParam, String consumerKeyParam,
        String uniqueIdParam, TMXDeploymentEnvironment environmentParam,
        Context applicationContextParam, TMAuthentication.ColorTheme colorsParam,
        String appNameParam) {
      this.retrofit = retrofitParam;
      this.consumerKey = consumerKeyParam;
      this.uniqueId = uniqueIdParam;
      this.environment = environmentParam;
      this.applicationContext = applicationContextParam;
      this.colors = colorsParam;
      this.appName = appNameParam;
    }

    private ModernAccountsAuthRepository modernAccountsAuthRepository() {
      return new ModernAccountsAuthRepository(applicationContext, ModernAccountsComponent.SingletonModule.Companion.bindsMASharedPreferencesFileName$AuthenticationSDK_productionRelease());
    }

    private UserDetailsLocalRepository.Impl impl() {
      return new UserDetailsLocalRepository.Impl(applicationContext);
    }

    /**
     * Argument order uniqueId, consumerKey, appName, as in DaggerFederatedComponent.
     */
    private HeadersBuilder headersBuilder() {
      return new HeadersBuilder(uniqueId, consumerKey, appName);
    }

    private AuthDataSaver authDataSaver() {
      return new AuthDataSaver(modernAccountsAuthRepository(), consumerKey);
    }

    private AuthDataDeleter authDataDeleter() {
      return new AuthDataDeleter(modernAccountsAuthRepository(), consumerKey);
    }

    private ModernAccountsTokenRefreshWrapper modernAccountsTokenRefreshWrapper() {
      return new ModernAccountsTokenRefreshWrapper(new ModernAccountsTokenRefreshComponentBuilder(modernAccountsComponentImpl));
    }

    private TMAuthentication.Builder injectBuilder(TMAuthentication.Builder instance) {
      TMAuthentication_Builder_MembersInjector.injectAuthRepository(instance, modernAccountsAuthRepository());
      TMAuthentication_Builder_MembersInjector.injectLogoutWrapper(instance, ModernAccountsLogoutWrapper_Factory.newInstance(new ModernAccountsLogoutComponentBuilder(modernAccountsComponentImpl), authDataDeleter()));
      TMAuthentication_Builder_MembersInjector.injectUserDetailsWrapper(instance, ModernAccountsDetailsWrapper_Factory.newInstance(new ModernAccountsDetailsComponentBuilder(modernAccountsComponentImpl)));
      TMAuthentication_Builder_MembersInjector.injectRefreshTokenWrapper(instance, modernAccountsTokenRefreshWrapper());
      TMAuthentication_Builder_MembersInjector.injectMfaTokenVerifierWrapper(instance, new ModernAccountsMFATokenVerifierWrapper(new MFAComponentBuilder(modernAccountsComponentImpl)));
      TMAuthentication_Builder_MembersInjector.injectLocalUserDetailsWrapper(instance, new LocalUserDetailsWrapperImpl(impl()));
      return instance;
    }

    @Override
    public void injectAuthenticationBuilder(TMAuthentication.Builder builder) {
      injectBuilder(builder);
    }

    @Override
    public TMAuthentication.ColorTheme getSdkColors() {
      return colors;
    }

    @Override
    public RefreshTokenWrapper getRefreshTokenWrapper() {
      return modernAccountsTokenRefreshWrapper();
    }

    @Override
    public MFAComponent.Builder modernAccountsMFAComponent() {
      return new MFAComponentBuilder(modernAccountsComponentImpl);
    }

    @Override
    public ModernAccountsLoginComponent.Builder modernAccountsLoginComponent() {
      return new ModernAccountsLoginComponentBuilder(modernAccountsComponentImpl);
    }

    @Override
    public ModernAccountsLogoutComponent.Builder modernAccountsLogoutComponent() {
      return new ModernAccountsLogoutComponentBuilder(modernAccountsComponentImpl);
    }

    @Override
    public ModernAccountsTokenRefreshComponent.Builder modernAccountsRefreshTokenComponent() {
      return new ModernAccountsTokenRefreshComponentBuilder(modernAccountsComponentImpl);
    }

    @Override
    public ModernAccountsDetailsComponent.Builder modernAccountsUserDetailsComponent() {
      return new ModernAccountsDetailsComponentBuilder(modernAccountsComponentImpl);
    }
  }

  private static final class ModernAccountsLoginComponentBuilder implements ModernAccountsLoginComponent.Builder {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private ModernAccountsLoginComponentBuilder(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    @Override
    public ModernAccountsLoginComponent build() {
      return new ModernAccountsLoginComponentImpl(modernAccountsComponentImpl);
    }
  }

  private static final class ModernAccountsLoginComponentImpl implements ModernAccountsLoginComponent {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private ModernAccountsLoginComponentImpl(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    @Override
    public ModernAccountsBaseComponentBuilder archticsSubcomponent() {
      return new ModernAccountsBaseComponentBuilder(modernAccountsComponentImpl, AuthSourceKind.ARCHTICS);
    }

    @Override
    public ModernAccountsBaseComponentBuilder hostSubcomponent() {
      return new ModernAccountsBaseComponentBuilder(modernAccountsComponentImpl, AuthSourceKind.HOST);
    }

    @Override
    public ModernAccountsBaseComponentBuilder mfxSubcomponent() {
      return new ModernAccountsBaseComponentBuilder(modernAccountsComponentImpl, AuthSourceKind.MFX);
    }
  }

  /**
   * The backend a per-backend child graph is built for.
   */
  private enum AuthSourceKind {
    ARCHTICS, HOST, MFX
  }

  private static final class ModernAccountsBaseComponentBuilder implements ModernAccountsLoginComponent.ArchticsSubcomponent.Builder,
      ModernAccountsLoginComponent.HostSubcomponent.Builder, ModernAccountsLoginComponent.MfxSubcomponent.Builder {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private final AuthSourceKind kind;

    private ModernAccountsData modernAccountsData;

    private ModernAccountsBaseComponentBuilder(ModernAccountsComponentImpl modernAccountsComponentImpl, AuthSourceKind kind) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
      this.kind = kind;
    }

    @Override
    public ModernAccountsBaseComponentBuilder modernAccountsData(ModernAccountsData modernAccountsData) {
      this.modernAccountsData = Preconditions.checkNotNull(modernAccountsData);
      return this;
    }

    @Override
    public ModernAccountsLoginComponent.ModernAccountsBaseComponent build() {
      Preconditions.checkBuilderRequirement(modernAccountsData, ModernAccountsData.class);
      return new ModernAccountsBaseComponentImpl(modernAccountsComponentImpl, kind, modernAccountsData);
    }
  }

  /**
   * Injects the login screen with one backend's data, URL builder and login interactor. The
   * Archtics backend gets the Archtics URL builder; host and MFX share the host one.
   */
  private static final class ModernAccountsBaseComponentImpl implements ModernAccountsLoginComponent.ModernAccountsBaseComponent {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private final AuthSourceKind kind;

    private final ModernAccountsData modernAccountsData;

    private ModernAccountsBaseComponentImpl(ModernAccountsComponentImpl modernAccountsComponentImpl,
        AuthSourceKind kind, ModernAccountsData modernAccountsData) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
      this.kind = kind;
      this.modernAccountsData = modernAccountsData;
    }

    private ModernAccountsLoginRepository.LoginRepository loginRepository() {
      return new ModernAccountsLoginRepository.LoginRepository(ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesLoginRepository$AuthenticationSDK_productionReleaseFactory.providesLoginRepository$AuthenticationSDK_productionRelease(modernAccountsComponentImpl.retrofit), modernAccountsComponentImpl.headersBuilder());
    }

    private LoginInteractor loginInteractor() {
      switch (kind) {
        case ARCHTICS:
          return LoginInteractor_ArchitcsLoginInteractor_Factory.newInstance(loginRepository(), modernAccountsData, modernAccountsComponentImpl.authDataSaver());
        case HOST:
          return LoginInteractor_HostLoginInteractor_Factory.newInstance(loginRepository(), modernAccountsData, modernAccountsComponentImpl.authDataSaver());
        default:
          return LoginInteractor_MFXLoginInteractor_Factory.newInstance(loginRepository(), modernAccountsData, modernAccountsComponentImpl.authDataSaver());
      }
    }

    private UrlBuilder urlBuilder() {
      UrlQueryBuilder urlQueryBuilder = new UrlQueryBuilder(modernAccountsComponentImpl.uniqueId, modernAccountsComponentImpl.environment);
      if (kind == AuthSourceKind.ARCHTICS) {
        return new UrlBuilder.ArchticsModernAccountsUrlBuilder(urlQueryBuilder);
      }
      return new UrlBuilder.HostModernAccountsUrlBuilder(urlQueryBuilder);
    }

    @Override
    public void injectModernAccountsScreen(ModernAccountsLoginScreen screen) {
      screen.modernAccountsData = modernAccountsData;
      screen.urlBuilder = urlBuilder();
      screen.factory = new ModernAccountsLoginViewModel.Factory();
      screen.loginInteractor = loginInteractor();
      screen.chromeCustomTabsClient = ModernAccountsLoginComponent_ModernAccountsModule_Companion_ProvidesChromeCustomTabsClient$AuthenticationSDK_productionReleaseFactory.providesChromeCustomTabsClient$AuthenticationSDK_productionRelease(modernAccountsComponentImpl.colors);
    }
  }

  private static final class ModernAccountsLogoutComponentBuilder implements ModernAccountsLogoutComponent.Builder {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private ModernAccountsLogoutComponentBuilder(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    @Override
    public ModernAccountsLogoutComponent build() {
      return new ModernAccountsLogoutComponentImpl(modernAccountsComponentImpl);
    }
  }

  private static final class ModernAccountsLogoutComponentImpl implements ModernAccountsLogoutComponent {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private ModernAccountsLogoutComponentImpl(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    @Override
    public LogoutBaseComponentBuilder archticsSubcomponentLogout() {
      return new LogoutBaseComponentBuilder(modernAccountsComponentImpl, AuthSourceKind.ARCHTICS);
    }

    @Override
    public LogoutBaseComponentBuilder hostSubcomponentLogout() {
      return new LogoutBaseComponentBuilder(modernAccountsComponentImpl, AuthSourceKind.HOST);
    }

    @Override
    public LogoutBaseComponentBuilder mfxSubcomponentLogout() {
      return new LogoutBaseComponentBuilder(modernAccountsComponentImpl, AuthSourceKind.MFX);
    }
  }

  private static final class LogoutBaseComponentBuilder implements ModernAccountsLogoutComponent.ArchticsLogoutComponent.Builder,
      ModernAccountsLogoutComponent.HostLogoutComponent.Builder, ModernAccountsLogoutComponent.MfxLogoutComponent.Builder {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private final AuthSourceKind kind;

    private ModernAccountsData data;

    private LogoutBaseComponentBuilder(ModernAccountsComponentImpl modernAccountsComponentImpl, AuthSourceKind kind) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
      this.kind = kind;
    }

    @Override
    public LogoutBaseComponentBuilder data(ModernAccountsData data) {
      this.data = Preconditions.checkNotNull(data);
      return this;
    }

    @Override
    public ModernAccountsLogoutComponent.LogoutBaseComponent build() {
      Preconditions.checkBuilderRequirement(data, ModernAccountsData.class);
      return new LogoutBaseComponentImpl(modernAccountsComponentImpl, kind, data);
    }
  }

  private static final class LogoutBaseComponentImpl implements ModernAccountsLogoutComponent.LogoutBaseComponent {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private final AuthSourceKind kind;

    private final ModernAccountsData data;

    private LogoutBaseComponentImpl(ModernAccountsComponentImpl modernAccountsComponentImpl,
        AuthSourceKind kind, ModernAccountsData data) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
      this.kind = kind;
      this.data = data;
    }

    private ModernAccountsLogoutRepository.ModernAccountsLogoutRepositoryImpl logoutRepository() {
      return new ModernAccountsLogoutRepository.ModernAccountsLogoutRepositoryImpl(ModernAccountsLogoutComponent_LogoutModule_Companion_ProvidesLogoutRepository$AuthenticationSDK_productionReleaseFactory.providesLogoutRepository$AuthenticationSDK_productionRelease(modernAccountsComponentImpl.retrofit), modernAccountsComponentImpl.headersBuilder());
    }

    @Override
    public LogoutInteractor logoutInteractor() {
      switch (kind) {
        case ARCHTICS:
          return LogoutInteractor_LogoutInteractorArchtics_Factory.newInstance(logoutRepository(), data, modernAccountsComponentImpl.modernAccountsAuthRepository(), modernAccountsComponentImpl.consumerKey);
        case HOST:
          return LogoutInteractor_LogoutInteractorHost_Factory.newInstance(logoutRepository(), data, modernAccountsComponentImpl.modernAccountsAuthRepository(), modernAccountsComponentImpl.consumerKey);
        default:
          return LogoutInteractor_LogoutInteractorMfx_Factory.newInstance(logoutRepository(), data, modernAccountsComponentImpl.modernAccountsAuthRepository(), modernAccountsComponentImpl.consumerKey);
      }
    }
  }

  /**
   * Keeps the last bound data, so the refresh wrapper can reuse one builder for each backend.
   */
  private static final class ModernAccountsTokenRefreshComponentBuilder implements ModernAccountsTokenRefreshComponent.Builder {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private ModernAccountsData data;

    private ModernAccountsTokenRefreshComponentBuilder(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    @Override
    public ModernAccountsTokenRefreshComponentBuilder data(ModernAccountsData data) {
      this.data = Preconditions.checkNotNull(data);
      return this;
    }

    @Override
    public ModernAccountsTokenRefreshComponent build() {
      Preconditions.checkBuilderRequirement(data, ModernAccountsData.class);
      return new ModernAccountsTokenRefreshComponentImpl(modernAccountsComponentImpl, data);
    }
  }

  private static final class ModernAccountsTokenRefreshComponentImpl implements ModernAccountsTokenRefreshComponent {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private final ModernAccountsData data;

    private ModernAccountsTokenRefreshComponentImpl(ModernAccountsComponentImpl modernAccountsComponentImpl, ModernAccountsData data) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
      this.data = data;
    }

    private ModernAccountsTokenRefreshRepository.Impl impl() {
      return new ModernAccountsTokenRefreshRepository.Impl(ModernAccountsTokenRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshRepository$AuthenticationSDK_productionReleaseFactory.providesRefreshRepository$AuthenticationSDK_productionRelease(modernAccountsComponentImpl.retrofit), modernAccountsComponentImpl.headersBuilder());
    }

    @Override
    public ModernAccountsTokenRefresh tokenRefresh() {
      return new ModernAccountsTokenRefresh(modernAccountsComponentImpl.modernAccountsAuthRepository(), impl(), modernAccountsComponentImpl.authDataSaver(), modernAccountsComponentImpl.consumerKey, data);
    }
  }

  private static final class ModernAccountsDetailsComponentBuilder implements ModernAccountsDetailsComponent.Builder {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private ModernAccountsDetailsComponentBuilder(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    @Override
    public ModernAccountsDetailsComponent build() {
      return new ModernAccountsDetailsComponentImpl(modernAccountsComponentImpl);
    }
  }

  private static final class ModernAccountsDetailsComponentImpl implements ModernAccountsDetailsComponent {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private ModernAccountsDetailsComponentImpl(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    private UserDetailsRepository.UserDetailsRepoImpl userDetailsRepoImpl() {
      return new UserDetailsRepository.UserDetailsRepoImpl(UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory.providesUserDetailsRepository$AuthenticationSDK_productionRelease(modernAccountsComponentImpl.retrofit), modernAccountsComponentImpl.headersBuilder(), modernAccountsComponentImpl.impl());
    }

    @Override
    public UserDetailsFetcher userDetailsFetcher() {
      return new UserDetailsFetcherImpl(userDetailsRepoImpl(), modernAccountsComponentImpl.modernAccountsAuthRepository(), modernAccountsComponentImpl.consumerKey);
    }
  }

  private static final class MFAComponentBuilder implements MFAComponent.Builder {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private MFAComponentBuilder(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    @Override
    public MFAComponent build() {
      return new MFAComponentImpl(modernAccountsComponentImpl);
    }
  }

  /**
   * Wires MFA token fetching, verification and saving on the flow's auth repository.
   */
  private static final class MFAComponentImpl implements MFAComponent {
    private final ModernAccountsComponentImpl modernAccountsComponentImpl;

    private MFAComponentImpl(ModernAccountsComponentImpl modernAccountsComponentImpl) {
      this.modernAccountsComponentImpl = modernAccountsComponentImpl;
    }

    private MFAVerificationRepository.Impl mfaVerificationRepository() {
      return new MFAVerificationRepository.Impl(modernAccountsComponentImpl.modernAccountsAuthRepository(), MFAComponent.MFAModule.Companion.providesMFAVerifierService(modernAccountsComponentImpl.retrofit), modernAccountsComponentImpl.headersBuilder(), modernAccountsComponentImpl.impl(), modernAccountsComponentImpl.uniqueId);
    }

    private MFATokenRepository.Impl mfaTokenRepository() {
      return new MFATokenRepository.Impl(MFAComponent.MFAModule.Companion.providesService(modernAccountsComponentImpl.retrofit), modernAccountsComponentImpl.modernAccountsAuthRepository(), modernAccountsComponentImpl.headersBuilder(), modernAccountsComponentImpl.consumerKey, modernAccountsComponentImpl.impl());
    }

    private MFAViewModel.Factory mfaViewModelFactory() {
      return new MFAViewModel.Factory(
          new CookieResolver(modernAccountsComponentImpl.consumerKey, modernAccountsComponentImpl.uniqueId, modernAccountsComponentImpl.modernAccountsAuthRepository(), MFAComponent.MFAModule.Companion.providesCookieManager()),
          new MFATokenFetcher(mfaTokenRepository()),
          new DeviceVerificationInteractor(new MFATokenSaverRepository.Impl(modernAccountsComponentImpl.modernAccountsAuthRepository(), modernAccountsComponentImpl.consumerKey)),
          new WebViewClientErrorHandler());
    }

    @Override
    public MFATokenVerifier mfaTokenVerifier() {
      return new MFATokenVerifier(mfaVerificationRepository(), modernAccountsComponentImpl.modernAccountsAuthRepository());
    }

    @Override
    public void injectMFAActivity(MFAActivity activity) {
      activity.viewModelFactory = mfaViewModelFactory();
    }
  }
}
