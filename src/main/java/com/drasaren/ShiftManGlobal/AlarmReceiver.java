package com.drasaren.ShiftManGlobal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

/**
 * Takes an alarm that Utility set for a slot: plays the row's ringtone (none for "무음", the
 * default alarm sound for ""), vibrates when asked, posts a notification with the work and the
 * time, and schedules the slot's next alarm.
 */
public class AlarmReceiver extends BroadcastReceiver {
    static final String EXTRA_SLOT = "slot";
    static final String EXTRA_WORK = "work";
    static final String EXTRA_HOUR = "hour";
    static final String EXTRA_MINUTE = "minute";
    static final String EXTRA_VIBRATE = "vibrate";
    static final String EXTRA_RING = "ring";

    static final String CHANNEL_ID = "alarm";

    @Override
    public void onReceive(Context context, Intent intent) {
        int slot = intent.getIntExtra(EXTRA_SLOT, 1);
        String work = intent.getStringExtra(EXTRA_WORK);
        int hour = intent.getIntExtra(EXTRA_HOUR, 0);
        int minute = intent.getIntExtra(EXTRA_MINUTE, 0);
        String ring = intent.getStringExtra(EXTRA_RING);

        if (!"무음".equals(ring)) {
            Uri uri = ring == null || ring.equals("")
                    ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) : Uri.parse(ring);
            Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
            if (ringtone != null) {
                ringtone.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM).build());
                ringtone.play();
            }
        }

        if (intent.getIntExtra(EXTRA_VIBRATE, 0) == 1) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(new long[] {0, 1000, 500, 1000, 500, 1000}, -1);
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "알람",
                    NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.drawable.clockicon)
                .setContentTitle(work + " 근무날 알람")
                .setContentText(hour + "시 " + minute + "분")
                .setAutoCancel(true);
        manager.notify(slot, builder.build());

        Utility.startFirstAlarm(context, slot);
    }
}
