/*
 * Drives the barcode pager. On start it shows the barcode-renderable tickets at the page that
 * matches the stored start ticket, sets the background from the first ticket's image and a VIP
 * color, and may raise the TOTP modal. Page changes and list swaps refresh the same view state
 * from the model.
 */
package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.base.BasePresenter;

import java.util.List;

final class TmxTicketBarcodePagerPresenter extends BasePresenter<TmxTicketBarcodePagerContract.View>
        implements TmxTicketBarcodePagerContract.Presenter {

    private TmxTicketBarcodePagerModel mModel;

    TmxTicketBarcodePagerPresenter(TmxTicketBarcodePagerModel model) {
        mModel = model;
    }

    private void showTOTPModalIfNeeded() {
        // Saves the show time and clears the time-changed flag before showing, so a later start
        // shows the modal again only after a new time change and once the delay has passed.
        if (mModel.needShowTOTPPopup()) {
            mModel.saveNtpPopupTime();
            mModel.clearTimeBeenChangedFlag();
            getView().showTOTPModal();
        }
    }

    @Override
    public int getCurrentTicketIndex(int currentIndex) {
        return mModel.getCurrentTicketPosition(currentIndex);
    }

    @Override
    public void pageChanged(int index) {
        String imageUrl = mModel.getImageUrl();
        int firstColor = mModel.getVipColor(index);
        getView().displayBackgroundImage(imageUrl, firstColor);
    }

    @Override
    public void start() {
        int startPageIndex = mModel.getStartPositionForBarcode();
        getView().displayTickets(mModel.getTicketsAvailableToRenderBarcode(), startPageIndex);

        String imageUrl = mModel.getImageUrl();
        int firstColor = mModel.getVipColor(startPageIndex);
        getView().displayBackgroundImage(imageUrl, firstColor);

        showTOTPModalIfNeeded();
    }

    @Override
    public void swapTickets(List<TmxEventTicketsResponseBody.EventTicket> ticketList, int currentTicketsIndex) {
        // Unlike start, the page comes from the caller's index: index 5 with 3 renderable tickets
        // clamps to 2, and an empty list gives 0.
        mModel.swapTickets(ticketList);
        // Keep the page the user is viewing, limited to the size of the new list.
        int startPageIndex = Math.max(0, Math.min(currentTicketsIndex,
                mModel.getTicketsAvailableToRenderBarcode().size() - 1));
        getView().displayTickets(mModel.getTicketsAvailableToRenderBarcode(), startPageIndex);
        String imageUrl = mModel.getImageUrl();
        int firstColor = mModel.getVipColor(startPageIndex);
        getView().displayBackgroundImage(imageUrl, firstColor);
    }
}
