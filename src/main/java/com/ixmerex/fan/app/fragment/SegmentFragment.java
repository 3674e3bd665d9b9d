package com.ixmerex.fan.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.databinding.FragmentSegmentsBinding;
import com.ixmerex.fan.app.databinding.MyTeamsItemBinding;
import com.ixmerex.fan.app.model.Segment;
import com.ixmerex.fan.app.model.SegmentItem;
import com.ixmerex.fan.app.service.UiUtil;
import com.ixmerex.fan.app.utils.SubscribedTagsManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Lets the user pick the items of a segment to follow (teams, or affiliations); the choice is saved
 * as the followed tags, and registered as push tags, on every change. With mustSelectOne the user
 * is told that one is needed.
 */
public class SegmentFragment extends Fragment {

    private Segment segment;
    private boolean mustSelectOne;
    private FragmentSegmentsBinding binding;

    public static SegmentFragment newInstance(Segment segment, boolean mustSelectOne) {
        SegmentFragment fragment = new SegmentFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("segment", segment);
        arguments.putBoolean("mustSelectOne", mustSelectOne);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        segment = (Segment) requireArguments().getSerializable("segment");
        mustSelectOne = requireArguments().getBoolean("mustSelectOne");
    }

    public boolean hasSelectedItem() {
        for (SegmentItem item : segment.getSegmentItems()) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /** Tells the user that the step needs a choice. */
    public void doCantSwipe() {
        if (binding != null) {
            binding.mustSelectOneText.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSegmentsBinding.inflate(inflater, container, false);
        boolean teams = segment.getType() == UiUtil.SegmentType.EVENT_TYPES;
        binding.rtvTitle.setText(teams ? R.string.segment_teams_title : R.string.segment_affiliations_title);
        binding.rtvDesc.setText(teams ? R.string.segment_teams_description : R.string.segment_affiliations_description);
        binding.mustSelectOneText.setText(R.string.segment_must_select_one);
        binding.mustSelectOneText.setVisibility(View.GONE);
        binding.selectAll.setText(R.string.segment_select_all);
        binding.selectNone.setText(R.string.segment_select_none);
        binding.selectAll.setOnClickListener(v -> selectAll(true));
        binding.selectNone.setOnClickListener(v -> selectAll(false));
        binding.rvSegments.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSegments.setAdapter(new ItemAdapter());
        save();
        return binding.getRoot();
    }

    private void selectAll(boolean selected) {
        for (SegmentItem item : segment.getSegmentItems()) {
            item.setSelected(selected);
        }
        changed();
    }

    private void changed() {
        binding.rvSegments.getAdapter().notifyDataSetChanged();
        if (!mustSelectOne || hasSelectedItem()) {
            binding.mustSelectOneText.setVisibility(View.GONE);
        }
        save();
    }

    private void save() {
        Set<String> tags = new HashSet<>();
        Set<String> unfollowed = new HashSet<>();
        for (SegmentItem item : segment.getSegmentItems()) {
            if (item.isSelected()) {
                tags.add(item.getKey());
            } else {
                unfollowed.add(item.getKey());
            }
        }
        if (segment.getType() == UiUtil.SegmentType.EVENT_TYPES) {
            tags.add("EVENT");
            SubscribedTagsManager.SaveFollowedTeams(requireContext(), tags);
        } else {
            SubscribedTagsManager.SaveFollowedDemographics(requireContext(), tags);
        }
        // The push tags follow the choice: the items left unchosen lose theirs.
        App.mobileService().registerTags(UiUtil.getNotificationTags(requireContext()), unfollowed);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MyTeamsItemBinding item = MyTeamsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SegmentItem segmentItem = segment.getSegmentItems().get(position);
            MyTeamsItemBinding item = (MyTeamsItemBinding) holder.itemView.getTag();
            item.rtvItemDefaultText.setText(segmentItem.getTitle());
            item.checkMark.setVisibility(segmentItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                segmentItem.setSelected(!segmentItem.isSelected());
                changed();
            });
        }

        @Override
        public int getItemCount() {
            return segment.getSegmentItems().size();
        }
    }
}
