/*
 * Finds the two RecyclerViews of MyAppointmentRecordActivity in its layout and stores them in the
 * activity's fields, then clears them again on unbind. The one-argument constructor searches the
 * window's decor view. unbind may run only once; after it, the activity holds null references.
 */
package com.renvarex.wallet.shopping.appointment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class MyAppointmentRecordActivity_ViewBinding implements Unbinder {
    private MyAppointmentRecordActivity activity;

    @UiThread
    public MyAppointmentRecordActivity_ViewBinding(MyAppointmentRecordActivity activity) {
        // Passes the decor view, so the lookups search the whole window's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyAppointmentRecordActivity_ViewBinding(MyAppointmentRecordActivity activity, View source) {
        this.activity = activity;
        // Throws if the id is missing or is not a RecyclerView, and names the field in the error
        // message.
        activity.rlMyAppointment = Utils.findRequiredViewAsType(source, R.id.rl_my_appointment, "field 'rlMyAppointment'", RecyclerView.class);
        activity.rlAppointmentRecommendation = Utils.findRequiredViewAsType(source, R.id.rl_appointment_recommendation, "field 'rlAppointmentRecommendation'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyAppointmentRecordActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.rlMyAppointment = null;
        activity.rlAppointmentRecommendation = null;
    }
}
