/*
 * Gives typed access to the views of the fragment_news_detail layout. Callers can inflate it,
 * optionally into a parent, or bind an existing root. bind looks up nine children by id, treats
 * the root RelativeLayout as newsParentContainer, and creates the holder only after every lookup
 * succeeds. If any id is absent, the first one found missing is reported by resource name in a
 * NullPointerException.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * The same object bind stores as newsParentContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerByline;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView headerTitle;

  /**
   * Taken from the root itself rather than looked up, so it is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout newsParentContainer;

  @NonNull
  public final TextView newsStoryDescription;

  @NonNull
  public final ImageView newsStoryImage;

  @NonNull
  public final ConstraintLayout newsStoryImageParent;

  @NonNull
  public final TextView newsStoryTimeDate;

  @NonNull
  public final WebView newsWebView;

  /**
   * Private so instances come only from bind, which guarantees all eleven arguments are non-null.
   */
  private FragmentNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull TextView headerByline, @NonNull ImageView headerLogo,
      @NonNull TextView headerTitle, @NonNull RelativeLayout newsParentContainer,
      @NonNull TextView newsStoryDescription, @NonNull ImageView newsStoryImage,
      @NonNull ConstraintLayout newsStoryImageParent, @NonNull TextView newsStoryTimeDate,
      @NonNull WebView newsWebView) {
    this.rootView = rootView;
    this.header = header;
    this.headerByline = headerByline;
    this.headerLogo = headerLogo;
    this.headerTitle = headerTitle;
    this.newsParentContainer = newsParentContainer;
    this.newsStoryDescription = newsStoryDescription;
    this.newsStoryImage = newsStoryImage;
    this.newsStoryImageParent = newsStoryImageParent;
    this.newsStoryTimeDate = newsStoryTimeDate;
    this.newsWebView = newsWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below so bind always gets
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup; for example, a layout without
    // the web view reaches the throw with id equal to R.id.news_web_view.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_byline;
      TextView headerByline = ViewBindings.findChildViewById(rootView, id);
      if (headerByline == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root is cast midway, so a root that is not a RelativeLayout raises ClassCastException
      // only after the four header lookups have succeeded.
      RelativeLayout newsParentContainer = (RelativeLayout) rootView;

      id = R.id.news_story_description;
      TextView newsStoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryDescription == null) {
        break missingId;
      }

      id = R.id.news_story_image;
      ImageView newsStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryImage == null) {
        break missingId;
      }

      id = R.id.news_story_image_parent;
      ConstraintLayout newsStoryImageParent = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryImageParent == null) {
        break missingId;
      }

      id = R.id.news_story_time_date;
      TextView newsStoryTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryTimeDate == null) {
        break missingId;
      }

      id = R.id.news_web_view;
      WebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root is passed both as rootView
      // and as newsParentContainer.
      return new FragmentNewsDetailBinding((RelativeLayout) rootView, header, headerByline,
          headerLogo, headerTitle, newsParentContainer, newsStoryDescription, newsStoryImage,
          newsStoryImageParent, newsStoryTimeDate, newsWebView);
    }
    // Looks up the resource name of the failed id so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
