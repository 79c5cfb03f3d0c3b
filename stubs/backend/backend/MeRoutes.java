// Part of the backend stand-in (see BackendServer): the Me tabs of customers, agents and
// commissioners: page data, footprints and collections, who viewed me, attachments, interviews,
// introductions, the service phone, complaints and a commissioner's job seekers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;

class MeRoutes {

    /** The customer fields whose presence makes up the resume's completeness. */
    private static final String[] PROFILE = {"userName", "avatar", "sexValue", "countryValue", "age", "hometown",
            "edu", "personalIntroduction"};

    static void register(final BackendServer server) {
        // MypageDataResultBean: the customer's name, avatar, real-name state, resume completeness
        // and counters.
        server.route("GET", "hiring-job-hunter/customer/mypage/data", true, req -> {
            JsonObject data = BackendServer.pick(req.user, "avatar");
            data.add("name", req.user.get("userName"));
            data.addProperty("verify", req.user.has("verify") ? req.user.get("verify").getAsInt() : 0);
            int filled = 0;
            for (String field : PROFILE) {
                filled += req.user.has(field) ? 1 : 0;
            }
            data.addProperty("resumeCompleteness", filled * 100 / PROFILE.length + "%");
            data.addProperty("interviewRecord", interviews(server, req.user).size());
            data.addProperty("collectJobs", count(server.collections, req.user, "job"));
            data.addProperty("footprint", count(server.browsing, req.user, null));
            data.addProperty("seenMe", viewers(server, req.user).size());
            return ok(data);
        });

        // MypageDataResultBean: the commissioner's name and counters; the interviews are those of
        // the customers the commissioner manages.
        server.route("GET", "hiring-job-hunter/commissioner/mypage/data", true, req -> {
            JsonObject data = BackendServer.pick(req.user, "userName", "avatar");
            int interviews = 0;
            for (JsonObject customer : customersOf(server, req.user)) {
                interviews += interviews(server, customer).size();
            }
            data.addProperty("interviewRecord", interviews);
            data.addProperty("collectJobs", count(server.collections, req.user, "job"));
            data.addProperty("footprint", count(server.browsing, req.user, null));
            return ok(data);
        });

        // ServiceMobileResult: data is the phone of the customer-service IM account (tokenType).
        server.route("GET", "hiring-msg/chat/serviceMobile", true, req -> {
            JsonObject mobiles = server.data.getAsJsonObject("serviceMobiles");
            String tokenType = String.valueOf(req.param("tokenType"));
            if (!mobiles.has(tokenType)) {
                return result(AccountRoutes.REFUSED, req.msg("客服不存在", "No such customer service"));
            }
            return ok(mobiles.get(tokenType));
        });

        // BrowsingResultBean / MyCollectionBean: {records} of JobEntity, newest first, one page
        // (current from 1, size). type (2, jobs) is the only kind the app asks for.
        server.route("GET", "hiring-job-hunter/customer/browsing/page", true, req -> ok(records(req, browsedJobs(server, req.user))));
        server.route("GET", "hiring-job-hunter/commissioner/browsing/job", true, req -> ok(records(req, browsedJobs(server, req.user))));
        server.route("GET", "hiring-job-hunter/customer/collection/page", true, req -> ok(records(req, collectedJobs(server, req.user))));
        server.route("GET", "hiring-job-hunter/commissioner/collection/job", true, req -> ok(records(req, collectedJobs(server, req.user))));

        // ReadMeResultBean: the recruiters who viewed the customer's resume (browsing entries with
        // the customerId viewed), each {type (the viewer's roleId), recruiterId (userId), logo,
        // industryNames of the jobs they viewed it for}.
        server.route("GET", "hiring-job-hunter/customer/browsing/viewed", true, req -> {
            List<JsonObject> viewers = new ArrayList<>();
            for (Map.Entry<JsonObject, List<JsonObject>> viewer : viewers(server, req.user).entrySet()) {
                JsonObject record = new JsonObject();
                record.add("type", viewer.getKey().get("roleId"));
                record.add("recruiterId", viewer.getKey().get("userId"));
                record.addProperty("logo", logo(server, viewer.getKey()));
                JsonArray industryNames = new JsonArray();
                for (JsonObject job : viewer.getValue()) {
                    if (!industryNames.contains(job.get("industryName"))) {
                        industryNames.add(job.get("industryName"));
                    }
                }
                record.add("industryNames", industryNames);
                viewers.add(record);
            }
            return ok(records(req, viewers));
        });

        // BrowsingResultBean: the jobs for which one recruiter (recruiterId, of roleId type) viewed
        // the customer's resume, in the industries named.
        server.route("GET", "hiring-job-hunter/customer/browsing/viewedUserJobs", true, req -> {
            List<String> industryNames = req.params("industryNames");
            List<JsonObject> jobs = new ArrayList<>();
            for (Map.Entry<JsonObject, List<JsonObject>> viewer : viewers(server, req.user).entrySet()) {
                if (viewer.getKey().get("userId").getAsInt() == req.intParam("recruiterId", -1)
                        && viewer.getKey().get("roleId").getAsInt() == req.intParam("type", -1)) {
                    for (JsonObject job : viewer.getValue()) {
                        if (industryNames.isEmpty() || industryNames.contains(job.get("industryName").getAsString())) {
                            jobs.add(job);
                        }
                    }
                }
            }
            return ok(records(req, jobs));
        });

        // AnnexEntity: the customer's resume attachments {id, picUrl, createTime}.
        server.route("GET", "hiring-job-hunter/customer/resume/annex/list", true, req -> ok(annexes(req.user)));

        // Body AnnexQuery {customerId, resumeAnnexList}: stores each uploaded URL as an attachment
        // of the logged-in customer and answers the stored ones.
        server.route("POST", "hiring-job-hunter/customer/resume/annex/save", true, req -> {
            JsonArray saved = new JsonArray();
            for (JsonElement url : req.body.getAsJsonArray("resumeAnnexList")) {
                JsonObject annex = new JsonObject();
                annex.addProperty("id", nextAnnexId(server));
                annex.add("picUrl", url);
                annex.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
                annexes(req.user).add(annex);
                saved.add(annex);
            }
            return ok(saved);
        });

        server.route("GET", "hiring-job-hunter/customer/resume/annex/remove", true, req -> {
            JsonArray annexes = annexes(req.user);
            for (int i = 0; i < annexes.size(); i++) {
                if (annexes.get(i).getAsJsonObject().get("id").getAsInt() == req.intParam("id", -1)) {
                    annexes.remove(i);
                    return ok(null);
                }
            }
            return result(AccountRoutes.REFUSED, req.msg("附件不存在", "No such attachment"));
        });

        // MyIntroductionResultBean: the customers who registered with the agent's mobile as their
        // invitation code, each {customerId, avatar, name, region, age}.
        server.route("GET", "hiring-job-hunter/customer/mypage/introduction", true, req -> {
            List<JsonObject> introduced = new ArrayList<>();
            for (JsonObject account : server.accounts.values()) {
                if (account.has("inviteCode") && account.get("inviteCode").equals(req.user.get("mobile"))) {
                    JsonObject row = BackendServer.pick(account, "customerId", "avatar", "age");
                    row.add("name", account.get("userName"));
                    row.addProperty("region", account.has("region") ? account.get("region").getAsString() : "");
                    introduced.add(row);
                }
            }
            return ok(records(req, introduced).get("records"));
        });

        // InterViewTimesResultBean: the days ("yyyy-MM-dd") that hold interviews: those of the
        // customer (customerId, or the logged-in customer for -1) or of an employer's jobs.
        server.route("GET", "hiring-job-hunter/customer/resume/list/interview/times", true, req -> {
            List<JsonObject> interviews = interviews(server, req);
            if (interviews == null) {
                return result(AccountRoutes.REFUSED, req.msg("求职者不存在", "No such job seeker"));
            }
            JsonArray days = new JsonArray();
            for (JsonObject delivery : interviews) {
                String day = delivery.get("interviewTime").getAsString().substring(0, 10);
                if (!days.contains(new JsonPrimitive(day))) {
                    days.add(day);
                }
            }
            return ok(days);
        });

        // InterviewResultBean: those interviews on one day (interviewTime "yyyy-MM-dd"), each
        // {resumeId, jobName, referSalaryMin, referSalaryMax, jobLocation, statusName,
        // interviewList (time and place)}.
        server.route("GET", "hiring-job-hunter/customer/resume/list/interview", true, req -> {
            List<JsonObject> interviews = interviews(server, req);
            if (interviews == null) {
                return result(AccountRoutes.REFUSED, req.msg("求职者不存在", "No such job seeker"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject delivery : interviews) {
                if (delivery.get("interviewTime").getAsString().startsWith(String.valueOf(req.param("interviewTime")))) {
                    JsonObject row = BackendServer.pick(server.job(delivery.get("jobId").getAsInt()),
                            "jobName", "referSalaryMin", "referSalaryMax", "jobLocation");
                    row.add("resumeId", delivery.get("resumeId"));
                    row.addProperty("statusName", req.msg("面试", "Interview"));
                    JsonArray lines = new JsonArray();
                    lines.add(req.msg("面试时间：", "Time: ") + delivery.get("interviewTime").getAsString());
                    if (delivery.has("interviewPlace")) {
                        lines.add(req.msg("面试地点：", "Place: ") + delivery.get("interviewPlace").getAsString());
                    }
                    row.add("interviewList", lines);
                    rows.add(row);
                }
            }
            return ok(records(req, rows).get("records"));
        });

        // ComplainantResultBean: what a complaint can be about, {complainantName, complainType,
        // complainantId}.
        server.route("GET", "hiring-operate/complain/getComplainantList", true, req -> {
            JsonArray types = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("complainTypes")) {
                JsonObject type = element.getAsJsonObject();
                JsonObject row = BackendServer.pick(type, "complainType", "complainantId");
                row.add("complainantName", type.get(req.english ? "en" : "zh"));
                types.add(row);
            }
            return ok(types);
        });

        // Body SetComplainRequestBean {mobile, complainStart, complainType, complainantId, content,
        // theComplainantId}: kept on the account with its time.
        server.route("POST", "hiring-operate/complain/setComplain", true, req -> {
            if (!req.body.has("content") || req.body.get("content").getAsString().trim().isEmpty()) {
                return result(AccountRoutes.REFUSED, req.msg("请输入反馈内容", "Please enter your feedback"));
            }
            JsonObject complaint = req.body.deepCopy();
            complaint.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            list(req.user, "complaints").add(complaint);
            return ok(null);
        });

        // JobSeekerResultBean: the customers the commissioner manages, {records} of {customerId,
        // countryValue, avatar, customerName, countryName, hometownName, customerAge, industryNames}.
        server.route("GET", "hiring-job-hunter/commissioner/customer", true, req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject customer : customersOf(server, req.user)) {
                JsonObject row = BackendServer.pick(customer, "customerId", "countryValue", "avatar");
                row.addProperty("customerName", text(customer, "userName"));
                row.addProperty("countryName", "");
                for (JsonElement country : server.dict("38")) {
                    if (customer.has("countryValue") && country.getAsJsonObject().get("code").equals(customer.get("countryValue"))) {
                        row.add("countryName", country.getAsJsonObject().get("name"));
                    }
                }
                row.addProperty("hometownName", text(customer, "hometown"));
                row.addProperty("customerAge", customer.has("age") ? customer.get("age").getAsInt() : 0);
                row.add("industryNames", customer.has("customerIndustry") ? customer.get("customerIndustry").deepCopy() : new JsonArray());
                rows.add(row);
            }
            return ok(records(req, rows));
        });

