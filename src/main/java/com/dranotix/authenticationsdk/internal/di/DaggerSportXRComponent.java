package com.dranotix.authenticationsdk.internal.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.SportXR;
import com.dranotix.authenticationsdk.TMAuthentication;
import com.dranotix.authenticationsdk.TMAuthentication_Builder_MembersInjector;
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment;
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataDeleter;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver;
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper;
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceTokenVerifierWrapper;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder;
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRLoginRepository;
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRLogoutRepository;
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRRefreshRepository;
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRDetailsComponent;
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRLoginComponent;
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRLogoutComponent;
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRRefreshComponent;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRDetailsWrapper;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRLogoutInteractor;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRLogoutWrapper;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenFetcher;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenRefresh;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRTokenRefreshWrapper;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRUrlBuilder;
import com.dranotix.authenticationsdk.internal.sportxr.domain.SportXRUserDetailsFetcher;
import com.dranotix.authenticationsdk.internal.sportxr.presentation.SportXRLoginScreen;
import com.dranotix.authenticationsdk.internal.sportxr.presentation.SportXRLoginScreen_MembersInjector;
import com.dranotix.authenticationsdk.internal.sportxr.presentation.SportXRViewModel_Factory_Factory;
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository;
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository;
import com.dranotix.authenticationsdk.internal.userDetails.di.UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher;

import retrofit2.Retrofit;

/**
 * Dagger-style root for the SportXR login flow, wired by hand in the manner of
 * DaggerFederatedComponent. Its services are rebased on the SportXR base URL. The graph has no
 * CommonModule, so no local user details wrapper is injected into the builder.
 */
public final class DaggerSportXRComponent {
  private DaggerSportXRComponent() {
  }

  public static SportXRComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SportXRComponent.Builder {
    private Retrofit retrofit;

    private String consumerKey;

    private String uniqueId;

    private TMXDeploymentEnvironment environment;

    private Context applicationContext;

    private TMAuthentication.ColorTheme colors;

    private String baseUrl;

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
    public Builder baseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public Builder appName(String appName) {
      this.appName = Preconditions.checkNotNull(appName);
      return this;
    }

    @Override
    public SportXRComponent build() {
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(consumerKey, String.class);
      Preconditions.checkBuilderRequirement(uniqueId, String.class);
      Preconditions.checkBuilderRequirement(environment, TMXDeploymentEnvironment.class);
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      Preconditions.checkBuilderRequirement(colors, TMAuthentication.ColorTheme.class);
      Preconditions.checkBuilderRequirement(baseUrl, String.class);
      Preconditions.checkBuilderRequirement(appName, String.class);
      return new SportXRComponentImpl(retrofit, consumerKey, uniqueId, applicationContext, colors, baseUrl, appName);
    }
  }

  private static final class SportXRComponentImpl implements SportXRComponent {
    private final Retrofit retrofit;

    private final String consumerKey;

    private final String uniqueId;

    private final Context applicationContext;

    private final TMAuthentication.ColorTheme colors;

    private final String baseUrl;

    private final String appName;

    private final SportXRComponentImpl sportXRComponentImpl = this;

    private SportXRComponentImpl(Retrofit retrofitParam, String consumerKeyParam,
        String uniqueIdParam, Context applicationContextParam,
        TMAuthentication.ColorTheme colorsParam, String baseUrlParam, String appNameParam) {
      this.retrofit = retrofitParam;
      this.consumerKey = consumerKeyParam;
      this.uniqueId = uniqueIdParam;
      this.applicationContext = applicationContextParam;
      this.colors = colorsParam;
      this.baseUrl = baseUrlParam;
      this.appName = appNameParam;
    }

    private AuthRepository.AuthRepositoryImpl authRepositoryImpl() {
      return new AuthRepository.AuthRepositoryImpl(applicationContext, CommonModule_Companion_BindsCommonSharedPreferencesFileName$AuthenticationSDK_productionReleaseFactory.bindsCommonSharedPreferencesFileName$AuthenticationSDK_productionRelease());
    }

    private AuthDataSaver authDataSaver() {
      return new AuthDataSaver(authRepositoryImpl(), consumerKey);
    }

    private SportXRTokenRefreshWrapper sportXRTokenRefreshWrapper() {
      return new SportXRTokenRefreshWrapper(new SportXRRefreshComponentBuilder(sportXRComponentImpl));
    }

