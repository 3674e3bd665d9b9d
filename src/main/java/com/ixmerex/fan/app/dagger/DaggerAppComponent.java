/*
 * Builds the app's dependency graph from four modules and injects fields into activities,
 * fragments and services. A caller gets a Builder, supplies each module, then calls build, which
 * rejects any module left unset and creates AppComponentImpl. Its initialize step wraps each
 * module factory in DoubleCheck, so every dependency is created at most once on first use and then
 * shared by all injection targets and by the context and endpointService accessors. plus creates a
 * MainActivityComponentImpl that reads the same cached providers from its parent, so objects
 * injected through either component get the same SharedPreferences and EndpointService instances.
 */
package com.ixmerex.fan.app.dagger;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.activity.BaseActivity;
import com.ixmerex.fan.app.activity.BaseActivity_MembersInjector;
import com.ixmerex.fan.app.activity.EventDetailActivity;
import com.ixmerex.fan.app.activity.HomeHostFragment;
import com.ixmerex.fan.app.activity.HomeHostFragment_MembersInjector;
import com.ixmerex.fan.app.activity.LoadingActivity;
import com.ixmerex.fan.app.activity.LoadingActivity_MembersInjector;
import com.ixmerex.fan.app.activity.MainActivity;
import com.ixmerex.fan.app.activity.OnboardingActivity;
import com.ixmerex.fan.app.activity.OnboardingActivity_MembersInjector;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity_MembersInjector;
import com.ixmerex.fan.app.activity.SplashActivity;
import com.ixmerex.fan.app.activity.SplashActivity_MembersInjector;
import com.ixmerex.fan.app.fragment.BaseFragment;
import com.ixmerex.fan.app.fragment.BranchFragment;
import com.ixmerex.fan.app.fragment.EventsFragment;
import com.ixmerex.fan.app.fragment.EventsFragment_MembersInjector;
import com.ixmerex.fan.app.fragment.event_detail.EventDetailFragment;
import com.ixmerex.fan.app.fragment.event_detail.EventDetailFragment_MembersInjector;
import com.ixmerex.fan.app.fragment.event_detail.EventDetailTabMediaFragment;
import com.ixmerex.fan.app.fragment.team.TeamDetail;
import com.ixmerex.fan.app.utils.HomeScreenRoundiesUtils;
import com.ixmerex.fan.app.widget.PushNotificationHandler;
import com.ixmerex.fan.service.DataService;
import com.ixmerex.fan.service.DataService_MembersInjector;
import com.ixmerex.fan.service.EndpointService;
import com.ixmerex.fan.service.FetchVersionService;
import com.ixmerex.fan.service.FetchVersionService_MembersInjector;
import com.ixmerex.fan.service.fetchversion.FetchDataCallback;
import com.ixmerex.fan.service.fetchversion.FetchDataCallback_MembersInjector;
import com.ixmerex.fan.service.status.FetchStatusModule;
import com.ixmerex.fan.service.status.FetchStatusModule_ProvidesFetchStatusServiceFactory;
import com.ixmerex.fan.service.status.FetchStatusModule_ProvidesRetrofitFactory;
import com.ixmerex.fan.service.status.FetchStatusService;
import com.ixmerex.fan.service.status.FetchStatusService_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import retrofit2.Retrofit;

