/*
 * Assembles the object graph for the federated sign-in flow from seven caller-supplied inputs: a
 * Retrofit instance, consumer key, unique id, environment, application context, colour theme and
 * app name. The public builder validates these and creates a root component, which injects a
 * TMAuthentication.Builder and hands out builders for login, details and refresh child components.
 * Each child keeps a reference to the root and reads its stored inputs to build services, headers
 * and repositories. Nothing is cached: every provider method constructs fresh objects on each
 * call, so two consumers never share an instance produced here.
 */
package com.dranotix.authenticationsdk.internal.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.dranotix.authenticationsdk.TMAuthentication;
import com.dranotix.authenticationsdk.TMAuthentication_Builder_MembersInjector;
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment;
import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository;
import com.dranotix.authenticationsdk.internal.federated.data.FederatedRefreshRepository;
import com.dranotix.authenticationsdk.internal.federated.di.FederatedDetailsComponent;
import com.dranotix.authenticationsdk.internal.federated.di.FederatedLoginComponent;
import com.dranotix.authenticationsdk.internal.federated.di.FederatedLoginComponent_LoginModule_Companion_ProvidesLoginService$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.federated.di.FederatedRefreshComponent;
import com.dranotix.authenticationsdk.internal.federated.di.FederatedRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshService$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedDetailsWrapper;
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedLogoutWrapper;
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedTokenFetcher;
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedTokenRefresh;
import com.dranotix.authenticationsdk.internal.federated.domain.FederatedTokenRefreshWrapper;
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen;
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen_MembersInjector;
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginViewModel;
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataDeleter;
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver;
import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper;
import com.dranotix.authenticationsdk.internal.mfa.domain.DeviceTokenVerifierWrapper;
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder;
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository;
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository;
import com.dranotix.authenticationsdk.internal.userDetails.di.LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.userDetails.di.UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory;
import com.dranotix.authenticationsdk.internal.userDetails.domain.LocalUserDetailsWrapperImpl;
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher;
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcherImpl;

import retrofit2.Retrofit;

/**
 * Holds only nested types and a static entry point; the private constructor prevents
 * instantiation.
 */
public final class DaggerFederatedComponent {
  private DaggerFederatedComponent() {
  }

  /**
   * Each call returns an independent, empty builder, so separate components can be built with
   * different inputs.
   */
  public static FederatedComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the root component's inputs through fluent setters that return this, so calls can be
   * chained in any order.
   */
  private static final class Builder implements FederatedComponent.Builder {
    private Retrofit retrofit;

    private String consumerKey;

    private String uniqueId;

    private TMXDeploymentEnvironment environment;

    private Context applicationContext;

    private TMAuthentication.ColorTheme colors;

    private String appName;

    @Override
    public Builder retrofit(Retrofit retrofit) {
      // Every setter rejects null at the point of the call through checkNotNull, so a missing
      // value is caught here rather than deep inside a later constructor.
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

    /**
     * The checks run in a fixed order and stop at the first unset input, so a builder missing both
     * retrofit and appName reports retrofit. A value is only accepted after passing its setter's
     * null check, so the two checks together guarantee all seven inputs are non-null here.
     */
    @Override
    public FederatedComponent build() {
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(consumerKey, String.class);
      Preconditions.checkBuilderRequirement(uniqueId, String.class);
      Preconditions.checkBuilderRequirement(environment, TMXDeploymentEnvironment.class);
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      Preconditions.checkBuilderRequirement(colors, TMAuthentication.ColorTheme.class);
      Preconditions.checkBuilderRequirement(appName, String.class);
      return new FederatedComponentImpl(retrofit, consumerKey, uniqueId, environment, applicationContext, colors, appName);
    }
  }

  /**
   * Root component that stores the validated inputs as final fields. The child component classes
   * read these fields directly on their captured parent.
   */
  private static final class FederatedComponentImpl implements FederatedComponent {
    private final Retrofit retrofit;

    private final String uniqueId;

    private final String consumerKey;

    private final Context applicationContext;

    private final TMAuthentication.ColorTheme colors;

    private final String appName;

    /**
     * Self-reference handed to every child builder so that children reach back to this root for
     * shared inputs and for authRepositoryImpl().
     */
    private final FederatedComponentImpl federatedComponentImpl = this;

