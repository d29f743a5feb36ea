/*
 * Fetches two kinds of picker data for the personal info form and hands each result to the
 * attached IContactsView: relation types by list type, and company addresses by area and keyword.
 * Each success callback checks the view again, since the response can arrive after the view is
 * detached. Relation type errors only show a toast, while address errors go to the view.
 */
package com.renvarex.wallet.index.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.agent.IContactsView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CompanyAddressResponse;
import com.renvarex.wallet.model.bean.response.ContactsResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * Contact relation types and company address look-up for the personal info form.
 */
public class ContactsPresenter extends BasePresenter<IContactsView> {
    /**
     * Relation type lists: family contacts, other contacts.
     */
    public static final int TYPE_FAMILY = 1, TYPE_OTHER = 2;

    public ContactsPresenter(IContactsView view) {
        super(view);
    }

    /**
     * Any type other than TYPE_FAMILY is routed to the other-contacts list. The view must be
     * attached when this is called, since it supplies the request's activity.
     */
    public void showContactsList(final int type) {
        ApiImpl.getContactTypeInfo(getView().getAct(), type, new BaseRequestAgent.ResponseListener<ContactsResponse>() {
            @Override
            public void onSuccess(ContactsResponse response) {
                if (getView() == null) {
                    return;
                }
                if (type == TYPE_FAMILY) {
                    getView().showContactsFamilyList(response.data);
                } else {
                    getView().showContactsOtherList(response.data);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }

    /**
     * Addresses in the given area (province, city, region and street joined) that match keyword.
     */
    public void showCompanyAddressList(String area, String keyword) {
        // Unlike showContactsList, this passes no activity, so it can be called without an
        // attached view.
        ApiImpl.searchCompanyAddress(null, area, keyword, new BaseRequestAgent.ResponseListener<CompanyAddressResponse>() {
            @Override
            public void onSuccess(CompanyAddressResponse response) {
                if (getView() != null) {
                    getView().showCompanyAddressList(response.data);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                if (getView() != null) {
                    getView().showCompanyAddressError(bean);
                }
            }
        });
    }
}
