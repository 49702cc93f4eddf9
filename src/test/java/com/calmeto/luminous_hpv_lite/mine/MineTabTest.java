/*
 * Exercises the main screen's Mine tab end to end: the profile header, log out for owners and
 * sub-users, the tools grid and the more-tools list, a hidden H5 shell, and the customer-service
 * chat. The hidden shell opens after six header taps and a code. Every test reaches the tab
 * through mineTab(), which starts the main screen as login does and waits until the profile is
 * stored. owner() signs in and sets the static permission flags beforehand. reset() clears those
 * statics and reopens the click debounce before each test, and close() ends the started activities
 * afterwards. Popups are found among the shown dialogs by the type of their content view.
 */
package com.calmeto.luminous_hpv_lite.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.testsupport.PageScript;
import com.calmeto.login.AppSteps;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.activity.H5ShellActivity;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.util.ConfirmH5Popup;
import com.calmeto.luminous_hpv_lite.util.DialogHintPop;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.mine.ElectricityPriceActivity;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Mine tab: profile header, log out, tools grid, more tools, hidden H5 shell, customer-service chat. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineTabTest extends CloudStandInTest {
    @Before
    public void reset() {
        // The owner permission flags and Constants.DEADER_USER are statics that outlive a test, so
        // each test starts from false and 0 and turns on only what it needs.
        PermissionPathKt.setACCOUNT_TYPE_OWNER(false);
        PermissionPathKt.setOWNER_APP_MONITOR(false);
        PermissionPathKt.setOWNER_APP_WARNING(false);
        Constants.DEADER_USER = 0;
        // a tap of an earlier test leaves the app-wide click debounce closed: its reopening task died with that test's looper
        ReflectionHelpers.setStaticField(ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
    }

    @After
    public void close() {
        // Ends what the test started, so no activity from one test is still live in the next.
        AppSteps.closeAll();
    }

    /**
     * Signs in as the demo owner, turns on all three owner flags and stores account type 3. The
     * dealer test stores 2 instead.
     */
    private static void owner() throws Exception {
        AccountSession.signIn("demo_owner", "Owner12345");
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        PermissionPathKt.setOWNER_APP_MONITOR(true);
        PermissionPathKt.setOWNER_APP_WARNING(true);
        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, 3);
    }

    /** Starts the main screen as login does, opens the Mine tab and waits for the profile; returns the tab's view. */
    private static View mineTab() throws Exception {
        // The action and IS_DELETE=false copy the intent that login uses to start the main screen.
        FragmentActivity main = (FragmentActivity) AppSteps.start(new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class)
                .setAction("my.android.intent.action.NewMain").putExtra(IntentConfig.IS_DELETE, false));
        AppSteps.until(() -> false, 300); // time, not a load: the main screen drops a tab tapped within 200 ms of showing its first page
        main.findViewById(R.id.navigation_mine).performClick();
        // the tab's name field shows its layout text from the start: the profile is there once the tab has stored it
        View[] tab = new View[1];
        // Looks for a visible NewMineFragment among the main screen's fragments and keeps its view
        // in a one-element array, because the lambda can only write into an effectively final
        // holder. It waits up to 10 s for both that view and the stored LOGIN_MINE profile.
        assertTrue(AppSteps.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewMineFragment && f.isVisible()) tab[0] = f.requireView();
            }
            // Both conditions are required: the fragment can be visible before the profile has
            // been stored.
            return tab[0] != null && SharedPrefrenceUtils.getObject(SpConfig.LOGIN_MINE) != null;
        }, 10000));
        return tab[0];
    }

    /**
     * Taps the first tile whose function name equals name, for example text(R.string.dtu). It
     * throws AssertionError when no tile matches, so a missing tile fails the test instead of
     * doing nothing.
     */
    private static void tap(RecyclerView list, String name) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(((com.selrivia.datalibrary.HomePageFunctionData) adapter.getItem(i)).getFunctionName())) {
                adapter.getOnItemClickListener().onItemClick(adapter, list, i);
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Reads the next intent started by the tab's activity. It returns null when none was started,
     * which the wrong-code test relies on.
     */
    private static Intent started(View tab) {
        return shadowOf((Activity) tab.getContext()).getNextStartedActivity();
    }

    /** The popup of a type that is showing, or null. */
    private static <T> T shown(Class<T> type) {
        // Checks each recorded dialog that is still showing and has content. The popup view is
        // expected as the first child of android.R.id.content, and the first match is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ViewGroup content = d.findViewById(android.R.id.content);
            if (d.isShowing() && content.getChildCount() > 0 && type.isInstance(content.getChildAt(0))) return type.cast(content.getChildAt(0));
        }
        return null;
    }

    @Test
    public void mineTabShowsTheOwnersNameAndRole() throws Exception {
        owner();
        View tab = mineTab();
        assertEquals("Demo Owner", ((TextView) tab.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals("Owner", ((TextView) tab.findViewById(R.id.tv_account_type)).getText().toString());
        // Signing in also stores the owner's email in preferences.
        assertEquals("owner@example.com", SharedPrefrenceUtils.getString(SpConfig.email));
    }

    @Test
    public void dealerIsNamedByItsCompanyAndGetsTheDtuTile() throws Exception {
        AccountSession.signIn("demo_dealer", "Dealer12345");
        // Account type 2 is stored for the dealer, in place of the 3 that owner() stores.
        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, 2);
        View tab = mineTab();
        assertEquals("Demo Energy Ltd", ((TextView) tab.findViewById(R.id.tv_account_name)).getText().toString());
        tap(tab.findViewById(R.id.rv_mine_tool), text(R.string.dtu));
        Intent dtu = started(tab);
        assertEquals("com.calmeto.ble.activity.BleChooseActivity", dtu.getComponent().getClassName());
        // The DTU tile opens BLE device choice with mode extra 2.
        assertEquals(2, dtu.getIntExtra(IntentConfig.isLocalModeOrBle, 0));
    }

    @Test
    public void logOutDeletesThePushTokenAndReturnsToLogin() throws Exception {
        owner();
        // The push token is stored locally and registered for account 101 in the cloud, so log out
        // has a token to remove there.
        SharedPrefrenceUtils.putObject(SpConfig.deviceToken, "push-token-1");
        AccountSession.post("cps/api/iot/app/iotappdeviceinfo/auth/save",
                "{\"deviceToken\":\"push-token-1\",\"userId\":\"101\",\"appType\":1}", null);
        View tab = mineTab();
        tab.findViewById(R.id.tv_log_out).performClick();
        DialogHintPop confirm = shown(DialogHintPop.class);
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The login start is read from the application's shadow rather than the tab's activity.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(V2LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(SharedPrefrenceUtils.getObject(SpConfig.TOKEN));
        assertNull(SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER));
        JsonObject me = cloud.find("accounts", "id", "101");
        // The cloud loses the token only after the log-out request completes, so this polls for up
        // to 5 s.
        assertTrue(AppSteps.until(() -> !me.has("deviceToken"), 5000));
    }

    @Test
    public void subUserLogOutStepsDownToTheDealerAccount() throws Exception {
        AccountSession.signIn("demo_dealer", "Dealer12345");
        // Keeps the dealer's stored user before owner() replaces it, to rebuild a dealer viewing a
        // sub-user.
        Object dealer = SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
        owner();
        // The owner's user is parked under "user_1", then LOGIN_USER goes back to the dealer with
        // USERTYPE "2" and DEADER_USER 1. This is the state the asserts below expect log out to
        // undo.
        SharedPrefrenceUtils.putObject("user_1", SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER));
        SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, dealer);
        SharedPrefrenceUtils.putObject(SpConfig.USERTYPE, "2");
        Constants.DEADER_USER = 1;
        AccountSession.post("cps/api/iot/app/iotappdeviceinfo/auth/save",
                "{\"deviceToken\":\"push-token-2\",\"userId\":\"101\",\"appType\":1}", null);
        View tab = mineTab();
        tab.findViewById(R.id.tv_log_out).performClick();
        shown(DialogHintPop.class).findViewById(R.id.tv_confirm).performClick();
        AppSteps.until(() -> false, 1000); // a wait for nothing: no log-out request reaches the cloud
        // After the sub-user's log out: DEADER_USER is back to 0, USERTYPE is "1", "user_1" is
        // removed, and a LOGIN_USER is still stored.
        assertEquals(0, Constants.DEADER_USER);
        assertEquals("1", SharedPrefrenceUtils.getObject(SpConfig.USERTYPE));
        assertNull(SharedPrefrenceUtils.getObject("user_1"));
        assertNotNull(SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER));
        // The token registered above is still on account 101, which shows no log-out request was
        // made.
        assertEquals("push-token-2", cloud.find("accounts", "id", "101").get("deviceToken").getAsString());
    }

    @Test
    public void localMonitoringTileOpensTheSignedInLocalMode() throws Exception {
        owner();
        View tab = mineTab();
        RecyclerView tools = tab.findViewById(R.id.rv_mine_tool);
        // With all three owner flags the grid holds exactly three tiles.
        assertEquals(3, tools.getAdapter().getItemCount());
        tap(tools, text(R.string.ben_di_jian_kong));
        Intent local = started(tab);
        assertEquals("com.calmeto.ble.activity.LocalModeH5Activity", local.getComponent().getClassName());
        // The local monitoring screen is told that a user is signed in.
        assertTrue(local.getBooleanExtra("isLogin", false));
    }

    @Test
    public void networkingTileOffersBluetoothSetUp() throws Exception {
        owner();
        View tab = mineTab();
        tap(tab.findViewById(R.id.rv_mine_tool), text(R.string.networking_configuration));
        // The networking tile opens a bottom list popup rather than starting a screen.
        BottomListPopupView list = shown(BottomListPopupView.class);
        assertNotNull(list);
        assertTrue(AppSteps.until(() -> AppSteps.showsText(list, text(R.string.ble_config)), 200)); // its rows, laid out on the next frame
        AppSteps.clickText(list, text(R.string.ble_config));
        assertEquals("com.calmeto.blesdk.activity.BleSdkScanActivity", started(tab).getComponent().getClassName());
    }

    @Test
    public void electricityPriceToolOpensThePriceScreen() throws Exception {
        owner();
        View tab = mineTab();
        // The more-tools section shows for a normal session; the trial test below expects it
        // hidden.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_more_tool).getVisibility());
        tap(tab.findViewById(R.id.rv_more_tool), text(R.string.electricity_price));
        assertEquals(ElectricityPriceActivity.class.getName(), started(tab).getComponent().getClassName());
    }

    @Test
    public void trialSessionHidesTheMoreTools() throws Exception {
        owner();
        // The trial flag is stored before the tab opens, so the tab reads it when it first lays
        // out.
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true);
        View tab = mineTab();
        assertEquals(View.GONE, tab.findViewById(R.id.ll_more_tool).getVisibility());
    }

    /** Taps the tool header six times and enters a code in the popup it opens. */
    private static void unlock(View tab, String code) {
        View header = tab.findViewById(R.id.view_tool_top);
        // Six clicks in a row, with no looper idling between them.
        for (int i = 0; i < 6; i++) header.performClick();
        ConfirmH5Popup popup = shown(ConfirmH5Popup.class);
        assertNotNull(popup);
        ((EditText) popup.findViewById(R.id.et_content)).setText(code);
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void sixTapsAndTheUnlockCodeOpenTheH5Shell() throws Exception {
        owner();
        View tab = mineTab();
        // The code the popup accepts; the wrong-code test shows that another code starts nothing.
        unlock(tab, "UNLOCK_CODE_PLACEHOLDER");
        Intent next = started(tab);
        assertEquals(H5ShellActivity.class.getName(), next.getComponent().getClassName());
        Activity shell = AppSteps.start(next);
        ((EditText) shell.findViewById(R.id.et_input_box)).setText(" http://h5.test/page ");
        shell.findViewById(R.id.tv_into).performClick();
        Intent page = shadowOf(shell).getNextStartedActivity();
        assertEquals("com.calmeto.luminous_hpv_lite.web.H5ShellWebActivity", page.getComponent().getClassName());
        assertEquals("http://h5.test/page", page.getStringExtra("mWebUrl"));
    }

    @Test
    public void aWrongUnlockCodeOpensNothing() throws Exception {
        owner();
        View tab = mineTab();
        // A wrong code leaves the popup's confirm without any started screen.
        unlock(tab, "1234");
        assertNull(started(tab));
    }

    /** The H5 shell's web screen on an address, opened as the shell's "into" opens it. */
    private static Activity shellPage() throws Exception {
        owner();
        View tab = mineTab();
        unlock(tab, "UNLOCK_CODE_PLACEHOLDER");
        // The shell and its web page are started as live activities, so the bridge calls below
        // reach a created WebView.
        Activity shell = AppSteps.start(started(tab));
        ((EditText) shell.findViewById(R.id.et_input_box)).setText("http://h5.test/page");
        shell.findViewById(R.id.tv_into).performClick();
        return AppSteps.start(shadowOf(shell).getNextStartedActivity());
    }

    /** Calls a bridge of the shell page as its H5 page does, on the WebView's bridge thread. */
    private static void js(Activity page, String name, Object... args) throws Exception {
        // After the bridge call, idling the main looper runs whatever the bridge posted to the UI
        // thread before the test checks it.
        PageScript.call(page.findViewById(R.id.project_detail_web), name, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theShellPagesDeviceCallWithoutAFieldOpensNothing() throws Exception {
        Activity page = shellPage();
        // The device JSON lacks a field that the page needs, so no screen is expected to start.
        js(page, "toDeviceItem", "{\"pn\":\"W0012345678901\",\"sn\":\"SN0000000001\",\"devcode\":2451}");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theShellPageAsksForTheLocationThroughItsPopup() throws Exception {
        Activity page = shellPage();
        js(page, "getPermission");
        // The permission request is expected as the latest dialog, whose text mentions location.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(((TextView) popup.findViewById(R.id.tv_content)).getText().toString().contains("location"));
    }

    @Test
    public void theShellPageAddsADeviceToTheProjectItNames() throws Exception {
        Activity page = shellPage();
        // The project id given by the page is passed on unchanged as the add screen's projectId.
        js(page, "addDevice", "5002");
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("5002", add.getStringExtra("projectId"));
    }

    /** The chat as the tab's chat entries open it (initMeiqiaSDK), after the profile has loaded. */
    private static Intent chat() throws Exception {
        owner();
        View tab = mineTab();
        // Called with an empty argument after the profile has loaded, then the test allows 200 ms
        // for the chat screen to start.
        SmartValueApplication.getInstance().initMeiqiaSDK("");
        Intent chat = AppSteps.nextStarted((Activity) tab.getContext(), 200);
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        return chat;
    }

    @Test
    public void chatIsHandedTheSignedInOwnersProfile() throws Exception {
        Intent chat = chat();
        Map<?, ?> client = (Map<?, ?>) chat.getSerializableExtra("clientInfo");
        assertEquals("Demo Owner", client.get("name"));
        assertEquals("13800000001", client.get("tel"));
        // The client info carries name, phone and account type, the type under a non-English key.
        assertEquals("Owner", client.get("账号类型"));
        // The service group a default owner is routed to; the factory 318 test expects a different
        // group.
        assertEquals("68328477062d91f6669b66fd8f016356", chat.getStringExtra("scheduledGroup"));
    }

    @Test
    public void factory318UsersGoToTheirOwnServiceGroup() throws Exception {
        // factoryId is set on account 101 before chat() signs in, so the loaded profile carries
        // it.
        cloud.find("accounts", "id", "101").addProperty("factoryId", "318");
        assertEquals("c7717c24f7b3b5f95161ef3730652eac", chat().getStringExtra("scheduledGroup"));
    }
}
