// Stand-in for the Meiqia SDK's chat screen com.meiqia.meiqiasdk.activity.MQConversationActivity: an empty screen
// (the chat service cannot be had); it keeps the Intent it was started with.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;

public class MQConversationActivity extends Activity {
}
