/*
 * Wraps one ticket's response data and derives the values a ticket screen shows: seat text,
 * delivery date parts, recipient names, tracking number, and an overlay state built from resale,
 * transfer and posting statuses. It also fetches third-party ticket PDFs through the Volley queue
 * and writes them into internalDirectory. Set downloadFileName with setDownloadFileName before
 * calling saveToInternalStorage, because that method writes to that name. Most getters dereference
 * ticketInfo without a null check, so ticketInfo must be non-null. Only isGeneralAdmission and
 * getLinkForLiveStream guard against null.
 */
package com.dranotix.tickets.event_tickets;

import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.TmxInputStreamNetworkRequest;
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody;
import com.dranotix.tickets.util.DateUtil;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.MyCalendar;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TmxSingleTicketModel {
    /**
     * Sentinel returned by getDeliveryTrackingNumber when there is no delivery block or no
     * tracking number.
     */
    private static final String TRACKING_NUMBER_UNAVAILABLE = "<unavailable>";

    /**
     * These formatters are shared across instances, and SimpleDateFormat is not synchronized, so
     * use them from one thread at a time. The default locale is fixed when the class loads.
     */
    private static final DateFormat MONTH_FORMAT = new SimpleDateFormat("MMM", Locale.getDefault());
    private static final DateFormat DAY_OF_MONTH_FORMAT = new SimpleDateFormat("d", Locale.getDefault());

    /**
     * All file checks, writes and deletes resolve names against this directory's absolute path.
     */
    private File internalDirectory;
    private RequestQueue requestQueue;
    private int position;
    private boolean ticketsLoading;
    private TmxEventTicketsResponseBody.EventTicket ticketInfo;
    private final UserInfoManager userInfoManager;
    /**
     * Stays null until setDownloadFileName is called, and saveToInternalStorage writes to this
     * name.
     */
    private String downloadFileName;
    private String downloadedPdfName;
    private TmxEventListModel.EventInfo eventInfo;

    TmxSingleTicketModel(File internalDirectory,
                         RequestQueue requestQueue,
                         int position,
                         boolean ticketsLoading,
                         TmxEventTicketsResponseBody.EventTicket ticketInfo,
                         UserInfoManager userInfoManager) {
        this.internalDirectory = internalDirectory;
        this.requestQueue = requestQueue;
        this.position = position;
        this.ticketsLoading = ticketsLoading;
        this.ticketInfo = ticketInfo;
        this.userInfoManager = userInfoManager;
    }

    /**
     * Same as the constructor above, but it also sets eventInfo. The other constructor leaves
     * eventInfo null until setEventInfo is called.
     */
    TmxSingleTicketModel(File internalDirectory,
                         RequestQueue requestQueue,
                         int position,
                         boolean ticketsLoading,
                         TmxEventTicketsResponseBody.EventTicket ticketInfo,
                         UserInfoManager userInfoManager,
                         TmxEventListModel.EventInfo eventInfo) {
        this.internalDirectory = internalDirectory;
        this.requestQueue = requestQueue;
        this.position = position;
        this.ticketsLoading = ticketsLoading;
        this.ticketInfo = ticketInfo;
        this.userInfoManager = userInfoManager;
        this.eventInfo = eventInfo;

    }

    /**
     * Deletes a file only when its name equals "tempThirdPartyTicket.pdf", ignoring case. Any
     * other name, a null or empty name, or a missing file returns false without touching disk.
     */
    boolean deleteFile(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            String thirdPartyPdfName = String.format("%s.pdf", "tempThirdPartyTicket");
            if (fileName.equalsIgnoreCase(thirdPartyPdfName)) {
                File file = new File(internalDirectory.getAbsolutePath(), fileName);
                if (file.exists()) {
                    return file.delete();
                }
            }
        }
        return false;
    }

    void downloadThirdPartyTicket(String downloadUrl,
                                  Response.Listener<byte[]> responseListener,
                                  Response.ErrorListener errorListener) {
        // The request uses GET. Adding it to the queue runs it asynchronously, so this method
        // returns at once and the outcome reaches the caller's listeners.
        TmxInputStreamNetworkRequest inputStreamByteArrayRequest = new TmxInputStreamNetworkRequest(Request.Method.GET,
                downloadUrl, errorListener, responseListener, null);
        requestQueue.add(inputStreamByteArrayRequest);
    }

    /**
     * Returns false for a null or empty name instead of probing the directory itself.
     */
    boolean fileExists(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            File file = new File(internalDirectory.getAbsolutePath(), fileName);
            return file.exists();
        }
        return false;
    }

    /**
     * Returns an empty string rather than null when there is no delivery or the JWT is blank, so
     * callers can test isEmpty.
     */
    String getAndroidWalletJwt() {
        if (ticketInfo.mDelivery == null || ticketInfo.mDelivery.getAndroidWalletJwt() == null
                || ticketInfo.mDelivery.getAndroidWalletJwt().length() == 0) {
            return "";
        }
        return ticketInfo.mDelivery.getAndroidWalletJwt();
    }

    /**
     * Returns zero when the delivery date string is missing or empty. Otherwise it delegates to
     * the ticket's own duration calculation.
     */
    long getCountDownDuration() {
        if (ticketInfo.mDelivery != null && ticketInfo.mDelivery.mDeliveryDate != null
                && ticketInfo.mDelivery.mDeliveryDate.length() != 0) {
            return ticketInfo.getDurationToDeliveryDate();
        }
        return 0;
    }

    String getDayFromDate() {
        if (getDeliveryDate() == null) {
            return "";
        }
        // Day of month without padding, for example "5" for the 5th. getDeliveryDate is parsed
        // again here.
        return DAY_OF_MONTH_FORMAT.format(getDeliveryDate());
    }

    /**
     * Every date-derived getter goes through this method. It returns null when there is no
     * delivery, no date string, or a string that ORIGINAL_FORMAT cannot parse.
     */
    Date getDeliveryDate() {
        TmxEventTicketsResponseBody.Delivery delivery = ticketInfo.mDelivery;
        if (delivery != null && delivery.mDeliveryDate != null) {
            try {
                return SingleTicketVariantBase.ORIGINAL_FORMAT.parse(ticketInfo.mDelivery.mDeliveryDate);
            } catch (ParseException e) {
                // an unparseable date is treated as no delivery date
            }
        }
        return null;
    }

    /**
     * Falls back to the sentinel both when there is no delivery and when the tracking number is
     * null.
     */
    String getDeliveryTrackingNumber() {
        if (ticketInfo.mDelivery == null) {
            return TRACKING_NUMBER_UNAVAILABLE;
        }
        if (ticketInfo.mDelivery.mUPSTrackingNumber != null) {
            return ticketInfo.mDelivery.mUPSTrackingNumber;
        }
        return TRACKING_NUMBER_UNAVAILABLE;
    }

    String getDeliveryUrl() {
        if (ticketInfo.mDelivery != null && ticketInfo.mDelivery.mThirdPartyUrl != null) {
            return ticketInfo.mDelivery.mThirdPartyUrl;
        }
        return "";
    }

    /**
     * Shows "-" for null, empty or valid-URL strings, so a section label that holds a link (see
     * isParkwhiz) is never shown as text.
     */
    String getDisplayTextForLabel(String str) {
        if (str == null || str.length() == 0 || URLUtil.isValidUrl(str)) {
            return "-";
        }
        return str;
    }

    String getDownloadFileName() {
        return downloadFileName;
    }

    String getDownloadedPdfName() {
        return downloadedPdfName;
    }

    Date getEventDate() {
        return DateUtil.getEventStartDate(ticketInfo.mEventDate);
    }

    String getEventDescription() {
        return ticketInfo.mEventDescription;
    }

    public TmxEventListModel.EventInfo getEventInfo() {
        return eventInfo;
    }

    String getEventName() {
        return ticketInfo.mEventName;
    }

    /**
     * A ticket-level recipient wins even when its first name is null. The transfer recipient is
     * used only when the ticket has no recipient at all.
     */
    String getFirstName() {
        if (ticketInfo.getRecipient() != null) {
            return ticketInfo.getRecipient().mFirstName;
        } else if (ticketInfo.mTransfer != null && ticketInfo.mTransfer.getRecipient() != null
                && ticketInfo.mTransfer.getRecipient().mFirstName != null) {
            return ticketInfo.mTransfer.getRecipient().mFirstName;
        }
        return null;
    }

    /**
     * Same lookup order as getFirstName, applied to the last name.
     */
    String getLastName() {
        if (ticketInfo.getRecipient() != null) {
            return ticketInfo.getRecipient().mLastName;
        } else if (ticketInfo.mTransfer != null && ticketInfo.mTransfer.getRecipient() != null
                && ticketInfo.mTransfer.getRecipient().mLastName != null) {
            return ticketInfo.mTransfer.getRecipient().mLastName;
        }
        return null;
    }

    String getLinkForLiveStream() {
        if (ticketInfo != null && ticketInfo.getDelivery() != null && ticketInfo.getDelivery().mStreamUrl != null) {
            return ticketInfo.getDelivery().mStreamUrl;
        }
        return "";
    }

    String getMemberId() {
        return userInfoManager.getMemberId();
    }

    String getMonthFromDate() {
        if (getDeliveryDate() == null) {
            return "";
        }
        // The month abbreviation is upper-cased in the default locale, for example "Mar" becomes
        // "MAR".
        return MONTH_FORMAT.format(getDeliveryDate()).toUpperCase();
    }

    String getOrderId() {
        return ticketInfo.mOrderId;
    }

    /**
     * When the ticket is not a valid third-party resale, or has no order status, the order of
     * checks is: transfer status, then posting status, then the voided-or-fake error. When it is a
     * resale with an order status, only CONFIRMED and TICKET_NOTIFICATION map to a state. Any
     * unmatched status yields null.
     */
    @Nullable
    @VisibleForTesting
    TmxSingleTicketPresenter.ThirdPartyOrderState getOverlayState() {
        if (!isValidThirdPartyResale() || getTicketInfo().mOrderStatus == null) {
            if (getTicketInfo().mTransferStatus != null) {
                switch (getTicketInfo().mTransferStatus) {
                    case "TRANSFER PENDING":
                        return TmxSingleTicketPresenter.ThirdPartyOrderState.SENT;
                    case "TRANSFER COMPLETE":
                        return TmxSingleTicketPresenter.ThirdPartyOrderState.COMPLETED;
                    default:
                        break;
                }
            }
            if (getTicketInfo().mPostingStatus != null) {
                switch (getTicketInfo().mPostingStatus) {
                    case "POSTED":
                    case "PENDING POSTED":
                        return TmxSingleTicketPresenter.ThirdPartyOrderState.POSTED;
                    case "SOLD":
                        return TmxSingleTicketPresenter.ThirdPartyOrderState.COMPLETED;
                }
            }
            // Example: resale true, voided true and not Parkwhiz makes isValidThirdPartyResale
            // false. That ticket lands in this branch and returns ERROR unless a transfer or
            // posting status matched first.
            if (getTicketInfo().isVoidedOrder || getTicketInfo().isFakeTicket) {
                return TmxSingleTicketPresenter.ThirdPartyOrderState.ERROR;
            }
        } else {
            // The order status is non-null here because the branch condition excluded null.
            switch (getTicketInfo().mOrderStatus) {
                case "CONFIRMED":
                    return TmxSingleTicketPresenter.ThirdPartyOrderState.THIRD_PARTY_CONFIRMED;
                case "TICKET_NOTIFICATION":
                    // Flash Seats or UPS delivery turns a notification into the delayed state.
                    // Either check can be forced on by TmxConstants.
                    if (!isFlashSeats() && !isUPS()) {
                        return TmxSingleTicketPresenter.ThirdPartyOrderState.THIRD_PARTY_NOTIFICATION;
                    } else {
                        return TmxSingleTicketPresenter.ThirdPartyOrderState.THIRD_PARTY_DELAYED;
                    }
            }
        }
        return null;
    }

    public int getPosition() {
        return position;
    }

    /**
     * For non-RANGE seats, "-" is shown for general admission or a blank label. For RANGE seats, a
     * quantity of 1 shows the start seat, above 1 shows "from-thru" (for example "12" and "15"
     * give "12-15"), and 0 or below shows "-".
     */
    String getSeatInfo() {
        String seatType = ticketInfo.mSeatType;
        if (seatType == null || !seatType.equalsIgnoreCase("RANGE")) {
            if (isGeneralAdmission() || ticketInfo.mSeatLabel == null || ticketInfo.mSeatLabel.length() == 0) {
                return "-";
            }
            return ticketInfo.mSeatLabel;
        } else if (ticketInfo.mThirdPartySeatQty == 1) {
            return !TextUtils.isEmpty(ticketInfo.mThirdPartySeatFrom) ? ticketInfo.mThirdPartySeatFrom : "-";
        } else if (ticketInfo.mThirdPartySeatQty > 1) {
            return String.format(Locale.getDefault(), "%s-%s",
                    ticketInfo.mThirdPartySeatFrom, ticketInfo.mThirdPartySeatThru);
        } else {
            return "-";
        }
    }

    String getSeatType() {
        return ticketInfo.mSeatType;
    }

    /**
     * A header image in host branding selects that image plus the sponsor image. Otherwise the
     * event image link is used with an empty sponsor, and the two boolean arguments are flipped
     * between the branches.
     */
    TicketImageData getTicketImageData() {
        if (getTicketInfo().mHostBranding != null
                && !TextUtils.isEmpty(getTicketInfo().mHostBranding.headerImage)) {
            return new TicketImageData(true, getEventName(), getEventDescription(),
                    getTicketInfo().mHostBranding.headerImage, getTicketInfo().mHostBranding.sponsorImage,
                    getOverlayState(), false, getTicketInfo().mStreamingEvent, getTicketInfo().mPromoterBranding);
        }
        return new TicketImageData(false, getEventName(), getEventDescription(),
                getTicketInfo().mEventImageLink, "",
                getOverlayState(), true, getTicketInfo().mStreamingEvent, getTicketInfo().mPromoterBranding);
    }

    public TmxEventTicketsResponseBody.EventTicket getTicketInfo() {
        return ticketInfo;
    }

    EventSource getTicketSource() {
        return ticketInfo.getSource();
    }

    boolean isF2FExchangeEnabled() {
        return ticketInfo.mIsF2FExchangeEnabled;
    }

    /**
     * The static TmxConstants flag overrides the delivery type, so forcing it makes every ticket
     * report Flash Seats.
     */
    boolean isFlashSeats() {
        return TmxConstants.sForceFlashSeats || (ticketInfo.mDelivery != null && "FLASH".equals(ticketInfo.mDelivery.mType));
    }

    boolean isGeneralAdmission() {
        return ticketInfo != null && ticketInfo.isSeatTypeGA();
    }

    boolean isMobileTransfer() {
        if (ticketInfo.mDelivery != null && ticketInfo.mDelivery.mType != null) {
            return ticketInfo.mDelivery.mType.equals("MOBILE_TRANSFER");
        }
        return false;
    }

    /**
     * A section label that parses as a valid URL marks the ticket as Parkwhiz.
     */
    boolean isParkwhiz() {
        return URLUtil.isValidUrl(ticketInfo.mSectionLabel);
    }

    boolean isSuperbowl() {
        return ticketInfo.mDelivery != null && "WILLCALL".equals(ticketInfo.mDelivery.mType);
    }

    /**
     * Hours until the event are truncated toward zero, and past events give negative hours. An
     * event 80 hours away gives false, one 71.5 hours away gives 71 and true, and one 2 hours ago
     * gives -2 and true. Both a delivery date and an event date are required.
     */
    boolean isTicketInProgress() {
        Date eventDate = getEventDate();
        long hoursUntilEvent = 0;
        if (eventDate != null) {
            // MyCalendar supplies the current time, so tests can control the clock through it.
            long diffUntilEvent = eventDate.getTime() - MyCalendar.getInstance().getTimeInMillis();
            hoursUntilEvent = TimeUnit.MILLISECONDS.toHours(diffUntilEvent);
        }
        // in progress from 72 hours before the event
        return getDeliveryDate() != null && eventDate != null
                && hoursUntilEvent <= 72L;
    }

    boolean isTicketsLoading() {
        return ticketsLoading;
    }

    boolean isUPS() {
        // Like isFlashSeats, a static flag can force this to true regardless of the delivery type.
        return TmxConstants.sForceUps || (ticketInfo.mDelivery != null && "UPS".equals(ticketInfo.mDelivery.mType));
    }

    boolean isValidThirdPartyResale() {
        // && binds tighter than ||, so a Parkwhiz ticket counts as a valid resale even when it is
        // voided or fake.
        return ticketInfo.mThirdPartyResale && !ticketInfo.isVoidedOrder && !ticketInfo.isFakeTicket ||
                isParkwhiz();
    }

    String saveToInternalStorage(byte[] pdfByteArray) {
        // mkdir creates only the final directory level.
        File fileDirectory = new File(internalDirectory.getAbsolutePath());
        if (!fileDirectory.exists()) {
            fileDirectory.mkdir();
        }
        // Uses the downloadFileName set beforehand, so a null name resolves to a file named
        // "null".
        File file = new File(internalDirectory.getAbsolutePath(), downloadFileName);
        FileOutputStream fos;
        try {
            if (!fileExists(downloadFileName)) {
                file.createNewFile();
            }
            // The Sentry wrapper instruments the write. A plain FileOutputStream truncates any
            // existing file, so an earlier download of the same name is overwritten.
            fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            fos.write(pdfByteArray);
            fos.close();
        } catch (IOException e) {
            // Failures are only logged, and the name below is returned whether or not the write
            // succeeded.
            Log.e("saveToInternalStorage", "Internal storage saving failed: " + e.getMessage(), e);
        }
        return downloadFileName;
    }

    void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }

    void setDownloadPdfName(String downloadedPdfName) {
        this.downloadedPdfName = downloadedPdfName;
    }

    public void setEventInfo(TmxEventListModel.EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    void setIsTicketsLoading(boolean ticketsLoading) {
        this.ticketsLoading = ticketsLoading;
    }

    /**
     * Repeats the date-string checks from getCountDownDuration and also requires a positive
     * duration, so a delivery date already reached hides the timer.
     */
    boolean shouldShowCountDownTimer() {
        return ticketInfo.mDelivery != null && ticketInfo.mDelivery.mDeliveryDate != null
                && ticketInfo.mDelivery.mDeliveryDate.length() != 0 && getCountDownDuration() > 0;
    }
}
