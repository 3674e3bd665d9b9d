/*
 * Builds its toolbar with the shell's theme, reads the signed-in user's associated school ids and
 * requests each school at once. Answers are collected by index and published together when the
 * last one returns. SchoolAdapter renders that list and checks the row whose id equals
 * App.getCurrentAppId(). choose swaps the app id through SwapAppIdUtils. On success it sends a
 * local "reset_views" broadcast; on failure it shows the cannot-load text in place of the
 * instructions.
 */
package com.ixmerex.fan.app.fragment.snap_mobile_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.account.SnapAccountManager;
import com.ixmerex.fan.app.activity.SnapMobileAppOnboardingActivity;
import com.ixmerex.fan.app.databinding.AppSwitcherItemBinding;
import com.ixmerex.fan.app.databinding.SnapMobileAppSwitcherBinding;
import com.ixmerex.fan.app.navigation.NavigationActivity;
import com.ixmerex.fan.app.utils.SwapAppIdUtils;
import com.ixmerex.fan.model.snapsso.SnapSSOUser;
import com.ixmerex.fan.service.aws.OnboardingApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app switcher, over the shell's screens: the signed-in account's schools, the current one
 * checked. Tapping one switches the app to it (its data loaded) as the onboarding's school
 * confirmation does, and the shell reloads its screens ("reset_views"); Add opens the onboarding
 * from the switcher. Its toolbar's back closes it.
 */
public class SnapMobileAppSwitcherFragment extends Fragment {

    private SnapMobileAppSwitcherBinding binding;
    /**
     * Filled only after every request has answered; it stays empty until then.
     */
    private final List<JsonObject> schools = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must be a NavigationActivity; the cast fails otherwise.
        NavigationActivity shell = (NavigationActivity) requireActivity();
        // The toolbar finds its NavigationActivity as the base of its themed context.
        LayoutInflater themed = inflater.cloneInContext(new ContextThemeWrapper(shell, shell.getTheme()));
        binding = SnapMobileAppSwitcherBinding.inflate(themed, container, false);
        binding.toolbar.mytoolbar.init();
        binding.toolbar.mytoolbar.setMediaPlayerButtonState();
        binding.toolbar.mytoolbar.setTitle(getString(R.string.app_switcher_title));
        // Back only asks the shell to hide the switcher.
        binding.toolbar.back.setOnClickListener(v -> shell.shouldShowAppSwitcher(false));
        binding.instructions.setText(R.string.app_switcher_instructions);
        binding.addApp.setText(R.string.app_switcher_add);
        // The extra marks the onboarding as opened from the switcher.
        binding.addApp.setOnClickListener(v -> startActivity(new Intent(shell, SnapMobileAppOnboardingActivity.class)
                .putExtra(SnapMobileAppOnboardingActivity.FROM_APP_SWITCHER, true)));
        binding.appList.setLayoutManager(new LinearLayoutManager(shell));
        binding.appList.setAdapter(new SchoolAdapter());
        SnapSSOUser user = SnapAccountManager.getInstance(shell).getUserData();
        // With no user, or a null id list, the list is empty. The bar stays hidden, no request is
        // sent and no rows show.
        List<String> ids = user == null || user.getAssociatedSchoolIds() == null ? new ArrayList<>() : user.getAssociatedSchoolIds();
        binding.progressBar.setVisibility(ids.isEmpty() ? View.GONE : View.VISIBLE);
        loadSchools(ids);
        return binding.getRoot();
    }

    /** Fetches the schools' names; the list shows, in the account's order, those the data server has. */
    private void loadSchools(List<String> ids) {
        // One slot per id, so the order in which answers arrive does not matter. For ids [a, b, c]
        // where c answers first and b fails, slot 1 stays null, and when a arrives the list
        // becomes [a, c].
        JsonObject[] answers = new JsonObject[ids.size()];
        // A one-element array lets every anonymous callback decrement one shared counter. Retrofit
        // on Android delivers callbacks on the main thread, so the decrements do not race.
        int[] waiting = {ids.size()};
        for (int i = 0; i < ids.size(); i++) {
            // An effectively final copy of i for the callback to capture.
            int index = i;
            OnboardingApi.data(requireContext()).getSchool(ids.get(i)).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Only the "school" member of the answer is kept; an unsuccessful answer
                        // leaves the slot null.
                        answers[index] = response.body().getAsJsonObject("school");
                    }
                    answered();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    answered();
                }

                private void answered() {
                    // Every answer counts down, even after the view is gone. Only the last one
                    // publishes, and it publishes nothing if binding is null.
                    if (--waiting[0] > 0 || binding == null) {
                        return;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    // Cleared before refilling so the list never doubles.
                    schools.clear();
                    for (JsonObject school : answers) {
                        if (school != null) {
                            schools.add(school);
                        }
                    }
                    binding.appList.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    private void choose(String schoolId) {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(requireContext());
        SwapAppIdUtils swapAppIdUtils = new SwapAppIdUtils(requireContext());
        swapAppIdUtils.setHighLevelCallback(new SwapAppIdUtils.SwapAppIdCallback() {
            @Override
            public void onFailure() {
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.instructions.setText(R.string.code_confirm_cant_load);
                }
            }

            @Override
            public void onSuccess() {
                // Only the broadcast is sent; the progress bar is left as it is.
                broadcasts.sendBroadcast(new Intent("reset_views"));
            }
        });
        // Reached only from a row tap, so the view, and binding, exist at this point.
        binding.progressBar.setVisibility(View.VISIBLE);
        swapAppIdUtils.doSwap(schoolId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The schools' rows: the name, the check on the current school; a tap switches to it. */
    private class SchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(AppSwitcherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binds to the existing row view instead of keeping a binding in the holder.
            AppSwitcherItemBinding row = AppSwitcherItemBinding.bind(holder.itemView);
            String id = schools.get(position).get("id").getAsString();
            row.name.setText(schools.get(position).get("name").getAsString());
            // INVISIBLE rather than GONE keeps the check's space, so unchecked rows take the same
            // room.
            row.check.setVisibility(id.equals(App.getCurrentAppId()) ? View.VISIBLE : View.INVISIBLE);
            // The id is captured at bind time, so the tap swaps to the school shown on that row.
            holder.itemView.setOnClickListener(v -> choose(id));
        }

        @Override
        public int getItemCount() {
            return schools.size();
        }
    }
}
