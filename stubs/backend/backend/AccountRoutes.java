// Part of the backend stand-in (see BackendServer): login, tokens, SMS codes, registration, user
// info, password change and the code tables, as the login and register screens call them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;

class AccountRoutes {

    /** code of a refusal: the thing exists already. */
    static final int EXISTS = 2000101;
    static final int REFUSED = 4000000;

    private static final Random RANDOM = new Random();

    static void register(final BackendServer server) {
        // grant_type password: checks the stored password; refresh_token: swaps a valid refresh
        // token for new tokens. Form fields as ApiService.Login / refreshToken send them.
        server.route("POST", "hiring-communal/oauth/token", false, req -> {
            JsonObject clients = server.data.getAsJsonObject("clients");
            String clientId = req.param("client_id");
            if (clientId == null || !clients.has(clientId)
                    || !clients.get(clientId).getAsString().equals(req.param("client_secret"))) {
                throw new BackendServer.HttpError(401, "客户端认证失败");
            }
            if ("password".equals(req.param("grant_type"))) {
                JsonObject account = server.accounts.get(req.param("username"));
                if (account == null || !account.get("password").getAsString().equals(req.param("password"))) {
                    throw new BackendServer.HttpError(400, "用户名或密码错误");
                }
                return server.issueTokens(account.get("mobile").getAsString());
            }
            if ("refresh_token".equals(req.param("grant_type"))) {
                String mobile = server.refreshTokens.remove(req.param("refresh_token"));
                if (mobile == null) {
                    // The session is gone: the app goes back to its login screen on this text.
                    throw new BackendServer.HttpError(401, "未授权");
                }
                return server.issueTokens(mobile);
            }
            throw new BackendServer.HttpError(400, "不支持的grant_type");
        });

        // The SMS gateway is this server's log; tests read the code through smsCode(mobile).
        server.route("GET", "hiring-communal/smsCode", false, req -> {
            String mobile = req.param("mobile");
            if (!server.data.getAsJsonObject("clients").has(String.valueOf(req.param("clientId")))) {
                return result(REFUSED, req.msg("客户端无效", "Unknown client"));
            }
            if (mobile == null || !mobile.matches("\\d{5,15}")) {
                return result(REFUSED, req.msg("手机号格式不正确", "Invalid phone number"));
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            server.smsCodes.put(mobile, code);
            System.out.println("[sms] to " + mobile + " (area code value " + req.param("areaCodeValue") + "): " + code);
            return ok(null);
        });

        server.route("GET", "hiring-communal/dict/list/{codeType}", false,
                req -> ok(server.dict(req.path.get("codeType"))));

        // Body: CustomerRegisterRequestBean {areaCodeValue, mobile, userVerCode, countryValue,
        // password, inviteCode}.
        server.route("POST", "hiring-job-hunter/customer/register", false, req -> {
            JsonObject body = req.body;
            String mobile = body.get("mobile").getAsString();
            if (server.accounts.containsKey(mobile)) {
                return result(EXISTS, req.msg("该手机号已注册", "This phone number is already registered"));
            }
            JsonObject refused = checkCode(server, req, mobile, "userVerCode");
            if (refused != null) {
                return refused;
            }
            if (body.get("password").getAsString().isEmpty()) {
                return result(REFUSED, req.msg("密码不能为空", "The password is empty"));
            }
            addCustomer(server, BackendServer.pick(body, "mobile", "password", "areaCodeValue", "countryValue", "inviteCode"));
            return ok(null);
        });

        // UserInfoResultBean: data {user {countryValue, sexValue, customerId, userId, roleId,
        // userName, mobile, headPortrait}, partyId, customerTypeValue, roles}.
        server.route("GET", "hiring-communal/user/info", true, req -> {
            JsonObject data = BackendServer.pick(req.user, "partyId", "customerTypeValue", "roles");
            data.add("user", BackendServer.pick(req.user, "countryValue", "sexValue", "customerId", "userId",
                    "roleId", "userName", "mobile"));
            data.getAsJsonObject("user").add("headPortrait", req.user.get("avatar"));
            return ok(data);
        });

        // UserStatusResultBean: an employer's or intermediary's companies that passed review;
        // for the others the account's review state (0 in review, 1 passed, 2 refused). The main
        // screen asks on every resume, a visitor too, who has none.
        server.route("GET", "appUser/status", false, req -> {
            if (req.user == null) {
                return ok(0);
            }
            int roleId = req.user.get("roleId").getAsInt();
            if (roleId != 1 && roleId != 3) {
                return ok(req.user.get("status"));
            }
            int audited = 0;
            for (JsonObject company : server.companies) {
                if (company.get("userId").equals(req.user.get("userId")) && company.get("reviewValue").getAsInt() == 1) {
                    audited++;
                }
            }
            return ok(audited);
        });

        // WorkerProcedureResultBean: the unread counts behind the worker's red dots, from the
        // messages stored for the account (none for a visitor).
        server.route("GET", "customer/redDot", false, req -> {
            JsonObject data = new JsonObject();
            for (String dot : new String[]{"sendRedDot", "optRedDot", "inviteRedDot", "interCount", "shouxuRedDot", "agentRedDot"}) {
                data.addProperty(dot, 0);
            }
            for (JsonObject message : server.messages) {
                if (req.user != null && message.get("userId").equals(req.user.get("userId")) && message.has("redDot")
                        && !message.get("read").getAsBoolean()) {
                    String dot = message.get("redDot").getAsString();
                    data.addProperty(dot, data.get(dot).getAsInt() + 1);
                }
            }
            return ok(data);
        });

        // HeadPortraitRequestBean {headPortrait}: the URL of an uploaded picture.
        server.route("PUT", "appUser/headPortrait", true, req -> {
            req.user.add("avatar", req.body.get("headPortrait"));
            return ok(null);
        });

        // PushTokenRequestBean {deviceToken, deviceType, userId}: sent without a login header.
        server.route("POST", "upload/token", false, req -> {
            JsonObject account = server.accountBy("userId", req.body.get("userId").getAsInt());
            if (account == null) {
                return result(REFUSED, req.msg("用户不存在", "No such user"));
            }
            account.add("deviceToken", req.body.get("deviceToken"));
            account.add("deviceType", req.body.get("deviceType"));
            return ok(null);
        });

        // Body: ChangePasswordRequestBean {mobile, password, userVerCode}; the SMS code stands
        // for the login, so it also serves the forgotten-password screen.
        server.route("POST", "hiring-job-hunter/customer/changePassword", false, req -> changePassword(server, req, 5));

        // The same for a commissioner, and (appUser/password) for the older kinds of account
        // (employer, intermediary, older worker) and agents.
        server.route("POST", "hiring-job-hunter/commissioner/password", true, req -> changePassword(server, req, 3));
        server.route("PUT", "appUser/password", true, req -> changePassword(server, req, -1));

        // CheckTelResultBean: data true when the phone is registered. Sent without a login.
        server.route("GET", "appUser/tel", false, req -> ok(server.accounts.containsKey(String.valueOf(req.param("tel")).trim())));

        // ExpectResultBean: what customer/save/expect stored for the logged-in account, else
        // nothing picked yet.
        server.route("GET", "hiring-job-hunter/customer/get/expect", true, req -> {
            if (req.user.has("expect")) {
                return ok(req.user.get("expect"));
            }
            JsonObject expect = new JsonObject();
            expect.add("industry", new JsonArray());
            expect.add("place", new JsonArray());
            expect.add("expectExtend", new JsonObject());
            return ok(expect);
        });

        // Body: JobIntentionRequestBean {customerId, salaryMin, salary, industryCodes, subwayIds,
        // otherRequirementValue}; stored with the names of the codes, as get/expect answers it.
        server.route("POST", "hiring-job-hunter/customer/save/expect", true, req -> {
            JsonArray industry = new JsonArray();
            for (JsonElement code : req.body.getAsJsonArray("industryCodes")) {
                JsonObject picked = new JsonObject();
                picked.add("industryCode", code);
                picked.addProperty("industryName", name(server.data.getAsJsonArray("industries"), "code", code, "fullName"));
                industry.add(picked);
            }
            JsonArray place = new JsonArray();
            for (JsonElement subwayId : req.body.getAsJsonArray("subwayIds")) {
                JsonObject picked = new JsonObject();
                picked.add("subwayId", subwayId);
                picked.addProperty("subwayName", name(server.data.getAsJsonArray("subways"), "subwayId", subwayId, "subwayName"));
                place.add(picked);
            }
            JsonObject extend = new JsonObject();
            extend.addProperty("salaryMin", req.body.get("salaryMin").getAsInt());
            extend.add("otherRequirementValue", req.body.get("otherRequirementValue"));
            extend.addProperty("otherRequirement", name(server.dict("121"), "code", req.body.get("otherRequirementValue"), "name"));
            JsonObject expect = new JsonObject();
            expect.add("industry", industry);
            expect.add("place", place);
            expect.add("expectExtend", extend);
            req.user.add("expect", expect);
            return ok(null);
        });
    }

    /**
     * Body: ChangePasswordRequestBean {mobile, password, userVerCode} of an account of this
     * partyId (-1: any). Refusals are HTTP errors: the change-password screen reads no code.
     */
    private static JsonObject changePassword(BackendServer server, BackendServer.Req req, int partyId) {
        String mobile = req.body.get("mobile").getAsString();
        JsonObject account = server.accounts.get(mobile);
        if (account == null || partyId != -1 && account.get("partyId").getAsInt() != partyId) {
            throw new BackendServer.HttpError(400, req.msg("该手机号未注册", "This phone number is not registered"));
        }
        JsonObject refused = checkCode(server, req, mobile, "userVerCode");
        if (refused != null) {
            throw new BackendServer.HttpError(400, refused.get("message").getAsString());
        }
        String password = req.body.get("password").getAsString();
        if (password.isEmpty()) {
            throw new BackendServer.HttpError(400, req.msg("密码不能为空", "The password is empty"));
        }
        account.addProperty("password", password);
        return ok(null);
    }

    /** The text under nameKey of the entry (searched through its children) whose key is value. */
    private static String name(JsonArray entries, String key, JsonElement value, String nameKey) {
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has(key) && entry.get(key).getAsString().equals(value.getAsString())) {
                return entry.get(nameKey).getAsString();
            }
            String name = entry.has("children") ? name(entry.getAsJsonArray("children"), key, value, nameKey) : null;
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /** Stores a new customer account (a worker whose review has passed) with what it was given. */
    static JsonObject addCustomer(BackendServer server, JsonObject account) {
        account.addProperty("partyId", 5);
        account.addProperty("customerTypeValue", 0);
        account.addProperty("sexValue", 0);
        account.addProperty("roleId", 2);
        account.addProperty("status", 1);
        JsonArray roles = new JsonArray();
        roles.add("ROLE_CUSTOMER");
        account.add("roles", roles);
        server.addAccount(account);
        return account;
    }

    /** null when the body's code (under that name) is the code last sent to mobile (then used up). */
    static JsonObject checkCode(BackendServer server, BackendServer.Req req, String mobile, String name) {
        String sent = server.smsCodes.get(mobile);
        if (sent == null || !req.body.has(name) || !sent.equals(req.body.get(name).getAsString())) {
            return result(REFUSED, req.msg("验证码错误", "Wrong verification code"));
        }
        server.smsCodes.remove(mobile);
        return null;
    }
}
