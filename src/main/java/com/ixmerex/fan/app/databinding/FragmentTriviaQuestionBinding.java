/*
 * Holds direct references to the views of the trivia question layout, so callers reach them
 * without repeated lookups. The inflate overloads build the layout and hand its root to bind. bind
 * looks up each required child by id and stops at the first one that is absent; if all are found,
 * it builds the instance through the private constructor. The answers come as four parallel
 * groups, each made of a row container, an icon and a text view. Next to them sit a header with
 * three text lines, an image carousel with its indicator, the question text, the progress text and
 * one button.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.AggregatedFeedCustomCirclePageIndicator;

/**
 * The class is final and its constructor private, so bind is the only way to create an instance.
 */
public final class FragmentTriviaQuestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose narrowed return type gives callers a RelativeLayout
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the first answer row. answer2 through answer4 repeat the same row, icon and text
   * pattern, so a change to one group must be mirrored in the constructor and in bind for all
   * four.
   */
  @NonNull
  public final RelativeLayout answer1;

  @NonNull
  public final ImageView answer1Icon;

  @NonNull
  public final TextView answer1Text;

  @NonNull
  public final RelativeLayout answer2;

  @NonNull
  public final ImageView answer2Icon;

  @NonNull
  public final TextView answer2Text;

  @NonNull
  public final RelativeLayout answer3;

  @NonNull
  public final ImageView answer3Icon;

  @NonNull
  public final TextView answer3Text;

  @NonNull
  public final RelativeLayout answer4;

  @NonNull
  public final ImageView answer4Icon;

  @NonNull
  public final TextView answer4Text;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final TextView headerText2;

  @NonNull
  public final TextView headerText3;

  /**
   * The carousel, its indicator and the ConstraintLayout that wraps both are bound separately, so
   * a layout that drops any one of the three fails in bind.
   */
  @NonNull
  public final ViewPager imageCarousel;

  @NonNull
  public final AggregatedFeedCustomCirclePageIndicator imageCarouselIndicator;

  @NonNull
  public final ConstraintLayout imageCarouselParent;

  @NonNull
  public final TextView question;

  @NonNull
  public final RelativeLayout questionImagesSection;

  @NonNull
  public final TextView questionProgress;

  /**
   * Called only from bind after every lookup has succeeded, which is what keeps the non-null
   * annotations true. Many parameters share a type, so the argument order in bind must match
   * exactly: a swap would still compile.
   */
  private FragmentTriviaQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout answer1, @NonNull ImageView answer1Icon, @NonNull TextView answer1Text,
      @NonNull RelativeLayout answer2, @NonNull ImageView answer2Icon, @NonNull TextView answer2Text,
      @NonNull RelativeLayout answer3, @NonNull ImageView answer3Icon, @NonNull TextView answer3Text,
      @NonNull RelativeLayout answer4, @NonNull ImageView answer4Icon, @NonNull TextView answer4Text,
      @NonNull ImageView backgroundImage, @NonNull Button button, @NonNull RelativeLayout header,
      @NonNull TextView headerText1, @NonNull TextView headerText2, @NonNull TextView headerText3,
      @NonNull ViewPager imageCarousel,
      @NonNull AggregatedFeedCustomCirclePageIndicator imageCarouselIndicator,
      @NonNull ConstraintLayout imageCarouselParent, @NonNull TextView question,
      @NonNull RelativeLayout questionImagesSection, @NonNull TextView questionProgress) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer1Icon = answer1Icon;
    this.answer1Text = answer1Text;
    this.answer2 = answer2;
    this.answer2Icon = answer2Icon;
    this.answer2Text = answer2Text;
    this.answer3 = answer3;
    this.answer3Icon = answer3Icon;
    this.answer3Text = answer3Text;
    this.answer4 = answer4;
    this.answer4Icon = answer4Icon;
    this.answer4Text = answer4Text;
    this.backgroundImage = backgroundImage;
    this.button = button;
    this.header = header;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.headerText3 = headerText3;
    this.imageCarousel = imageCarousel;
    this.imageCarouselIndicator = imageCarouselIndicator;
    this.imageCarouselParent = imageCarouselParent;
    this.question = question;
    this.questionImagesSection = questionImagesSection;
    this.questionProgress = questionProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentTriviaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, and attaching is left to the
    // explicit addView below. When attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_trivia_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a RelativeLayout, since it is cast at the end. A root of another type
   * fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentTriviaQuestionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step stores its id before searching and breaks out on the first null, so the reported
    // id is always the earliest missing one in this order. For example, if both answer_1 and
    // button are absent, only answer_1 is named.
    missingId: {
      id = R.id.answer_1;
      // findChildViewById takes its return type from the variable it is assigned to. A view of the
      // wrong class under this id therefore raises ClassCastException here instead of being
      // reported as missing.
      RelativeLayout answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer_1_icon;
      ImageView answer1Icon = ViewBindings.findChildViewById(rootView, id);
      if (answer1Icon == null) {
        break missingId;
      }

      id = R.id.answer_1_text;
      TextView answer1Text = ViewBindings.findChildViewById(rootView, id);
      if (answer1Text == null) {
        break missingId;
      }

      id = R.id.answer_2;
      RelativeLayout answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer_2_icon;
      ImageView answer2Icon = ViewBindings.findChildViewById(rootView, id);
      if (answer2Icon == null) {
        break missingId;
      }

      id = R.id.answer_2_text;
      TextView answer2Text = ViewBindings.findChildViewById(rootView, id);
      if (answer2Text == null) {
        break missingId;
      }

      id = R.id.answer_3;
      RelativeLayout answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.answer_3_icon;
      ImageView answer3Icon = ViewBindings.findChildViewById(rootView, id);
      if (answer3Icon == null) {
        break missingId;
      }

      id = R.id.answer_3_text;
      TextView answer3Text = ViewBindings.findChildViewById(rootView, id);
      if (answer3Text == null) {
        break missingId;
      }

      id = R.id.answer_4;
      RelativeLayout answer4 = ViewBindings.findChildViewById(rootView, id);
      if (answer4 == null) {
        break missingId;
      }

      id = R.id.answer_4_icon;
      ImageView answer4Icon = ViewBindings.findChildViewById(rootView, id);
      if (answer4Icon == null) {
        break missingId;
      }

      id = R.id.answer_4_text;
      TextView answer4Text = ViewBindings.findChildViewById(rootView, id);
      if (answer4Text == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text_1;
      TextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.header_text_2;
      TextView headerText2 = ViewBindings.findChildViewById(rootView, id);
      if (headerText2 == null) {
        break missingId;
      }

      id = R.id.header_text_3;
      TextView headerText3 = ViewBindings.findChildViewById(rootView, id);
      if (headerText3 == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      ViewPager imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.imageCarouselIndicator;
      AggregatedFeedCustomCirclePageIndicator imageCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.imageCarouselParent;
      ConstraintLayout imageCarouselParent = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselParent == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionImagesSection;
      RelativeLayout questionImagesSection = ViewBindings.findChildViewById(rootView, id);
      if (questionImagesSection == null) {
        break missingId;
      }

      id = R.id.question_progress;
      TextView questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
        break missingId;
      }

      return new FragmentTriviaQuestionBinding((RelativeLayout) rootView, answer1, answer1Icon,
          answer1Text, answer2, answer2Icon, answer2Text, answer3, answer3Icon, answer3Text, answer4,
          answer4Icon, answer4Text, backgroundImage, button, header, headerText1, headerText2,
          headerText3, imageCarousel, imageCarouselIndicator, imageCarouselParent, question,
          questionImagesSection, questionProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
