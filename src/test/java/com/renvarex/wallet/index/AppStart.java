package com.renvarex.wallet.index;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;
import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.R;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.index.view.activity.SplashActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.route.RouteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start command (not a test: surefire's default includes leave it out). It starts the backend
 * stand-in, points the app's base domain at it, and, with the manifest's BaseApplication already
 * created, launches SplashActivity as Android would; it agrees to the privacy dialog and follows
 * every started activity until MainActivity shows, printing each screen's texts and saving a PNG
 * of it under target/start/. -Dstart.screen=CLASS or =JUMP_CODE[:VALUE] (a RouteUtils jump code)
 * opens one more screen afterwards:
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.screen=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int shots;

    private static BackendServer server;
    private static String url;

    /**
     * Starts the backend stand-in once per run (the app computes its API addresses once per class
     * loader, and Robolectric keeps that loader across tests; stopping it is left to the JVM) and
     * points the app's base-domain setting at it.
     */
    public static BackendServer backend() throws Exception {
        if (server == null) {
            server = new BackendServer() {
                @Override
                public void stop() {
                }
            };
            url = server.start();
        }
        DevSettingSharePref.getInstance().setBaseDomain(url);
        return server;
    }

    /** Runs the main looper, letting the clock follow real time, until done or timeout ms pass. */
    public static boolean settle(BooleanSupplier done, long timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // A last look, for an answer that came in while the machine was too busy to look.
                shadowOf(Looper.getMainLooper()).idle();
                return done.getAsBoolean();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }

    /** The texts that a view tree shows, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first shown view with this id in a view tree, or null. */
    public static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown dialog that holds a view with this id, or null. */
    public static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The next activity started, waiting for it up to 10 s; null if none starts. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    /** What a web screen started with this intent shows: the stand-in's page at the address its web view loads. */
    public static String servedPage(Intent intent) throws Exception {
        CustomWebViewActivity web = Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup().get();
        settle(() -> shadowOf(web.jsWebViewFragment.bridgeWebView).getLastLoadedUrl() != null, 5000);
        URL url = new URL(shadowOf(web.jsWebViewFragment.bridgeWebView).getLastLoadedUrl());
        // Sent as a web view sends it, with the query's quotes and other letters percent-encoded.
        URI sent = new URI(url.getProtocol(), url.getAuthority(), url.getPath(), url.getQuery(), null);
        try (InputStream in = new URL(sent.toASCIIString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void start() throws Exception {
        backend();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<? extends Activity> screen = show(Robolectric.buildActivity(SplashActivity.class, launcher));
        Dialog privacy = dialogWith(R.id.tv_agree);
        if (privacy != null) {
            shoot("PrivacyDialog", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.tv_agree).performClick();
        }
        while (!(screen.get() instanceof MainActivity)) {
            screen = follow(screen);
        }
        String extra = System.getProperty("start.screen", "");
        if (!extra.isEmpty()) {
            if (extra.contains(".")) {
                screen.get().startActivity(new Intent().setClassName(screen.get(), extra));
            } else {
                String[] jump = extra.split(":", 2);
                RouteUtils.route(screen.get(), jump[0], jump.length > 1 ? jump[1] : null, "");
            }
            follow(screen);
        }
    }

    /** Waits for the next started activity, then starts it as Android would and shows it. */
    private ActivityController<? extends Activity> follow(ActivityController<? extends Activity> from) throws Exception {
        Intent[] next = new Intent[1];
        if (!settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000)) {
            throw new AssertionError("no screen started after " + from.get().getClass().getName());
        }
        from.pause().stop();
        if (from.get().isFinishing()) {
            from.destroy();
        }
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(type, next[0]));
    }

    private ActivityController<? extends Activity> show(ActivityController<? extends Activity> controller) throws Exception {
        controller.setup();
        settle(() -> false, 1500);
        shoot(controller.get().getClass().getSimpleName(), controller.get().getWindow().getDecorView());
        return controller;
    }

    private void shoot(String name, View root) throws Exception {
        System.out.println("== " + name + ": " + String.join(" | ", texts(root)));
        if (root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/" + (++shots) + "-" + name + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + png.getPath());
    }
}
