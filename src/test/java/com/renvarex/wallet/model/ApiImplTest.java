/*
 * Calls ApiImpl's static request methods directly, with a null first argument, against one
 * BackendServer. The server starts lazily and its address is set as the base domain before every
 * test. Answers of the listener style land in Result, and Retrofit answers land in a plain
 * reference. Both are read through await, which pumps the main looper until a callback fires or 15
 * seconds pass. The goods detail test also wraps the request queue with SentRequests to read the
 * parameters that were sent.
 */
package com.renvarex.wallet.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;
import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.main.data.ShoppingCarResponse;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderScResponse;
import com.renvarex.wallet.model.bean.response.HomeParam;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.JFSkuIntroductionResponse;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.model.bean.response.OrderListResponseNew;
import com.renvarex.wallet.model.bean.response.SkuInfo;
import com.renvarex.wallet.model.bean.response.TkioAttributionQueryResp;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The API facade against the backend stand-in. ApiUrl fixes its base domain once per class
 * loader, so these tests get their own Robolectric sandbox (instrumentedPackages) and share one
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.renvarex.backend")
public class ApiImplTest {
    /**
     * Static fields, so the one server and its address outlive each test instance.
     */
    private static BackendServer server;
    private static String baseUrl;

    @Before
    public void pointAppAtBackend() throws Exception {
        // Started on the first test only; later tests reuse the same server and URL.
        if (server == null) {
            server = new BackendServer();
            baseUrl = server.start();
        }
        // Set before every test, because each test gets a fresh Robolectric environment whose
        // preferences start empty.
        DevSettingSharePref.getInstance().setBaseDomain(baseUrl);
    }

    /** Records the one callback a request gets. */
    static class Result<T extends BaseBean> implements BaseRequestAgent.ResponseListener<T> {
        /**
         * Holds either the success bean or a Failure wrapper, with null meaning no callback yet,
         * which is what await polls for. The AtomicReference makes the write visible to the
         * polling thread whichever thread delivers it.
         */
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onSuccess(T obj) {
            outcome.set(obj);
        }

        @Override
        public void onError(BaseBean error) {
            // Errors are wrapped because they are BaseBean too, and success() and failure() must
            // tell the two apart.
            outcome.set(new Failure(error));
        }

        /**
         * Waits through await, then fails the test with the server's message if an error came; the
         * cast is unchecked and relies on the listener's type.
         */
        T success() {
            Object o = await(outcome);
            if (o instanceof Failure) {
                throw new AssertionError("request failed: " + ((Failure) o).bean.message);
            }
            return (T) o;
        }

        /**
         * Fails the test if a success arrives where an error was expected.
         */
        BaseBean failure() {
            Object o = await(outcome);
            assertTrue("expected a failure, got " + o, o instanceof Failure);
            return ((Failure) o).bean;
        }
    }

    static class Failure {
        final BaseBean bean;

        Failure(BaseBean bean) {
            this.bean = bean;
        }
    }

    /**
     * Polls every 5 ms and idles the main looper each time, so callbacks posted to it run on this
     * thread.
     */
    static Object await(AtomicReference<?> ref) {
        long end = System.currentTimeMillis() + 15000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A null at the deadline means no callback arrived within 15 seconds.
        assertNotNull("no answer in time", ref.get());
        return ref.get();
    }

    /** Sends a request whose answer carries no data and checks that it succeeded. */
    private static void ok(Consumer<Result<BaseBean>> request) {
        Result<BaseBean> result = new Result<>();
        request.accept(result);
        result.success();
    }

    private LoginResponse logIn(String phone) {
        // A code is requested first so the server holds one for the phone; smsCode then reads that
        // code back.
        ok(r -> ApiImpl.sendSMSCode(null, phone, "login", r));
        // The anonymous subclass keeps LoginResponse in its generic superclass, where reflection
        // can read it, unlike a plain new Result<>().
        Result<LoginResponse> login = new Result<LoginResponse>() {};
        ApiImpl.loginBySmsCode(null, phone, server.smsCode(phone), null, "{}", "APP", login);
        return login.success();
    }

