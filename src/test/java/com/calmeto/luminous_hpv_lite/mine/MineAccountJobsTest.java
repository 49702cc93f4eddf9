/*
 * Exercises the account jobs reached from the Mine tab: settings rows, cache clearing, nickname
 * and region editing, avatar upload, the trial account screens, account security, QR web login and
 * software information. Most tests log in through AppSteps, open a screen and drive it by taps and
 * dialog rows. They then poll with AppSteps.until on either a view or the owner's cloud record,
 * read back by ownerField. The looper is paused, so click idles it after each tap, and intents are
 * taken from Robolectric's shadow queues and started with AppSteps.start.
 */
package com.calmeto.luminous_hpv_lite.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.login.AppSteps;
import com.calmeto.luminous_hpv_lite.AccountSession;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.DefinedActivity;
import com.calmeto.luminous_hpv_lite.activity.RuanJianMessageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.google.gson.JsonElement;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.AccountSecurityItemData;
import com.selrivia.frame10.constants.SpConfig;
import com.calmeto.newvalue.user.ui.OwnerFragment;
import com.calmeto.newvalue.user.ui.UserStepsKt;
import com.calmeto.testsupport.CloudStandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

/**
 * Mine-tab account jobs: settings, account information, avatar, trial account
 * information, account security, web login by QR, software information.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineAccountJobsTest extends CloudStandInTest {
    /**
     * The Robolectric application, used for the cache directory, for granting the camera
     * permission and as the context of intents built directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AppSteps.closeAll();
    }

    /** A tap; then a second passes, so the app's debounced listeners take the next tap. */
    private static void click(View view) {
        AppSteps.tap(view);
        // Idling 1100 ms instead of 1000 leaves a margin beyond a one-second window; because the
        // looper is paused, nothing posted by the tap runs unless it is idled here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void tapRow(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the adapter's item listener directly instead of tapping a row view, so the list
        // need not be laid out; a list without a listener would throw here.
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** Taps a row of the bottom list popup (camera / album). */
    private static void tapBottomListRow(int position) {
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // In Robolectric a dialog's RecyclerView has no size until it is measured and laid out,
        // and without a layout it binds no view holders, so findViewHolderForAdapterPosition would
        // return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A field of the demo owner's record at the cloud stand-in. */
    private static String ownerField(String name) {
        JsonElement value = cloud.find("accounts", "id", "101").get(name);
        // A missing field and a JSON null both read as the empty string, so callers can compare
        // with equals, and the region test can expect a cleared province as "".
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The settings screen of the owner's Mine tab after the login. */
    private static Activity settings() throws Exception {
        return AppSteps.settings(AppSteps.login("demo_owner", "Owner12345"));
    }

    @Test
    public void settingsListOpensAccountSecurityNotificationsAndSoftwareInfo() throws Exception {
        FragmentActivity host = mineTab();
        // The test waits for the saved Mine profile before tapping, because the next checks expect
        // the settings intent to carry the owner's phone.
        assertTrue(AppSteps.until(() -> SharedPrefrenceUtils.getObject(SpConfig.LOGIN_MINE) != null, 5000));
        click(host.findViewById(R.id.img_setting));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("13800000001", open.getStringExtra("userPhone"));
        Activity settings = AppSteps.start(open);
        RecyclerView list = settings.findViewById(R.id.rv_setting);
        // Rows 0, 1 and 2 open account security, notifications with type 0, and software
        // information; row 4, used by the next two tests, clears the cache.
        tapRow(list, 0);
        assertEquals(AccountSecurityActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tapRow(list, 1);
        Intent notifications = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.calmeto.newvalue.alarm.PushNotificationActivity", notifications.getComponent().getClassName());
        assertEquals(0, notifications.getIntExtra("type", -1));
        tapRow(list, 2);
        assertEquals(RuanJianMessageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesItAfterConfirming() throws Exception {
        // A 4096-byte file in the app cache makes the cache non-empty, so row 4 asks for
        // confirmation instead of reporting an empty cache.
        File cached = new File(app.getCacheDir(), "page.bin");
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            f.setLength(4096);
        }
        Activity settings = settings();
        tapRow(settings.findViewById(R.id.rv_setting), 4);
        // Confirming in the dialog clears the cache; the file's absence shows that the deletion
        // reached the cache directory.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertFalse(cached.exists());
    }

    @Test
    public void anEmptyCacheIsNotClearedAgain() throws Exception {
        Activity settings = settings();
        // The latest dialog is taken before the tap, so the assertSame below proves the tap opened
        // no confirmation dialog, only the empty-cache toast.
        Dialog shown = ShadowDialog.getLatestDialog();
        tapRow(settings.findViewById(R.id.rv_setting), 4);
        assertEquals(settings.getString(R.string.clear_cache_hint_three), ShadowToast.getTextOfLatestToast());
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    /** The owner's account information, from the Mine tab's account card. */
    private static Activity ownerAccountInformation() throws Exception {
        FragmentActivity main = mineTab();
        click(main.findViewById(R.id.cl_account_info));
        Activity info = AppSteps.openNext(main, AccountInformationActivity.class);
        TextView name = info.findViewById(R.id.tv_user_name);
        // The phone number appears in the name field only once the profile has arrived, so waiting
        // for it makes the screen ready for edits.
        assertTrue(AppSteps.until(() -> "13800000001".equals(name.getText().toString()), 5000));
        return info;
    }

    private static void editName(Activity info, String name) {
        click(info.findViewById(R.id.ll_enterprise_name));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.popup_edit)).setText(name);
        // The name typed into the popup's field is confirmed with popup_sure, and the idle in
        // click lets the save request run.
        click(edit.findViewById(R.id.popup_sure));
    }

    @Test
    public void accountInformationSavesTheNewNickname() throws Exception {
        Activity info = ownerAccountInformation();
        editName(info, "Sunny Home");
        // The save is checked in two places: the userCompanyName field of the cloud record and the
        // screen's enterprise-name label.
        assertTrue(AppSteps.until(() -> "Sunny Home".equals(ownerField("userCompanyName")), 5000));
        assertEquals("Sunny Home", ((TextView) info.findViewById(R.id.tv_enterprise_name)).getText().toString());
    }

    @Test
    public void aChineseNicknameIsCutToTenCharacters() throws Exception {
        Activity info = ownerAccountInformation();
        editName(info, "阳光屋顶光伏电站一号二号");
        // The twelve characters typed are saved as their first ten, the limit this test expects
        // for Chinese text.
        assertTrue(AppSteps.until(() -> "阳光屋顶光伏电站一号".equals(ownerField("userCompanyName")), 5000));
    }

    /** Picks a row of the region list that opens after the given one. */
    private static Dialog pick(Dialog shown, int position) throws Exception {
        // With shown null, any showing dialog counts; otherwise the wait lasts until a dialog
        // newer than shown is on top, which is the next level of the region list.
        assertTrue(AppSteps.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != shown
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog list = ShadowDialog.getLatestDialog();
        tapRow(list.findViewById(R.id.bottom_setting_recy), position);
        return list;
    }

    @Test
    public void aRegionOutsideChinaIsSavedAsItsCountryOnly() throws Exception {
        Activity info = ownerAccountInformation();
        // the picker lists the countries the screen asked the cloud for beside the profile; they show only in it
        assertTrue(AppSteps.until(() -> AppSteps.answered(info), 5000));
        click(info.findViewById(R.id.tv_local_area_content));
        // Row 0 is picked three times, for country, then state, then city, and each pick opens the
        // next list.
        Dialog countries = pick(null, 0);
        Dialog states = pick(countries, 0);
        pick(states, 0);
        TextView region = info.findViewById(R.id.tv_local_area_content);
        assertTrue(AppSteps.until(() -> "United States Illinois Springfield".equals(region.getText().toString()), 5000));
        // The region is checked at the cloud after leaving the screen; for a country outside China
        // the province is saved empty.
        info.onBackPressed();
        assertTrue(AppSteps.until(() -> "United States".equals(ownerField("country")), 5000));
        assertEquals("", ownerField("province"));
    }

    @Test
    public void aRegionPickedAgainTitlesTheCityListOnce() throws Exception {
        Activity info = ownerAccountInformation();
        assertTrue(AppSteps.until(() -> AppSteps.answered(info), 5000));
        TextView region = info.findViewById(R.id.tv_local_area_content);
        click(region);
        // The first round picks country, state and city through three nested pick calls and keeps
        // the city list, so the second round can wait for dialogs newer than it.
        Dialog cities = pick(pick(pick(null, 0), 0), 0);
        assertTrue(AppSteps.until(() -> "United States Illinois Springfield".equals(region.getText().toString()), 5000));
        click(region);
        // The second round picks country and state again, and the city list that this opens must
        // be titled with country and state joined once by a hyphen.
        Dialog states = pick(pick(cities, 0), 0);
        assertTrue(AppSteps.until(() -> ShadowDialog.getLatestDialog() != states && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertEquals("United States-Illinois", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    /** Opens the avatar screen from account information, with the camera allowed, and takes the camera from the chooser. */
    private Activity avatarScreenAtTheCamera() throws Exception {
        // The permission is granted before the screens open, so choosing the camera row goes on to
        // the capture intent that the tests read.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity info = ownerAccountInformation();
        click(info.findViewById(R.id.img_avatar));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ShowAvatarActivity.class.getName(), next.getComponent().getClassName());
        Activity avatar = AppSteps.start(next);
        click(avatar.findViewById(R.id.img_right));
        tapBottomListRow(0);
        return avatar;
    }

    @Test
    public void aCameraPhotoBecomesTheNewAvatar() throws Exception {
        Activity avatar = avatarScreenAtTheCamera();
        Intent camera = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture was started for a result; a 640×480 bitmap is returned under the data extra,
        // and the upload is proved by the new URL's prefix in the owner record.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        shadowOf(avatar).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(AppSteps.until(() -> ownerField("headPortraitUrl").startsWith("/upload/image-"), 5000));
    }

    @Test
    public void anImageOverTenMegabytesIsNotUploaded() throws Exception {
        Activity avatar = avatarScreenAtTheCamera();
        File big = new File(app.getCacheDir(), "big.jpg");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // 11 × 1024 × 1024 = 11,534,336 bytes, which is above 10 × 1024 × 1024 = 10,485,760;
            // setLength gives the file that size without writing any data.
            f.setLength(11L * 1024 * 1024);
        }
        String before = ownerField("headPortraitUrl");
        // the cropped file as the picker hands it to the screen's result handler
        PickCallback cropped = ReflectionHelpers.getField(avatar, "cropCallback");
        cropped.onCropImage(Uri.fromFile(big));
        assertEquals(avatar.getString(R.string.file_no_two), ShadowToast.getTextOfLatestToast());
        AppSteps.until(() -> false, 1000); // a wait for nothing: no upload reaches the cloud
        // The URL read before the crop is unchanged, which shows the refused file was not
        // uploaded.
        assertEquals(before, ownerField("headPortraitUrl"));
    }

    @Test
    public void trialAccountInformationShowsTheAccountAndSavesTheTimeZone() throws Exception {
        // the Mine tab in a bare host: only a trial-code login opens a trial session, and the cloud stand-in refuses every trial code
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true);
        AccountSession.signIn("demo_owner", "Owner12345");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its account card can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewMineFragment(), "MINE").commitNow();
        click(host.findViewById(R.id.cl_account_info));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(AccountInformationTdpActivity.class.getName(), open.getComponent().getClassName());
        Activity info = AppSteps.start(open);
        RecyclerView rows = info.findViewById(R.id.rv_account_info);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<AccountSecurityItemData, ?> adapter = (BaseQuickAdapter<AccountSecurityItemData, ?>) rows.getAdapter();
        // The first row's hint is the account name once the trial profile has loaded.
        assertTrue(AppSteps.until(() -> "demo_owner".equals(adapter.getData().get(0).getAccountSecurityHint()), 5000));
        click(info.findViewById(R.id.ll_statistical_time_zone));
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(com.calmeto.luminous_hpv_lite.activity.TimeActivity.class.getName(), pick.getComponent().getClassName());
        // TimeActivity's result is simulated with both extras; the saved zone is GMT+09:00 in
        // seconds, 9 × 3600 = 32400.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("select_time", "GMT+09").putExtra("select_time_zone", "GMT+09:00"));
        assertTrue(AppSteps.until(() -> "32400".equals(ownerField("timeZone")), 5000));
    }

    @Test
    public void theTrialAvatarCannotBeChanged() throws Exception {
        // started directly: only a trial session reaches it, and the cloud stand-in refuses every trial code
        AccountSession.signIn("demo_owner", "Owner12345");
        Activity info = AppSteps.start(new Intent(app, AccountInformationTdpActivity.class));
        click(info.findViewById(R.id.img_avatar));
        // the utility library's toast draws its text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(info.getString(R.string.header_tdp), toast.getText().toString());
        // No started intent means the avatar screen was not opened for a trial account.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void accountSecurityShowsTheAddressInPartAndOpensEmailBinding() throws Exception {
        Activity settings = settings();
        tapRow(settings.findViewById(R.id.rv_setting), 0);
        Activity security = AppSteps.openNext(settings, AccountSecurityActivity.class);
        RecyclerView rows = security.findViewById(R.id.rv_account_security);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<AccountSecurityItemData, ?> adapter = (BaseQuickAdapter<AccountSecurityItemData, ?>) rows.getAdapter();
        // The email row's hint shows the address with most of its local part replaced by
        // asterisks; tapping that row opens email binding with the user data as a serializable
        // extra.
        assertTrue(AppSteps.until(() -> "ow********@example.com".equals(adapter.getData().get(0).getAccountSecurityHint()), 5000));
        tapRow(rows, 0);
        Intent next = shadowOf(security).getNextStartedActivity();
        assertEquals(com.calmeto.luminous_hpv_lite.activity.EmailBindActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("userData"));
    }

    @Test
    public void aSubAccountGetsNoPasswordOrCancellationItems() throws Exception {
        // the dealer enters the app of its (enabled) owner from its user tab's owner list
        cloud.find("accounts", "id", "101").addProperty("status", 0);
        OwnerFragment owners = UserStepsKt.page(UserStepsKt.userTab(), 1, OwnerFragment.class, 1);
        click(UserStepsKt.row(owners).findViewById(R.id.btn_info));
        // The owner row's info button starts the owner's main screen; its intent is waited for up
        // to 10000 ms and started, and then that screen's settings are opened.
        Activity settings = AppSteps.settings((FragmentActivity) AppSteps.start(AppSteps.nextStarted(owners.requireActivity(), 10000)));
        tapRow(settings.findViewById(R.id.rv_setting), 0);
        Activity security = AppSteps.openNext(settings, AccountSecurityActivity.class);
        RecyclerView actions = security.findViewById(R.id.rv_account_security_two);
        // For a sub-account the second action list is empty and the security rows have no click
        // listener, so neither a password item nor a cancellation item can be reached.
        assertEquals(0, actions.getAdapter().getItemCount());
        RecyclerView rows = security.findViewById(R.id.rv_account_security);
        assertNull(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getOnItemClickListener());
    }

    /** The owner's main screen after the login, at its Mine tab. */
    private static FragmentActivity mineTab() throws Exception {
        FragmentActivity main = AppSteps.login("demo_owner", "Owner12345");
        // Selects the Mine navigation item, with NewMineFragment as the page expected there.
        AppSteps.tab(main, R.id.navigation_mine, NewMineFragment.class);
        return main;
    }

    /** Taps the scan icon with the camera allowed and hands the scanner's text back as DefinedActivity does. */
    private static void scan(FragmentActivity host, String text) {
        click(host.findViewById(R.id.img_scan_code));
        Intent scanner = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(DefinedActivity.class.getName(), scanner.getComponent().getClassName());
        // Robolectric records an intent started for a result in the plain started queue as well,
        // so the same scanner intent is popped here; without this, the next nextStarted call or
        // null check would see the scanner instead of what follows the result.
        shadowOf(host).getNextStartedActivity();
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("scanResult", text));
    }

    @Test
    public void aScannedWebLoginCodeIsConfirmed() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = mineTab();
        // The text carries qrLogin=1 and key=K123 in the query of its fragment, and the
        // confirmation screen receives K123 as its key extra.
        scan(host, "https://web.example/#/login?qrLogin=1&key=K123");
        Intent confirm = AppSteps.nextStarted(host, 5000);
        assertEquals(ScanCodeToConfirmLoginActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("K123", confirm.getStringExtra("key"));
        Activity screen = AppSteps.start(confirm);
        click(screen.findViewById(R.id.tv_confirm_login));
        // A confirmed login finishes the screen; the error test below checks that the screen stays
        // open instead.
        assertTrue(AppSteps.until(screen::isFinishing, 5000));
    }

    @Test
    public void aCodeWithoutQrLoginAndKeyIsRefusedAsInvalid() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = mineTab();
        scan(host, "https://web.example/page?id=7");
        // The text has neither qrLogin nor key, so the invalid-code toast shows at once and no
        // confirmation screen is queued.
        assertEquals(host.getString(R.string.invalid_qrcode), ShadowToast.getTextOfLatestToast());
        AppSteps.until(() -> false, 1000); // a wait for nothing: no confirmation screen opens
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void confirmingAKeyTheCloudNeverSawShowsItsMessage() throws Exception {
        // started directly after the login: the Mine tab's scan opens it only for a key the cloud took
        AppSteps.login("demo_owner", "Owner12345");
        Activity screen = AppSteps.start(new Intent(app, ScanCodeToConfirmLoginActivity.class).putExtra("key", "NEVER-SCANNED"));
        click(screen.findViewById(R.id.tv_confirm_login));
        assertTrue(AppSteps.until(() -> "The QR code has expired".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // For a key the cloud does not know, the cloud's message is shown as a toast and the
        // screen does not finish.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void softwareInfoShowsANewerVersionAndOpensTheAppList() throws Exception {
        // The cloud's update record is given version 9.0.0, which the screen shows with a V prefix
        // next to its dot marker.
        cloud.data.getAsJsonObject("update").addProperty("androidVersion", "9.0.0");
        Activity settings = settings();
        tapRow(settings.findViewById(R.id.rv_setting), 2);
        Activity info = AppSteps.openNext(settings, RuanJianMessageActivity.class);
        TextView newer = info.findViewById(R.id.tv_update_version);
        assertTrue(AppSteps.until(() -> newer.getVisibility() == View.VISIBLE, 5000));
        assertEquals("V9.0.0", newer.getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_update_version_dot).getVisibility());
        // check_Liner opens the app list through a view intent whose URL carries an i18n
        // parameter; direction_for_use_Liner opens the app's web screen with the guide URL as
        // WebUrl.
        click(info.findViewById(R.id.check_Liner));
        Intent browser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("i18n="));
        click(info.findViewById(R.id.direction_for_use_Liner));
        Intent guide = shadowOf(info).getNextStartedActivity();
        assertEquals("com.calmeto.luminous_hpv_lite.web.WebActivity", guide.getComponent().getClassName());
        assertTrue(guide.getStringExtra("WebUrl").startsWith("https://energy-guide.example/"));
    }
}
