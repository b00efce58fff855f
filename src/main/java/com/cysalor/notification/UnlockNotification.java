/*
 * Builds the notification used for unlocking. On Android O and later, create first makes sure the
 * "unlock" channel exists, then adds a title to the shared base builder. The notification alerts
 * only once and is hidden on the lock screen. notificationBuilder supplies the app colour and
 * small icon for any channel id.
 */
package com.cysalor.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.cysalor.R;

import java.util.Objects;

public final class UnlockNotification {

    public static final String CHANNEL_ID = "unlock";

    private UnlockNotification() {
        //prevent instantiation
    }

    public static Notification create(@NonNull final Context context) {
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a second channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel(context);
        final NotificationCompat.Builder builder = notificationBuilder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.unlock_notification_title))
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(
                        context.getString(R.string.unlock_notification_title)))
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET);
        return builder.build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createNotificationChannel(final Context context) {
        final String channelName = context.getString(R.string.notification_channel_name_informative);
        final NotificationChannel channel =
                new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Throws NullPointerException if the NotificationManager service cannot be obtained,
        // instead of failing later.
        Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
    }

    public static NotificationCompat.Builder notificationBuilder(final Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setSmallIcon(R.drawable.assa_seoslogo_white);

    }
}