    /**
     * Stores six of the seven inputs; nothing in this class reads the environment after
     * construction.
     */
    private FederatedComponentImpl(Retrofit retrofitParam, String consumerKeyParam,
        String uniqueIdParam, TMXDeploymentEnvironment environmentParam,
        Context applicationContextParam, TMAuthentication.ColorTheme colorsParam,
        String appNameParam) {
      this.applicationContext = applicationContextParam;
      this.consumerKey = consumerKeyParam;
      this.colors = colorsParam;
      this.retrofit = retrofitParam;
      this.uniqueId = uniqueIdParam;
      this.appName = appNameParam;

    }

    /**
     * Builds a new auth repository from the application context and a shared-preferences file name
     * supplied by the common module. Each call yields a distinct instance, so callers such as the
     * logout wrapper and injectBuilder each get their own.
     */
    private AuthRepository.AuthRepositoryImpl authRepositoryImpl() {
      return new AuthRepository.AuthRepositoryImpl(applicationContext, CommonModule_Companion_BindsCommonSharedPreferencesFileName$AuthenticationSDK_productionReleaseFactory.bindsCommonSharedPreferencesFileName$AuthenticationSDK_productionRelease());
    }

    /**
     * Constructs the local user-details store directly from the context, unlike the details child
     * component, which obtains its store through a module provider.
     */
    private UserDetailsLocalRepository.Impl impl() {
      return new UserDetailsLocalRepository.Impl(applicationContext);
    }

    /**
     * Pairs a fresh auth repository with the consumer key, so the data the deleter works on is
     * tied to that key.
     */
    private AuthDataDeleter authDataDeleter() {
      return new AuthDataDeleter(authRepositoryImpl(), consumerKey);
    }

    /**
     * Receives a child-component builder rather than a built component, so the details child graph
     * is only created when the wrapper calls build().
     */
    private FederatedDetailsWrapper federatedDetailsWrapper() {
      return new FederatedDetailsWrapper(new FederatedDetailsComponentBuilder(federatedComponentImpl));
    }

    private FederatedLogoutWrapper federatedLogoutWrapper() {
      return new FederatedLogoutWrapper(authDataDeleter());
    }

    /**
     * Gets a refresh child-component builder in the same way. Both getRefreshTokenWrapper() and
     * injectBuilder() use this method, so each receives its own wrapper.
     */
    private FederatedTokenRefreshWrapper federatedTokenRefreshWrapper() {
      return new FederatedTokenRefreshWrapper(new FederatedRefreshComponentBuilder(federatedComponentImpl));
    }

    private LocalUserDetailsWrapperImpl localUserDetailsWrapperImpl() {
      return new LocalUserDetailsWrapperImpl(impl());
    }

    /**
     * Sets six dependencies on the caller's TMAuthentication.Builder through its members injector
     * and returns the same instance. The auth repository, logout wrapper and local details wrapper
     * each come from separate authRepositoryImpl()/impl() calls, so they are distinct objects.
     */
    private TMAuthentication.Builder injectBuilder(TMAuthentication.Builder instance) {
      TMAuthentication_Builder_MembersInjector.injectAuthRepository(instance, authRepositoryImpl());
      TMAuthentication_Builder_MembersInjector.injectLogoutWrapper(instance, federatedLogoutWrapper());
      TMAuthentication_Builder_MembersInjector.injectUserDetailsWrapper(instance, federatedDetailsWrapper());
      TMAuthentication_Builder_MembersInjector.injectRefreshTokenWrapper(instance, federatedTokenRefreshWrapper());
      // In this graph the MFA device-token verifier is the NoImplementation variant rather than a
      // working verifier.
      TMAuthentication_Builder_MembersInjector.injectMfaTokenVerifierWrapper(instance, new DeviceTokenVerifierWrapper.NoImplementation());
      TMAuthentication_Builder_MembersInjector.injectLocalUserDetailsWrapper(instance, localUserDetailsWrapperImpl());
      return instance;
    }

    /**
     * Returns a new login child builder on each call; the child shares this root's inputs but none
     * of its objects, since nothing here is cached.
     */
    @Override
    public FederatedLoginComponent.Builder loginComponentBuilder() {
      return new FederatedLoginComponentBuilder(federatedComponentImpl);
    }

    @Override
    public FederatedDetailsComponent.Builder detailsComponentBuilder() {
      return new FederatedDetailsComponentBuilder(federatedComponentImpl);
    }

    /**
     * Exposes the same wrapper type injected into TMAuthentication.Builder, but as a separate
     * instance.
     */
    @Override
    public RefreshTokenWrapper getRefreshTokenWrapper() {
      return federatedTokenRefreshWrapper();
    }

