/*
 * Opens DJAdActivity through Companion.startIt for each screen type and checks which fragment
 * lands in R.id.fl_container. open() captures the intent the application started and builds the
 * activity from it with setup(). The home type must show IDPWidget.UnavailableFragment, whose view
 * is a TextView holding IDPWidget.UNAVAILABLE. The player type must show a DramaTabFragment that
 * has no child fragments yet.
 */
package com.renvarex.ad.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.IDPWidget;
import com.renvarex.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DJAdActivityTest {
    private DJAdActivity open(int type) {
        DJAdActivity.Companion.startIt(RuntimeEnvironment.getApplication(), type);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs the lifecycle through resume, so the fragment is already attached when the
        // test looks for it.
        return Robolectric.buildActivity(DJAdActivity.class, intent).setup().get();
    }

    @Test
    public void theDramaHomeShowsWhatTheDramaSdkAnswers() {
        DJAdActivity activity = open(DJAdActivity.TYPE_HOME);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(shown instanceof IDPWidget.UnavailableFragment);
        assertEquals(IDPWidget.UNAVAILABLE, ((TextView) shown.getView()).getText().toString());
    }

    @Test
    public void thePlayerWaitsForTheDramaSdkToStart() {
        DJAdActivity activity = open(DJAdActivity.TYPE_PLAYER);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(shown instanceof DramaTabFragment);
        // An empty child fragment manager shows that the player tab has added nothing inside
        // itself.
        assertEquals(0, shown.getChildFragmentManager().getFragments().size());
    }
}
