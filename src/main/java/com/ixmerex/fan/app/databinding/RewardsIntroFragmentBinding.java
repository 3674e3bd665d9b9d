/*
 * Gives typed access to the ten named views of the rewards_intro_fragment layout. These are two
 * RelativeLayouts (header and instructions), two text views, a FrameLayout, three
 * ConstraintLayouts named one, two and three, and two separators typed as plain View. inflate
 * creates the tree from the layout and passes its root to bind. bind checks for each view in turn
 * and builds the object only when all ten are present, otherwise it throws with the first absent
 * id. The fields are public and final, so callers read them directly and the bound views cannot be
 * swapped after binding.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class RewardsIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout instructions;

  @NonNull
  public final TextView introHeader;

  @NonNull
  public final TextView introText;

  @NonNull
  public final FrameLayout onboarding;

  @NonNull
  public final ConstraintLayout one;

  /**
   * The separator is typed as plain View, so the binding makes no assumption about its widget
   * class, and any view with this id satisfies the lookup.
   */
  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final ConstraintLayout three;

  @NonNull
  public final ConstraintLayout two;

  @NonNull
  public static RewardsIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The flag below decides whether the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.rewards_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private RewardsIntroFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull RelativeLayout instructions,
      @NonNull TextView introHeader, @NonNull TextView introText, @NonNull FrameLayout onboarding,
      @NonNull ConstraintLayout one, @NonNull View separatorOne, @NonNull View separatorTwo,
      @NonNull ConstraintLayout three, @NonNull ConstraintLayout two) {
    this.rootView = rootView;
    this.header = header;
    this.instructions = instructions;
    this.introHeader = introHeader;
    this.introText = introText;
    this.onboarding = onboarding;
    this.one = one;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.three = three;
    this.two = two;
  }

  @NonNull
  public static RewardsIntroFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Ten lookups run in a fixed order from header to two. Any null breaks out with id set, so if
    // one and three were both absent, the message would name one, the earlier check.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.instructions;
      RelativeLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.intro_header;
      TextView introHeader = ViewBindings.findChildViewById(rootView, id);
      if (introHeader == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.onboarding;
      FrameLayout onboarding = ViewBindings.findChildViewById(rootView, id);
      if (onboarding == null) {
        break missingId;
      }

      id = R.id.one;
      ConstraintLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separator_two;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.three;
      ConstraintLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      ConstraintLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. Reaching this line means all ten children
      // were found, so every field the constructor sets is non-null.
      return new RewardsIntroFragmentBinding((RelativeLayout) rootView, header, instructions,
          introHeader, introText, onboarding, one, separatorOne, separatorTwo, three, two);
    }
    // The name is resolved only on failure, so the success path does no resource lookup; id here
    // is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
