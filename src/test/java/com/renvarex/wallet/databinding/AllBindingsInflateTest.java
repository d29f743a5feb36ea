/*
 * Finds every class ending in Binding under two binding packages, inflates each one with a themed
 * Activity, and gathers the failures into one assertion, so a single run reports every broken
 * layout. bindingClasses lists the classes from class-path folders. The test first tries the
 * three-argument inflate, falls back to the two-argument one, and skips classes that have neither.
 * Each failure is recorded under its simple name with its innermost cause.
 */
package com.renvarex.wallet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every generated binding of the build inflates its layout and finds each view it binds: the
 * layouts in src/main/res must hold each bound id with the bound view type.
 */
@RunWith(RobolectricTestRunner.class)
public class AllBindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // an Activity, as the screens inflate them (some views need their Activity)
        Activity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before any layout inflates, so theme attributes referenced by the
        // layouts can resolve.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The TreeMap sorts the report by class name. A failure in the second package with the
        // same simple name overwrites the first package's entry.
        Map<String, String> failures = new TreeMap<>();
        int inflated = 0;
        for (String pkg : new String[] {"com.renvarex.wallet.databinding", "com.rensavex.databinding"}) {
            for (Class<?> c : bindingClasses(pkg)) {
                // Each binding gets a fresh parent, so a merge layout inflated into it never mixes
                // with views from earlier bindings.
                ViewGroup parent = new FrameLayout(context);
                try {
                    ViewBinding binding;
                    try {
                        Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        // The method is static, hence the null target. With attachToParent false
                        // the parent stays empty, while the root still gets layout params from it.
                        binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException e) {
                        // a <merge> layout: it inflates into the parent
                        Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                    }
                    assertTrue(binding.getRoot() != null);
                    inflated++;
                } catch (NoSuchMethodException e) {
                    // built by its caller's constructor, no layout of its own
                } catch (InvocationTargetException e) {
                    // invoke wraps whatever inflate threw. The loop walks to the innermost cause,
                    // stopping at a cause that refers to itself, so the report names the root
                    // error rather than its wrappers.
                    Throwable t = e.getCause();
                    while (t.getCause() != null && t.getCause() != t) {
                        t = t.getCause();
                    }
                    failures.put(c.getSimpleName(), t.toString());
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> f : failures.entrySet()) {
            sb.append(f.getKey()).append(": ").append(f.getValue()).append('\n');
        }
        // The expected value is the empty string, so the test passes only when nothing failed. For
        // example, 120 inflated with one failure gives a message of "120 inflated; failed:"
        // followed by one name-and-cause line.
        assertEquals(inflated + " inflated; failed:\n" + sb, "", sb.toString());
    }

    /**
     * Returns the classes sorted by full name, with duplicates across folders collapsed into one.
     */
    private static Collection<Class<?>> bindingClasses(String pkg) throws Exception {
        Map<String, Class<?>> out = new TreeMap<>();
        // main and test classes lie in two folders of the same package
        Enumeration<URL> dirs = AllBindingsInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        for (URL dir : Collections.list(dirs)) {
            // Only folders on disk can be listed, so entries from jars are skipped.
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            for (String name : new File(dir.toURI()).list()) {
                if (name.endsWith("Binding.class")) {
                    // Drops the six characters of ".class", so FooBinding.class becomes
                    // pkg.FooBinding.
                    String cls = pkg + "." + name.substring(0, name.length() - 6);
                    // An error while loading a class is not collected; it propagates and fails the
                    // whole test.
                    out.put(cls, Class.forName(cls));
                }
            }
        }
        return out.values();
    }
}