    private TMAuthentication.Builder injectBuilder(TMAuthentication.Builder instance) {
      TMAuthentication_Builder_MembersInjector.injectAuthRepository(instance, authRepositoryImpl());
      TMAuthentication_Builder_MembersInjector.injectLogoutWrapper(instance, new SportXRLogoutWrapper(new SportXRLogoutComponentBuilder(sportXRComponentImpl), new AuthDataDeleter(authRepositoryImpl(), consumerKey)));
      TMAuthentication_Builder_MembersInjector.injectUserDetailsWrapper(instance, new SportXRDetailsWrapper(new SportXRDetailsComponentBuilder(sportXRComponentImpl)));
      TMAuthentication_Builder_MembersInjector.injectRefreshTokenWrapper(instance, sportXRTokenRefreshWrapper());
      TMAuthentication_Builder_MembersInjector.injectMfaTokenVerifierWrapper(instance, new DeviceTokenVerifierWrapper.NoImplementation());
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
      return sportXRTokenRefreshWrapper();
    }

    @Override
    public SportXRLoginComponent.Builder loginComponentBuilder() {
      return new SportXRLoginComponentBuilder(sportXRComponentImpl);
    }

    @Override
    public SportXRLogoutComponent.Builder logoutComponentBuilder() {
      return new SportXRLogoutComponentBuilder(sportXRComponentImpl);
    }

    @Override
    public SportXRRefreshComponent.Builder refreshComponentBuilder() {
      return new SportXRRefreshComponentBuilder(sportXRComponentImpl);
    }

    @Override
    public SportXRDetailsComponent.Builder detailsComponentBuilder() {
      return new SportXRDetailsComponentBuilder(sportXRComponentImpl);
    }
  }

  private static final class SportXRLoginComponentBuilder implements SportXRLoginComponent.Builder {
    private final SportXRComponentImpl sportXRComponentImpl;

    private SportXR data;

    private SportXRLoginComponentBuilder(SportXRComponentImpl sportXRComponentImpl) {
      this.sportXRComponentImpl = sportXRComponentImpl;
    }

    @Override
    public SportXRLoginComponentBuilder data(SportXR sportXR) {
      this.data = Preconditions.checkNotNull(sportXR);
      return this;
    }

    @Override
    public SportXRLoginComponent build() {
      Preconditions.checkBuilderRequirement(data, SportXR.class);
      return new SportXRLoginComponentImpl(sportXRComponentImpl, data);
    }
  }

  /**
   * Wires the login screen: the PKCE URL builder and the token fetcher feed the view model factory.
   */
  private static final class SportXRLoginComponentImpl implements SportXRLoginComponent {
    private final SportXRComponentImpl sportXRComponentImpl;

    private final SportXR data;

    private SportXRLoginComponentImpl(SportXRComponentImpl sportXRComponentImpl, SportXR data) {
      this.sportXRComponentImpl = sportXRComponentImpl;
      this.data = data;
    }

    private SportXRTokenFetcher.Impl tokenFetcher() {
      SportXRLoginRepository.Service service = SportXRLoginComponent.LoginModule.Companion.providesLoginService$AuthenticationSDK_productionRelease(sportXRComponentImpl.retrofit, sportXRComponentImpl.baseUrl);
      return new SportXRTokenFetcher.Impl(new SportXRLoginRepository.Impl(service, data), sportXRComponentImpl.authDataSaver());
    }

    @Override
    public void injectSportXRScreen(SportXRLoginScreen fragment) {
      SportXRLoginScreen_MembersInjector.injectViewModelFactory(fragment, SportXRViewModel_Factory_Factory.newInstance(new SportXRUrlBuilder(data, sportXRComponentImpl.baseUrl), tokenFetcher()));
    }
  }

  private static final class SportXRLogoutComponentBuilder implements SportXRLogoutComponent.Builder {
    private final SportXRComponentImpl sportXRComponentImpl;

    private SportXR data;

    private SportXRLogoutComponentBuilder(SportXRComponentImpl sportXRComponentImpl) {
      this.sportXRComponentImpl = sportXRComponentImpl;
    }

    @Override
    public SportXRLogoutComponentBuilder data(SportXR sportXR) {
      this.data = Preconditions.checkNotNull(sportXR);
      return this;
    }

