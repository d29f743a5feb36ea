/*
 * Opens the common agreement sheet with the agreements of the real-name step. Before the parent
 * constructor runs, it copies each agreement's description and URL into the common agreement type.
 */
package com.renvarex.app.agreement.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The agreement list of the real-name step, whose agreements come as AuthAgreementResponse.ChiId.
 */
public class AuthAgreementDialog extends CommonAgreementNorDialog {

    public AuthAgreementDialog(@NonNull Context context, List<AuthAgreementResponse.ChiId> agreements) {
        super(context, toAgreements(agreements));
    }

    /**
     * This is static because it runs inside the super call, before the object exists. It keeps the
     * input order, and the input must not be null because the loop walks it directly.
     */
    private static List<CommonAgreementGroupBean.ChiId> toAgreements(List<AuthAgreementResponse.ChiId> agreements) {
        List<CommonAgreementGroupBean.ChiId> list = new ArrayList<>();
        for (AuthAgreementResponse.ChiId item : agreements) {
            CommonAgreementGroupBean.ChiId agreement = new CommonAgreementGroupBean.ChiId();
            agreement.protocolElucidation = item.protocolElucidation;
            agreement.protocolUrl = item.protocolUrl;
            list.add(agreement);
        }
        return list;
    }
}
