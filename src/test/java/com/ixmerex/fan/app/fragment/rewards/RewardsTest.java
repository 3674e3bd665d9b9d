/*
 * Drives the rewards host fragment inside a bare AppCompatActivity. open adds the host at a chosen
 * phase and returns the view of the child screen it shows. signIn types credentials on the sign-in
 * phase and taps the positive button, and await polls until the host or a view reaches an expected
 * state. The activity and host fields are set by every open call and read later by the tests'
 * lambdas.
 */
package com.ixmerex.fan.app.fragment.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.rewards.RewardsHomeHostFragment;
import com.ixmerex.fan.service.MobileServiceTest;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Rewards in their host: signing in (the stand-in sign-in service's accounts in stubs/data, with the
 * installation id the analytics library makes at the app's start) and the verified e-mail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    private AppCompatActivity activity;
    private RewardsHomeHostFragment host;

    /**
     * commitNow attaches the host synchronously, and idling the main looper lets it add its child
     * screen, so the host's own child manager finds that screen in rewards_content.
     */
    private View open(int phase) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host = RewardsHomeHostFragment.newInstance(phase);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        ShadowLooper.idleMainLooper();
        Fragment screen = host.getChildFragmentManager().findFragmentById(R.id.rewards_content);
        return screen.requireView();
    }

    /**
     * Polls up to 100 times, sleeping 50 ms and then running pending main-looper work on each
     * pass, so results posted back from background work get handled. That gives about 5 seconds
     * before the final assertion fails.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the sign-in screen's view so a test can check its error text after the click.
     */
    private View signIn(String email, String password) {
        View screen = open(RewardsHomeHostFragment.PHASE_SIGN_IN);
        ((EditText) screen.findViewById(R.id.email_entry)).setText(email);
        ((EditText) screen.findViewById(R.id.password_entry)).setText(password);
        screen.findViewById(R.id.positive_button).performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void signInWithVerifiedEmailGoesToTheMembersHome() throws Exception {
        // The address keeps a trailing space, and the test still expects the member phase.
        signIn("fan@akron-tech.example ", "GoTech2024");

        await(() -> host.getPhase() == RewardsHomeHostFragment.PHASE_MEMBER);
    }

    @Test
    public void signInWithEmailNotYetVerifiedGoesToVerifyIt() throws Exception {
        signIn("new@akron-tech.example", "GoTech2024");

        await(() -> host.getPhase() == RewardsHomeHostFragment.PHASE_EMAIL_NOT_VERIFIED);
    }

    @Test
    public void refusedSignInShowsTheErrorWithItsLink() throws Exception {
        View screen = signIn("fan@akron-tech.example", "wrong");

        TextView error = screen.findViewById(R.id.error_message);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(error.getText().toString().contains(activity.getString(R.string.create_an_account)));
        assertEquals(RewardsHomeHostFragment.PHASE_SIGN_IN, host.getPhase());
        // A non-null key listener shows the e-mail field can still be edited after the refusal.
        assertTrue(((EditText) screen.findViewById(R.id.email_entry)).getKeyListener() != null);
    }

    @Test
    public void verifiedEmailScreenTagsTheRewardsMemberAndContinues() throws Exception {
        MobileServiceTest.forgetAppsMobileService();
        View screen = open(RewardsHomeHostFragment.PHASE_EMAIL_VERIFIED);

        // Opening the verified phase alone must store the rewards_member flag in the default
        // preferences, before any button is pressed.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("rewards_member", false));
        MobileServiceTest.awaitRegistration(App.mobileService());
        // The tag is read from the OneSignal user only after the registration awaited above has
        // completed.
        assertTrue(OneSignal.getUser().getTags().containsKey("AKTECH:rewards_member"));

        // The negative button moves the host to the member phase and keeps the activity open. The
        // positive button then stores that phase as rewards_state and finishes the activity.
        screen.findViewById(R.id.negative_button).performClick();
        assertEquals(RewardsHomeHostFragment.PHASE_MEMBER, host.getPhase());
        screen.findViewById(R.id.positive_button).performClick();
        assertEquals(RewardsHomeHostFragment.PHASE_MEMBER, PreferenceManager.getDefaultSharedPreferences(activity).getInt("rewards_state", 0));
        assertTrue(activity.isFinishing());
    }
}
