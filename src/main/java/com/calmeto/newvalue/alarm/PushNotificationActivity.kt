/*
 * Shows notification switches whose layout depends on the type extra: type 1 shows one alarm
 * switch, and any other value shows the push and device switches. The notification-related
 * switches mirror the system notification permission. Tapping one opens the app's system
 * notification settings through a result launcher, whose callback re-reads the permission. The
 * device switch is instead a local preference, toggled in place and stored in SharedPreferences.
 */
package com.calmeto.newvalue.alarm

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityPushNotificationBinding
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class PushNotificationActivity : BaseMvpActivity<ActivityPushNotificationBinding>() {
    /**
     * Set in initData; the click handlers in initEvent rely on it and on launcher being assigned
     * there first.
     */
    private lateinit var notification: NotificationManagerCompat
    private var type = 0
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var push = false
    override fun initData() {
        notification = NotificationManagerCompat.from(this)
        // Read once here; later checks query the permission directly in the launcher callback, so
        // this field is not updated.
        push = notification.areNotificationsEnabled()

        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            binding.clAlarm.visibility = View.VISIBLE
            binding.swAlarm.isSelected = push
        } else {
            binding.clPush.visibility = View.VISIBLE
            binding.swPush.isSelected = push
            binding.clDevice.visibility = View.VISIBLE
            // The stored preference defaults to true when it has never been saved.
            binding.swDevice.isSelected=SharedPrefrenceUtils.getBoolean("isBleDevece",true)
        }
        // Refresh the switch state after returning from the system notification settings
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (type == 1) {
                // The result itself is not read; only the switch for the current type is
                // refreshed, since only that one is shown.
                binding.swAlarm.isSelected = notification.areNotificationsEnabled()
            } else {
                binding.swPush.isSelected = notification.areNotificationsEnabled()
            }
        }
    }

    override fun initEvent() {
        // The switch is not toggled locally; its state changes only after the user returns from
        // settings.
        binding.swAlarm.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // The literal app_package and app_uid keys are read by some older system settings
            // screens, while EXTRA_APP_PACKAGE is the standard key.
            intent.putExtra("app_package", applicationContext.packageName)
            intent.putExtra("app_uid", applicationContext.applicationInfo.uid)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
            launcher.launch(intent)

        }
        binding.swPush.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", applicationContext.packageName)
            intent.putExtra("app_uid", applicationContext.applicationInfo.uid)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
            launcher.launch(intent)

        }
        binding.swDevice.setOnClickListener {
            // Flips the selected state and stores the new value at once.
            binding.swDevice.isSelected = !binding.swDevice.isSelected
            SharedPrefrenceUtils.saveBoolean("isBleDevece",binding.swDevice.isSelected)
        }
        // swSystem opens the same settings screen, but the launcher callback updates only swAlarm
        // or swPush.
        binding.swSystem.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", applicationContext.packageName)
            intent.putExtra("app_uid", applicationContext.applicationInfo.uid)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
            launcher.launch(intent)
        }
    }
}