    @Test
    public void logInBySmsCode_storesTokenAndUser_wrongCodeGivesItsError() {
        ok(r -> ApiImpl.sendSMSCode(null, "13700001111", "login", r));
        Result<LoginResponse> wrong = new Result<LoginResponse>() {};
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        ApiImpl.loginBySmsCode(null, "13700001111", "000000".equals(server.smsCode("13700001111")) ? "111111" : "000000", null, "{}", "APP", wrong);
        assertEquals("验证码错误", wrong.failure().message);

        LoginResponse login = logIn("13700001111");
        assertEquals("U13700001111", login.data.userId);
        assertNotNull(login.data.accessToken);
        // Logging in also stores the token in preferences, read back through SharePrefUtil.
        assertFalse(SharePrefUtil.getAppToken().isEmpty());
    }

    @Test
    public void homeParamAndHomeData_comeBackParsed() {
        Result<HomeParam> param = new Result<HomeParam>() {};
        ApiImpl.getHomeParam(null, 0, param);
        HomeParam homeParam = param.success();
        assertNotNull(homeParam.data.indexParams);

        Result<IndexResponseNew> home = new Result<IndexResponseNew>() {};
        // The params and change factor from the first answer feed the second request, so home data
        // needs the param call to succeed.
        ApiImpl.getHomeData(null, 0, homeParam.data.indexParams, homeParam.data.changeFactor, home);
        // The home page carries its bottom bar of five items.
        assertTrue(home.success().data.normal.stream().anyMatch(m -> "CDT00015".equals(m.typeValue) && m.decorations.size() == 5));
    }

    @Test
    public void cart_addChangeNumberRemoveList() {
        // With no quantity, the first add leaves one of SKU1001.
        ok(r -> ApiImpl.addShoppingCar(null, "SKU1001", null, r));
        ok(r -> ApiImpl.addShoppingCar(null, "SKU1002", "2", r));
        // The cart's buttons send the change, not the new number: 1 + 2 gives 3.
        ok(r -> ApiImpl.changeCarGoodsNum(null, "SKU1001", 2, r));
        // removeShoppingCar takes a list of codes; taking out SKU1002 leaves the single line
        // checked below.
        ok(r -> ApiImpl.removeShoppingCar(null, Arrays.asList("SKU1002"), r));

        Result<ShoppingCarResponse> list = new Result<ShoppingCarResponse>() {};
        ApiImpl.queryShoppingCar(null, list);
        List<ShoppingCarResponse> lines = list.success().data;
        assertEquals(1, lines.size());
        assertEquals("SKU1001", lines.get(0).skuCode);
        assertEquals(3, lines.get(0).number);

        Result<BaseBean> notInCart = new Result<BaseBean>() {};
        // Changing a SKU that is not in the cart answers with an error rather than adding a line.
        ApiImpl.changeCarGoodsNum(null, "SKU1003", 2, notInCart);
        assertEquals("购物车中没有该商品", notInCart.failure().message);
    }

    @Test
    public void confirmedOrder_showsInOrderListAndDetail() {
        // Shipped to one of the holder's own addresses.
        logIn("13800138000");
        Result<AddressListResponse> addresses = new Result<AddressListResponse>() {};
        ApiImpl.getAddressList(null, "P1", "5", addresses);
        // The first address is passed whole to confirmOrder, and its phone is reused as the
        // contact number.
        AddressListResponse address = addresses.success().data.get(0);

        Result<ConfirmOrderScResponse> confirm = new Result<ConfirmOrderScResponse>() {};
        // SkuInfo(2, "SKU1003") orders two, and the detail below reports that quantity back as the
        // string "2".
        ApiImpl.confirmOrder(null, "SC", 0, "P1", -1, address, -1, new SkuInfo(2, "SKU1003"), "{}", "U1",
                address.phone, new ArrayList<>(), 0, null, null, "598.00", confirm);
        String orderNo = confirm.success().data.orderNo;

        Result<OrderListResponseNew> list = new Result<OrderListResponseNew>() {};
        ApiImpl.getOrderListNew(null, 0, 1, 10, list);
        // Only the first order of the first group is read, so the new order is expected at the top
        // of the list.
        assertEquals(orderNo, list.success().data.orderList.get(0).orderList.get(0).orderNo);

        Result<ShoppingDetailResponse> detail = new Result<ShoppingDetailResponse>() {};
        ApiImpl.shoppingOrderDetail(null, orderNo, "P1", "U1", detail);
        ShoppingDetailResponse order = detail.success().data;
        assertEquals("SKU1003", order.skuInfo.skuCode);
        assertEquals("2", order.skuInfo.quantity);
        assertEquals("张三", order.receiverJo.custName);
    }