/**
 * Cannot be instantiated; builder() is the only public entry point.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter throws a NullPointerException on a null module right away and returns the same
   * builder, so calls can be chained in any order before build.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private FetchVersionModule fetchVersionModule;

    private FetchStatusModule fetchStatusModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = (DataModule) Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder fetchVersionModule(FetchVersionModule fetchVersionModule) {
      this.fetchVersionModule = (FetchVersionModule) Preconditions.checkNotNull(fetchVersionModule);
      return this;
    }

    public Builder fetchStatusModule(FetchStatusModule fetchStatusModule) {
      this.fetchStatusModule = (FetchStatusModule) Preconditions.checkNotNull(fetchStatusModule);
      return this;
    }

    /**
     * All four modules are required: checkBuilderRequirement throws an IllegalStateException for
     * any module whose setter was never called. Each build call makes a fresh component with its
     * own caches, though repeated builds share the same module objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(fetchVersionModule, FetchVersionModule.class);
      Preconditions.checkBuilderRequirement(fetchStatusModule, FetchStatusModule.class);
      return new AppComponentImpl(appModule, dataModule, fetchVersionModule, fetchStatusModule);
    }
  }

  /**
   * Root component: holds one memoised provider per dependency and answers the accessor and inject
   * calls of AppComponent from them.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Passed to each subcomponent made by plus so it can read these provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Raw Provider fields, assigned once in initialize; the casts at each get call recover the
     * concrete type.
     */
    private Provider providesApplicationProvider;

    private Provider providesFetchStatusServiceProvider;

    private Provider providesFetchVersionServiceProvider;

    private Provider provideSharedPreferencesProvider;

    /**
     * Retrofit from FetchVersionModule, used only for FetchVersionService;
     * providesRetrofitProvider2 holds FetchStatusModule's Retrofit for FetchStatusService, so the
     * two services each receive their own module's instance rather than a shared one.
     */
    private Provider providesRetrofitProvider;

    private Provider providesRetrofitProvider2;

    private Provider providesEndpointServiceProvider;

    private AppComponentImpl(AppModule appModuleParam, DataModule dataModuleParam,
        FetchVersionModule fetchVersionModuleParam, FetchStatusModule fetchStatusModuleParam) {

      // Must finish before any accessor or inject call, since every provider field stays null
      // until initialize assigns it.
      initialize(appModuleParam, dataModuleParam, fetchVersionModuleParam, fetchStatusModuleParam);

    }

    /**
     * No factory here depends on another, so assignment order is free. DoubleCheck.provider makes
     * each wrapped factory run at most once per component, with locking so concurrent first calls
     * still share one instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam,
        final FetchVersionModule fetchVersionModuleParam,
        final FetchStatusModule fetchStatusModuleParam) {
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
      this.providesFetchVersionServiceProvider = DoubleCheck.provider(FetchVersionModule_ProvidesFetchVersionServiceFactory.create(fetchVersionModuleParam));
      this.providesFetchStatusServiceProvider = DoubleCheck.provider(FetchStatusModule_ProvidesFetchStatusServiceFactory.create(fetchStatusModuleParam));
      this.providesEndpointServiceProvider = DoubleCheck.provider(DataModule_ProvidesEndpointServiceFactory.create(dataModuleParam));
      this.providesRetrofitProvider = DoubleCheck.provider(FetchVersionModule_ProvidesRetrofitFactory.create(fetchVersionModuleParam));
      this.providesRetrofitProvider2 = DoubleCheck.provider(FetchStatusModule_ProvidesRetrofitFactory.create(fetchStatusModuleParam));
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    }

    @Override
    public MainApplication context() {
      // First call creates the MainApplication through AppModule; later calls return the cached
      // one.
      return (MainApplication) providesApplicationProvider.get();
    }

    @Override
    public EndpointService endpointService() {
      return (EndpointService) providesEndpointServiceProvider.get();
    }

    /**
     * Throws a NullPointerException for a null module; otherwise each call returns a new
     * subcomponent, and all of them share this component's cached SharedPreferences and
     * EndpointService.
     */
    @Override
    public MainActivityComponent plus(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return new MainActivityComponentImpl(appComponentImpl, mainActivityModule);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);

    }

    @Override
    public void inject(BaseFragment baseFragment) {

    }

    @Override
    public void inject(BranchFragment branchFragment) {

    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);

    }

    @Override
    public void inject(EventDetailFragment eventDetailFragment) {
      injectEventDetailFragment(eventDetailFragment);

    }

    @Override
    public void inject(EventDetailTabMediaFragment eventDetailTabMediaFragment) {

    }

    @Override
    public void inject(TeamDetail teamDetail) {

    }

    @Override
    public void inject(EventsFragment eventsFragment) {
      injectEventsFragment(eventsFragment);

    }

    @Override
    public void inject(HomeScreenRoundiesUtils homeScreenRoundiesUtils) {

    }

    @Override
    public void inject(PushNotificationHandler pushNotificationHandler) {

    }

    @Override
    public void inject(DataService dataService) {
      injectDataService(dataService);

    }

    @Override
    public void inject(FetchDataCallback fetchDataCallback) {
      injectFetchDataCallback(fetchDataCallback);

    }

    @Override
    public void inject(FetchVersionService fetchVersionService) {
      injectFetchVersionService(fetchVersionService);

    }

    @Override
    public void inject(FetchStatusService fetchStatusService) {
      injectFetchStatusService(fetchStatusService);

    }

    @Override
    public void inject(LoadingActivity loadingActivity) {
      injectLoadingActivity(loadingActivity);

    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);

    }

    @Override
    public void inject(SnapMobileAppOnboardingActivity snapMobileAppOnboardingActivity) {
      injectSnapMobileAppOnboardingActivity(snapMobileAppOnboardingActivity);

    }

    /**
     * Each helper sets fields through the target type's MembersInjector and returns the same
     * instance; CanIgnoreReturnValue allows the inject methods above to drop that result.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // The same SharedPreferences instance reaches every target that takes one, in both this
      // component and the subcomponent.
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Three independent singletons; their order of injection has no effect since none is built
      // from another.
      SplashActivity_MembersInjector.injectFetchVersionService(instance, (FetchVersionService) providesFetchVersionServiceProvider.get());
      SplashActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      SplashActivity_MembersInjector.injectFetchStatusService(instance, (FetchStatusService) providesFetchStatusServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
      // The shared EndpointService also goes to FetchDataCallback, LoadingActivity and, through
      // the subcomponent, HomeHostFragment.
      EventDetailFragment_MembersInjector.injectEndpointService(instance, (EndpointService) providesEndpointServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      EventsFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DataService injectDataService(DataService instance) {
      DataService_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FetchDataCallback injectFetchDataCallback(FetchDataCallback instance) {
      FetchDataCallback_MembersInjector.injectEndpointService(instance, (EndpointService) providesEndpointServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FetchVersionService injectFetchVersionService(FetchVersionService instance) {
      // Takes the FetchVersionModule Retrofit, not the FetchStatusModule one used in
      // injectFetchStatusService.
      FetchVersionService_MembersInjector.injectRetrofit(instance, (Retrofit) providesRetrofitProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FetchStatusService injectFetchStatusService(FetchStatusService instance) {
      // Gets FetchStatusModule's Retrofit from the second Retrofit provider.
      FetchStatusService_MembersInjector.injectRetrofit(instance, (Retrofit) providesRetrofitProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      LoadingActivity_MembersInjector.injectEndpointService(instance, (EndpointService) providesEndpointServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SnapMobileAppOnboardingActivity injectSnapMobileAppOnboardingActivity(
        SnapMobileAppOnboardingActivity instance) {
      SnapMobileAppOnboardingActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MainActivity, HomeHostFragment and EventDetailActivity; it keeps no providers
   * of its own and reads its parent's fields directly, so everything it injects is the parent's
   * single instance.
   */
  private static final class MainActivityComponentImpl implements MainActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    private MainActivityComponentImpl(AppComponentImpl appComponentImplParam,
        MainActivityModule mainActivityModuleParam) {
      this.appComponentImpl = appComponentImplParam;

    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);

    }

    @Override
    public void inject(HomeHostFragment homeHostFragment) {
      injectHomeHostFragment(homeHostFragment);

    }

    @Override
    public void inject(EventDetailActivity eventDetailActivity) {
      injectEventDetailActivity(eventDetailActivity);

    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // The preferences field is set with BaseActivity_MembersInjector, the same call
      // injectBaseActivity makes.
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeHostFragment injectHomeHostFragment(HomeHostFragment instance) {
      // Two parent singletons: preferences through BaseActivity's injector, then the endpoint
      // service through HomeHostFragment's own.
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) appComponentImpl.provideSharedPreferencesProvider.get());
      HomeHostFragment_MembersInjector.injectEndpointService(instance, (EndpointService) appComponentImpl.providesEndpointServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }
  }
}
