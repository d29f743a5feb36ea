/*
 * Lists the user's saved travellers and works in one of two modes, chosen by the SELECT extra:
 * deleting checked travellers, or picking an exact number of them to send back to the caller. The
 * adapter flips each row's select flag. collectSelectedTravels scans travelList for those flags
 * and fills selectedTravels and the comma-joined selectedTravelIds. Both modes read from that
 * result. setData reloads the list from the server at startup, after a delete and after an add or
 * edit returns OK.
 */
package com.renvarex.wallet.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.TravelListResponse;
import com.renvarex.wallet.order.adapter.TravelManageAdapter;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TravelManageActivity extends BaseActivity {

    /**
     * DELETE is compared against the SELECT extra. Any other value, including EDIT, gives
     * selection mode. RESULTCODE is used by callers as the request code for
     * startActivityForResult.
     */
    public static int DELETE = 1, EDIT = 2, RESULTCODE = 3;
    /**
     * Intent key for the mode value. It is read with default 0, which is not DELETE, so a missing
     * extra means selection mode.
     */
    public static String SELECT = "SELECT";//区分是删除旅客 还是选择旅客
    /**
     * Result key under which the chosen travellers are returned as a Serializable list.
     */
    public static String TRANSFORM = "TRANSFORM";
    /**
     * Intent key for how many travellers must be picked in selection mode. It is read with default
     * 0.
     */
    public static String TRAVELNUM = "TRAVELNUM";
    @BindView(R.id.ptrlv)
    ListView ptrlv;
    @BindView(R.id.tv_add_travel)
    TextView tvAddTravel;
    private TravelManageAdapter adapter;
    /**
     * Backs the adapter. setData refills it in place, and the adapter's setCheck callback may
     * replace the reference with the adapter's own list.
     */
    List<TravelListResponse> travelList;
    List<TravelListResponse> selectedTravels;
    /**
     * Comma-separated travelIds of the checked rows, rebuilt by every collectSelectedTravels call
     * and sent to the delete API.
     */
    private String selectedTravelIds;

    /**
     * Sends the collected id string to the server. On success it shows the server message and
     * reloads the list so that deleted rows disappear. On error it only shows the message.
     */
    private void deleteSelectedTravels() {
        ApiImpl.deleteTravelInfo(mBaseContext, selectedTravelIds, new BaseRequestAgent.ResponseListener() {


            @Override
            public void onError(BaseBean bean) {
                ToastUtils.showShortToast(bean.message);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtils.showShortToast(bean.message);
                setData();
            }
        });
    }


    /**
     * Returns true if at least one row is checked. As a side effect it resets and refills
     * selectedTravels and selectedTravelIds in list order, so it must run before either is read.
     */
    private boolean collectSelectedTravels() {
        selectedTravels.clear();
        selectedTravelIds = "";
        boolean f = false;
        for (TravelListResponse bean : travelList) {
            if (bean.select) {
                f = true;
                selectedTravels.add(bean);
                // The first id starts the string and later ids are prefixed with a comma. For
                // example, checked travelIds 5 and 9 give "5,9".
                if (TextUtils.isEmpty(selectedTravelIds)) {
                    selectedTravelIds = bean.travelId + "";
                } else {
                    selectedTravelIds += "," + bean.travelId;
                }
            }
        }
        return f;
    }

    public static void startIt(Activity context, int sel) {
        Intent intent = new Intent(context, TravelManageActivity.class);
        intent.putExtra(SELECT, sel);
        context.startActivity(intent);
    }

    /**
     * Selection-mode entry. num goes into TRAVELNUM and is enforced when the user taps done. The
     * result comes back through the caller's onActivityResult under requestcode resultcode.
     */
    public static void startItForResult(Activity context, int sel, int resultcode, int num) {
        Intent intent = new Intent(context, TravelManageActivity.class);
        intent.putExtra(SELECT, sel);
        intent.putExtra(TRAVELNUM, num);
        context.startActivityForResult(intent, resultcode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_manage);
        baseLayout.setTitle("旅客信息");
        baseLayout.setRightTextColor(R.color.color_434343);
        // Delete mode puts a delete action in the title bar. Every other mode value puts a done
        // action there.
        if (getIntent().getIntExtra(SELECT, 0) == DELETE) {//删除
            baseLayout.setRightTextAndListener("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (collectSelectedTravels()) {
                        deleteSelectedTravels();
                    } else {
                        ToastUtils.showShortToast("请选择要删除的旅客");
                    }
                }
            });
        } else {//选择
            baseLayout.setRightTextAndListener("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (collectSelectedTravels()) {
                        // The count must match exactly. For example, with TRAVELNUM 2, checking 3
                        // travellers shows a toast asking for 2 and keeps the screen open.
                        if (selectedTravels.size() != getIntent().getIntExtra(TRAVELNUM, 0)) {
                            ToastUtils.showShortToast("请选择" + getIntent().getIntExtra(TRAVELNUM, 0) + "名旅客");
                            return;
                        }

                        Intent intent = new Intent();
                        LogUtil.d(selectedTravels.size() + "---->");
                        // selectedTravels is an ArrayList, which is Serializable. The caller reads
                        // it back under TRANSFORM.
                        intent.putExtra(TRANSFORM, (Serializable) selectedTravels);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtils.showShortToast("请选择旅客");
                    }
                }
            });
        }
        // Both lists are created here, before the adapter receives travelList and before either
        // click handler can run.
        travelList = new ArrayList<>();
        selectedTravels = new ArrayList<>();
        adapter = new TravelManageAdapter(mBaseContext, travelList);
        // The adapter reports the current rows with their select flags after a change, and the
        // activity adopts that list as travelList.
        adapter.setCheck(new TravelManageAdapter.getCheck() {
            @Override
            public void setCheck(List<TravelListResponse> travelList) {
                for (TravelListResponse bean : travelList) {
                    LogUtil.d(bean.travelId + "--->" + bean.select);
                }
                TravelManageActivity.this.travelList = travelList;
            }

            @Override
            public void setOnClickEdit(int id) {
                // Opens the edit screen for one traveller. Its OK result triggers a reload through
                // onActivityResult.
                AddTravelActivity.startItForResult(mBaseContext, id, AddTravelActivity.REQUEST_CODE);
            }

        });
        ptrlv.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加或编辑旅客后 刷新
        if (RESULT_OK == resultCode) {
            // Only an OK result from the add or edit screen reloads. Cancelled returns keep the
            // current list.
            if (requestCode == AddTravelActivity.REQUEST_CODE) {
                setData();
            }
        }
    }

    @Override
    public void setData() {
        ApiImpl.getTravelInfoList(mBaseContext, new BaseRequestAgent.ResponseListener<TravelListResponse>() {
            @Override
            public void onSuccess(TravelListResponse response) {
                if (response != null && response.data != null) {
                    // Clears and refills the same list object the adapter holds, then notifies it.
                    // A null response or null data leaves the old rows shown.
                    travelList.clear();
                    travelList.addAll((Collection) response.data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseBean bean) {
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        tvAddTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加旅客
                AddTravelActivity.startItForResult(mBaseContext, AddTravelActivity.REQUEST_CODE);
            }
        });
    }
}
