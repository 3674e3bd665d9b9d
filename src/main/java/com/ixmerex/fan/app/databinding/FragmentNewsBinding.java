/*
 * Binds the fragment_news layout to typed fields, including a nested holder for its toolbar. Both
 * inflate methods end in bind, which looks up nine ids in a fixed order and treats the root
 * RelativeLayout as parent. The view found under R.id.toolbar is handed to
 * ToolbarNewsBinding.bind, so its inner views are reached through the toolbar field. The first
 * missing id stops bind with a NullPointerException that names it.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.StaticAd;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * The same object bind stores as parent; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout noContentContainer;

  @NonNull
  public final TextView noContentText1;

  @NonNull
  public final TextView noContentText2;

  /**
   * Not found by id: bind stores the root itself here, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StaticAd staticAd;

  @NonNull
  public final TabLayout tabsNews;

  @NonNull
  public final ViewPager tabsNewsViewPager;

  /**
   * Holds the nested binding built over the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarNewsBinding toolbar;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout noContentContainer,
      @NonNull TextView noContentText1, @NonNull TextView noContentText2,
      @NonNull RelativeLayout parent, @NonNull ProgressBar progressBar,
      @NonNull StaticAd staticAd, @NonNull TabLayout tabsNews,
      @NonNull ViewPager tabsNewsViewPager, @NonNull ToolbarNewsBinding toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.noContentContainer = noContentContainer;
    this.noContentText1 = noContentText1;
    this.noContentText2 = noContentText2;
    this.parent = parent;
    this.progressBar = progressBar;
    this.staticAd = staticAd;
    this.tabsNews = tabsNews;
    this.tabsNewsViewPager = tabsNewsViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so that bind receives the inflated root rather
    // than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break exits here with id naming the failed lookup and skips the return, landing on the
    // throw after the block.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.no_content_container;
      RelativeLayout noContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noContentContainer == null) {
        break missingId;
      }

      id = R.id.no_content_text_1;
      TextView noContentText1 = ViewBindings.findChildViewById(rootView, id);
      if (noContentText1 == null) {
        break missingId;
      }

      id = R.id.no_content_text_2;
      TextView noContentText2 = ViewBindings.findChildViewById(rootView, id);
      if (noContentText2 == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only after the first four ids have been found.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.static_ad;
      StaticAd staticAd = ViewBindings.findChildViewById(rootView, id);
      if (staticAd == null) {
        break missingId;
      }

      id = R.id.tabs_news;
      TabLayout tabsNews = ViewBindings.findChildViewById(rootView, id);
      if (tabsNews == null) {
        break missingId;
      }

      id = R.id.tabs_news_view_pager;
      ViewPager tabsNewsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsNewsViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding is stored; if it is absent, the
      // error names R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view itself was found, so the toolbar's own children are
      // checked by the nested bind rather than here.
      ToolbarNewsBinding binding_toolbar = ToolbarNewsBinding.bind(toolbar);

      return new FragmentNewsBinding((RelativeLayout) rootView, adContainer, noContentContainer,
          noContentText1, noContentText2, parent, progressBar, staticAd, tabsNews,
          tabsNewsViewPager, binding_toolbar);
    }
    // Converts the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
