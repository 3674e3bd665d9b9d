/*
 * Reuses the guest-flow layout and NameListAdapter for a school search within the state
 * abbreviation chosen in the previous step. Every text change cancels the search in flight and,
 * unless the text is blank, starts a new one. The answer replaces the shown list. A tap goes to
 * choose, which shows the not-active page or swaps the app to the school's id through
 * SwapAppIdUtils. The progress bar stays shown until one of the swap callbacks ends it.
 */
package com.ixmerex.fan.app.fragment.snap_mobile_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.databinding.SnapMobileAppGuestFlowFragmentBinding;
import com.ixmerex.fan.app.utils.SwapAppIdUtils;
import com.ixmerex.fan.service.aws.OnboardingApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the schools of the chosen state by name. An active school becomes the app's school
 * (its data is loaded) and the onboarding goes on; a school not active yet shows its page.
 */
public class SnapMobileAppGuestFlowSchoolSearchFragment extends Fragment {

    private SnapMobileAppGuestFlowFragmentBinding binding;
    private SnapMobileAppGuestFlowFragment.NameListAdapter adapter;
    /**
     * The request in flight, kept so that the next keystroke can cancel it. Without this, an
     * older, slower answer could overwrite the results for newer text.
     */
    private Call<JsonArray> search;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SnapMobileAppGuestFlowFragmentBinding.inflate(inflater, container, false);
        SnapMobileAppOnboardingActivity activity = (SnapMobileAppOnboardingActivity) requireActivity();
        binding.smaLandingTitle.setText(R.string.guest_flow_school_title);
        // The description is formatted with the state name the activity stored in the previous
        // step.
        binding.smaLandingDescription.setText(getString(R.string.guest_flow_school_description, activity.getSelectState()));
        binding.back.setOnClickListener(v -> activity.doPreviousStep());
        adapter = new SnapMobileAppGuestFlowFragment.NameListAdapter(this::choose);
        binding.guestStateList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.guestStateList.setAdapter(adapter);
        binding.guestSearchEntry.addTextChangedListener(new SnapMobileAppGuestFlowFragment.AfterTextChanged(this::search));
        return binding.getRoot();
    }

    private void search(String text) {
        if (search != null) {
            search.cancel();
        }
        // Blank text clears the list and sends nothing. The previous call was already cancelled
        // above, so its late answer is not expected to refill the list.
        if (text.trim().isEmpty()) {
            adapter.setItems(new ArrayList<>());
            return;
        }
        // The abbreviation stored by the state step is sent with the trimmed text; "a" and " a "
        // send the same query.
        String state = ((SnapMobileAppOnboardingActivity) requireActivity()).getSelectedStateAbbr();
        search = OnboardingApi.data(requireContext()).searchSchools(state, text.trim());
        search.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                List<JsonObject> schools = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    for (JsonElement school : response.body()) {
                        schools.add(school.getAsJsonObject());
                    }
                }
                // The view may be gone by the time the answer arrives; the results are then
                // dropped.
                if (binding != null) {
                    adapter.setItems(schools);
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
            }
        });
    }

    private void choose(JsonObject school) {
        SnapMobileAppOnboardingActivity activity = (SnapMobileAppOnboardingActivity) requireActivity();
        // Each school object must carry a boolean "active" and a string "id". An inactive school
        // sends the user to the not-active page without loading anything.
        if (!school.get("active").getAsBoolean()) {
            activity.showSchoolSearchNotActiveState();
            return;
        }
        SwapAppIdUtils swapAppIdUtils = new SwapAppIdUtils(activity);
        swapAppIdUtils.setHighLevelCallback(new SwapAppIdUtils.SwapAppIdCallback() {
            @Override
            public void onFailure() {
                activity.shouldShowProgressBar(false);
                if (binding != null) {
                    // The user stays on this page with the cannot-load message in place of the
                    // description and can pick again.
                    binding.smaLandingDescription.setText(R.string.code_confirm_cant_load);
                }
            }

            @Override
            public void onSuccess() {
                activity.shouldShowProgressBar(false);
                activity.doNextStage();
            }
        });
        // Shown before doSwap starts, and hidden again in both callbacks.
        activity.shouldShowProgressBar(true);
        swapAppIdUtils.doSwap(school.get("id").getAsString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
