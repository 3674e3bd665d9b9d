/*
 * Loads the list of states from the data server when the view is built and keeps it in states. It
 * shows only the entries that match the search text through a NameListAdapter. Each keystroke runs
 * filter again over the kept list and sends no new request. Tapping a row stores the state's name
 * and abbreviation on the onboarding activity and moves it to its next stage. The progress bar is
 * turned on before the request and off in either callback. NameListAdapter and AfterTextChanged
 * are package-visible, and the school search reuses them.
 */
package com.ixmerex.fan.app.fragment.snap_mobile_app;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.databinding.SnapMobileAppGuestFlowFragmentBinding;
import com.ixmerex.fan.service.aws.OnboardingApi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks the user's state from the data server's list (the entry filters it) before the school search.
 */
public class SnapMobileAppGuestFlowFragment extends Fragment {

    private SnapMobileAppGuestFlowFragmentBinding binding;
    /**
     * The full list from the last response. filter only reads it and never narrows it. It stays
     * empty until a response arrives, and after a failure.
     */
    private final List<JsonObject> states = new ArrayList<>();
    private NameListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SnapMobileAppGuestFlowFragmentBinding.inflate(inflater, container, false);
        SnapMobileAppOnboardingActivity activity = (SnapMobileAppOnboardingActivity) requireActivity();
        binding.smaLandingTitle.setText(R.string.guest_flow_state_title);
        binding.smaLandingDescription.setText(R.string.guest_flow_state_description);
        binding.back.setOnClickListener(v -> activity.doPreviousStep());
        // Each row's object must carry string members "name" and "abbr". The activity stores both
        // before its next stage, and the school search later reads the abbreviation back.
        adapter = new NameListAdapter(state -> {
            activity.setSelectedStateAndAbbr(state.get("name").getAsString(), state.get("abbr").getAsString());
            activity.doNextStage();
        });
        binding.guestStateList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.guestStateList.setAdapter(adapter);
        // The lambda ignores the text it is given because filter reads the entry through binding
        // itself, which is the same string.
        binding.guestSearchEntry.addTextChangedListener(new AfterTextChanged(text -> filter()));
        activity.shouldShowProgressBar(true);
        OnboardingApi.data(requireContext()).getStates().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                activity.shouldShowProgressBar(false);
                // A new view of the same fragment instance sends a new request into the same
                // field, so clearing first keeps the list from doubling. An unsuccessful or empty
                // response leaves the list empty.
                states.clear();
                if (response.isSuccessful() && response.body() != null) {
                    for (JsonElement state : response.body()) {
                        states.add(state.getAsJsonObject());
                    }
                }
                // The answer can arrive after onDestroyView has nulled binding. filter reads the
                // entry through binding, so it is skipped then and the list is simply kept for
                // later.
                if (binding != null) {
                    filter();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // On failure the list is left as it was, which is empty for a fresh fragment, and
                // no message is shown.
                activity.shouldShowProgressBar(false);
            }
        });
        return binding.getRoot();
    }

    private void filter() {
        // Trimmed and lower-cased, so "  Ca " becomes "ca". With {name "California", abbr "CA"}
        // and {name "Nevada", abbr "NV"}, "ca" keeps California and "nv" keeps Nevada only through
        // the abbreviation. Empty text matches every name, so the whole list shows.
        String text = binding.guestSearchEntry.getText().toString().trim().toLowerCase();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject state : states) {
            if (state.get("name").getAsString().toLowerCase().contains(text)
                    || state.get("abbr").getAsString().equalsIgnoreCase(text)) {
                shown.add(state);
            }
        }
        // A fresh list is built on every call, because the adapter keeps the reference it is
        // handed.
        adapter.setItems(shown);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling binding here is what the state request's callback checks before it touches the
        // view.
        binding = null;
    }

    /** A list of the items' "name", each tappable. */
    static class NameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Consumer<JsonObject> onClick;
        /**
         * Starts empty, so the list shows no rows before the first setItems.
         */
        private List<JsonObject> items = new ArrayList<>();

        NameListAdapter(Consumer<JsonObject> onClick) {
            this.onClick = onClick;
        }

        void setItems(List<JsonObject> items) {
            // Stores the caller's list itself, not a copy, and redraws every row.
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used; the row
            // is the platform's single TextView layout.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JsonObject item = items.get(position);
            ((TextView) holder.itemView).setText(item.get("name").getAsString());
            // Set on every bind because rows are recycled; each listener captures the item bound
            // at that moment.
            holder.itemView.setOnClickListener(v -> onClick.accept(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** Runs the action with the new text after each change. */
    static class AfterTextChanged implements TextWatcher {

        private final Consumer<String> action;

        AfterTextChanged(Consumer<String> action) {
            this.action = action;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            action.accept(s.toString());
        }
    }
}
