/*
 * Binds the search screen layout to typed view references. Both inflate overloads build the tree
 * from R.layout.fragment_search and pass it to bind, which looks up each required child by ID,
 * wraps the nested toolbar in a ToolbarBinding and returns an immutable holder. A tree that lacks
 * any required ID fails in bind with a NullPointerException naming that resource, so the layout
 * and this class must keep the same IDs.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding always refers to one fully resolved tree.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView doSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final EditText searchEntry;

  @NonNull
  public final TextView searchInstructions;

  @NonNull
  public final TextView searchNoResultsOrError;

  @NonNull
  public final RecyclerView searchResults;

  /**
   * A nested binding rather than a raw view, built from whatever view carries R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView doSearch,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout searchBar,
      @NonNull EditText searchEntry, @NonNull TextView searchInstructions,
      @NonNull TextView searchNoResultsOrError, @NonNull RecyclerView searchResults,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.doSearch = doSearch;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.searchEntry = searchEntry;
    this.searchInstructions = searchInstructions;
    this.searchNoResultsOrError = searchNoResultsOrError;
    this.searchResults = searchResults;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent; attaching is done separately below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // A failed lookup breaks out with id still holding the ID that failed, so only the first
    // missing view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.do_search;
      ImageView doSearch = ViewBindings.findChildViewById(rootView, id);
      if (doSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_entry;
      EditText searchEntry = ViewBindings.findChildViewById(rootView, id);
      if (searchEntry == null) {
        break missingId;
      }

      id = R.id.search_instructions;
      TextView searchInstructions = ViewBindings.findChildViewById(rootView, id);
      if (searchInstructions == null) {
        break missingId;
      }

      id = R.id.search_no_results_or_error;
      TextView searchNoResultsOrError = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsOrError == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to ToolbarBinding.bind, which produces the
      // typed nested binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentSearchBinding((RelativeLayout) rootView, doSearch, progressBar, searchBar,
          searchEntry, searchInstructions, searchNoResultsOrError, searchResults, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
