/*
 * Binds the trivia results layout, whose root is a ScrollView, to typed fields: a title, score
 * texts, a button, a top image and a WebView message inside a FrameLayout. inflate builds the view
 * tree and passes the root to bind. bind resolves the ten required children in a fixed order and
 * throws, naming the first one it cannot find; otherwise it wraps them in a new instance. Nothing
 * is looked up after construction, so the fields reflect only the tree that was given to bind.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentTriviaResultsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * R.id.button is also used by the other trivia layouts. Lookups are scoped to this binding's
   * root, so the same constant resolves to this layout's own button.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView points;

  @NonNull
  public final WebView resultsMessage;

  @NonNull
  public final FrameLayout resultsMessageParent;

  @NonNull
  public final TextView resultsScoreTitle;

  @NonNull
  public final TextView resultsTitle;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout topImageParent;

  /**
   * Private, so an instance exists only after bind has found all ten views. The argument order
   * must match the call in bind.
   */
  private FragmentTriviaResultsBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView correct, @NonNull TextView points, @NonNull WebView resultsMessage,
      @NonNull FrameLayout resultsMessageParent, @NonNull TextView resultsScoreTitle,
      @NonNull TextView resultsTitle, @NonNull LinearLayout scoreContainer,
      @NonNull ImageView topImage, @NonNull ConstraintLayout topImageParent) {
    this.rootView = rootView;
    this.button = button;
    this.correct = correct;
    this.points = points;
    this.resultsMessage = resultsMessage;
    this.resultsMessageParent = resultsMessageParent;
    this.resultsScoreTitle = resultsScoreTitle;
    this.resultsTitle = resultsTitle;
    this.scoreContainer = scoreContainer;
    this.topImage = topImage;
    this.topImageParent = topImageParent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_trivia_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaResultsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the construction at its end. id is assigned
    // before each search, so it names the view that was missing.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.correct;
      TextView correct = ViewBindings.findChildViewById(rootView, id);
      if (correct == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.resultsMessage;
      WebView resultsMessage = ViewBindings.findChildViewById(rootView, id);
      if (resultsMessage == null) {
        break missingId;
      }

      id = R.id.resultsMessageParent;
      FrameLayout resultsMessageParent = ViewBindings.findChildViewById(rootView, id);
      if (resultsMessageParent == null) {
        break missingId;
      }

      id = R.id.resultsScoreTitle;
      TextView resultsScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsScoreTitle == null) {
        break missingId;
      }

      id = R.id.resultsTitle;
      TextView resultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitle == null) {
        break missingId;
      }

      id = R.id.scoreContainer;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_image_parent;
      ConstraintLayout topImageParent = ViewBindings.findChildViewById(rootView, id);
      if (topImageParent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ScrollView; any other root type
      // throws ClassCastException here.
      return new FragmentTriviaResultsBinding((ScrollView) rootView, button, correct, points,
          resultsMessage, resultsMessageParent, resultsScoreTitle, resultsTitle, scoreContainer,
          topImage, topImageParent);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, it holds
    // R.id.points when button and correct were found but points was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