    /**
     * Discards the returned builder; callers see the injection through the instance they passed
     * in.
     */
    @Override
    public void injectAuthenticationBuilder(TMAuthentication.Builder builder) {
      injectBuilder(builder);
    }

    /**
     * Returns the stored theme instance unchanged.
     */
    @Override
    public TMAuthentication.ColorTheme getSdkColors() {
      return colors;
    }

    @Override
    public FederatedRefreshComponent.Builder refreshComponentBuilder() {
      return new FederatedRefreshComponentBuilder(federatedComponentImpl);
    }
  }

  /**
   * Holds the root reference and takes no extra inputs, so build() can be called at any time; each
   * call makes a new login component.
   */
  private static final class FederatedLoginComponentBuilder implements FederatedLoginComponent.Builder {
    private final FederatedComponentImpl federatedComponentImpl;

    private FederatedLoginComponentBuilder(FederatedComponentImpl federatedComponentImpl) {
      this.federatedComponentImpl = federatedComponentImpl;
    }

    @Override
    public FederatedLoginComponent build() {
      return new FederatedLoginComponentImpl(federatedComponentImpl);
    }
  }

  /**
   * Same pattern as the login builder; FederatedDetailsWrapper receives an instance of this to
   * create details components when it needs them.
   */
  private static final class FederatedDetailsComponentBuilder implements FederatedDetailsComponent.Builder {
    private final FederatedComponentImpl federatedComponentImpl;

    private FederatedDetailsComponentBuilder(FederatedComponentImpl federatedComponentImpl) {
      this.federatedComponentImpl = federatedComponentImpl;
    }

    @Override
    public FederatedDetailsComponent build() {
      return new FederatedDetailsComponentImpl(federatedComponentImpl);
    }
  }

  /**
   * Child component that wires the login screen's view-model factory. Data flows from the root's
   * Retrofit and header values through the login repository and token fetcher into that factory.
   */
  private static final class FederatedLoginComponentImpl implements FederatedLoginComponent {
    private final FederatedComponentImpl federatedComponentImpl;

    private final FederatedLoginComponentImpl federatedLoginComponentImpl = this;

    private FederatedLoginComponentImpl(FederatedComponentImpl federatedComponentImpl) {
      this.federatedComponentImpl = federatedComponentImpl;


    }

    /**
     * Header values are passed in the order uniqueId, consumerKey, appName; the details component
     * uses the same order, and swapping two of the strings would still compile.
     */
    private HeadersBuilder headersBuilder() {
      return new HeadersBuilder(federatedComponentImpl.uniqueId, federatedComponentImpl.consumerKey, federatedComponentImpl.appName);
    }

    /**
     * Creates the login service from the root's Retrofit through the login module's provider.
     */
    private FederatedLoginRepository.Service service() {
      return FederatedLoginComponent_LoginModule_Companion_ProvidesLoginService$AuthenticationSDK_productionReleaseFactory.providesLoginService$AuthenticationSDK_productionRelease(federatedComponentImpl.retrofit);
    }

    /**
     * The login repository combines the remote service with the request headers.
     */
    private FederatedLoginRepository.Impl impl() {
      return new FederatedLoginRepository.Impl(service(), headersBuilder());
    }

    /**
     * Builds the saver from a new auth repository plus the consumer key, the same pairing used by
     * the refresh component.
     */
    private AuthDataSaver authDataSaver() {
      return new AuthDataSaver(federatedComponentImpl.authRepositoryImpl(), federatedComponentImpl.consumerKey);
    }

    /**
     * The fetcher gets both the remote repository and the saver.
     */
    private FederatedTokenFetcher federatedTokenFetcher() {
      return new FederatedTokenFetcher(impl(), authDataSaver());
    }

    /**
     * The factory, not a view model, is what the screen receives.
     */
    private FederatedLoginViewModel.Factory federatedLoginViewModelFactory() {
      return new FederatedLoginViewModel.Factory(federatedTokenFetcher());
    }

    /**
     * Only the view-model factory field is injected into the screen; the screen must call
     * injectFederatedScreen before it uses that factory.
     */
    private FederatedLoginScreen injectFederatedLoginScreen(FederatedLoginScreen instance) {
      FederatedLoginScreen_MembersInjector.injectViewModelFactory(instance, federatedLoginViewModelFactory());
      return instance;
    }

    @Override
    public void injectFederatedScreen(FederatedLoginScreen screen) {
      injectFederatedLoginScreen(screen);
    }
  }

  /**
   * Child component that supplies the user-details fetcher built from the remote service, headers
   * and local store.
   */
  private static final class FederatedDetailsComponentImpl implements FederatedDetailsComponent {
    private final FederatedComponentImpl federatedComponentImpl;

