// Stand-in for the cloud's sign-in service and account APIs (login, codes by SMS and e-mail, sign-up,
// password recovery, profile, permissions, notices, advertising, app update, trial login).
package com.calmeto.cloud;

import static com.calmeto.cloud.CloudStandIn.fail;
import static com.calmeto.cloud.CloudStandIn.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.UUID;

final class AccountApis {
    private AccountApis() {
    }

    static void register(CloudStandIn c) {
        // The trial (experience) code login (".../login" at the trial base) is a trial check: no code is
        // valid here. Registered first, so the account logins below take their own paths.
        c.on("login", r -> fail(1, "Invalid experience code"));
        CloudStandIn.Api login = r -> login(c, r, byName(c, r.arg("account")), r.arg("password"), null);
        c.on("app/login/pub/login", login);
        c.on("app/login/login", login);
        c.on("app/login/pub/phoneLogin", r -> login(c, r, c.find("accounts", "userPhone", r.arg("userPhone")), null, r.arg("checkCode")));
        c.on("app/login/pub/emailLogin", r -> login(c, r, c.find("accounts", "userEmail", r.arg("userEmail")), null, r.arg("checkCode")));
        // A dealer enters the app of one of its owners
        c.on("app/login/loginToManagerToCreateUser", r -> {
            JsonObject owner = account(c, r.arg("userId"));
            if (owner == null || r.user == null || !text(owner, "parentId").equals(r.user.get("id").getAsString())) return fail(3, "Not an owner of this dealer");
            return session(c, r, owner);
        });

        c.on("app/iotSysUser/checkUserDeleteStatus", r -> {
            JsonObject user = account(c, r.arg("userId"));
            return ok(user != null && user.has("deleteTime") ? view(user) : null);
        });
        c.on("app/iotSysUser/auth/checkAllowlogOut", r -> ok(true));
        c.on("app/iotSysUser/auth/logOut", r -> {
            if (!passwordMatches(r.user, r.arg("password"))) return fail(3, "Incorrect password");
            r.user.addProperty("deleteTime", System.currentTimeMillis());
            return ok(view(r.user));
        });
        c.on("app/iotSysUser/cancelUserDelete", r -> {
            account(c, r.arg("userId")).remove("deleteTime");
            return ok(null);
        });
        // The push token of the phone an account signed in on; log-out deletes it (ManageApis, auth/deleteDevice)
        c.on("cps/api/iot/app/iotappdeviceinfo/auth/save", r -> {
            JsonObject user = account(c, r.arg("userId"));
            if (user != null) user.addProperty("deviceToken", r.arg("deviceToken"));
            return ok(true);
        });

        CloudStandIn.Api profile = r -> r.user == null ? fail(401, "Not logged in") : ok(view(r.user));
        c.on("app/iotSysUser/auth/get", profile);
        c.on("app/iotSysUser/get", profile);
        c.on("app/iotSysUser/auth/getInfo", profile);
        c.on("app/login/auth/userMessage", profile);
        c.on("app/iotSysUser/update", r -> {
            for (String k : r.body.keySet()) {
                if (!k.equals("id") && !k.startsWith("password")) r.user.add(k, r.body.get(k));
            }
            return ok(view(r.user));
        });
        c.on("app/iotSysUser/auth/userChangePhone", r -> change(c, r, "userPhone"));
        c.on("app/iotSysUser/userChangeEmail", r -> change(c, r, "userEmail"));
        c.on("app/iotSysUser/resetPassword", r -> {
            if (!passwordMatches(r.user, r.arg("oldPassword"))) return fail(3, "The old password is incorrect");
            r.user.addProperty("passwordHash", r.arg("newPassword"));
            return ok(null);
        });
        c.on("app/api/iotPermission", r -> {
            JsonObject user = account(c, r.arg("userId"));
            JsonObject byType = c.data.getAsJsonObject("permissions");
            return ok(byType.get(user == null ? "3" : user.get("accountType").getAsString()));
        });
        c.on("app/iotSysUser/pub/getUserAccountByPN", r -> {
            JsonObject dev = c.find("devices", "pn", r.arg("pn"));
            JsonObject user = dev == null ? null : account(c, MonitorApis.ownerOf(c, dev));
            if (user == null) return fail(2, "No account is bound to this PN");
            // Plain values: the app's hint dialog shows only a few characters of each
            JsonObject found = new JsonObject();
            found.addProperty("account", user.get("account").getAsString());
            found.addProperty("phone", text(user, "userPhone"));
            found.addProperty("email", text(user, "userEmail"));
            return ok(found);
        });

        c.on("cps/api/iot/app/iotappsysnotice/auth/info/newAndroidSysNotice", r -> ok(c.data.get("notice")));
        c.on("cps/api/iot/app/iotappadvertisingpublish/auth/info/androidAdvertisingPublishById", r -> ok(c.data.get("advertising")));
        c.on("ws/", r -> ok(c.data.get("update")));

        // Codes by SMS and e-mail: made here and read back with CloudStandIn.lastCode(target).
        c.on("auth/message/sendSms", r -> ok(sent(c, r.arg("phone"))));
        c.on("auth/mail/sendEmail", r -> ok(sent(c, r.arg("email"))));
        c.on("auth/mail/new/sendEmail", r -> ok(sent(c, r.arg("email"))));
        c.on("app/login/pub/checkEmailOrPhone", r -> {
            if (c.find("accounts", "userPhone", r.arg("userPhone")) != null) return fail(81, "The phone number is registered");
            if (c.find("accounts", "userEmail", r.arg("userEmail")) != null) return fail(82, "The e-mail address is registered");
            return ok(null);
        });
        c.on("app/iotSysUser/pub/registerByPhone", r -> register(c, r, "userPhone"));
        c.on("app/iotSysUser/pub/registerByEmail", r -> register(c, r, "userEmail"));
        c.on("checkIdentityByPhone", r -> identify(c, r, "userPhone", r.arg("phone")));
        c.on("checkIdentityByEmail", r -> identify(c, r, "userEmail", r.arg("email")));
        // Asking for a trial code: the request is taken, but no trial code is ever valid at login
        c.on("checkPhoneOrEmail", r -> ok(null));
        c.on("user/registerByPhone", r -> trialRegister(c, r, r.arg("phone")));
        c.on("user/registerByEmail", r -> trialRegister(c, r, r.arg("email")));
        c.on("afterCheckChangPassWord", r -> {
            JsonObject user = account(c, r.arg("userId"));
            if (user == null) return fail(2, "No such account");
            user.addProperty("passwordHash", r.arg("newPassword"));
            return ok(null);
        });
    }

