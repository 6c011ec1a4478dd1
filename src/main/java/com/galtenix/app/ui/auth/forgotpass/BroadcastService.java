/*
 * Runs a background countdown as an unbound started service, broadcasting the time left once per
 * second and a finish signal at the end. onCreate builds and starts a BackgroundTimer from the
 * time saved in SessionManager preferences. The timer's onTick and onFinish send the shared
 * countdownIntent, and onFinish also stops the service and clears the saved time. onDestroy
 * cancels the timer, and onTaskRemoved clears the saved time and timer state and marks the timer
 * not running.
 */
package com.galtenix.app.ui.auth.forgotpass;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

public final class BroadcastService extends Service {

    /**
     * Each constructor call sets this, so it holds the most recently created service;
     * BackgroundTimer.onFinish reaches the service through it and throws if it is still null.
     */
    public static BroadcastService instance;
    public CountDownTimer timer;
    public final String tag = "BroadcastService";
    /**
     * One intent is reused for every broadcast, so extras pile up: the finish broadcast still
     * carries the last "countdown" value.
     */
    public final Intent countdownIntent = new Intent("com.example.backgoundtimercount");
    /**
     * Five minutes, or 300000 ms, used when no usable saved time remains.
     */
    public final long timeoutMillis = TimeUnit.MINUTES.toMillis(5);

    public BroadcastService() {
        instance = this;
    }

    @Override
    public final void onDestroy() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            // Cancelling here stops ticks and broadcasts once the service is destroyed.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Resume the saved countdown, or start a full one when none is left
        Long remaining = SessionManager.prefs.getLong(SessionManager.timerKey, SessionManager.defaultTimer);
        // Integer division counts anything under one second as nothing left: a saved 750 ms gives
        // 0 and restarts at 300000 ms, while a saved 42000 ms resumes at 42 seconds.
        if ((remaining != null ? remaining.longValue() / 1000 : 0L) == 0L) {
            remaining = timeoutMillis;
        }
        long millisInFuture = remaining != null ? remaining.longValue() : 0L;
        CountDownTimer countDownTimer = new BackgroundTimer(millisInFuture);
        this.timer = countDownTimer;
        countDownTimer.start();
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        stopSelf();
        // Closing the app's task discards the saved time and timer state, so the next onCreate
        // starts a full countdown.
        SharedPreferences.Editor editor = SessionManager.editor;
        String str = SessionManager.timerKey;
        editor.remove(str);
        editor.apply();
        editor.remove(SessionManager.timerStateKey);
        editor.apply();
        SessionManager.setRunning(false);
        super.onTaskRemoved(intent);
    }

    public final class BackgroundTimer extends CountDownTimer {
        public BackgroundTimer(long millisInFuture) {
            // Ticks every 1000 ms, and each tick broadcasts the remaining milliseconds under
            // "countdown".
            super(millisInFuture, 1000L);
        }

        @Override
        public final void onFinish() {
            BroadcastService service = instance;
            if (service != null) {
                service.stopSelf();
                countdownIntent.putExtra("finish", "Finish Timer");
                sendBroadcast(countdownIntent);
                SharedPreferences.Editor editor = SessionManager.editor;
                editor.remove(SessionManager.timerKey);
                editor.apply();
                SessionManager.setRunning(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            BroadcastService broadcastService = BroadcastService.this;
            broadcastService.countdownIntent.putExtra("countdown", millisUntilFinished);
            broadcastService.sendBroadcast(broadcastService.countdownIntent);
        }
    }
}
