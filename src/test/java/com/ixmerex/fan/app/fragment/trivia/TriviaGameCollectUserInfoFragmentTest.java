/*
 * Shows the trivia user-info form in a bare AppCompatActivity and reads what it hands back through
 * the fragment result API. The listener is registered with the activity as its lifecycle owner
 * before the fragment is added. It stores the bundle in result, which stays null until the form
 * submits or skips. Tests type into fields, tap a button, then check result and the error labels.
 */
package com.ixmerex.fan.app.fragment.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmerex.fan.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The trivia user-info form, bound by its ButterKnife binder: submit and skip. */
@RunWith(RobolectricTestRunner.class)
public class TriviaGameCollectUserInfoFragmentTest {

    private AppCompatActivity activity;
    private View form;
    private Bundle result;

    @Before
    public void showForm() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TriviaGameCollectUserInfoFragment fragment = new TriviaGameCollectUserInfoFragment();
        activity.getSupportFragmentManager().setFragmentResultListener(TriviaGameCollectUserInfoFragment.RESULT, activity,
                (key, bundle) -> result = bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        form = fragment.requireView();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper after the click runs any work the click posted, so the result and
     * label changes are visible to the assertions.
     */
    private void tap(int id) {
        form.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void submitHandsTheHostNameEmailAndOptIn() {
        type(R.id.first_name_entry, "Sam ");
        type(R.id.last_name_entry, "Lee");
        type(R.id.email_entry, "sam@school.example");
        type(R.id.confirm_email_entry, "sam@school.example");
        ((CheckBox) form.findViewById(R.id.optInCheckBox)).setChecked(true);

        tap(R.id.submit);

        // The first name was typed with a trailing space and comes back trimmed.
        assertEquals("Sam", result.getString("first_name"));
        assertEquals("Lee", result.getString("last_name"));
        assertEquals("sam@school.example", result.getString("email"));
        assertTrue(result.getBoolean("opt_in"));
    }

    @Test
    public void submitWantsTheSameEmailTwiceAndSkipGoesOnWithout() {
        // Submitting with both e-mail fields empty shows the required label and delivers nothing.
        tap(R.id.submit);
        assertEquals(View.VISIBLE, form.findViewById(R.id.email_required_label).getVisibility());
        assertNull(result);

        type(R.id.email_entry, "sam@school.example");
        // The confirmation differs from the address by two swapped letters. The required label
        // then hides and the mismatch label shows, and still no result is delivered.
        type(R.id.confirm_email_entry, "sam@school.exampel");
        tap(R.id.submit);
        assertEquals(View.GONE, form.findViewById(R.id.email_required_label).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.confirm_email_label_error).getVisibility());
        assertNull(result);

        tap(R.id.skip);
        // Skip delivers a result even after failed submits: an empty bundle, not null.
        assertTrue(result.isEmpty());
    }
}
