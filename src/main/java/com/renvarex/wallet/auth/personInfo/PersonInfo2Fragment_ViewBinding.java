/*
 * Binds the views of PersonInfo2Fragment's inflated layout into the fragment's fields. It also
 * sends focus changes from six EditViews to target.onFocusChange, and clicks on eight rows to
 * target.onClick. The constructor does all the binding in one pass, and any required view that is
 * missing makes it throw. The fourteen views that get listeners are also kept in this object's own
 * fields. That lets unbind detach the listeners after it has nulled the fragment's fields. unbind
 * may run only once per binding; a second call throws.
 */
package com.renvarex.wallet.auth.personInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

public class PersonInfo2Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its being null is how a repeated unbind is
   * detected.
   */
  private PersonInfo2Fragment target;

  /**
   * The next six fields hold the EditViews that have focus listeners, so unbind can still reach
   * them after the target's own fields are nulled.
   */
  private View receivingNameView;

  private View detailAddressView;

  private View companyPhoneView;

  private View companyPhoneMiddleView;

  private View companyPhoneLastView;

  private View emailView;

  /**
   * The next eight fields hold the rows that have click listeners. These rows have no matching
   * field on the target, so these references are the only way to detach their listeners.
   */
  private View industryView;

  private View vocationView;

  private View chooseRelationshipView;

  private View chooseHomeRelationshipView;

  private View incomeView;

  private View houseInfoView;

  private View payrollDateView;

  private View loanUseView;

  /**
   * Must run on the UI thread. source is the root that every id is looked up under.
   */
  @UiThread
  public PersonInfo2Fragment_ViewBinding(final PersonInfo2Fragment target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.llChooseAddress = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'llChooseAddress'", LinearLayout.class);
    target.llCompanyView = Utils.findRequiredViewAsType(source, R.id.ll_company_view, "field 'llCompanyView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", LinearLayout.class);
    target.llCompanyViewAddress = Utils.findRequiredViewAsType(source, R.id.ll_company_view_address, "field 'llCompanyViewAddress'", LinearLayout.class);
    target.emptyViewAddress = Utils.findRequiredViewAsType(source, R.id.emptyview_address, "field 'emptyViewAddress'", LinearLayout.class);
    target.llLiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_live_address, "field 'llLiveAddress'", LinearLayout.class);
    target.tvOtherRelationship = Utils.findRequiredViewAsType(source, R.id.tv_other_relationship, "field 'tvOtherRelationship'", TextView.class);
    target.tvHomeRelationship = Utils.findRequiredViewAsType(source, R.id.tv_home_relationship, "field 'tvHomeRelationship'", TextView.class);
    target.tvVocation = Utils.findRequiredViewAsType(source, R.id.tv_vocation, "field 'tvVocation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.tvCompanyTips = Utils.findRequiredViewAsType(source, R.id.tv_company_tips, "field 'tvCompanyTips'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.tvPayrollDate = Utils.findRequiredViewAsType(source, R.id.tv_payroll_date, "field 'tvPayrollDate'", TextView.class);
    target.tvLiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_live_address, "field 'tvLiveAddress'", TextView.class);
    target.tvLoanUse = Utils.findRequiredViewAsType(source, R.id.tv_loan_use, "field 'tvLoanUse'", TextView.class);
    // These four contact inputs are bound as fields only and get no listeners.
    target.etContactsName = Utils.findRequiredViewAsType(source, R.id.et_contacts_name, "field 'etContactsName'", EditView.class);
    target.etContactsHomeName = Utils.findRequiredViewAsType(source, R.id.et_home_contacts_name, "field 'etContactsHomeName'", EditView.class);
    target.etContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_contacts_phone, "field 'etContactsPhone'", EditView.class);
    target.etContactsHomePhone = Utils.findRequiredViewAsType(source, R.id.et_home_contacts_phone, "field 'etContactsHomePhone'", EditView.class);
    // Looking up and casting in two steps keeps the uncast View, so the listener can be set on the
    // same object that the field receives. The view with id et_receiving_name is stored in
    // target.etCompanyName.
    view = Utils.findRequiredView(source, R.id.et_receiving_name, "field 'etCompanyName' and method 'onFocusChange'");
    target.etCompanyName = Utils.castView(view, R.id.et_receiving_name, "field 'etCompanyName'", EditView.class);
    // Kept here because unbind nulls target.etCompanyName before it clears this listener.
    receivingNameView = view;
    // The anonymous listener captures target, so the fragment stays reachable through the view
    // until unbind removes the listener.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress' and method 'onFocusChange'");
    target.etDetailAddress = Utils.castView(view, R.id.et_detail_address, "field 'etDetailAddress'", EditView.class);
    detailAddressView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // The company phone number is spread over three EditViews (this one, middle and last). All
    // three report focus changes to the same target.onFocusChange, which tells them apart by the v
    // it receives.
    view = Utils.findRequiredView(source, R.id.et_company_phone, "field 'etCompanyPhone' and method 'onFocusChange'");
    target.etCompanyPhone = Utils.castView(view, R.id.et_company_phone, "field 'etCompanyPhone'", EditView.class);
    companyPhoneView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_company_phone_middle, "field 'etCompanyPhoneMiddle' and method 'onFocusChange'");
    target.etCompanyPhoneMiddle = Utils.castView(view, R.id.et_company_phone_middle, "field 'etCompanyPhoneMiddle'", EditView.class);
    companyPhoneMiddleView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_company_phone_last, "field 'etCompanyPhoneLast' and method 'onFocusChange'");
    target.etCompanyPhoneLast = Utils.castView(view, R.id.et_company_phone_last, "field 'etCompanyPhoneLast'", EditView.class);
    companyPhoneLastView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // The email EditView is the last of the six with a focus listener.
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'onFocusChange'");
    target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditView.class);
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChange(v, hasFocus);
      }
    });
    // Monthly income and house address EditViews are bound as fields only, with no focus listener.
    target.etMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.et_monthly_income, "field 'etMonthlyIncome'", EditView.class);
    target.etHouseAddress = Utils.findRequiredViewAsType(source, R.id.et_house_address, "field 'etHouseAddress'", EditView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivAddPhone = Utils.findRequiredViewAsType(source, R.id.iv_add_phone, "field 'ivAddPhone'", ImageView.class);
    target.ivAddHomePhone = Utils.findRequiredViewAsType(source, R.id.iv_add_home_phone, "field 'ivAddHomePhone'", ImageView.class);
    target.lvCompany = Utils.findRequiredViewAsType(source, R.id.lv_company_list, "field 'lvCompany'", ListView.class);
    target.lvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.lv_company_list_address, "field 'lvCompanyAddress'", ListView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mContainerProtocols = Utils.findRequiredView(source, R.id.container_protocols, "field 'mContainerProtocols'");
    target.mIvProtocols = Utils.findRequiredViewAsType(source, R.id.iv_protocols, "field 'mIvProtocols'", ImageView.class);
    target.mTvProtocols = Utils.findRequiredViewAsType(source, R.id.tv_protocols, "field 'mTvProtocols'", TextView.class);
    // btnNext is only assigned here. No click listener for it is set in this binding.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // Only the method is named in the description, because this row is bound for its click alone
    // and no target field receives it.
    view = Utils.findRequiredView(source, R.id.ll_industry, "method 'onClick'");
    industryView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so target.onClick runs once for a
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vocation, "method 'onClick'");
    vocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both relationship rows, as well as the other row listeners below, call the same
    // target.onClick with the tapped row as v.
    view = Utils.findRequiredView(source, R.id.ll_choose_relationship, "method 'onClick'");
    chooseRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_home_relationship, "method 'onClick'");
    chooseHomeRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income, "method 'onClick'");
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_info, "method 'onClick'");
    houseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payroll_date, "method 'onClick'");
    payrollDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last of the eight click rows. Each row needs its own matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_loan_use, "method 'onClick'");
    loanUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    PersonInfo2Fragment target = this.target;
    // A second call finds target already null and fails here, before it touches any views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views of the layout being released.
    target.llChooseAddress = null;
    target.llCompanyView = null;
    target.emptyView = null;
    target.llCompanyViewAddress = null;
    target.emptyViewAddress = null;
    target.llLiveAddress = null;
    target.tvOtherRelationship = null;
    target.tvHomeRelationship = null;
    target.tvVocation = null;
    target.tvAddress = null;
    target.tvCompanyTitle = null;
    target.tvCompanyTips = null;
    target.tvIndustry = null;
    target.tvIncome = null;
    target.tvHouseInfo = null;
    target.tvPayrollDate = null;
    target.tvLiveAddress = null;
    target.tvLoanUse = null;
    target.etContactsName = null;
    target.etContactsHomeName = null;
    target.etContactsPhone = null;
    target.etContactsHomePhone = null;
    target.etCompanyName = null;
    target.etDetailAddress = null;
    target.etCompanyPhone = null;
    target.etCompanyPhoneMiddle = null;
    target.etCompanyPhoneLast = null;
    target.etEmail = null;
    target.etMonthlyIncome = null;
    target.etHouseAddress = null;
    target.ivRight = null;
    target.ivAddPhone = null;
    target.ivAddHomePhone = null;
    target.lvCompany = null;
    target.lvCompanyAddress = null;
    target.mContainerProtocols = null;
    target.mIvProtocols = null;
    target.mTvProtocols = null;
    target.btnNext = null;

    // Removing the focus listeners frees the anonymous classes that captured the fragment. This
    // works only because these views were kept in this object's own fields.
    receivingNameView.setOnFocusChangeListener(null);
    receivingNameView = null;
    detailAddressView.setOnFocusChangeListener(null);
    detailAddressView = null;
    companyPhoneView.setOnFocusChangeListener(null);
    companyPhoneView = null;
    companyPhoneMiddleView.setOnFocusChangeListener(null);
    companyPhoneMiddleView = null;
    companyPhoneLastView.setOnFocusChangeListener(null);
    companyPhoneLastView = null;
    emailView.setOnFocusChangeListener(null);
    emailView = null;

    // Same for the eight click listeners. A view added to the constructor with a listener must
    // also be added here, or its listener stays attached.
    industryView.setOnClickListener(null);
    industryView = null;
    vocationView.setOnClickListener(null);
    vocationView = null;
    chooseRelationshipView.setOnClickListener(null);
    chooseRelationshipView = null;
    chooseHomeRelationshipView.setOnClickListener(null);
    chooseHomeRelationshipView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    houseInfoView.setOnClickListener(null);
    houseInfoView = null;
    payrollDateView.setOnClickListener(null);
    payrollDateView = null;
    loanUseView.setOnClickListener(null);
    loanUseView = null;
  }
}