        // Body AddWorkerRequestBean {countryValue, areaCodeValue, mobile, smsCode, idCard,
        // documentValue, managementModel}: the commissioner registers a customer with the SMS
        // code sent to that customer's phone; AddWorkerResultBean data {customerId}.
        server.route("POST", "hiring-job-hunter/commissioner/customer", true, req -> {
            String mobile = req.body.get("mobile").getAsString();
            if (server.accounts.containsKey(mobile)) {
                return result(AccountRoutes.EXISTS, req.msg("该手机号已注册", "This phone number is already registered"));
            }
            JsonObject refused = AccountRoutes.checkCode(server, req, mobile, "smsCode");
            if (refused != null) {
                return refused;
            }
            JsonObject account = BackendServer.pick(req.body, "mobile", "areaCodeValue", "countryValue", "idCard",
                    "documentValue", "managementModel");
            account.addProperty("password", "");
            account.add("commissioner", req.user.get("mobile"));
            return ok(BackendServer.pick(AccountRoutes.addCustomer(server, account), "customerId"));
        });
    }

    /** The entries of the user (of this type, when one is given). */
    static int count(List<JsonObject> entries, JsonObject user, String type) {
        int n = 0;
        for (JsonObject entry : entries) {
            if (entry.get("userId").equals(user.get("userId")) && (type == null || type.equals(entry.get("type").getAsString()))) {
                n++;
            }
        }
        return n;
    }

    /** One page (current from 1, size) of the rows, as {records}. */
    private static JsonObject records(BackendServer.Req req, List<JsonObject> rows) {
        JsonArray records = new JsonArray();
        for (JsonObject row : BackendServer.page(rows, req)) {
            records.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    /** The jobs the user browsed, newest first, as JobEntity. */
    private static List<JsonObject> browsedJobs(BackendServer server, JsonObject user) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject entry : BackendServer.newest(new ArrayList<>(server.browsing), "createTime")) {
            if (entry.get("userId").equals(user.get("userId")) && !entry.has("customerId")) {
                addJob(server, jobs, entry.get("jobId").getAsInt());
            }
        }
        return jobs;
    }

    /** The jobs the user collected, newest first, as JobEntity. */
    private static List<JsonObject> collectedJobs(BackendServer server, JsonObject user) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject entry : BackendServer.newest(new ArrayList<>(server.collections), "createTime")) {
            if (entry.get("userId").equals(user.get("userId")) && "job".equals(entry.get("type").getAsString())) {
                addJob(server, jobs, entry.get("targetId").getAsInt());
            }
        }
        return jobs;
    }

    private static void addJob(BackendServer server, List<JsonObject> jobs, int jobId) {
        JsonObject job = server.job(jobId);
        if (job != null) {
            jobs.add(BackendServer.pick(job, HomeRoutes.JOB_ENTITY));
        }
    }

    /** The accounts that viewed the customer's resume, newest first, each with the jobs (JobEntity) they viewed it for. */
    private static Map<JsonObject, List<JsonObject>> viewers(BackendServer server, JsonObject customer) {
        Map<JsonObject, List<JsonObject>> viewers = new LinkedHashMap<>();
        for (JsonObject entry : BackendServer.newest(new ArrayList<>(server.browsing), "createTime")) {
            JsonObject viewer = server.accountBy("userId", entry.get("userId").getAsInt());
            if (entry.has("customerId") && entry.get("customerId").equals(customer.get("customerId")) && viewer != null) {
                addJob(server, viewers.computeIfAbsent(viewer, k -> new ArrayList<>()), entry.get("jobId").getAsInt());
            }
        }
        return viewers;
    }

    /** A recruiter's company logo, else the recruiter's avatar, else "". */
    private static String logo(BackendServer server, JsonObject recruiter) {
        for (JsonObject company : server.companies) {
            if (company.get("userId").equals(recruiter.get("userId")) && company.has("logo")) {
                return company.get("logo").getAsString();
            }
        }
        return text(recruiter, "avatar");
    }

    /** The deliveries of the customer that carry an interview time, in time order. */
    private static List<JsonObject> interviews(BackendServer server, JsonObject customer) {
        List<JsonObject> interviews = new ArrayList<>();
        for (JsonObject delivery : server.deliveries) {
            if (customer.has("customerId") && delivery.get("customerId").equals(customer.get("customerId"))
                    && delivery.has("interviewTime")) {
                interviews.add(delivery);
            }
        }
        interviews.sort((a, b) -> a.get("interviewTime").getAsString().compareTo(b.get("interviewTime").getAsString()));
        return interviews;
    }

    /**
     * The interviews a request names: an employer's or intermediary's (roleId 1, 3) with the
     * candidates for the jobs it published, else the customer's (see customer); null if refused.
     */
    private static List<JsonObject> interviews(BackendServer server, BackendServer.Req req) {
        int roleId = req.user.get("roleId").getAsInt();
        if (roleId != 1 && roleId != 3) {
            JsonObject customer = customer(server, req);
            return customer == null ? null : interviews(server, customer);
        }
        List<JsonObject> interviews = new ArrayList<>();
        for (JsonObject delivery : server.deliveries) {
            JsonObject job = server.job(delivery.get("jobId").getAsInt());
            if (delivery.has("interviewTime") && job != null && job.has("userId") && job.get("userId").equals(req.user.get("userId"))) {
                interviews.add(delivery);
            }
        }
        interviews.sort((a, b) -> a.get("interviewTime").getAsString().compareTo(b.get("interviewTime").getAsString()));
        return interviews;
    }

    /** The customers a commissioner manages. */
    private static List<JsonObject> customersOf(BackendServer server, JsonObject commissioner) {
        List<JsonObject> customers = new ArrayList<>();
        for (JsonObject account : server.accounts.values()) {
            if (account.has("commissioner") && account.get("commissioner").equals(commissioner.get("mobile"))) {
                customers.add(account);
            }
        }
        return customers;
    }

    /** The customer a request names: the logged-in one for customerId -1 or its own, else one the commissioner manages; or null. */
    private static JsonObject customer(BackendServer server, BackendServer.Req req) {
        int customerId = req.intParam("customerId", -1);
        if (req.user.has("customerId") && (customerId == -1 || customerId == req.user.get("customerId").getAsInt())) {
            return req.user;
        }
        JsonObject customer = server.accountBy("customerId", customerId);
        return customer != null && customersOf(server, req.user).contains(customer) ? customer : null;
    }

    private static JsonArray annexes(JsonObject user) {
        return list(user, "annexes");
    }

    /** The array the account keeps under this name, made when there is none. */
    private static JsonArray list(JsonObject account, String name) {
        if (!account.has(name)) {
            account.add(name, new JsonArray());
        }
        return account.getAsJsonArray(name);
    }

    /** Attachment ids count on from the Me area's range (4000). */
    private static int nextAnnexId(BackendServer server) {
        int max = 4000;
        for (JsonObject account : server.accounts.values()) {
            if (account.has("annexes")) {
                for (JsonElement annex : account.getAsJsonArray("annexes")) {
                    max = Math.max(max, annex.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return max + 1;
    }

    private static String text(JsonObject from, String name) {
        return from.has(name) ? from.get(name).getAsString() : "";
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
