package com.renvarex.wallet.auth.data;

import com.renvarex.app.data.BaseBean;

public class WeBankSignTicketResponse extends BaseBean<WeBankSignTicketResponse> {
}
