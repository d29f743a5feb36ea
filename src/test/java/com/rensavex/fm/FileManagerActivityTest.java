/*
 * Runs the file-manager screen end to end under Robolectric against an OkHttp MockWebServer. The
 * list comes from /file/list, a row click fetches /file/content into the previewer, and selection
 * plus the delete button posts to /file/delete. Each test points ApiBaseUrl at the server before
 * building the activity. It then polls with await, idling the main looper so network callbacks
 * reach the UI. Other tests cover a refused delete, a listing error, and FileManagerSdk.getFile
 * with a daId of ../out, which must fail and leave no file at cache/out/a.txt.
 */
package com.rensavex.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.rensavex.FileDetail;
import com.rensavex.FileManagerParam;
import com.rensavex.FileManagerSdk;
import com.rensavex.FileResult;
import com.rensavex.common.ui.PinchImageView;
import com.rensavex.vdi.ApiBaseUrl;
import com.rensavex.vdi.FileManagerArgs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class FileManagerActivityTest {
    /**
     * JUnit makes a new test instance, and so a new server, for each test; MockWebServer starts
     * itself on the first url() call.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // ApiBaseUrl is static, so it is cleared here; otherwise the next test would start out
        // aimed at this test's shut-down server.
        ApiBaseUrl.setBaseUrl(null);
    }

    /**
     * Checks the condition before every wait. It allows up to 100 rounds of a 50 ms sleep plus a
     * main-looper idle, about 5 s, so that callbacks posted from network threads run. The final
     * assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Real PNG bytes of a 4x4 ARGB bitmap, so the previewer has something it can decode.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void listsSelectsDeletesAndPreviewsFilesFromTheServer() throws Exception {
        final byte[] image = png();
        // Routing by path answers each request whatever order it comes in. List and content match
        // by prefix because they carry query strings, delete matches exactly, and anything else
        // gets a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/file/list")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":["
                            + "{\"daId\":\"da-1\",\"fileId\":\"a.png\",\"fileName\":\"bank_a.png\",\"ts\":\"1700000000000\"},"
                            + "{\"daId\":\"da-1\",\"fileId\":\"b.pdf\",\"fileName\":\"bank_b.pdf\",\"ts\":\"1700000000000\"}]}");
                }
                if (path.startsWith("/file/content")) {
                    return new MockResponse().setBody(new Buffer().write(image));
                }
                if (path.equals("/file/delete")) {
                    return new MockResponse().setBody("{\"code\":0}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // server.url("/") ends in a slash, so paths such as file/list are joined under the server
        // root.
        ApiBaseUrl.setBaseUrl(server.url("/").toString());
        FileManagerArgs args = new FileManagerArgs();
        args.param = new FileManagerParam();
        args.param.setOpenId("open-1");
        args.daIds = new ArrayList<>();
        args.daIds.add("da-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class)
                .putExtra("param", args);
        // setup() runs the activity through create, start and resume; the fragment tagged
        // "fileManager" then requests the list.
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get();
        FileManagerFragment fragment = (FileManagerFragment)
                activity.getSupportFragmentManager().findFragmentByTag("fileManager");

        // The adapter stays null until the list reply is handled, so it is null-checked before
        // counting rows.
        await(() -> fragment.adapter != null && fragment.adapter.getCount() == 2);
        // takeRequest hands back requests in arrival order, and the list request comes first.
        RecordedRequest list = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/file/list?daIds=da-1", list.getPath());
        assertEquals("open-1", list.getHeader("openId"));

        // open the image: it is fetched and shown in the previewer
        View row = fragment.adapter.getView(0, null, fragment.listView);
        row.performClick();
        await(() -> fragment.previewContainer.getVisibility() == View.VISIBLE);
        assertTrue(fragment.previewContainer.getChildAt(0) instanceof PinchImageView);
        assertEquals("/file/content?daId=da-1&fileId=a.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Back with the preview open is consumed (true) and only hides the preview.
        assertTrue(fragment.onBackPressed(0));
        assertEquals(View.GONE, fragment.previewContainer.getVisibility());

        // select the second file and delete it
        fragment.selectButton.performClick();
        fragment.adapter.getView(1, null, fragment.listView).performClick();
        assertEquals(FileMgrViewModel.SelectionState.Some, fragment.viewModel.selectionState.getValue());
        fragment.deleteButton.performClick();
        await(() -> fragment.adapter.getCount() == 1);
        // The third request, after list and content.
        RecordedRequest delete = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/file/delete", delete.getPath());
        // The delete body is JSON with a files array; its first entry must be the selected file.
        assertEquals("b.pdf", new JSONObject(delete.getBody().readUtf8()).getJSONArray("files")
                .getJSONObject(0).getString("fileId"));
        assertEquals("bank_a.png", fragment.adapter.items.get(0).info.getFileName());
    }

    @Test
    public void aRefusedDeleteKeepsTheFilesListed() throws Exception {
        // Queued responses are served in request order: the two-file list, then a delete reply
        // with code 1.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":["
                + "{\"daId\":\"da-1\",\"fileId\":\"a.png\",\"fileName\":\"bank_a.png\",\"ts\":\"1700000000000\"},"
                + "{\"daId\":\"da-1\",\"fileId\":\"b.pdf\",\"fileName\":\"bank_b.pdf\",\"ts\":\"1700000000000\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"删除失败\"}"));
        ApiBaseUrl.setBaseUrl(server.url("/").toString());
        // This intent carries no "param" extra, yet the first request still receives the queued
        // list.
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class)).setup().get();
        FileManagerFragment fragment = (FileManagerFragment)
                activity.getSupportFragmentManager().findFragmentByTag("fileManager");
        await(() -> fragment.adapter != null && fragment.adapter.getCount() == 2);
        // The adapter is kept so that its replacement after the delete reply can be detected.
        DataFileAdapter listed = fragment.adapter;
        fragment.selectButton.performClick();
        listed.getView(1, null, fragment.listView).performClick();
        fragment.deleteButton.performClick();
        // The refused delete shows up as a new adapter; it still holds both files.
        await(() -> fragment.adapter != listed);
        assertEquals(2, fragment.adapter.getCount());
    }

    @Test
    public void aFetchedFileStaysInTheFilesFolderWhateverItsDaId() throws Exception {
        // One body for each getFile call, in case both reach the server.
        server.enqueue(new MockResponse().setBody("x"));
        server.enqueue(new MockResponse().setBody("x"));
        ApiBaseUrl.setBaseUrl(server.url("/").toString());
        BlockingQueue<FileResult<FileDetail>> results = new ArrayBlockingQueue<>(2);
        // FileManagerSdk is built directly with open id "open-1" and a null third argument,
        // without any activity.
        FileManagerSdk sdk = new FileManagerSdk(RuntimeEnvironment.getApplication(), "open-1", null);

        sdk.getFile("da-1", "a.txt", results::add);
        // The assertions below require that this daId ends in a failed result and that no
        // cache/out/a.txt exists.
        sdk.getFile("../out", "a.txt", results::add);

        // Results are polled in arrival order, and the da-1 call's success is expected first.
        assertTrue(results.poll(5, TimeUnit.SECONDS).isOk());
        assertFalse(results.poll(5, TimeUnit.SECONDS).isOk());
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "out/a.txt").exists());
    }

    @Test
    public void aServerErrorLeavesTheListEmpty() throws Exception {
        // The only queued reply is a 500 for the list request.
        server.enqueue(new MockResponse().setResponseCode(500));
        ApiBaseUrl.setBaseUrl(server.url("/").toString());
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class)).setup().get();
        FileManagerFragment fragment = (FileManagerFragment)
                activity.getSupportFragmentManager().findFragmentByTag("fileManager");
        // Waits for the list request itself before looking for the error toast.
        server.takeRequest(5, TimeUnit.SECONDS);
        await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed listing builds no adapter.
        assertEquals(null, fragment.adapter);
    }
}
