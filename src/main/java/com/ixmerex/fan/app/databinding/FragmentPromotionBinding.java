/*
 * Collects typed references to every view the fragment_promotion layout needs, including three
 * included sub-layouts that are kept as their own bindings. inflate builds the tree and calls
 * bind, which looks up twenty children of the root in a fixed order. Each included view is passed
 * to its binding's bind as soon as it is found, and the resulting nested binding is stored instead
 * of the raw view. The first child found missing stops the lookup and is named in a
 * NullPointerException. The root is cast to RelativeLayout only when the binding is constructed.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.FinishableScrollView;

public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * The layout root, which is not looked up by id; baseLayout is a separate FrameLayout child, not
   * this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the child with id audioContainer, not that child view.
   */
  @NonNull
  public final SliceAudioBinding audioContainer;

  @NonNull
  public final RelativeLayout audioSliceLayout;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final TextView description;

  /**
   * Nested binding built from the exclusiveContent child, in the same way as audioContainer.
   */
  @NonNull
  public final ExclusiveContentOverlayBinding exclusiveContent;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView merchantUrl;

  @NonNull
  public final LinearLayout merchantUrlContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoName;

  @NonNull
  public final RelativeLayout promotionScrollLayout;

  @NonNull
  public final RelativeLayout promotionTitleLayout;

  /**
   * Resolved by id like the other children; bind only checks that it exists and does not configure
   * it.
   */
  @NonNull
  public final WebView richDescription;

  @NonNull
  public final FinishableScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Typed as plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View titleViewTransparent;

  /**
   * Nested binding built from the toolbar child; the raw toolbar view is not kept as a field.
   */
  @NonNull
  public final ToolbarPromotionBinding toolbar;

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root and uses parent only for layout params. Adding
    // happens below when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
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

  private FragmentPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull SliceAudioBinding audioContainer, @NonNull RelativeLayout audioSliceLayout,
      @NonNull FrameLayout baseLayout, @NonNull TextView description,
      @NonNull ExclusiveContentOverlayBinding exclusiveContent,
      @NonNull TextView expirationDate, @NonNull ImageView image, @NonNull TextView learnMore,
      @NonNull TextView merchantUrl, @NonNull LinearLayout merchantUrlContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView promoName,
      @NonNull RelativeLayout promotionScrollLayout, @NonNull RelativeLayout promotionTitleLayout,
      @NonNull WebView richDescription, @NonNull FinishableScrollView scroll,
      @NonNull TextView title, @NonNull LinearLayout titleView,
      @NonNull View titleViewTransparent, @NonNull ToolbarPromotionBinding toolbar) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.audioSliceLayout = audioSliceLayout;
    this.baseLayout = baseLayout;
    this.description = description;
    this.exclusiveContent = exclusiveContent;
    this.expirationDate = expirationDate;
    this.image = image;
    this.learnMore = learnMore;
    this.merchantUrl = merchantUrl;
    this.merchantUrlContainer = merchantUrlContainer;
    this.progressBar = progressBar;
    this.promoName = promoName;
    this.promotionScrollLayout = promotionScrollLayout;
    this.promotionTitleLayout = promotionTitleLayout;
    this.richDescription = richDescription;
    this.scroll = scroll;
    this.title = title;
    this.titleView = titleView;
    this.titleViewTransparent = titleViewTransparent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.audioContainer;
      // Looked up as a plain View because it is handed to SliceAudioBinding.bind rather than
      // stored.
      View audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }
      // Bound right after the null check, so any exception from this nested bind surfaces before
      // the remaining children of this layout are checked.
      SliceAudioBinding binding_audioContainer = SliceAudioBinding.bind(audioContainer);

      id = R.id.audioSliceLayout;
      RelativeLayout audioSliceLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioSliceLayout == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exclusiveContent;
      View exclusiveContent = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveContent == null) {
        break missingId;
      }
      // Same pattern as audioContainer: the found view is wrapped at once and only the nested
      // binding is kept.
      ExclusiveContentOverlayBinding binding_exclusiveContent = ExclusiveContentOverlayBinding.bind(exclusiveContent);

      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.merchantUrl;
      TextView merchantUrl = ViewBindings.findChildViewById(rootView, id);
      if (merchantUrl == null) {
        break missingId;
      }

      id = R.id.merchantUrlContainer;
      LinearLayout merchantUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (merchantUrlContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoName;
      TextView promoName = ViewBindings.findChildViewById(rootView, id);
      if (promoName == null) {
        break missingId;
      }

      id = R.id.promotion_scroll_layout;
      RelativeLayout promotionScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionScrollLayout == null) {
        break missingId;
      }

      id = R.id.promotion_title_layout;
      RelativeLayout promotionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleLayout == null) {
        break missingId;
      }

      id = R.id.rich_description;
      // Assigned straight to WebView, so a view of another class under this id throws
      // ClassCastException instead of being reported missing.
      WebView richDescription = ViewBindings.findChildViewById(rootView, id);
      if (richDescription == null) {
        break missingId;
      }

      id = R.id.scroll;
      FinishableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleViewTransparent;
      View titleViewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTransparent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Last of the twenty lookups, so the toolbar is wrapped only once every other child has been
      // found.
      ToolbarPromotionBinding binding_toolbar = ToolbarPromotionBinding.bind(toolbar);

      // The root is cast to RelativeLayout only here, so a wrong root type is detected after all
      // lookups succeed. The argument order must match the constructor's parameter order, because
      // several parameters share a type.
      return new FragmentPromotionBinding((RelativeLayout) rootView, binding_audioContainer,
          audioSliceLayout, baseLayout, description, binding_exclusiveContent, expirationDate,
          image, learnMore, merchantUrl, merchantUrlContainer, progressBar, promoName,
          promotionScrollLayout, promotionTitleLayout, richDescription, scroll, title, titleView,
          titleViewTransparent, binding_toolbar);
    }
    // id holds whichever lookup broke out first. For example, if both title and toolbar are
    // absent, the message names title.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
