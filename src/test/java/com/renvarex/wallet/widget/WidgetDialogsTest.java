/*
 * Opens each dialog widget on a fresh activity, drives it through its views as a user would, and
 * checks what reaches its listener or callback. The first test covers the update dialog's confirm
 * button and the bottom ad dialog showing with no ad loaded. The second test puts the results of
 * the select, list, tips and confirm dialogs into one list, so the final assertion also checks the
 * order in which they came.
 */
package com.renvarex.wallet.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.renvarex.app.architecture.InjectionArchitecture;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.dialog.AppUpdateDialog;
import com.renvarex.wallet.widget.dialog.BottomAdDialog;
import com.renvarex.wallet.widget.dialog.BottomSelectDialog;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.dialog.CustomListDialog;
import com.renvarex.wallet.widget.dialog.CustomTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class WidgetDialogsTest {

    /**
     * Each test calls this first, so each test gets its own activity.
     */
    private static FragmentActivity activity() {
        // What BaseApplication does at start: toasts go through this application.
        InjectionArchitecture.injectApplication(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void appUpdateDialogAndAdDialogShow() {
        FragmentActivity activity = activity();
        AppUpdateDialog update = new AppUpdateDialog(activity);
        // Records which of the two buttons was pressed.
        List<String> chosen = new ArrayList<>();
        update.setOnChooseListener(new AppUpdateDialog.OnChooseListener() {
            @Override
            public void cancel() {
                chosen.add("cancel");
            }

            @Override
            public void confirm() {
                chosen.add("confirm");
            }
        });
        update.show();
        // The content is set after show. The test expects the HTML to come out as plain text:
        // "<b>修复问题</b>" shows as "修复问题".
        update.initDialogContent(false, "<b>修复问题</b>");
        assertTrue(update.isShowing());
        assertEquals("修复问题", ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        update.findViewById(R.id.tv_confirm).performClick();
        // Only confirm was pressed, so cancel must not have been called.
        assertEquals(Arrays.asList("confirm"), chosen);

        BottomAdDialog ad = new BottomAdDialog(activity, 1, "test-slot");
        ad.show();
        // Idles the main looper so work the ad dialog posted can run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog on screen is read from Robolectric's record of the latest shown dialog, not
        // through the ad object.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The ad stand-in answers "no ad": the dialog says so and its ad frame stays empty.
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        // The ad frame is the first child of the dialog's content view. It must have no children.
        FrameLayout frame = (FrameLayout) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0, frame.getChildCount());
        ad.dismiss();
        assertFalse(shown.isShowing());
    }

    @Test
    public void genericDialogsReturnTheChosenItemOrButton() {
        FragmentActivity activity = activity();
        List<Object> chosen = new ArrayList<>();

        // Each item carries a code ("a", "b", "c") and a label. The select callback receives the
        // item, and the test records its code.
        BottomSelectDialog.Companion.BottomItem[] items = {
                new BottomSelectDialog.Companion.BottomItem(0, "a", "甲"),
                new BottomSelectDialog.Companion.BottomItem(1, "b", "乙"),
                new BottomSelectDialog.Companion.BottomItem(2, "c", "丙")};
        // It starts on index 1, item "b".
        BottomSelectDialog select = BottomSelectDialog.Companion.newInstance(items, "选择", 1);
        // The action is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        select.setDialogAction(item -> {
            chosen.add(item.getCode());
            return Unit.INSTANCE;
        });
        select.show(activity.getSupportFragmentManager(), "select");
        // Idling lets the fragment transaction run, so requireView finds the created view.
        shadowOf(Looper.getMainLooper()).idle();
        ((WheelView) select.requireView().findViewById(R.id.wv_select_options)).setCurrentItem(2);
        select.requireView().findViewById(R.id.btn_confirm).performClick();

        // The list listener records the clicked position, which is boxed to Integer 1 below.
        CustomListDialog list = new CustomListDialog(activity, (parent, view, position, id) -> chosen.add(position));
        list.show();
        list.setData(Arrays.<CharSequence>asList("一", "二", "三"));
        ListView lv = list.findViewById(R.id.lv);
        // Clicks position 1 with no row view. The test expects the pick to close the dialog as
        // well as reach the listener.
        lv.performItemClick(null, 1, 1);
        assertFalse(list.isShowing());

        new CustomTipsDialog(activity, "标题", "内容", "取消", "确定", true).setCallBack(new CustomTipsDialog.CallBack() {
            @Override
            public void btnOneClicked() {
                chosen.add("one");
            }

            @Override
            public void btnTwoClicked() {
                chosen.add("two");
            }
        }).show();
        // The tips dialog is found as the latest shown dialog. Its second button must reach
        // btnTwoClicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();

        ConfirmDialog confirm = new ConfirmDialog(activity);
        confirm.setContent("确认取消订单？");
        confirm.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                chosen.add("cancel");
            }

            @Override
            public void confirm() {
                chosen.add("confirm");
                // This listener closes the dialog itself. So the isShowing check below depends on
                // this call, not on the dialog closing by itself.
                confirm.dismiss();
            }
        });
        confirm.show();
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertFalse(confirm.isShowing());

        // The expected order is the select, list, tips and confirm results. The list position
        // compares as the Integer 1 against the boxed value stored earlier.
        assertEquals(Arrays.asList("c", 1, "two", "confirm"), chosen);
    }
}
