// Part of the backend stand-in (see BackendServer): the customer's resume, delivering it to jobs and the records of deliveries.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;

/**
 * The resume lives on the account: name, sexValue, countryValue, areaCodeValue and avatar on the
 * account itself, the rest under "resume" (the profile values of ResumeEntity, educationDtos,
 * experiences each with its kind "china" or "malaysia", skills and interests as label ids),
 * seeded from data.json "resumes" by mobile. ChList/mlList regions are stored as parentId and
 * regionId, the ethnicity as nationValue, whatever the country. A delivery carries, besides the
 * shared fields, inviteType (0 sent by the worker or a commissioner, 1 an employer's invitation)
 * and "resume", the ResumeEntity as it was sent.
 */
class ResumeRoutes {

    /** statusValue of a new delivery, and of one the customer refused (as the older worker's screen sends it). */
    static final int DELIVERED = 1;
    static final int REFUSED_BY_WORKER = 10;

    /** The ResumeEntity members kept under account.resume. */
    private static final String[] PROFILE = {"age", "height", "weight", "language", "address", "parentId", "regionId",
            "nationValue", "eduValue", "sgExperienceValue", "maritalValue", "religionValue", "weChat", "qq", "whatsApp",
            "idNumber", "passportNo", "personalIntroduction", "standardPhoto", "fullbodyPhoto"};
    /** Labels the hot list shows at a time; each request shows the next ones. */
    private static final int HOT_BATCH = 6;

