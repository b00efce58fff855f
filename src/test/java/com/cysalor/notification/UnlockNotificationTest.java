/*
 * A Robolectric test of UnlockNotification.create, covering both the notification it builds and
 * the channel it uses. It expects the same title in both title extras, the big-text style,
 * alert-once, secret visibility, the primary color and the seos logo icon, plus a low-importance
 * channel with the informative channel name.
 */
package com.cysalor.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.cysalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnlockNotificationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createGivesSecretUnlockNotificationOnLowChannel() {
        final Notification notification = UnlockNotification.create(context);
        final String title = context.getString(R.string.unlock_notification_title);

        assertEquals(UnlockNotification.CHANNEL_ID, notification.getChannelId());
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
        assertEquals(Notification.BigTextStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        // FLAG_ONLY_ALERT_ONCE is a single bit of flags, so it is masked out instead of comparing
        // flags as a whole.
        assertTrue((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        assertEquals(Notification.VISIBILITY_SECRET, notification.visibility);
        assertEquals(context.getColor(R.color.colorPrimary), notification.color);
        assertEquals(R.drawable.assa_seoslogo_white, notification.getSmallIcon().getResId());

        // The channel is only read here, never created, so create must register it with the
        // NotificationManager; otherwise the lookup gives null and the next line throws.
        final NotificationChannel channel = context.getSystemService(NotificationManager.class)
                .getNotificationChannel(UnlockNotification.CHANNEL_ID);
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertEquals(context.getString(R.string.notification_channel_name_informative), channel.getName().toString());
    }
}