    @Test
    public void installAttribution_throughRetrofit() {
        AtomicReference<Object> answer = new AtomicReference<>();
        // This call takes a Retrofit Callback instead of a Result, so the reference ends up
        // holding either a Response or a Throwable.
        ApiImpl.queryTkioAttribution(null, "860000000000001", null, new Callback<TkioAttributionQueryResp>() {
            @Override
            public void onResponse(Call<TkioAttributionQueryResp> call, Response<TkioAttributionQueryResp> response) {
                answer.set(response);
            }

            @Override
            public void onFailure(Call<TkioAttributionQueryResp> call, Throwable t) {
                answer.set(t);
            }
        });
        Object outcome = await(answer);
        if (outcome instanceof Throwable) {
            // A transport failure is rethrown with its cause, so the report shows why it failed.
            throw new AssertionError("attribution query failed", (Throwable) outcome);
        }
        // Anything other than a Throwable at this point is the Response set in onResponse.
        Response<TkioAttributionQueryResp> response = (Response<TkioAttributionQueryResp>) outcome;
        assertEquals(200, response.code());
        assertEquals("organic", response.body().getInfo().getResult());
    }

    @Test
    public void invalidToken_isRefreshedAndTheRequestResent() {
        logIn("13700002222");
        String before = SharePrefUtil.getAppToken();
        // After expireTokens, the server rejects the stored token, so the next call must get a new
        // token and send the request again.
        server.expireTokens();

        Result<UserBasisInfo> info = new Result<UserBasisInfo>() {};
        ApiImpl.getBasisInfo(null, info);
        assertNotNull(info.success().data);
        // Success alone could come from the old token; the changed stored token shows a refresh
        // took place.
        assertNotEquals(before, SharePrefUtil.getAppToken());
    }

    @Test
    public void goodsDetailCalls_sendEachValueUnderTheKeyItsCallerMeans() throws Exception {
        // Created before the calls, so its queue wrapper records each request they add.
        SentRequests sent = new SentRequests();
        // The arguments in the order that the goods detail screens and their presenters pass them.
        ApiImpl.queryCommodityStock(null, "广东省", "深圳市", "福田区", "", "SKU1001", 0, "", "", new Result<>());
        // These answers are not checked; only the parameters sent matter here.
        ApiImpl.getShoppingCouponList(null, "SC", "P1", "U1", "SKU1001", new Result<>());
        ApiImpl.getSkuIntroduction(null, "P1", "APP", "SKU1001", new Result<>());
        Result<JFSkuIntroductionResponse> last = new Result<>();
        ApiImpl.jfShoppingDetail(null, "P1", "APP", "SKU1002", "2", last);
        // params waits for a request whose URL ends with the path and returns the map of keys it
        // sent.
        Map<String, Object> stock = sent.params("sc/goods/sku/stock");
        assertEquals("广东省", stock.get("province"));
        assertEquals("深圳市", stock.get("city"));
        assertEquals("SKU1001", stock.get("skuCode"));
        assertEquals("SKU1001", sent.params("couponCard/getSkuCardList").get("skuId"));
        assertEquals("P1", sent.params("sc/goods/sku/instruction").get("idPerson"));
        assertEquals("SKU1001", sent.params("sc/goods/sku/instruction").get("goodsSkuCode"));
        assertEquals("SKU1002", sent.params("sc/goods/sku/getIntegralSku").get("skuCode"));
        // Answered one after another, the last answer is the others' too: none is left for the next test's looper.
        await(last.outcome);
    }
}
