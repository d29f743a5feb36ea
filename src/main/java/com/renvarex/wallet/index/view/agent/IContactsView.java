/*
 * Callbacks a contacts screen implements for the lists its presenter loads and for the outcome of
 * committing contacts. The company lookup errors pass the BaseBean value so the screen can read
 * the server's reply.
 */
package com.renvarex.wallet.index.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.CompanyAddressResponse;
import com.renvarex.wallet.model.bean.response.CompanyResponse;
import com.renvarex.wallet.model.bean.response.ContactsResponse;
import com.renvarex.wallet.model.bean.response.VocationResponse;

import java.util.List;

public interface IContactsView extends IView {

    void showCompanyList(List<CompanyResponse> data);

    void showCompanyAddressList(List<CompanyAddressResponse> data);

    void showVocationList(List<VocationResponse> data);

    void showCompanyError(BaseBean value);

    void showCompanyAddressError(BaseBean value);

    void commitContactsSuccess();

    void showContactsFamilyList(List<ContactsResponse> data);

    void showContactsOtherList(List<ContactsResponse> data);

    /**
     * Unlike the company error callbacks, this takes no argument, so no failure detail reaches the
     * screen.
     */
    void commitContactsFail();
}
