package com.dranotix.tickets.event_tickets;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

import java.util.Comparator;

/**
 * Order: same pending or complete transfer, then pending transfer, then complete transfer. After
 * that comes a matching posting state, then posted, then pending posted, then sold. Everything
 * else falls back to section, row and seat. Status strings are matched without regard to case.
 */
public class EventTicketComparator implements Comparator<EventTicket> {
    @Override
    public int compare(EventTicket o1, EventTicket o2) {

        //If any has a pending transfer and the other not, the first one is first
        if (o1.mTransferStatus != null && o2.mTransferStatus != null && o1.mTransferStatus.equalsIgnoreCase(o2.mTransferStatus) &&
                (o1.mTransferStatus.equalsIgnoreCase("TRANSFER PENDING") || o1.mTransferStatus.equalsIgnoreCase("TRANSFER COMPLETE"))) {
            return compareTicketsBySecRowSeat(o1,o2);
        }

        if (o1.mTransferStatus != null && o1.mTransferStatus.equalsIgnoreCase("TRANSFER PENDING")) {
            return -1;
        }
        if (o2.mTransferStatus != null && o2.mTransferStatus.equalsIgnoreCase("TRANSFER PENDING")) {
            return 1;
        }
        if (o1.mTransferStatus != null && o1.mTransferStatus.equalsIgnoreCase("TRANSFER COMPLETE")) {
            return -1;
        }
        if (o2.mTransferStatus != null && o2.mTransferStatus.equalsIgnoreCase("TRANSFER COMPLETE")) {
            return 1;
        }

        //If any has posting state in one of the to display states, it goes first
        if (o1.mPostingStatus != null && o2.mPostingStatus != null && o1.mPostingStatus.equalsIgnoreCase(o2.mPostingStatus) &&
                (o1.mPostingStatus.equalsIgnoreCase("POSTED") || o1.mPostingStatus.equalsIgnoreCase("PENDING POSTED")
                || o1.mPostingStatus.equalsIgnoreCase("SOLD"))) {
            return compareTicketsBySecRowSeat(o1,o2);
        }
        if (o1.mPostingStatus != null && o1.mPostingStatus.equalsIgnoreCase("POSTED")) {
            return -1;
        }
        if (o2.mPostingStatus != null && o2.mPostingStatus.equalsIgnoreCase("POSTED")) {
            return 1;
        }
        if (o1.mPostingStatus != null && o1.mPostingStatus.equalsIgnoreCase("PENDING POSTED")) {
            return -1;
        }
        if (o2.mPostingStatus != null && o2.mPostingStatus.equalsIgnoreCase("PENDING POSTED")) {
            return 1;
        }
        if (o1.mPostingStatus != null && o1.mPostingStatus.equalsIgnoreCase("SOLD")) {
            return -1;
        }
        if (o2.mPostingStatus != null && o2.mPostingStatus.equalsIgnoreCase("SOLD")) {
            return 1;
        }

        //If both are equal, compare ticket level attributes in order:
        //sec-row-seat
        return compareTicketsBySecRowSeat(o1,o2);
    }

    private int compareTicketsBySecRowSeat(EventTicket o1, EventTicket o2) {
        int result = 0;

        //First compare sections. If both has sections and are not equal, return that result. If they are equal we go down to next condition
        //If any of them is empty, the other goes first.
        result = compareAlfanumerical(o1.mSectionLabel, o2.mSectionLabel);
        if (result != 0) {
            return result;
        }

        //If sections are equal, compare rows
        result = compareAlfanumerical(o1.mRowLabel, o2.mRowLabel);
        if (result != 0) {
            return result;
        }

        //If rows are equal, compare seats
        result = compareAlfanumerical(o1.mSeatLabel, o2.mSeatLabel);
        return result;//If fails here, it is just equal!!
    }

    @VisibleForTesting
    public static int compareAlfanumerical(String s1, String s2) {
        if (TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
            return -1;
        }
        if ((!TextUtils.isEmpty(s1)) && TextUtils.isEmpty(s2)) {
            return 1;
        }
        if (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)) {
            return 0;
        }

        //At this point both strings are not null

        for (int i=0; i<s1.length() || i >= s2.length(); i++) {
            if (i < s1.length() && i >= s2.length()) {
                return 1;   //2nd string is shorter, so it goes first,
            }
            if (i >= s1.length() && i >= s2.length()) {
                return 0;   //strings are equal
            }

            char char1 = s1.charAt(i);
            char char2 = s2.charAt(i);

            if (Character.isDigit(char1) && !Character.isDigit(char2)) {
                return -1;  //char1 is number and char2 not. Return 1st string goes first
            }
            if (!Character.isDigit(char1) && Character.isDigit(char2)) {
                return 1;   //char2 is number and char1 not. Return 2nd string goes first
            }
            if (Character.isDigit(char1) || Character.isDigit(char2)) { //If one of them is number (both are numbers at this point)
                //compare full numbers

                StringBuilder sb1 = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();

                int index1 = i;

                while (index1 < s1.length()) {
                    char digit = s1.charAt(index1);
                    if (Character.isDigit(digit)) {
                        sb1.append(digit);
                        index1++;
                    } else {
                        break;
                    }
                }
                //A number reaching the end of its string only moves the index one character on
                if (index1 >= s1.length()) {
                    index1 = i + 1;
                }
                int index2 = i;

                while (index2 < s2.length()) {
                    char digit = s2.charAt(index2);
                    if (Character.isDigit(digit)) {
                        sb2.append(digit);
                        index2++;
                    } else {
                        break;
                    }
                }
                if (index2 >= s2.length()) {
                    index2 = i + 1;
                }

                //We have now both numbers in the sb
                Long long1 = Long.parseLong(sb1.toString());
                Long long2 = Long.parseLong(sb2.toString());

                // The difference is reduced to -1, 0 or 1 with signum. Returning it cast straight
                // to int could lose the sign for large values.
                long sign = long1 - long2;

                if (sign != 0) {
                    return (int) Math.signum((double) sign); //return sign
                }

                //if equal, we continue comparing from the larger of both indexes
                i = Math.max(index1, index2);
                i--;//i will be re increased in the loop
                continue;
            }

            //Both are string
            if (char1 != char2) {
                return (int) Math.signum((double) char1 - char2); //return the difference
            } else {
                continue;   //Characters are equal and we continue checking next character
            }
        }
        return -1;  //1st string is shorter, so it goes first
    }
}
