package com.ixmerex.fan.app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.databinding.*;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every view binding of the fan app and of the chat UI once, so that a layout missing a
 * looked-up id, or holding a view of another type, fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
  private static final Class<?>[] FAN = {
      ActivityOnboardingBinding.class, ActivityRewardsAndTestingLandingBinding.class,
      ActivityRewardsOptionBinding.class, ActivityRewardsRulesAndRegulationsBinding.class,
      ActivityRewardsRulesOnboardingBinding.class, ActivitySnapMobileAppOnboardingBinding.class,
      ActivitySplashBinding.class, ActivityVenueNextBinding.class,
      ActivtySchemaHandlingBinding.class, AggregatedFeedBinding.class,
      AggregatedFeedCustomNewsItemViewHolderBinding.class,
      AggregatedFeedInstagramItemViewHolderBinding.class,
      AggregatedFeedNewsItemViewHolderBinding.class, AggregatedFeedNewsVideoTabBinding.class,
      AggregatedFeedTwitterHomeFragmentBinding.class, AggregatedFeedTwitterHomeItemBinding.class,
      AggregatedFeedVideoNewsItemViewHolderBinding.class, AppSwitcherItemBinding.class,
      CardBinding.class, CardInventoryBinding.class, CategoryContainerBinding.class,
      CollapsedMediaControllerBinding.class, ColumnGameScoreBinding.class,
      ColumnPeriodBinding.class, ColumnPeriodHeaderBinding.class, ColumnPeriodNarrowBinding.class,
      ExclusiveContentOverlayBinding.class, FragmentActDetailHeaderBinding.class,
      FragmentArInstructionsBinding.class, FragmentArOnboardingBinding.class,
      FragmentArUnsupportedBinding.class, FragmentArWelcomeBinding.class,
      FragmentBranchBinding.class, FragmentGameDetailBaseballHeaderBinding.class,
      FragmentGameDetailBasketballHeaderBinding.class,
      FragmentGameDetailFootballHeaderBinding.class, FragmentGameDetailGenericHeaderBinding.class,
      FragmentGameDetailHeaderBinding.class, FragmentGameDetailSoccerHeaderBinding.class,
      FragmentGameDetailVolleyballHeaderBinding.class, FragmentGameSummaryStatsBinding.class,
      FragmentGamedetailMediaBinding.class, FragmentGamedetailSocialBinding.class,
      FragmentGamedetailStatsBinding.class, FragmentGamestatisticBinding.class,
      FragmentGuidedetailBinding.class, FragmentHomeeventBinding.class, FragmentImageBinding.class,
      FragmentMenuitemBinding.class, FragmentNewsDetailBinding.class,
      FragmentOndemandvideoBinding.class, FragmentOndemandvideoitemBinding.class,
      FragmentPageableBinding.class, FragmentPlayerstatisticsBinding.class,
      FragmentPromotionrotateBinding.class, FragmentPromotionsmallBinding.class,
      FragmentRewardOptionsBinding.class, FragmentRewardsBaseNoRichtextBinding.class,
      FragmentRewardsBaseRichtextBinding.class, FragmentRewardsHistoryBinding.class,
      FragmentRewardsLeaderboardBinding.class, FragmentRewardsPrizesBinding.class,
      FragmentRewardsUserProfileBinding.class, FragmentRosterDetailBinding.class,
      FragmentSegmentsBinding.class, FragmentSelectSectionBinding.class,
      FragmentSelectVenueBinding.class, FragmentStatisticBinding.class,
      FragmentStreamIoChannelBinding.class, FragmentSummaryBinding.class,
      FragmentTeamBinding.class, FragmentTriviaCollectUserInfoBinding.class,
      FragmentTriviaMediaItemBinding.class, FragmentTriviaQuestionBinding.class,
      FragmentTriviaResultsBinding.class, FragmentTriviaWelcomeBinding.class,
      FragmentVenueNextBinding.class, GeneralUrlBoxBinding.class,
      GenericGameHeaderTeamImageHeaderBinding.class, HomeScreenDfpAdBinding.class,
      HomeScreenEndCardBinding.class, HomeScreenNoEventCardBinding.class,
      HomeScreenSliceActBinding.class, HomeScreenSliceGameBinding.class,
      HomeScreenSliceGameNeutralBaseballSoftballBinding.class,
      HomeScreenSliceGameNeutralBasketballBinding.class, HomeScreenSliceGameNeutralBinding.class,
      HomeScreenSliceGameNeutralVolleyballBinding.class,
      HomeScreenSliceGenericNeutralBinding.class, InVenueMenuItemBinding.class,
      InstagramMediaItemBinding.class, InstagramVideoMediaItemBinding.class,
      ItemFilterBinding.class, ItemGameStatBinding.class, ItemGameSummaryStatBinding.class,
      ItemGameSummaryStatContainerBinding.class, ItemGroupVenueMenuBinding.class,
      ItemGroupVenueMenuTeamItemBinding.class, ItemPlayerStatisticBinding.class,
      ItemSelectArenaSectionBinding.class, ItemVenueMenuAllBinding.class,
      ItemVenueMenuBinding.class, ItemWelcomePageBinding.class, LayoutLoadingViewBinding.class,
      ListViewItemDefaultBinding.class, ListenLiveItemBinding.class, MapMarkerFilterBinding.class,
      MediaPlayerBinding.class, MmPlaceInfoBinding.class, MoreFragmentItemBinding.class,
      MyTeamsGroupItemBinding.class, MyTeamsItemBinding.class, NavigationActivityBinding.class,
      NavigationFragmentBinding.class, PopupNewsFilterBinding.class, PopupSelectArenaBinding.class,
      RewardsConfirmationScreenBinding.class, RewardsHistoryLeaderboardListItemBinding.class,
      RewardsHistoryListItemBinding.class, RewardsIntroFragmentBinding.class,
      RewardsLoginFragmentBinding.class, RewardsLoginPendingFragmentBinding.class,
      RewardsLoginPendingRetryFragmentBinding.class, RewardsMembershipSpinnerBinding.class,
      RewardsPrizeDetailsFragmentBinding.class, RosterListImageHeaderBinding.class,
      RosterListInteractiveItemBinding.class, RosterListItemBinding.class, SearchItemBinding.class,
      SectionRowBinding.class, SliceActBinding.class, SliceAudioBinding.class,
      SliceGameBinding.class, SliceGameNeutralBaseballSoftballBinding.class,
      SliceGameNeutralBasketballBinding.class, SliceGameNeutralBinding.class,
      SliceGameNeutralVolleyballBinding.class, SliceGenericNeutralBinding.class,
      SliceVideoBinding.class, SnapMobileAppCodeEntryFragmentBinding.class,
      SnapMobileAppGuardianChoseTeamsFragmentBinding.class,
      SnapMobileAppGuestFlowFragmentBinding.class, SnapMobileAppSignOutErrorToastBinding.class,
      SnapMobileAppSignOutVerifyDialogBinding.class,
      SnapMobileAppSnapCodeConfirmFragmentBinding.class,
      SnapMobileAppSsoSignInFragmentBinding.class,
      SnapUserProfileMenuBottomSheetDialogFragmentBinding.class, StatBinding.class,
      StatHeaderBinding.class, StatPlayernameBinding.class, StatRowBinding.class,
      TeamDetailBinding.class, TeamImageHeaderBinding.class, TeamItemSpinnerDropdownBinding.class,
      TeamItemSpinnerDropdownSelectedBinding.class, TeamRosterBinding.class,
      TeamSpinnerDropdownBinding.class, TeamTabLayoutBinding.class, TestActivityBinding.class,
      TicketsAndPassesDrawerItemBinding.class, TicketsAndPassesFlashSeatsItemBinding.class,
      TicketsAndPassesItemBinding.class, TicketsAndPassesTicketmasterItemBinding.class
  };

  private static final Class<?>[] CHAT = {
      StreamUiActivityAttachmentBinding.class, StreamUiActivityAttachmentGalleryBinding.class,
      StreamUiActivityAttachmentMediaBinding.class,
      StreamUiAttachmentGalleryOptionsViewBinding.class,
      StreamUiAttachmentPermissionViewBinding.class, StreamUiAudioRecordListBinding.class,
      StreamUiAudioRecordPlayerBinding.class, StreamUiAudioRecordPlayerPreviewBinding.class,
      StreamUiChannelListEmptyStateViewBinding.class, StreamUiChannelListHeaderViewBinding.class,
      StreamUiChannelListItemBackgroundViewBinding.class,
      StreamUiChannelListItemForegroundViewBinding.class, StreamUiChannelListItemViewBinding.class,
      StreamUiChannelListLoadingMoreViewBinding.class, StreamUiChannelOptionItemBinding.class,
      StreamUiDefaultLoadingViewBinding.class, StreamUiDialogAttachmentBinding.class,
      StreamUiDialogAttachmentTabBinding.class, StreamUiDialogMediaAttachmentBinding.class,
      StreamUiDialogMessageOptionsBinding.class, StreamUiDialogModeratedMessageBinding.class,
      StreamUiFileAttachmentPreviewBinding.class, StreamUiFragmentAllPollOptionsBinding.class,
      StreamUiFragmentAttachmentCameraBinding.class, StreamUiFragmentAttachmentFileBinding.class,
      StreamUiFragmentAttachmentMediaBinding.class, StreamUiFragmentAttachmentOptionsBinding.class,
      StreamUiFragmentAttachmentPollBinding.class,
      StreamUiFragmentAttachmentSystemPickerBinding.class,
      StreamUiFragmentChannelActionsBinding.class, StreamUiFragmentChannelListBinding.class,
      StreamUiFragmentContainerBinding.class, StreamUiFragmentCreatePollBinding.class,
      StreamUiFragmentMessageListBinding.class, StreamUiFragmentPollResultsBinding.class,
      StreamUiGiphyMediaAttachmentViewBinding.class, StreamUiItemAttachmentFileBinding.class,
      StreamUiItemAttachmentGalleryImageBinding.class,
      StreamUiItemAttachmentGalleryVideoBinding.class, StreamUiItemAttachmentMediaBinding.class,
      StreamUiItemChannelMemberBinding.class, StreamUiItemCommandBinding.class,
      StreamUiItemCustomAttachmentsBinding.class, StreamUiItemDateDividerBinding.class,
      StreamUiItemErrorMessageBinding.class, StreamUiItemFileAttachmentBinding.class,
      StreamUiItemFileAttachmentsBinding.class, StreamUiItemGiphyAttachmentBinding.class,
      StreamUiItemLinkAttachmentBinding.class, StreamUiItemMediaAttachmentBinding.class,
      StreamUiItemMentionBinding.class, StreamUiItemMentionListBinding.class,
      StreamUiItemMessageDeletedBinding.class, StreamUiItemMessageFootnoteBinding.class,
      StreamUiItemMessageGiphyBinding.class, StreamUiItemMessageMediaAttachmentBinding.class,
      StreamUiItemPollCloseBinding.class, StreamUiItemPollHeaderBinding.class,
      StreamUiItemPollResultsBinding.class, StreamUiItemPollShowAllOptionsBinding.class,
      StreamUiItemRecordingAttachmentBinding.class, StreamUiItemResultBinding.class,
      StreamUiItemResultUserBinding.class, StreamUiItemSearchResultBinding.class,
      StreamUiItemSelectedAttachmentFileBinding.class,
      StreamUiItemSelectedAttachmentMediaBinding.class, StreamUiItemSystemMessageBinding.class,
      StreamUiItemThreadDividerBinding.class, StreamUiItemUnreadSeparatorBinding.class,
      StreamUiItemUserReactionBinding.class, StreamUiLinkAttachmentsViewBinding.class,
      StreamUiMediaAttachmentGridViewBinding.class, StreamUiMediaAttachmentPreviewBinding.class,
      StreamUiMediaAttachmentViewBinding.class, StreamUiMentionListViewBinding.class,
      StreamUiMessageComposerAttachmentContainerBinding.class,
      StreamUiMessageComposerBinding.class,
      StreamUiMessageComposerDefaultCenterContentBinding.class,
      StreamUiMessageComposerDefaultCenterOverlapContentBinding.class,
      StreamUiMessageComposerDefaultCenterOverlapFloatingHoldBinding.class,
      StreamUiMessageComposerDefaultCenterOverlapFloatingLockBinding.class,
      StreamUiMessageComposerDefaultCenterOverlapFloatingLockedBinding.class,
      StreamUiMessageComposerDefaultCenterOverlapFloatingMicBinding.class,
      StreamUiMessageComposerDefaultFooterContentBinding.class,
      StreamUiMessageComposerDefaultHeaderContentBinding.class,
      StreamUiMessageComposerDefaultLeadingContentBinding.class,
      StreamUiMessageComposerDefaultTrailingContentBinding.class,
      StreamUiMessageListHeaderViewBinding.class, StreamUiMessageListLoadingMoreViewBinding.class,
      StreamUiMessageListViewBinding.class, StreamUiMessageOptionItemBinding.class,
      StreamUiMessageOptionsViewBinding.class, StreamUiMessagePreviewItemBinding.class,
      StreamUiMessageReplyViewBinding.class, StreamUiMessageThreadsFootnoteBinding.class,
      StreamUiPinnedMessageListLoadingMoreViewBinding.class,
      StreamUiPinnedMessageListViewBinding.class, StreamUiPollOptionBinding.class,
      StreamUiScrollButtonViewBinding.class, StreamUiSearchResultListViewBinding.class,
      StreamUiSearchViewBinding.class, StreamUiSuggestionListViewBinding.class,
      StreamUiTypingIndicatorAnimationViewBinding.class,
      StreamUiUnsupportedAttachmentPreviewBinding.class
  };

  @Test
  public void fanBindingsInflateAndBind() throws Exception {
    assertEquals(new ArrayList<String>(), inflateAll(FAN));
  }

  @Test
  public void chatBindingsInflateAndBind() throws Exception {
    assertEquals(new ArrayList<String>(), inflateAll(CHAT));
  }

  /** Inflates each binding (a merge layout into a parent) and returns the failures. */
  private static List<String> inflateAll(Class<?>[] bindings) throws Exception {
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    for (Class<?> c : bindings) {
      try {
        ViewBinding binding;
        try {
          binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
              boolean.class).invoke(null, inflater, new FrameLayout(context), false);
        } catch (NoSuchMethodException merge) {
          binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
              .invoke(null, inflater, new FrameLayout(context));
        }
        if (binding.getRoot() == null) {
          failures.add(c.getSimpleName() + ": no root");
        }
      } catch (InvocationTargetException e) {
        failures.add(c.getSimpleName() + ": " + e.getCause());
      }
    }
    return failures;
  }
}