    private final FederatedDetailsComponentImpl federatedDetailsComponentImpl = this;

    private FederatedDetailsComponentImpl(FederatedComponentImpl federatedComponentImpl) {
      this.federatedComponentImpl = federatedComponentImpl;


    }

    private HeadersBuilder headersBuilder() {
      return new HeadersBuilder(federatedComponentImpl.uniqueId, federatedComponentImpl.consumerKey, federatedComponentImpl.appName);
    }

    /**
     * Builds the details service from the root's Retrofit through the user-details module's
     * provider.
     */
    private UserDetailsRepository.Service service() {
      return UserDetailsRepositoryModule_Companion_ProvidesUserDetailsRepository$AuthenticationSDK_productionReleaseFactory.providesUserDetailsRepository$AuthenticationSDK_productionRelease(federatedComponentImpl.retrofit);
    }

    /**
     * Obtains the local store through the module provider using the root's application context.
     */
    private UserDetailsLocalRepository userDetailsLocalRepository() {
      return LocalUserDetailsModule_Companion_ProvidesUserDetailsLocalRepository$AuthenticationSDK_productionReleaseFactory.providesUserDetailsLocalRepository$AuthenticationSDK_productionRelease(federatedComponentImpl.applicationContext);
    }

    /**
     * The repository combines remote service, headers and local store.
     */
    private UserDetailsRepository.UserDetailsRepoImpl userDetailsRepoImpl() {
      return new UserDetailsRepository.UserDetailsRepoImpl(service(), headersBuilder(), userDetailsLocalRepository());
    }

    /**
     * Combines the details repository with a fresh auth repository and the consumer key. Each call
     * to detailsInteractor() builds this whole chain again.
     */
    private UserDetailsFetcherImpl userDetailsFetcherImpl() {
      return new UserDetailsFetcherImpl(userDetailsRepoImpl(), federatedComponentImpl.authRepositoryImpl(), federatedComponentImpl.consumerKey);
    }

    @Override
    public UserDetailsFetcher detailsInteractor() {
      return userDetailsFetcherImpl();
    }
  }

  /**
   * Same builder pattern as the other children; FederatedTokenRefreshWrapper holds one to create
   * refresh components when it needs them.
   */
  private static final class FederatedRefreshComponentBuilder implements FederatedRefreshComponent.Builder {
    private final FederatedComponentImpl federatedComponentImpl;

    private FederatedRefreshComponentBuilder(FederatedComponentImpl federatedComponentImpl) {
      this.federatedComponentImpl = federatedComponentImpl;
    }

    @Override
    public FederatedRefreshComponent build() {
      return new FederatedRefreshComponentImpl(federatedComponentImpl);
    }
  }

  /**
   * Child component that produces the token-refresh interactor from the refresh service, the auth
   * repository and the consumer key.
   */
  private static final class FederatedRefreshComponentImpl implements FederatedRefreshComponent {
    private final FederatedComponentImpl federatedComponentImpl;

    private final FederatedRefreshComponentImpl federatedRefreshComponentImpl = this;

    private FederatedRefreshComponentImpl(FederatedComponentImpl federatedComponentImpl) {
      this.federatedComponentImpl = federatedComponentImpl;


    }

    /**
     * Creates the refresh service from the root's Retrofit through the refresh module's provider.
     */
    private FederatedRefreshRepository.Service service() {
      return FederatedRefreshComponent_TokenRefreshModule_Companion_ProvidesRefreshService$AuthenticationSDK_productionReleaseFactory.providesRefreshService$AuthenticationSDK_productionRelease(federatedComponentImpl.retrofit);
    }

    /**
     * Argument order here is auth repository, consumer key, service, which differs from the login
     * repository's service-first order.
     */
    private FederatedRefreshRepository.Impl impl() {
      return new FederatedRefreshRepository.Impl(federatedComponentImpl.authRepositoryImpl(), federatedComponentImpl.consumerKey, service());
    }

    /**
     * Constructed exactly like the login component's saver, but as its own instance.
     */
    private AuthDataSaver authDataSaver() {
      return new AuthDataSaver(federatedComponentImpl.authRepositoryImpl(), federatedComponentImpl.consumerKey);
    }

    /**
     * Each call returns a new FederatedTokenRefresh whose repository and saver each hold their own
     * auth repository.
     */
    @Override
    public FederatedTokenRefresh refreshInteractor() {
      return new FederatedTokenRefresh(impl(), authDataSaver());
    }
  }
}