    private static JsonElement login(CloudStandIn c, CloudStandIn.Req r, JsonObject user, String password, String code) {
        boolean codeOk = code != null && user != null
                && (code.equals(c.lastCode(text(user, "userPhone"))) || code.equals(c.lastCode(text(user, "userEmail"))));
        if (user == null || !(codeOk || password != null && passwordMatches(user, password))) {
            return fail(code == null ? 5 : 6, code == null ? "Incorrect account or password" : "Incorrect verification code");
        }
        return session(c, r, user);
    }

    /** Signs an account in: a new token, sent back as LoginVo and in the Auth header. */
    private static JsonElement session(CloudStandIn c, CloudStandIn.Req r, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        c.tokens.put(token, user);
        c.current = user;
        r.replyHeaders.put("Auth", "auth-" + token);
        JsonObject vo = new JsonObject();
        vo.addProperty("userId", user.get("id").getAsString());
        vo.addProperty("account", user.get("account").getAsString());
        vo.addProperty("token", token);
        vo.addProperty("secret", "secret-" + token);
        vo.addProperty("auth", "auth-" + token);
        return ok(vo);
    }

    static boolean passwordMatches(JsonObject user, String sent) {
        return user.has("passwordHash") ? user.get("passwordHash").getAsString().equals(sent)
                : user.has("password") && CloudStandIn.hash(user.get("password").getAsString()).equals(sent);
    }

    private static JsonElement register(CloudStandIn c, CloudStandIn.Req r, String field) {
        String target = r.arg(field);
        if (c.find("accounts", field, target) != null) return fail(field.equals("userPhone") ? 81 : 82, "Already registered");
        if (r.arg("checkCode") == null || !r.arg("checkCode").equals(c.lastCode(target))) return fail(6, "Incorrect verification code");
        JsonObject user = new JsonObject();
        user.addProperty("id", 1000 + c.list("accounts").size());
        user.addProperty("account", target);
        user.addProperty("userName", target);
        user.addProperty(field, target);
        user.addProperty("passwordHash", r.arg("password"));
        user.addProperty("accountType", 3);
        user.addProperty("timeZone", r.arg("timeZone") == null ? "28800" : r.arg("timeZone"));
        c.list("accounts").add(user);
        return ok(view(user));
    }

    private static JsonElement trialRegister(CloudStandIn c, CloudStandIn.Req r, String target) {
        if (r.arg("checkCode") == null || !r.arg("checkCode").equals(c.lastCode(target))) return fail(6, "Incorrect verification code");
        return ok(String.valueOf(9000 + c.list("accounts").size()));
    }

    private static JsonElement identify(CloudStandIn c, CloudStandIn.Req r, String field, String target) {
        JsonObject user = c.find("accounts", field, target);
        if (user == null) return fail(2, "No such account");
        if (r.arg("checkCode") == null || !r.arg("checkCode").equals(c.lastCode(target))) return fail(6, "Incorrect verification code");
        return ok(user.get("id").getAsInt());
    }

    private static JsonElement change(CloudStandIn c, CloudStandIn.Req r, String field) {
        String target = r.arg(field);
        if (r.arg("checkCode") == null || !r.arg("checkCode").equals(c.lastCode(target))) return fail(6, "Incorrect verification code");
        r.user.addProperty(field, target);
        return ok(null);
    }

    private static String sent(CloudStandIn c, String target) {
        c.newCode(target);
        return "sent";
    }

    /** An account by the name the user signs in with: account, e-mail address or phone number. */
    private static JsonObject byName(CloudStandIn c, String name) {
        JsonObject user = c.find("accounts", "account", name);
        if (user == null) user = c.find("accounts", "userEmail", name);
        return user != null ? user : c.find("accounts", "userPhone", name);
    }

    static JsonObject account(CloudStandIn c, String id) {
        return c.find("accounts", "id", id);
    }

    /** An account as the cloud shows it: without its password. */
    static JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.remove("passwordHash");
        v.addProperty("userId", user.get("id").getAsString());
        return v;
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e instanceof JsonNull ? "" : e.getAsString();
    }
}
