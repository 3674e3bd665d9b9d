/*
 * Declares the app-wide Dagger graph, built from four modules. It exposes the application, the
 * endpoint service, and a factory for the main activity subcomponent. Each inject method fills the
 * @Inject members of one exact type, such as the splash activity's three services. Classes call it
 * once they exist, for example SplashActivity in onCreate.
 */
package com.ixmerex.fan.app.dagger;

import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.activity.BaseActivity;
import com.ixmerex.fan.app.activity.LoadingActivity;
import com.ixmerex.fan.app.activity.OnboardingActivity;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.activity.SplashActivity;
import com.ixmerex.fan.app.fragment.BaseFragment;
import com.ixmerex.fan.app.fragment.BranchFragment;
import com.ixmerex.fan.app.fragment.EventsFragment;
import com.ixmerex.fan.app.fragment.event_detail.EventDetailFragment;
import com.ixmerex.fan.app.fragment.event_detail.EventDetailTabMediaFragment;
import com.ixmerex.fan.app.fragment.team.TeamDetail;
import com.ixmerex.fan.app.utils.HomeScreenRoundiesUtils;
import com.ixmerex.fan.app.widget.PushNotificationHandler;
import com.ixmerex.fan.service.DataService;
import com.ixmerex.fan.service.EndpointService;
import com.ixmerex.fan.service.FetchVersionService;
import com.ixmerex.fan.service.fetchversion.FetchDataCallback;
import com.ixmerex.fan.service.status.FetchStatusModule;
import com.ixmerex.fan.service.status.FetchStatusService;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Singleton-scoped bindings are created once per component instance and shared by every injection
 * through it.
 */
@Singleton
@Component(modules = {AppModule.class, DataModule.class, FetchVersionModule.class, FetchStatusModule.class})
public interface AppComponent {

    MainApplication context();

    // The subcomponent shares this graph's bindings and adds those of MainActivityModule.
    MainActivityComponent plus(MainActivityModule mainActivityModule);

    EndpointService endpointService();

    // Dagger injects by the declared parameter type, so a subclass passed here only gets the
    // members visible on BaseActivity.
    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);

    void inject(BranchFragment branchFragment);

    // SplashActivity calls this before it uses any of its service fields.
    void inject(SplashActivity splashActivity);

    void inject(EventDetailFragment eventDetailFragment);

    void inject(EventDetailTabMediaFragment eventDetailTabMediaFragment);

    void inject(TeamDetail teamDetail);

    void inject(EventsFragment eventsFragment);

    void inject(HomeScreenRoundiesUtils homeScreenRoundiesUtils);

    void inject(PushNotificationHandler pushNotificationHandler);

    void inject(DataService dataService);

    void inject(FetchDataCallback fetchDataCallback);

    // Services also receive their members here, so the graph can fill objects it did not
    // construct.
    void inject(FetchVersionService fetchVersionService);

    void inject(FetchStatusService fetchStatusService);

    void inject(LoadingActivity loadingActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(SnapMobileAppOnboardingActivity snapMobileAppOnboardingActivity);
}