    @Override
    public SportXRLogoutComponent build() {
      Preconditions.checkBuilderRequirement(data, SportXR.class);
      return new SportXRLogoutComponentImpl(sportXRComponentImpl, data);
    }
  }

  private static final class SportXRLogoutComponentImpl implements SportXRLogoutComponent {
    private final SportXRComponentImpl sportXRComponentImpl;

    private final SportXR data;

    private SportXRLogoutComponentImpl(SportXRComponentImpl sportXRComponentImpl, SportXR data) {
      this.sportXRComponentImpl = sportXRComponentImpl;
      this.data = data;
    }

    @Override
    public SportXRLogoutInteractor logoutInteractor() {
      SportXRLogoutRepository.Service service = SportXRLogoutComponent.LogoutModule.Companion.providesLogoutService$AuthenticationSDK_productionRelease(sportXRComponentImpl.retrofit, sportXRComponentImpl.baseUrl);
      return new SportXRLogoutInteractor.Impl(new SportXRLogoutRepository.Impl(service, sportXRComponentImpl.authRepositoryImpl(), sportXRComponentImpl.consumerKey, data));
    }
  }

  private static final class SportXRRefreshComponentBuilder implements SportXRRefreshComponent.Builder {
    private final SportXRComponentImpl sportXRComponentImpl;

    private SportXR data;

    private SportXRRefreshComponentBuilder(SportXRComponentImpl sportXRComponentImpl) {
      this.sportXRComponentImpl = sportXRComponentImpl;
    }

    @Override
    public SportXRRefreshComponentBuilder data(SportXR sportXR) {
      this.data = Preconditions.checkNotNull(sportXR);
      return this;
    }

    @Override
    public SportXRRefreshComponent build() {
      Preconditions.checkBuilderRequirement(data, SportXR.class);
      return new SportXRRefreshComponentImpl(sportXRComponentImpl, data);
    }
  }

  private static final class SportXRRefreshComponentImpl implements SportXRRefreshComponent {
    private final SportXRComponentImpl sportXRComponentImpl;

    private final SportXR data;

    private SportXRRefreshComponentImpl(SportXRComponentImpl sportXRComponentImpl, SportXR data) {
      this.sportXRComponentImpl = sportXRComponentImpl;
      this.data = data;
    }

    @Override
    public SportXRTokenRefresh refreshInteractor() {
      SportXRRefreshRepository.Service service = SportXRRefreshComponent.RefreshModule.Companion.providesRefreshService$AuthenticationSDK_productionRelease(sportXRComponentImpl.retrofit, sportXRComponentImpl.baseUrl);
      return new SportXRTokenRefresh(new SportXRRefreshRepository.Impl(service, sportXRComponentImpl.consumerKey, sportXRComponentImpl.authRepositoryImpl(), data), sportXRComponentImpl.authDataSaver());
    }
  }

  private static final class SportXRDetailsComponentBuilder implements SportXRDetailsComponent.Builder {
    private final SportXRComponentImpl sportXRComponentImpl;

    private SportXRDetailsComponentBuilder(SportXRComponentImpl sportXRComponentImpl) {
      this.sportXRComponentImpl = sportXRComponentImpl;
    }

    @Override
    public SportXRDetailsComponent build() {
      return new SportXRDetailsComponentImpl(sportXRComponentImpl);
    }
  }

  private static final class SportXRDetailsComponentImpl implements SportXRDetailsComponent {
    private final SportXRComponentImpl sportXRComponentImpl;

    private SportXRDetailsComponentImpl(SportXRComponentImpl sportXRComponentImpl) {
      this.sportXRComponentImpl = sportXRComponentImpl;
    }

    @Override
    public UserDetailsFetcher detailsInteractor() {
      HeadersBuilder headersBuilder = new HeadersBuilder(sportXRComponentImpl.uniqueId, sportXRComponentImpl.consumerKey, sportXRComponentImpl.appName);
      UserDetailsRepository.UserDetailsRepoImpl repository = new UserDetailsRepository.UserDetailsRepoImpl(UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory.providesUserDetailsRepository$AuthenticationSDK_productionRelease(sportXRComponentImpl.retrofit), headersBuilder, new UserDetailsLocalRepository.Impl(sportXRComponentImpl.applicationContext));
      return new SportXRUserDetailsFetcher(repository, sportXRComponentImpl.authRepositoryImpl(), sportXRComponentImpl.consumerKey);
    }
  }
}
