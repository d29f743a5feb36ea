/*
 * One Robolectric test that steps through three privacy screens in a row: each screen is built
 * from the intent the previous tap started, and the last tap must open the bank-card list. Instead
 * of logging in, it saves a LoginResponse holding only a userId as the login status.
 */
package com.renvarex.wallet.me.view.activity;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy centre leads to the information manager, and that to the account data screen. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyCentreTest extends LoginBackend {

    /** Clicks the view and checks which screen it starts. */
    private static Intent click(Activity from, int viewId, Class<? extends Activity> expected) throws Exception {
        // After the tap, settle runs with a condition that is never true, so it simply lets queued
        // work run for 100 ms before the started intent is read. If nothing started, next is null
        // and the class check throws.
        tap(from.findViewById(viewId));
        AppStart.settle(() -> false, 100);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theThreePrivacyScreensOpenInTurn() throws Exception {
        LoginResponse user = new LoginResponse();
        user.userId = "u-1";
        // Only userId is filled in, which is the whole login status the three screens get here.
        LoginHelper.getInstance().saveLoginStatus(user, false);
        Activity centre = Robolectric.buildActivity(PrivacyCenterActivity.class).setup().get();
        Intent manager = click(centre, R.id.tv_privacy_info_manager, PrivacyInfoManagerActivity.class);
        Activity managerScreen = Robolectric.buildActivity(PrivacyInfoManagerActivity.class, manager).setup().get();
        Intent personInfo = click(managerScreen, R.id.tv_person_info, PrivacyPersonInfoActivity.class);
        Activity personInfoScreen = Robolectric.buildActivity(PrivacyPersonInfoActivity.class, personInfo).setup().get();
        click(personInfoScreen, R.id.tv_bank_info, MyBankCardActivity.class);
    }
}