    static void register(final BackendServer server) {
        // ---------------------------------------------------------------- the resume

        // CustomerInfoResultBean: the resume as ResumeEntity; customerId -1 is the logged-in customer.
        server.route("GET", "hiring-job-hunter/customer/info", true,
                req -> ok(entity(server, customer(server, req, req.intParam("customerId", -1)))));

        // Body ResumeEntity (+ customerId): the profile form sends all of it, the self-introduction
        // only its text.
        server.route("POST", "hiring-job-hunter/customer/update", true, req -> {
            store(server, customer(server, req, intOf(req.body, "customerId")), req.body);
            return ok(null);
        });

        // AvatarEntity {customerId, avatar | fullbodyPhoto}: URLs of uploaded pictures.
        server.route("POST", "hiring-job-hunter/customer/avatar", true, req -> {
            JsonObject account = customer(server, req, intOf(req.body, "customerId"));
            if (textOf(req.body, "avatar") != null) {
                account.add("avatar", req.body.get("avatar"));
            }
            if (textOf(req.body, "fullbodyPhoto") != null) {
                resume(server, account).add("fullbodyPhoto", req.body.get("fullbodyPhoto"));
            }
            return ok(null);
        });

        server.route("GET", "hiring-communal/fetchCached/chList", false, req -> ok(server.data.getAsJsonArray("chList").deepCopy()));
        server.route("GET", "hiring-communal/fetchCached/mlList", false, req -> ok(server.data.getAsJsonArray("mlList").deepCopy()));

        // VerifyRequestBean {verifyFront, ferifyBack}: the ID photos; the Me tab shows the account verified.
        server.route("POST", "hiring-job-hunter/customer/verify/get", true, req -> {
            if (textOf(req.body, "verifyFront") == null || textOf(req.body, "ferifyBack") == null) {
                return result(AccountRoutes.REFUSED, req.msg("请上传身份证正反面", "Upload both sides of the ID card"));
            }
            req.user.add("verifyFront", req.body.get("verifyFront"));
            req.user.add("verifyBack", req.body.get("ferifyBack"));
            req.user.addProperty("verify", 1);
            return ok(null);
        });

        // Education entries: EducationResultBean / EducationRequestBean {customerId, eduId, startTime, endTime, school, major}.
        server.route("GET", "hiring-job-hunter/customer/education/get", true, req -> ok(entry(
                resume(server, customer(server, req, req.intParam("customerId", -1))).getAsJsonArray("educationDtos"),
                "eduId", req.intParam("eduId", -1), req)));
        server.route("POST", "hiring-job-hunter/customer/education/save", true, req -> {
            JsonObject education = BackendServer.pick(req.body, "startTime", "endTime", "school", "major");
            education.addProperty("eduId", nextEntryId(server));
            resume(server, customer(server, req, intOf(req.body, "customerId"))).getAsJsonArray("educationDtos").add(education);
            return ok(null);
        });
        server.route("PUT", "hiring-job-hunter/customer/education/update", true, req -> update(
                resume(server, customer(server, req, intOf(req.body, "customerId"))).getAsJsonArray("educationDtos"),
                "eduId", req, "startTime", "endTime", "school", "major"));
        server.route("GET", "hiring-job-hunter/customer/education/remove", true, req -> {
            JsonArray educations = resume(server, customer(server, req, req.intParam("customerId", -1))).getAsJsonArray("educationDtos");
            return remove(educations, found(educations, "eduId", req.intParam("eduId", -1)), req);
        });

        // Work in China and in Malaysia: China/MalaysiaExperienceResultBean and the request beans
        // {customerId (China only), expId, startTime, endTime, company, workType}.
        for (final String kind : new String[]{"china", "malaysia"}) {
            String path = "hiring-job-hunter/customer/experience/" + kind;
            server.route("GET", path + "/get", true, req -> ok(entry(
                    experiences(server, customer(server, req, req.intParam("customerId", -1)), kind),
                    "expId", req.intParam("expId", -1), req)));
            server.route("POST", path + "/save", true, req -> {
                JsonObject experience = BackendServer.pick(req.body, "startTime", "endTime", "company", "workType");
                experience.addProperty("expId", nextEntryId(server));
                experience.addProperty("kind", kind);
                resume(server, customer(server, req, intOf(req.body, "customerId"))).getAsJsonArray("experiences").add(experience);
                return ok(null);
            });
            server.route("PUT", path + "/update", true, req -> update(
                    experiences(server, customer(server, req, intOf(req.body, "customerId")), kind),
                    "expId", req, "startTime", "endTime", "company", "workType"));
            server.route("GET", path + "/remove", true, req -> {
                JsonObject account = customer(server, req, req.intParam("customerId", -1));
                return remove(resume(server, account).getAsJsonArray("experiences"),
                        found(experiences(server, account, kind), "expId", req.intParam("expId", -1)), req);
            });
        }

        // ---------------------------------------------------------------- skill and interest labels

        // JobLabelResultBean: labels {industryId, industry} of data.json "labels".
        server.route("GET", "industry/searchIndustry", true, req -> {
            String text = req.param("searchName") == null ? "" : req.param("searchName").trim();
            JsonArray found = new JsonArray();
            for (JsonElement label : server.data.getAsJsonArray("labels")) {
                if (label.getAsJsonObject().get("industry").getAsString().contains(text)) {
                    found.add(label.deepCopy());
                }
            }
            return ok(found);
        });
        server.route("GET", "industry/randomHotIndustry", true, req -> {
            JsonArray labels = server.data.getAsJsonArray("labels");
            int batch = intOf(req.user, "hotBatch");
            req.user.addProperty("hotBatch", batch + 1);
            JsonArray hot = new JsonArray();
            for (int i = 0; i < Math.min(HOT_BATCH, labels.size()); i++) {
                hot.add(labels.get((batch * HOT_BATCH + i) % labels.size()).deepCopy());
            }
            return ok(hot);
        });
        server.route("GET", "industry/interest", true, req -> ok(labels(server, resume(server, req.user), "interests")));
        server.route("GET", "industry/customer/get", true, req -> ok(labels(server, resume(server, req.user), "skills")));
        // SaveJobLabelRequestBean {ids, userId, userType}: the chosen labels replace the stored ones.
        server.route("POST", "industry/save", true, req -> {
            resume(server, req.user).add("interests", req.body.getAsJsonArray("ids").deepCopy());
            return ok(null);
        });
        server.route("POST", "industry/customer/save", true, req -> {
            resume(server, req.user).add("skills", req.body.getAsJsonArray("ids").deepCopy());
            return ok(null);
        });

        // ---------------------------------------------------------------- delivering

        // DeliveredResumeInfoResultBean: the resume to send for the job; one the customer can edit
        // before sending (a commissioner, who has none, starts from an empty one).
        server.route("GET", "hiring-job-hunter/customer/resume/editInfo", true, req -> {
            if (server.job(req.intParam("jobId", -1)) == null) {
                return result(AccountRoutes.REFUSED, req.msg("职位不存在", "No such job"));
            }
            return ok(req.user.has("customerId") ? entity(server, req.user) : new JsonObject());
        });

        // ResumeVerifyResultBean: the job seeker the resume goes out for, {userId, userName}.
        server.route("GET", "hiring-job-hunter/customer/resume/check", true, req -> {
            JsonObject account = customer(server, req, req.intParam("customerId", -1));
            JsonArray users = new JsonArray();
            users.add(BackendServer.pick(account, "userId", "userName"));
            return ok(users);
        });

        // Body ResumeEntity {inviteType, jobId, userId (the job seeker checked above), ...}: delivers
        // the stored resume with the form's values over it, once it holds every part the profile
        // form requires. The stored resume stays as it is.
        server.route("POST", "hiring-job-hunter/customer/resume/save", true, req -> {
            JsonObject account = server.accountBy("userId", intOf(req.body, "userId"));
            if (account == null || !account.has("customerId")) {
                throw new BackendServer.HttpError(400, req.msg("求职者不存在", "No such job seeker"));
            }
            JsonObject job = deliverable(server, req, intOf(req.body, "jobId"), account);
            JsonObject sent = entity(server, account);
            for (String key : req.body.keySet()) {
                JsonElement value = req.body.get(key);
                boolean empty = value.isJsonNull() || value.isJsonArray() && value.getAsJsonArray().size() == 0
                        || value.isJsonPrimitive() && (value.getAsString().trim().isEmpty() || value.getAsJsonPrimitive().isNumber() && value.getAsDouble() == 0);
                if (!empty && !key.matches("inviteType|jobId|userId|customerId")) {
                    sent.add(key, value);
                }
            }
            String missing = missing(sent, req);
            if (missing != null) {
                throw new BackendServer.HttpError(400, req.msg("简历不完整，请先完善", "The resume is incomplete, first fill in: ") + missing);
            }
            deliver(server, req, job, account, sent, 0);
            return ok(null);
        });

        // Body ResumeInfoBean.DataBean: a worker sends the job (jobId, directSending "1") the stored
        // resume, or ("0") the resume edited for it; an employer invites the customer (customerId).
        server.route("POST", "customer/resume/main", true, req -> {
            boolean worker = req.user.has("customerId");
            JsonObject account = worker ? req.user : server.accountBy("customerId", intOf(req.body, "customerId"));
            if (account == null) {
                throw new BackendServer.HttpError(400, req.msg("求职者不存在", "No such job seeker"));
            }
            JsonObject job = deliverable(server, req, intOf(req.body, "jobId"), account);
            JsonObject sent = worker && "0".equals(textOf(req.body, "directSending")) ? edited(server, req.body) : kept(server, account);
            // An employer or an intermediary (roleId 1, 3) invites; a commissioner sends for its customer.
            boolean inviting = req.user.get("roleId").getAsInt() == 1 || req.user.get("roleId").getAsInt() == 3;
            deliver(server, req, job, account, sent, inviting ? 1 : 0);
            return result(BackendServer.SUCCESS, inviting ? req.msg("邀请成功", "Invitation sent") : req.msg("投递成功", "Resume sent"));
        });

        // CheckResumeRepeatResultBean {canSending, btnShow}. The worker's screen sends its userId as
        // customerId, so a worker is the logged-in one; an employer names the customer.
        server.route("GET", "customer/checkResumeRepeat", true, req -> {
            JsonObject account = req.user.has("customerId") ? req.user : server.accountBy("customerId", req.intParam("customerId", -1));
            boolean sent = account != null && delivery(server, req.intParam("jobId", -1), account) != null;
            JsonObject data = new JsonObject();
            data.addProperty("canSending", account != null && !sent);
            data.addProperty("btnShow", sent ? req.msg("已投递", "Applied") : req.msg("投递简历", "Apply"));
            return ok(data);
        });

        // RefuseResumeRequestBean {jobId, customerId (a commissioner's customer)}: the customer turns
        // down the invitation to the job.
        server.route("POST", "hiring-job-hunter/customer/resume/refuse", true, req -> {
            JsonObject invitation = delivery(server, intOf(req.body, "jobId"), customer(server, req, intOf(req.body, "customerId")));
            if (invitation == null) {
                return result(AccountRoutes.REFUSED, req.msg("没有该职位的邀请", "No invitation to this job"));
            }
            invitation.addProperty("statusValue", REFUSED_BY_WORKER);
            return ok(null);
        });

        // ---------------------------------------------------------------- records

        // ApplicationRecordResultBean: one page (current from 1, size) of the customer's
        // deliveries, newest first, each the job (JobEntity) with its resumeId.
        server.route("GET", "hiring-job-hunter/customer/resume/candidate/record/page", true, req -> {
            JsonObject account = customer(server, req, req.intParam("customerId", -1));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject delivery : server.deliveries) {
                if (delivery.get("customerId").equals(account.get("customerId")) && intOf(delivery, "inviteType") == 0
                        && server.job(delivery.get("jobId").getAsInt()) != null) {
                    mine.add(delivery);
                }
            }
            mine.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()) != 0
                    ? b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString())
                    : Integer.compare(b.get("resumeId").getAsInt(), a.get("resumeId").getAsInt()));
            JsonArray records = new JsonArray();
            for (JsonObject delivery : BackendServer.page(mine, req)) {
                JsonObject record = BackendServer.pick(server.job(delivery.get("jobId").getAsInt()), HomeRoutes.JOB_ENTITY);
                record.add("resumeId", delivery.get("resumeId"));
                records.add(record);
            }
            return BackendServer.records(records);
        });

        // RecordDetailResultBean: the delivery's job (title, jobDetail) and the resume sent, its
        // months as yyyy-MM.
        server.route("GET", "hiring-job-hunter/customer/resume/candidate/record/detail/", true, req -> {
            JsonObject delivery = record(server, req);
            JsonObject job = server.job(delivery.get("jobId").getAsInt());
            if (job == null) {
                throw new BackendServer.HttpError(400, req.msg("职位不存在", "No such job"));
            }
            JsonObject title = BackendServer.pick(job, "jobName", "referSalaryMin", "referSalaryMax", "number", "rest", "jobLocation");
            title.add("createTime", delivery.get("createTime"));
            JsonObject sent = delivery.has("resume") ? delivery.getAsJsonObject("resume") : new JsonObject();
            JsonObject resume = BackendServer.pick(sent, "standardPhoto", "country", "sex", "age", "personalIntroduction");
            if (sent.has("name")) {
                resume.add("customerName", sent.get("name"));
            }
            resume.add("expectIndustries", sent.has("customerIndustry") ? sent.get("customerIndustry").deepCopy() : new JsonArray());
            for (String list : new String[]{"educationDtos", "experienceDtos"}) {
                JsonArray entries = sent.has(list) ? sent.getAsJsonArray(list).deepCopy() : new JsonArray();
                for (JsonElement entry : entries) {
                    for (String time : new String[]{"startTime", "endTime"}) {
                        if (textOf(entry.getAsJsonObject(), time) != null) {
                            entry.getAsJsonObject().addProperty(time, entry.getAsJsonObject().get(time).getAsString().replace('.', '-'));
                        }
                    }
                }
                resume.add(list, entries);
            }
            JsonObject data = new JsonObject();
            data.add("title", title);
            data.add("jobDetail", BackendServer.pick(job, HomeRoutes.JOB_ENTITY));
            data.add("resume", resume);
            return ok(data);
        });

        // ResumeStatusResultBean {viewStatus [{statusName, showLight}], time}: the steps of the
        // delivery, showLight 0 passed, 1 where it stands, 2 not reached, 3 turned down.
        server.route("GET", "hiring-job-hunter/customer/resume/list/view/status", true, req -> {
            JsonObject delivery = record(server, req);
            String[] steps = {req.msg("投递成功", "Sent"), req.msg("被查看", "Viewed"), req.msg("邀请面试", "Interview"),
                    req.msg("录用", "Hired")};
            int status = intOf(delivery, "statusValue");
            boolean refused = status == REFUSED_BY_WORKER || status == 12 || status == 15;
            int reached = status == DELIVERED ? 0 : status == 13 || status == 16 ? 2 : 1;
            JsonArray viewStatus = new JsonArray();
            for (int i = 0; i < steps.length; i++) {
                JsonObject step = new JsonObject();
                step.addProperty("statusName", refused && i == reached + 1 ? req.msg("不合适", "Not suitable") : steps[i]);
                step.addProperty("showLight", i < reached ? 0 : i == reached ? 1 : refused && i == reached + 1 ? 3 : 2);
                viewStatus.add(step);
            }
            JsonObject data = new JsonObject();
            data.add("viewStatus", viewStatus);
            data.add("time", delivery.has("updateTime") ? delivery.get("updateTime") : delivery.get("createTime"));
            return ok(data);
        });
    }

    // ---------------------------------------------------------------- the customer and the resume

    /** The account of customerId, or (-1) the logged-in customer; else HTTP 400. */
    static JsonObject customer(BackendServer server, BackendServer.Req req, int customerId) {
        JsonObject account = customerId > 0 ? server.accountBy("customerId", customerId) : req.user.has("customerId") ? req.user : null;
        if (account == null) {
            throw new BackendServer.HttpError(400, req.msg("求职者不存在", "No such job seeker"));
        }
        return account;
    }

    /** account.resume, made at first use from data.json "resumes" (by mobile) or empty. */
    static JsonObject resume(BackendServer server, JsonObject account) {
        if (!account.has("resume")) {
            JsonObject seeds = server.data.has("resumes") ? server.data.getAsJsonObject("resumes") : new JsonObject();
            String mobile = account.get("mobile").getAsString();
            JsonObject resume = seeds.has(mobile) ? seeds.getAsJsonObject(mobile).deepCopy() : new JsonObject();
            for (String list : new String[]{"educationDtos", "experiences", "skills", "interests"}) {
                if (!resume.has(list)) {
                    resume.add(list, new JsonArray());
                }
            }
            account.add("resume", resume);
        }
        return account.getAsJsonObject("resume");
    }

    /**
     * Stores a ResumeEntity body. One that carries a name (chName or enName) is the whole
     * profile form, zeros included; any other only sets what it holds. Malaysian forms send the
     * region as capitalId/cantonId and the ethnicity as raceValue.
     */
    static void store(BackendServer server, JsonObject account, JsonObject body) {
        JsonObject resume = resume(server, account);
        String name = textOf(body, "chName") != null ? textOf(body, "chName") : textOf(body, "enName");
        boolean form = name != null;
        if (form) {
            account.addProperty("userName", name);
        }
        JsonObject values = body.deepCopy();
        int country = intOf(body, "countryValue") != 0 ? intOf(body, "countryValue") : intOf(account, "countryValue");
        if (form && (country == 2 || country == 3)) {
            values.add("parentId", body.get("capitalId"));
            values.add("regionId", body.get("cantonId"));
            values.add("nationValue", body.get("raceValue"));
        }
        for (String key : new String[]{"sexValue", "countryValue", "areaCodeValue"}) {
            if (intOf(values, key) != 0) {
                account.add(key, values.get(key));
            }
        }
        for (String key : PROFILE) {
            JsonElement value = values.get(key);
            if (value != null && !value.isJsonNull() && (form || !value.getAsJsonPrimitive().isNumber() || value.getAsInt() != 0)) {
                resume.add(key, value.deepCopy());
            }
        }
        if (body.has("educationDtos")) {
            JsonArray educations = body.getAsJsonArray("educationDtos").deepCopy();
            for (JsonElement education : educations) {
                if (intOf(education.getAsJsonObject(), "eduId") == 0) {
                    education.getAsJsonObject().addProperty("eduId", nextEntryId(server));
                }
            }
            resume.add("educationDtos", educations);
        }
        if (body.has("experienceDtos")) {
            JsonArray experiences = body.getAsJsonArray("experienceDtos").deepCopy();
            for (JsonElement experience : experiences) {
                if (intOf(experience.getAsJsonObject(), "expId") == 0) {
                    experience.getAsJsonObject().addProperty("expId", nextEntryId(server));
                }
                experience.getAsJsonObject().addProperty("kind", country == 2 || country == 3 ? "malaysia" : "china");
            }
            resume.add("experiences", experiences);
        }
    }

    /** The resume as ResumeEntity: the stored values with the texts the screens show beside them. */
    static JsonObject entity(BackendServer server, JsonObject account) {
        JsonObject resume = resume(server, account);
        JsonObject entity = BackendServer.pick(resume, PROFILE);
        entity.add("name", account.get("userName"));
        entity.add("mobile", account.get("mobile"));
        for (String key : new String[]{"sexValue", "countryValue", "areaCodeValue"}) {
            entity.addProperty(key, intOf(account, key));
        }
        entity.addProperty("sex", name(server, "3", intOf(account, "sexValue")));
        entity.addProperty("country", name(server, "38", intOf(account, "countryValue")));
        boolean ml = intOf(account, "countryValue") == 2 || intOf(account, "countryValue") == 3;
        entity.addProperty(ml ? "hometown" : "region", place(server.data.getAsJsonArray(ml ? "mlList" : "chList"),
                intOf(resume, "parentId"), intOf(resume, "regionId")));
        entity.addProperty("nation", name(server, ml ? "54" : "13", intOf(resume, "nationValue")));
        if (ml) {
            entity.add("race", entity.get("nation"));
            entity.addProperty("raceId", intOf(resume, "nationValue"));
        }
        entity.addProperty("edu", name(server, ml ? "52" : "19", intOf(resume, "eduValue")));
        if (resume.has("sgExperienceValue")) {
            entity.addProperty("sgExperience", intOf(resume, "sgExperienceValue") == 1 ? "有" : "无");
        }
        entity.addProperty("marital", name(server, "11", intOf(resume, "maritalValue")));
        entity.addProperty("religion", name(server, "15", intOf(resume, "religionValue")));
        entity.add("avatar", resume.has("standardPhoto") ? resume.get("standardPhoto") : account.get("avatar"));
        entity.add("customerIndustry", industries(server, account));
        entity.add("educationDtos", resume.getAsJsonArray("educationDtos").deepCopy());
        JsonArray experiences = new JsonArray();
        for (JsonElement experience : resume.getAsJsonArray("experiences")) {
            experiences.add(BackendServer.pick(experience.getAsJsonObject(), "expId", "company", "workType", "startTime", "endTime"));
        }
        entity.add("experienceDtos", experiences);
        return entity;
    }

    /** The resume the account keeps, as ResumeEntity: a customer's (partyId 5) own, another's template. */
    static JsonObject kept(BackendServer server, JsonObject account) {
        return intOf(account, "partyId") == 5 ? entity(server, account) : edited(server, WorkerRoutes.template(server, account));
    }

    /**
     * The resume a worker edited for a delivery (ResumeInfoBean.DataBean), as ResumeEntity: the
     * record shows it like the others.
     */
    private static JsonObject edited(BackendServer server, JsonObject body) {
        JsonObject entity = BackendServer.pick(body, "age", "height", "weight", "personalIntroduction", "standardPhoto");
        entity.add("name", textOf(body, "cnName") != null ? body.get("cnName") : body.get("enName"));
        entity.add("country", body.get("countryName"));
        entity.addProperty("sex", name(server, "3", intOf(body, "sex")));
        JsonArray educations = new JsonArray();
        for (JsonElement element : body.has("educations") ? body.getAsJsonArray("educations") : new JsonArray()) {
            JsonObject education = BackendServer.pick(element.getAsJsonObject(), "school", "startTime", "endTime");
            education.add("major", element.getAsJsonObject().get("majoredin"));
            educations.add(education);
        }
        entity.add("educationDtos", educations);
        JsonArray experiences = new JsonArray();
        for (JsonElement element : body.has("experiences") ? body.getAsJsonArray("experiences") : new JsonArray()) {
            JsonObject experience = BackendServer.pick(element.getAsJsonObject(), "startTime", "endTime", "period", "jobDetails");
            experience.add("company", element.getAsJsonObject().get("employer"));
            experience.add("workType", element.getAsJsonObject().get("workingAs"));
            experiences.add(experience);
        }
        entity.add("experienceDtos", experiences);
        return entity;
    }

    /** The first part the profile form requires that the resume (ResumeEntity) lacks, or null. */
    private static String missing(JsonObject resume, BackendServer.Req req) {
        String[][] parts = {{"name", "姓名", "name"}, {"sexValue", "性别", "sex"}, {"age", "年龄", "age"},
                {"eduValue", "学历", "education"}, {"height", "身高", "height"}, {"weight", "体重", "weight"},
                {"language", "语言能力", "languages"}};
        for (String[] part : parts) {
            JsonElement value = resume.get(part[0]);
            if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty() || "0".equals(value.getAsString())) {
                return req.msg(part[1], part[2]);
            }
        }
        return null;
    }

    /** The names of the industries of the customer's job intention (as customer/save/expect stores it), if any. */
    private static JsonArray industries(BackendServer server, JsonObject account) {
        JsonArray names = new JsonArray();
        if (account.has("expect")) {
            for (JsonElement industry : account.getAsJsonObject("expect").getAsJsonArray("industry")) {
                names.add(industry.getAsJsonObject().get("industryName"));
            }
        }
        return names;
    }

    private static JsonArray experiences(BackendServer server, JsonObject account, String kind) {
        JsonArray found = new JsonArray();
        for (JsonElement experience : resume(server, account).getAsJsonArray("experiences")) {
            if (kind.equals(experience.getAsJsonObject().get("kind").getAsString())) {
                found.add(experience);
            }
        }
        return found;
    }

    /** The entry with this id (without its kind), or HTTP 400: the forms read the data unchecked. */
    private static JsonObject entry(JsonArray entries, String idName, int id, BackendServer.Req req) {
        JsonObject entry = found(entries, idName, id);
        if (entry == null) {
            throw new BackendServer.HttpError(400, req.msg("该经历不存在", "No such entry"));
        }
        JsonObject answer = entry.deepCopy();
        answer.remove("kind");
        return answer;
    }

    private static JsonObject update(JsonArray entries, String idName, BackendServer.Req req, String... names) {
        JsonObject entry = found(entries, idName, intOf(req.body, idName));
        if (entry == null) {
            return result(AccountRoutes.REFUSED, req.msg("该经历不存在", "No such entry"));
        }
        for (String name : names) {
            entry.add(name, req.body.get(name));
        }
        return ok(null);
    }

    /** Removes the entry found (null: refused) from the stored list. */
    private static JsonObject remove(JsonArray entries, JsonObject entry, BackendServer.Req req) {
        if (entry == null) {
            return result(AccountRoutes.REFUSED, req.msg("该经历不存在", "No such entry"));
        }
        entries.remove(entry);
        return ok(null);
    }

    private static JsonObject found(JsonArray entries, String idName, int id) {
        for (JsonElement entry : entries) {
            if (intOf(entry.getAsJsonObject(), idName) == id) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    /** Ids of education and work entries count on from 3000 across all resumes. */
    private static int nextEntryId(BackendServer server) {
        int max = 3000;
        for (JsonObject account : server.accounts.values()) {
            if (account.has("resume")) {
                for (String list : new String[]{"educationDtos", "experiences"}) {
                    for (JsonElement entry : account.getAsJsonObject("resume").getAsJsonArray(list)) {
                        max = Math.max(max, Math.max(intOf(entry.getAsJsonObject(), "eduId"), intOf(entry.getAsJsonObject(), "expId")));
                    }
                }
            }
        }
        return max + 1;
    }

    private static JsonArray labels(BackendServer server, JsonObject resume, String list) {
        JsonArray chosen = new JsonArray();
        for (JsonElement id : resume.getAsJsonArray(list)) {
            for (JsonElement label : server.data.getAsJsonArray("labels")) {
                if (label.getAsJsonObject().get("industryId").getAsInt() == id.getAsInt()) {
                    chosen.add(label.deepCopy());
                }
            }
        }
        return chosen;
    }

    // ---------------------------------------------------------------- deliveries

    /** The customer's delivery to the job (sent or invited), or null. */
    static JsonObject delivery(BackendServer server, int jobId, JsonObject account) {
        for (JsonObject delivery : server.deliveries) {
            if (delivery.get("jobId").getAsInt() == jobId && delivery.get("customerId").equals(account.get("customerId"))) {
                return delivery;
            }
        }
        return null;
    }

    /** The job, when it exists and the customer has no delivery to it yet; else HTTP 400. */
    private static JsonObject deliverable(BackendServer server, BackendServer.Req req, int jobId, JsonObject account) {
        JsonObject job = server.job(jobId);
        if (job == null) {
            throw new BackendServer.HttpError(400, req.msg("职位不存在", "No such job"));
        }
        if (delivery(server, jobId, account) != null) {
            throw new BackendServer.HttpError(400, req.msg("已投递过该职位", "Already applied to this job"));
        }
        return job;
    }

    private static void deliver(BackendServer server, BackendServer.Req req, JsonObject job, JsonObject account, JsonObject sent, int inviteType) {
        int resumeId = 3000;
        for (JsonObject delivery : server.deliveries) {
            resumeId = Math.max(resumeId, delivery.get("resumeId").getAsInt());
        }
        JsonObject delivery = new JsonObject();
        delivery.addProperty("resumeId", resumeId + 1);
        delivery.add("jobId", job.get("jobId"));
        delivery.add("customerId", account.get("customerId"));
        delivery.add("userId", req.user.get("userId"));
        delivery.addProperty("statusValue", DELIVERED);
        delivery.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        delivery.addProperty("inviteType", inviteType);
        if (inviteType == 1) {
            // An invitation waits for the worker's answer.
            delivery.addProperty("needAgree", 1);
        }
        delivery.add("resume", sent);
        server.deliveries.add(delivery);
    }

    /** The delivery of the resumeId parameter, the customer's (customerId, or the logged-in one when -1); else HTTP 400. */
    private static JsonObject record(BackendServer server, BackendServer.Req req) {
        JsonObject account = customer(server, req, req.intParam("customerId", -1));
        for (JsonObject delivery : server.deliveries) {
            if (delivery.get("resumeId").getAsInt() == req.intParam("resumeId", -1) && delivery.get("customerId").equals(account.get("customerId"))) {
                return delivery;
            }
        }
        throw new BackendServer.HttpError(400, req.msg("投递记录不存在", "No such application"));
    }

    // ---------------------------------------------------------------- values

    static int intOf(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** A non-empty text member, or null. */
    static String textOf(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() || value.getAsString().trim().isEmpty() ? null : value.getAsString();
    }

    /** The name of a code in a code table of data.json "dicts", or null. */
    private static String name(BackendServer server, String codeType, int code) {
        for (JsonElement entry : server.dict(codeType)) {
            if (entry.getAsJsonObject().get("code").getAsInt() == code) {
                return entry.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    /** "parent-child" of a two-level region list, as the profile form shows a pick, or null. */
    private static String place(JsonArray regions, int parentId, int regionId) {
        for (JsonElement parent : regions) {
            if (parent.getAsJsonObject().get("code").getAsInt() == parentId) {
                for (JsonElement child : parent.getAsJsonObject().getAsJsonArray("children")) {
                    if (child.getAsJsonObject().get("code").getAsInt() == regionId) {
                        return parent.getAsJsonObject().get("name").getAsString() + "-" + child.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
        }
        return null;
    }
}
