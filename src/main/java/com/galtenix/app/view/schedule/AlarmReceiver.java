package com.galtenix.app.view.schedule;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        int noValue = NotificationService.NO_VALUE;
        ComponentName component = new ComponentName(context, NotificationService.class);
        // Lookup, job id and enqueue happen under one lock, so concurrent broadcasts never
        // interleave them.
        // Every alarm uses job id 1, so all share one job.
        JobIntentService.enqueueWork(context, component, 1, intent);
    }
}
