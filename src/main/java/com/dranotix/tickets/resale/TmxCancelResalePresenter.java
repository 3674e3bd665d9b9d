/*
 * Connects the cancel-resale dialog to its model. It forwards listener, delete and clear calls,
 * and keeps the per-backend access tokens from the arguments bundle for the model's header
 * fallback.
 */
package com.dranotix.tickets.resale;

import android.content.Context;
import android.os.Bundle;

class TmxCancelResalePresenter {
    private TmxCancelResaleModel mModel;
    private String mHostAccessToken;
    private String mArchticsAccessToken;
    private String mMfxAccessToken;


    /**
     * The model is created before the tokens are read, but it reads them only later when headers
     * are built. A null bundle leaves all three tokens null.
     */
    TmxCancelResalePresenter(Context context, Bundle bundle) {
        mModel = new TmxCancelResaleModel(context, this, bundle);
        if (bundle != null) {
            mHostAccessToken = bundle.getString("host_access_token");
            mArchticsAccessToken = bundle.getString("archtics_access_token");
            mMfxAccessToken = bundle.getString("mfx_access_token");
        }
    }

    void setListener(TmxCancelResaleListener listener) {
        mModel.setListener(listener);
    }

    void deleteResale(){mModel.deleteResale();}

    void clearState() {
        mModel.clearState();
    }

    String getArchticsAccessToken() { return mArchticsAccessToken; }
    String getHostAccessToken() { return mHostAccessToken; }
    String getMfxAccessToken() { return mMfxAccessToken; }
}
