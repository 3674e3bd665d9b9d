/*
 * Binds the views of the fragment_drawer layout to typed, final fields so that callers reach each
 * drawer view without repeated id lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up every required id in a fixed order and stops at the first one that
 * is absent, throwing an error that names it. Otherwise it passes all the views it found to the
 * private constructor. The root, a RelativeLayout, is held privately and handed out by getRoot.
 * Views are held by reference, so a binding belongs to the single hierarchy it was built from.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.StaticAd;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every other member is a public
 * final field set once in the constructor and never reassigned, so a binding cannot be pointed at
 * other views later.
 */
public final class FragmentDrawerBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind gets this value by casting the view it was
     * given, so it is the same object that all the lookups searched beneath.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView affiliationIcon;
    @NonNull
    public final ImageView btnDrawerExit;
    @NonNull
    public final RelativeLayout buttonsSection;
    @NonNull
    public final ImageView buttonsSectionIcon;
    @NonNull
    public final TextView buttonsSectionLabel;
    /**
     * A row container whose icon and label are separate fields. bind finds each of the three by
     * its own id under the root, not inside this row, so this class does not depend on how they
     * are nested.
     */
    @NonNull
    public final LinearLayout causeCrash;
    @NonNull
    public final ImageView causeCrashIcon;
    @NonNull
    public final TextView causeCrashSignupLabel;
    @NonNull
    public final RelativeLayout drawerHeader;
    /**
     * The only ScrollView field. Like every other field it is required, so if this id is removed
     * from the layout, every call to bind throws instead of returning a binding.
     */
    @NonNull
    public final ScrollView drawerScrollLayout;
    @NonNull
    public final RelativeLayout drawerTopLayout;
    @NonNull
    public final ImageView eventTrackingIcon;
    @NonNull
    public final LinearLayout faq;
    @NonNull
    public final ImageView faqIcon;
    @NonNull
    public final TextView faqLabel;
    @NonNull
    public final LinearLayout feedback;
    @NonNull
    public final ImageView feedbackIcon;
    @NonNull
    public final TextView feedbackLabel;
    @NonNull
    public final ImageView fnoLogo;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final LinearLayout inVenueEventsContainer;
    @NonNull
    public final TextView lastUpdate;
    @NonNull
    public final LinearLayout lightshow;
    @NonNull
    public final ImageView lightshowIcon;
    @NonNull
    public final TextView lightshowLabel;
    @NonNull
    public final LinearLayout llAffiliation;
    @NonNull
    public final LinearLayout llEventTracking;
    @NonNull
    public final LinearLayout llSection;
    /**
     * Typed as the app's own StaticAd widget. The view declared with this id in the layout must
     * therefore be that class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final StaticAd logoDrawerSponsor;
    @NonNull
    public final LinearLayout notificationSettings;
    @NonNull
    public final TextView poweredBy;
    @NonNull
    public final LinearLayout redeemables;
    @NonNull
    public final ImageView redeemablesIcon;
    @NonNull
    public final TextView redeemablesLabel;
    @NonNull
    public final LinearLayout resetOnboarding;
    @NonNull
    public final ImageView resetOnboardingIcon;
    @NonNull
    public final TextView resetOnboardingLabel;
    @NonNull
    public final LinearLayout resetRewardsSignup;
    @NonNull
    public final ImageView resetRewardsSignupIcon;
    @NonNull
    public final TextView resetRewardsSignupLabel;
    @NonNull
    public final LinearLayout rewards;
    @NonNull
    public final ImageView rewardsIcon;
    @NonNull
    public final TextView rewardsLabel;
    @NonNull
    public final RelativeLayout sectionSection;
    @NonNull
    public final ImageView sectionSectionIcon;
    /**
     * Three fields of the same TextView type in a row. The constructor receives them by position,
     * so their order must stay aligned across the parameters here and the arguments in bind, or
     * the compiler cannot catch a swap.
     */
    @NonNull
    public final TextView selectedAffiliation;
    @NonNull
    public final TextView selectedEvent;
    @NonNull
    public final TextView selectedSection;
    @NonNull
    public final LinearLayout ticketsAndPassesContainer;
    @NonNull
    public final LinearLayout venueNext;
    @NonNull
    public final ImageView venueNextIcon;
    @NonNull
    public final TextView venueNextLabel;
    @NonNull
    public final TextView version;
    @NonNull
    public final RelativeLayout versionInfo;

    /**
     * Private, so bind is the only way to create a binding. It takes the root plus one argument
     * per field, in the same order as bind's final call. It assigns them without checks because
     * bind has already rejected null for every one. Adding a view means adding a field, a
     * parameter, an assignment, a lookup in bind and an argument in the matching position.
     */
    private FragmentDrawerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView affiliationIcon,
            @NonNull ImageView btnDrawerExit, @NonNull RelativeLayout buttonsSection,
            @NonNull ImageView buttonsSectionIcon, @NonNull TextView buttonsSectionLabel,
            @NonNull LinearLayout causeCrash, @NonNull ImageView causeCrashIcon,
            @NonNull TextView causeCrashSignupLabel, @NonNull RelativeLayout drawerHeader,
            @NonNull ScrollView drawerScrollLayout, @NonNull RelativeLayout drawerTopLayout,
            @NonNull ImageView eventTrackingIcon, @NonNull LinearLayout faq, @NonNull ImageView faqIcon,
            @NonNull TextView faqLabel, @NonNull LinearLayout feedback, @NonNull ImageView feedbackIcon,
            @NonNull TextView feedbackLabel, @NonNull ImageView fnoLogo, @NonNull RelativeLayout footer,
            @NonNull LinearLayout inVenueEventsContainer, @NonNull TextView lastUpdate, @NonNull LinearLayout lightshow,
            @NonNull ImageView lightshowIcon, @NonNull TextView lightshowLabel, @NonNull LinearLayout llAffiliation,
            @NonNull LinearLayout llEventTracking, @NonNull LinearLayout llSection, @NonNull StaticAd logoDrawerSponsor,
            @NonNull LinearLayout notificationSettings, @NonNull TextView poweredBy, @NonNull LinearLayout redeemables,
            @NonNull ImageView redeemablesIcon, @NonNull TextView redeemablesLabel,
            @NonNull LinearLayout resetOnboarding, @NonNull ImageView resetOnboardingIcon,
            @NonNull TextView resetOnboardingLabel, @NonNull LinearLayout resetRewardsSignup,
            @NonNull ImageView resetRewardsSignupIcon, @NonNull TextView resetRewardsSignupLabel,
            @NonNull LinearLayout rewards, @NonNull ImageView rewardsIcon, @NonNull TextView rewardsLabel,
            @NonNull RelativeLayout sectionSection, @NonNull ImageView sectionSectionIcon,
            @NonNull TextView selectedAffiliation, @NonNull TextView selectedEvent, @NonNull TextView selectedSection,
            @NonNull LinearLayout ticketsAndPassesContainer, @NonNull LinearLayout venueNext,
            @NonNull ImageView venueNextIcon, @NonNull TextView venueNextLabel, @NonNull TextView version,
            @NonNull RelativeLayout versionInfo) {
        // The order of these assignments has no effect. Only the parameter order must line up with
        // the arguments that bind passes.
        this.rootView = rootView;
        this.affiliationIcon = affiliationIcon;
        this.btnDrawerExit = btnDrawerExit;
        this.buttonsSection = buttonsSection;
        this.buttonsSectionIcon = buttonsSectionIcon;
        this.buttonsSectionLabel = buttonsSectionLabel;
        this.causeCrash = causeCrash;
        this.causeCrashIcon = causeCrashIcon;
        this.causeCrashSignupLabel = causeCrashSignupLabel;
        this.drawerHeader = drawerHeader;
        this.drawerScrollLayout = drawerScrollLayout;
        this.drawerTopLayout = drawerTopLayout;
        this.eventTrackingIcon = eventTrackingIcon;
        this.faq = faq;
        this.faqIcon = faqIcon;
        this.faqLabel = faqLabel;
        this.feedback = feedback;
        this.feedbackIcon = feedbackIcon;
        this.feedbackLabel = feedbackLabel;
        this.fnoLogo = fnoLogo;
        this.footer = footer;
        this.inVenueEventsContainer = inVenueEventsContainer;
        this.lastUpdate = lastUpdate;
        this.lightshow = lightshow;
        this.lightshowIcon = lightshowIcon;
        this.lightshowLabel = lightshowLabel;
        this.llAffiliation = llAffiliation;
        this.llEventTracking = llEventTracking;
        this.llSection = llSection;
        this.logoDrawerSponsor = logoDrawerSponsor;
        this.notificationSettings = notificationSettings;
        this.poweredBy = poweredBy;
        this.redeemables = redeemables;
        this.redeemablesIcon = redeemablesIcon;
        this.redeemablesLabel = redeemablesLabel;
        this.resetOnboarding = resetOnboarding;
        this.resetOnboardingIcon = resetOnboardingIcon;
        this.resetOnboardingLabel = resetOnboardingLabel;
        this.resetRewardsSignup = resetRewardsSignup;
        this.resetRewardsSignupIcon = resetRewardsSignupIcon;
        this.resetRewardsSignupLabel = resetRewardsSignupLabel;
        this.rewards = rewards;
        this.rewardsIcon = rewardsIcon;
        this.rewardsLabel = rewardsLabel;
        this.sectionSection = sectionSection;
        this.sectionSectionIcon = sectionSectionIcon;
        this.selectedAffiliation = selectedAffiliation;
        this.selectedEvent = selectedEvent;
        this.selectedSection = selectedSection;
        this.ticketsAndPassesContainer = ticketsAndPassesContainer;
        this.venueNext = venueNext;
        this.venueNextIcon = venueNextIcon;
        this.venueNextLabel = venueNextLabel;
        this.version = version;
        this.versionInfo = versionInfo;
    }

    /**
     * Returns the RelativeLayout that inflate produced or that bind was given. When inflate
     * attaches to a parent, this is the same object that was added there.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params generated by a parent and is not
     * attached to anything. The caller adds getRoot() wherever it is needed.
     */
    @NonNull
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot set to false, so that LayoutInflater returns the layout's
     * own root instead of the parent, because bind must cast that root to RelativeLayout. The
     * parent is still passed so that the root receives layout params generated by it. When
     * attachToParent is true, parent must be non-null, and the root is added as its last child.
     */
    @NonNull
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
        // Attaching happens before bind runs. If a required view is missing, the root has already
        // been added to the parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in the lookups surfaces here as the exception thrown by bind.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, not only one made by inflate. Every
     * lookup must succeed. The first absent id, in the order written below, ends the search, so
     * later ids are never checked and the error names only that one. A root that is not a
     * RelativeLayout is caught only at the final cast, after all lookups succeed, as a
     * ClassCastException.
     */
    @NonNull
    public static FragmentDrawerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept, so the error can name it.
        int id;
        // The labelled block exists so that a break can skip the constructor call. The success
        // path returns from inside the block, so falling out of it by any break leads only to the
        // throw at the end.
        missingId: {
            // id is written before each lookup, so at any break it holds exactly the id that
            // failed. For example, if affiliation_icon is found but btn_drawer_exit is not, the
            // second check breaks with id equal to R.id.btn_drawer_exit.
            id = R.id.affiliation_icon;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has this id. Its result is cast to the declared local type, so a view of
            // another class under this id throws a ClassCastException instead of taking the break.
            ImageView affiliationIcon = ViewBindings.findChildViewById(rootView, id);
            if (affiliationIcon == null) {
                break missingId;
            }

            id = R.id.btn_drawer_exit;
            ImageView btnDrawerExit = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawerExit == null) {
                break missingId;
            }

            id = R.id.buttonsSection;
            RelativeLayout buttonsSection = ViewBindings.findChildViewById(rootView, id);
            if (buttonsSection == null) {
                break missingId;
            }

            id = R.id.buttonsSection_icon;
            ImageView buttonsSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (buttonsSectionIcon == null) {
                break missingId;
            }

            id = R.id.buttonsSection_label;
            TextView buttonsSectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (buttonsSectionLabel == null) {
                break missingId;
            }

            id = R.id.cause_crash;
            LinearLayout causeCrash = ViewBindings.findChildViewById(rootView, id);
            if (causeCrash == null) {
                break missingId;
            }

            id = R.id.cause_crash_icon;
            ImageView causeCrashIcon = ViewBindings.findChildViewById(rootView, id);
            if (causeCrashIcon == null) {
                break missingId;
            }

            id = R.id.cause_crash_signup_label;
            TextView causeCrashSignupLabel = ViewBindings.findChildViewById(rootView, id);
            if (causeCrashSignupLabel == null) {
                break missingId;
            }

            // The sections and header are looked up the same way as the rows. The order of lookups
            // decides only which missing id gets reported first, not whether binding succeeds.
            id = R.id.drawer_header;
            RelativeLayout drawerHeader = ViewBindings.findChildViewById(rootView, id);
            if (drawerHeader == null) {
                break missingId;
            }

            id = R.id.drawer_scroll_layout;
            ScrollView drawerScrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerScrollLayout == null) {
                break missingId;
            }

            id = R.id.drawer_top_layout;
            RelativeLayout drawerTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerTopLayout == null) {
                break missingId;
            }

            id = R.id.event_tracking_icon;
            ImageView eventTrackingIcon = ViewBindings.findChildViewById(rootView, id);
            if (eventTrackingIcon == null) {
                break missingId;
            }

            id = R.id.faq;
            LinearLayout faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.faq_icon;
            ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
            if (faqIcon == null) {
                break missingId;
            }

            id = R.id.faq_label;
            TextView faqLabel = ViewBindings.findChildViewById(rootView, id);
            if (faqLabel == null) {
                break missingId;
            }

            id = R.id.feedback;
            LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.feedback_icon;
            ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (feedbackIcon == null) {
                break missingId;
            }

            id = R.id.feedback_label;
            TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLabel == null) {
                break missingId;
            }

            id = R.id.fno_logo;
            ImageView fnoLogo = ViewBindings.findChildViewById(rootView, id);
            if (fnoLogo == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.in_venue_events_container;
            LinearLayout inVenueEventsContainer = ViewBindings.findChildViewById(rootView, id);
            if (inVenueEventsContainer == null) {
                break missingId;
            }

            // Ids here mix camelCase and snake_case. Each lookup uses the exact R.id name, so
            // renaming an id in the layout requires changing the matching line here, or the build
            // fails at this reference.
            id = R.id.lastUpdate;
            TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdate == null) {
                break missingId;
            }

            id = R.id.lightshow;
            LinearLayout lightshow = ViewBindings.findChildViewById(rootView, id);
            if (lightshow == null) {
                break missingId;
            }

            id = R.id.lightshow_icon;
            ImageView lightshowIcon = ViewBindings.findChildViewById(rootView, id);
            if (lightshowIcon == null) {
                break missingId;
            }

            id = R.id.lightshow_label;
            TextView lightshowLabel = ViewBindings.findChildViewById(rootView, id);
            if (lightshowLabel == null) {
                break missingId;
            }

            id = R.id.ll_affiliation;
            LinearLayout llAffiliation = ViewBindings.findChildViewById(rootView, id);
            if (llAffiliation == null) {
                break missingId;
            }

            id = R.id.ll_event_tracking;
            LinearLayout llEventTracking = ViewBindings.findChildViewById(rootView, id);
            if (llEventTracking == null) {
                break missingId;
            }

            id = R.id.ll_section;
            LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
            if (llSection == null) {
                break missingId;
            }

            // Follows the same rule as the others: null takes the break, while a view of a
            // different class under this id throws at the assignment.
            id = R.id.logo_drawer_sponsor;
            StaticAd logoDrawerSponsor = ViewBindings.findChildViewById(rootView, id);
            if (logoDrawerSponsor == null) {
                break missingId;
            }

            id = R.id.notification_settings;
            LinearLayout notificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (notificationSettings == null) {
                break missingId;
            }

            id = R.id.poweredBy;
            TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
            if (poweredBy == null) {
                break missingId;
            }

            id = R.id.redeemables;
            LinearLayout redeemables = ViewBindings.findChildViewById(rootView, id);
            if (redeemables == null) {
                break missingId;
            }

            id = R.id.redeemables_icon;
            ImageView redeemablesIcon = ViewBindings.findChildViewById(rootView, id);
            if (redeemablesIcon == null) {
                break missingId;
            }

            id = R.id.redeemables_label;
            TextView redeemablesLabel = ViewBindings.findChildViewById(rootView, id);
            if (redeemablesLabel == null) {
                break missingId;
            }

            id = R.id.reset_onboarding;
            LinearLayout resetOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (resetOnboarding == null) {
                break missingId;
            }

            id = R.id.reset_onboarding_icon;
            ImageView resetOnboardingIcon = ViewBindings.findChildViewById(rootView, id);
            if (resetOnboardingIcon == null) {
                break missingId;
            }

            id = R.id.reset_onboarding_label;
            TextView resetOnboardingLabel = ViewBindings.findChildViewById(rootView, id);
            if (resetOnboardingLabel == null) {
                break missingId;
            }

            id = R.id.reset_rewards_signup;
            LinearLayout resetRewardsSignup = ViewBindings.findChildViewById(rootView, id);
            if (resetRewardsSignup == null) {
                break missingId;
            }

            id = R.id.reset_rewards_signup_icon;
            ImageView resetRewardsSignupIcon = ViewBindings.findChildViewById(rootView, id);
            if (resetRewardsSignupIcon == null) {
                break missingId;
            }

            id = R.id.reset_rewards_signup_label;
            TextView resetRewardsSignupLabel = ViewBindings.findChildViewById(rootView, id);
            if (resetRewardsSignupLabel == null) {
                break missingId;
            }

            id = R.id.rewards;
            LinearLayout rewards = ViewBindings.findChildViewById(rootView, id);
            if (rewards == null) {
                break missingId;
            }

            id = R.id.rewards_icon;
            ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardsIcon == null) {
                break missingId;
            }

            id = R.id.rewards_label;
            TextView rewardsLabel = ViewBindings.findChildViewById(rootView, id);
            if (rewardsLabel == null) {
                break missingId;
            }

            // The second RelativeLayout section, looked up by id like the first. Its icon is found
            // by a separate id on the next lookup.
            id = R.id.sectionSection;
            RelativeLayout sectionSection = ViewBindings.findChildViewById(rootView, id);
            if (sectionSection == null) {
                break missingId;
            }

            id = R.id.sectionSection_icon;
            ImageView sectionSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (sectionSectionIcon == null) {
                break missingId;
            }

            id = R.id.selected_affiliation;
            TextView selectedAffiliation = ViewBindings.findChildViewById(rootView, id);
            if (selectedAffiliation == null) {
                break missingId;
            }

            id = R.id.selected_event;
            TextView selectedEvent = ViewBindings.findChildViewById(rootView, id);
            if (selectedEvent == null) {
                break missingId;
            }

            id = R.id.selectedSection;
            TextView selectedSection = ViewBindings.findChildViewById(rootView, id);
            if (selectedSection == null) {
                break missingId;
            }

            id = R.id.tickets_and_passes_container;
            LinearLayout ticketsAndPassesContainer = ViewBindings.findChildViewById(rootView, id);
            if (ticketsAndPassesContainer == null) {
                break missingId;
            }

            id = R.id.venue_next;
            LinearLayout venueNext = ViewBindings.findChildViewById(rootView, id);
            if (venueNext == null) {
                break missingId;
            }

            id = R.id.venue_next_icon;
            ImageView venueNextIcon = ViewBindings.findChildViewById(rootView, id);
            if (venueNextIcon == null) {
                break missingId;
            }

            id = R.id.venue_next_label;
            TextView venueNextLabel = ViewBindings.findChildViewById(rootView, id);
            if (venueNextLabel == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // The last required view. Getting past this check means every lookup returned a
            // non-null view of the declared type.
            id = R.id.version_info;
            RelativeLayout versionInfo = ViewBindings.findChildViewById(rootView, id);
            if (versionInfo == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups. The arguments are positional and
            // must match the constructor's parameter order exactly. Many neighbours share a type
            // (LinearLayout, ImageView, TextView), so a swap still compiles and quietly binds the
            // wrong view to a field.
            return new FragmentDrawerBinding((RelativeLayout) rootView, affiliationIcon, btnDrawerExit,
                    buttonsSection, buttonsSectionIcon, buttonsSectionLabel, causeCrash, causeCrashIcon,
                    causeCrashSignupLabel, drawerHeader, drawerScrollLayout, drawerTopLayout, eventTrackingIcon,
                    faq, faqIcon, faqLabel, feedback, feedbackIcon, feedbackLabel, fnoLogo, footer,
                    inVenueEventsContainer, lastUpdate, lightshow, lightshowIcon, lightshowLabel, llAffiliation,
                    llEventTracking, llSection, logoDrawerSponsor, notificationSettings, poweredBy, redeemables,
                    redeemablesIcon, redeemablesLabel, resetOnboarding, resetOnboardingIcon, resetOnboardingLabel,
                    resetRewardsSignup, resetRewardsSignupIcon, resetRewardsSignupLabel, rewards, rewardsIcon,
                    rewardsLabel, sectionSection, sectionSectionIcon, selectedAffiliation, selectedEvent,
                    selectedSection, ticketsAndPassesContainer, venueNext, venueNextIcon, venueNextLabel, version,
                    versionInfo);
        }
        // Reached only through a break. getResourceName turns the stored id into a name of the
        // form package:type/entry. For example, a missing faq row produces a message ending in
        // ":id/faq".
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and inflate never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
