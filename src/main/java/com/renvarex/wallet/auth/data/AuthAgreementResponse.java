/*
 * Describes one agreement group for display: title, content, banner, protocol URL and text, plus
 * choice and default flags. The parent type is parameterized with a list of this class, so one
 * response carries these entries as a list. Child protocols of the group sit in chiId.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class AuthAgreementResponse extends BaseBean<List<AuthAgreementResponse>> {

public int isChoose;
public String content;
public String title;

public String group;
public String groupTitle;
public String protocolType;
public String banner;
public String protocolUrl;
public String protocolElucidation;
public int isDefault;

    /**
     * VedioFragment reads this list only for the entry whose group equals "AP", using
     * protocolElucidation as link text and protocolUrl as the link target.
     */
    public List<ChiId> chiId;

    public class ChiId {
    public String protocolType;
    public String protocolUrl;
    public String protocolElucidation;
    public int protocolId;
    public int isDefault;
    public int isChoose;
    }

}
