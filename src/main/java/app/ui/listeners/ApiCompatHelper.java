/*
 * Static one-line wrappers around platform calls for notification channels, job scheduling, bitmap
 * decoding options, service binders and receiver registration, each passing its arguments straight
 * to the framework API; callers supply objects that are already built.
 */
package app.ui.listeners;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

public final class ApiCompatHelper {

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    /**
     * Takes no flag: badges are always turned on for the given channel.
     */
    public static void setShowBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void canShowBadge(NotificationChannel notificationChannel) {
        notificationChannel.canShowBadge();
    }

    // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT
    public static NotificationChannel createChannel(String str, String str2) {
        return new NotificationChannel(str, str2, 3);
    }

    public static NotificationChannelGroup createChannelGroup(String str, String str2) {
        return new NotificationChannelGroup(str, str2);
    }

    /**
     * The channel id is a fixed constant, so every call builds a channel with the same id and only
     * the user-visible name str changes.
     */
    public static NotificationChannel createFallbackChannel(String str) {
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static IBinder extractBinder(android.app.job.JobServiceEngine binderSource) {
        return binderSource.getBinder();
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void noOp() {
    }

    // Flag 2 is Context.RECEIVER_EXPORTED
    public static void registerReceiver(FragmentActivity activity, FPVerifyMobileFragment.Receiver receiver, IntentFilter intentFilter) {
        activity.registerReceiver(receiver, intentFilter, 2);
    }

    /**
     * JobScheduler adds the work item to the queue of an already scheduled job with the same id as
     * jobInfo, if there is one, instead of scheduling a second job.
     */
    public static void enqueue(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
