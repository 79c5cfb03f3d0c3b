// Part of the backend stand-in (see BackendServer): the employer's and the intermediary's Me tab and its screens,
// and the older delivery endpoints that both sides of a delivered resume read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static backend.BackendServer.SUCCESS;
import static backend.BackendServer.ok;
import static backend.BackendServer.result;

/**
 * A delivery is one of three kinds: recommended by an adviser (it has "adviser", the adviser's name),
 * an invitation (sent by an employer or intermediary), or sent by the worker side (the worker or a
 * commissioner). The side that did not send it answers it with customer/resume/status: the worker
 * with 9 refuse / 10 agree, the employer with 12 / 13, the intermediary with 15 / 16. It is new
 * until answered, history after. The employer reads it ("read") through publisher/message/mark.
 * A publisher's jobs that are not online (1 in review, 3 offline) are kept on the publisher's
 * account under "heldJobs", out of server.jobs, so that no worker's list shows them.
 */
class EmployerRoutes {

    private static final int REFUSED = AccountRoutes.REFUSED;

    static void register(final BackendServer server) {
        // CompanyListBean: the user's companies {companyId, company}, the ones it publishes for.
        server.route("GET", "publisher/company/list", true, req -> {
            JsonArray data = new JsonArray();
            for (JsonObject company : companies(server, req.user)) {
                data.add(BackendServer.pick(company, "companyId", "company"));
            }
            return ok(data);
        });

        // EmployerMyCompanyResultBean: the employer's companies and their review state.
        server.route("GET", "employer/company/list", true, req -> {
            JsonArray data = new JsonArray();
            for (JsonObject company : companies(server, req.user)) {
                data.add(BackendServer.pick(company, "companyId", "company", "cpf", "reviewValue"));
            }
            return ok(data);
        });

        // CountResultBean: resumes sent by the worker side (left), recommended by an adviser
        // (right) and invitations (other); a worker's own, or those to the jobs of a company.
        server.route("GET", "customer/resume/count/generate", true, req -> {
            int[] counts = new int[3];
            for (JsonObject delivery : req.user.has("customerId") ? ofWorker(server, req.user.get("customerId").getAsInt())
                    : received(server, req.user, req.intParam("companyId", 0))) {
                String kind = kind(server, delivery);
                counts["send".equals(kind) ? 0 : "adviser".equals(kind) ? 1 : 2]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("leftCount", counts[0]);
            data.addProperty("rightCount", counts[1]);
            data.addProperty("otherCount", counts[2]);
            return ok(data);
        });

        // EmployerUnreadResultBean: unread recommendations (invite) and sent resumes (deliver),
        // jobs with news (job) and today's interviews (interview), over all the user's companies.
        server.route("GET", "publisher/message/unread", true, req -> {
            int invite = 0;
            int deliver = 0;
            int interview = 0;
            String today = now("yyyy-MM-dd");
            for (JsonObject delivery : received(server, req.user, 0)) {
                String kind = kind(server, delivery);
                if (!delivery.has("read") && "adviser".equals(kind)) {
                    invite++;
                } else if (!delivery.has("read") && "send".equals(kind)) {
                    deliver++;
                }
                if (text(delivery, "interviewTime").startsWith(today)) {
                    interview++;
                }
            }
            int job = 0;
            for (JsonObject each : jobsOf(server, req.user)) {
                job += each.has("unread") ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("invite", invite);
            data.addProperty("deliver", deliver);
            data.addProperty("job", job);
            data.addProperty("interview", interview);
            return ok(data);
        });

        // MarkInfoRequestBean {id, type}: type 1 a job of the user seen, type 2 a resume sent to
        // one of its companies read.
        server.route("PUT", "publisher/message/mark", true, req -> {
            int id = req.body.get("id").getAsInt();
            if (req.body.get("type").getAsInt() == 1) {
                JsonObject job = job(server, id);
                if (job == null || !mine(job, req.user)) {
                    return result(REFUSED, req.msg("岗位不存在", "No such job"));
                }
                job.remove("unread");
            } else {
                JsonObject delivery = delivery(server, id);
                if (delivery == null || !received(server, req.user, 0).contains(delivery)) {
                    return result(REFUSED, req.msg("简历不存在", "No such resume"));
                }
                delivery.addProperty("read", true);
            }
            return ok(null);
        });

        // EmployerAdviserBean and EmployerDeliveryResultBean: one page of the recommended or the
        // sent resumes to a company's jobs; optimization "1" the new ones, "0" the answered.
        server.route("GET", "employer/optimization", true, req -> candidates(server, req, "adviser"));
        server.route("GET", "employer/optimization/send", true, req -> candidates(server, req, "send"));

        // ResumeDetailsResultBean: the worker of a delivered resume; needAgree when the viewer is
        // the side that still has to answer it.
        server.route("GET", "customer/resume/get", true, req -> {
            JsonObject delivery = found(delivery(server, req.intParam("resumeId", -1)), req);
            int customerId = delivery.get("customerId").getAsInt();
            JsonObject data = sender(server, delivery, req);
            data.add("resumeId", delivery.get("resumeId"));
            data.addProperty("customerId", customerId);
            data.addProperty("needAgree", answered(delivery) == 0 && answerer(server, delivery, req.user) ? 1 : 0);
            return ok(data);
        });

        // DeliveryStatusResultBean: seven steps {statusName, showLight: 0 done, 1 now, 2 refused,
        // 3 not reached} and the interview (empty texts while none is arranged).
        server.route("GET", "customer/resume/status/get", true, req -> {
            JsonObject delivery = found(delivery(server, req.intParam("resumeId", -1)), req);
            boolean read = delivery.has("read");
            int answer = answered(delivery);
            boolean interview = !text(delivery, "interviewTime").isEmpty();
            JsonArray steps = new JsonArray();
            step(steps, req.msg("投递简历", "Resume sent"), 0);
            step(steps, req.msg("已查看", "Viewed"), read ? 0 : 1);
            step(steps, answerName(delivery.get("statusValue").getAsInt(), req), answer == 0 ? (read ? 1 : 3) : answer == 1 ? 0 : 2);
            step(steps, req.msg("面试", "Interview"), answer != 1 ? 3 : interview ? 0 : 1);
            step(steps, req.msg("录用", "Hired"), 3);
            step(steps, req.msg("办理手续", "Procedures"), 3);
            step(steps, req.msg("入职", "Onboard"), 3);
            JsonObject data = new JsonObject();
            data.add("statusList", steps);
            JsonObject arranged = new JsonObject();
            arranged.addProperty("interviewTime", text(delivery, "interviewTime"));
            arranged.addProperty("interviewPlace", text(delivery, "interviewPlace"));
            data.add("interview", arranged);
            return ok(data);
        });

        // ChangeResumeStatusRequestBean {resumeId, statusValue}: the answer of the side that did
        // not send the resume, with its role's codes, once.
        server.route("POST", "customer/resume/status", true, req -> {
            JsonObject delivery = delivery(server, req.body.get("resumeId").getAsInt());
            int status = req.body.get("statusValue").getAsInt();
            int roleId = req.user.get("roleId").getAsInt();
            int refuse = roleId == 1 ? 12 : roleId == 3 ? 15 : 9;
            if (delivery == null || !answerer(server, delivery, req.user) || (status != refuse && status != refuse + 1)) {
                return result(REFUSED, req.msg("无权处理该简历", "You cannot answer this resume"));
            }
            if (answered(delivery) != 0) {
                return result(REFUSED, req.msg("该简历已处理", "This resume has been answered"));
            }
            delivery.addProperty("statusValue", status);
            delivery.addProperty("needAgree", 0);
            return result(SUCCESS, req.msg("操作成功", "Done"));
        });

        // DeliveryRecordDetailsResultBean: the job a resume was delivered to, 2 recruiting or 3 offline.
        server.route("GET", "customer/resume/detail", true, req -> {
            JsonObject delivery = found(delivery(server, req.intParam("resumeId", -1)), req);
            JsonObject job = found(job(server, delivery.get("jobId").getAsInt()), req);
            JsonObject data = BackendServer.pick(job, "jobName", "rest", "number", "industryName", "salaryMin", "salaryMax", "jobText");
            data.add("locationName", job.get("jobLocation"));
            data.addProperty("statusValue", status(job));
            return ok(data);
        });

        // InvitationRecordsResultBean: the jobs of the invitations (inviteType 1) or the adviser's
        // recommendations (2) a worker got (customerId, else the logged-in worker's), or, for an
        // employer or intermediary, the ones it sent and the ones recommended to its companies.
        server.route("GET", "hiring-job-hunter/customer/resume/invite/record/page", true, req -> {
            int customerId = req.intParam("customerId", -1);
            if (customerId <= 0 && req.user.has("customerId")) {
                customerId = req.user.get("customerId").getAsInt();
            }
            String wanted = req.intParam("inviteType", 1) == 2 ? "adviser" : "invite";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject delivery : customerId > 0 ? ofWorker(server, customerId) : received(server, req.user, 0)) {
                if (wanted.equals(kind(server, delivery)) && (customerId > 0 || "adviser".equals(wanted)
                        || delivery.get("userId").equals(req.user.get("userId")))) {
                    found.add(delivery);
                }
            }
            JsonArray records = new JsonArray();
            for (JsonObject delivery : BackendServer.page(BackendServer.newest(found, "createTime"), req)) {
                JsonObject job = job(server, delivery.get("jobId").getAsInt());
                if (job != null) {
                    JsonObject record = BackendServer.pick(job, HomeRoutes.JOB_ENTITY);
                    record.add("resumeId", delivery.get("resumeId"));
                    record.addProperty("timeDiff", HomeRoutes.timeDifference(delivery.get("createTime").getAsString(), req));
                    records.add(record);
                }
            }
            return BackendServer.records(records);
        });

        // WorkerDetailResultBean: a worker as employers see it.
        server.route("GET", "publisher/customer/get", true, req -> {
            int customerId = req.intParam("customerId", -1);
            found(server.accountBy("customerId", customerId), req);
            return ok(worker(server, customerId, req));
        });

        // code 2000101 when the user has collected this worker.
        server.route("GET", "collection/check/worker", true, req -> collection(server, req.user, req.intParam("workerId", -1)) == null
                ? ok(null) : result(AccountRoutes.EXISTS, req.msg("已收藏", "Collected")));

        // CollectionWorkerRequestBean {collectionType 1 collect / 0 cancel, workerId, employerId}.
        server.route("POST", "collection/worker", true, req -> {
            int workerId = req.body.get("workerId").getAsInt();
            JsonObject collected = collection(server, req.user, workerId);
            if (req.body.get("collectionType").getAsInt() == 0) {
                server.collections.remove(collected);
            } else if (collected == null) {
                if (server.accountBy("customerId", workerId) == null) {
                    return result(REFUSED, req.msg("劳工不存在", "No such worker"));
                }
                JsonObject collection = new JsonObject();
                collection.add("userId", req.user.get("userId"));
                collection.addProperty("type", "worker");
                collection.addProperty("targetId", workerId);
                collection.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
                server.collections.add(collection);
            }
            return ok(null);
        });

        // EmployerCollectionResultBean: one page of the workers the user collected, newest first.
        server.route("GET", "collection/list/workercollection", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject collection : server.collections) {
                if (collection.get("userId").equals(req.user.get("userId")) && "worker".equals(collection.get("type").getAsString())) {
                    found.add(collection);
                }
            }
            JsonArray records = new JsonArray();
            for (JsonObject collection : BackendServer.page(BackendServer.newest(found, "createTime"), req)) {
                int customerId = collection.get("targetId").getAsInt();
                JsonObject record = BackendServer.pick(worker(server, customerId, req), "name", "countryName", "age");
                record.addProperty("customerId", customerId);
                records.add(record);
            }
            return BackendServer.records(records);
        });

        // IndustryListBean: the industries of data.json, each child with an industryId.
        server.route("GET", "industry/industryList", false, req -> {
            JsonArray data = new JsonArray();
            JsonArray industries = server.data.getAsJsonArray("industries");
            for (int i = 0; i < industries.size(); i++) {
                JsonObject parent = industries.get(i).getAsJsonObject();
                JsonObject shown = new JsonObject();
                shown.add("industryName", parent.get("fullName"));
                JsonArray children = new JsonArray();
                for (int j = 0; j < parent.getAsJsonArray("children").size(); j++) {
                    JsonObject child = new JsonObject();
                    child.addProperty("industryId", (i + 1) * 100 + j + 1);
                    child.add("industryName", parent.getAsJsonArray("children").get(j).getAsJsonObject().get("fullName"));
                    children.add(child);
                }
                shown.add("children", children);
                data.add(shown);
            }
            return ok(data);
        });

        // PassResultBean: the work passes by the worker's country {name, passes
        // [{countryPassId, userCountryValue, name}]}.
        server.route("GET", "appUser/country/pass", true, req -> ok(server.data.getAsJsonArray("passes").deepCopy()));

        // PushlishPostsBean: one page of the user's jobs of a company in a state (1 in review,
        // 2 online, 3 offline), newest first.
        server.route("GET", "publisher/job/my/list", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject job : jobsOf(server, req.user)) {
                if (job.get("companyId").getAsInt() == req.intParam("companyId", -1)
                        && String.valueOf(status(job)).equals(req.param("statusValue"))) {
                    found.add(job);
                }
            }
            JsonArray records = new JsonArray();
            for (JsonObject job : BackendServer.page(BackendServer.newest(found, "publishTime"), req)) {
                JsonObject record = BackendServer.pick(job, "jobId", "jobName", "salaryMin", "salaryMax", "rest", "number");
                record.add("locationName", job.get("jobLocation"));
                record.addProperty("jobWp", passNames(server, job));
                record.addProperty("updateTime", job.has("updateTime") ? job.get("updateTime").getAsString()
                        : job.get("publishTime").getAsString().replace(' ', 'T') + ":00");
                record.addProperty("unread", job.has("unread"));
                records.add(record);
            }
            return BackendServer.records(records);
        });

        // PublishJobRequestBean: a new job (no jobId) or the user's job changed. It is online at
        // once when its company passed review, else in review; either way it has news (unread).
        server.route("PUT", "publisher/job", true, req -> {
            JsonObject body = req.body;
            JsonObject company = company(server, req.user, body.get("companyId").getAsInt());
            JsonObject industry = industry(server, body.get("industryId").getAsInt());
            JsonObject station = station(server, body.get("locationId").getAsInt());
            JsonObject job = body.has("jobId") ? job(server, body.get("jobId").getAsInt()) : new JsonObject();
            if (company == null || industry == null || station == null || text(body, "jobName").isEmpty()
                    || (body.has("jobId") && (job == null || !mine(job, req.user)))) {
                return result(REFUSED, req.msg("岗位信息不完整", "The job is incomplete"));
            }
            String time = now("yyyy-MM-dd HH:mm");
            if (!body.has("jobId")) {
                job.addProperty("jobId", nextId(server));
                job.addProperty("logo", "");
                job.add("gsJobWelfareDtoList", new JsonArray());
                job.add("gsJobAnnexDtoList", new JsonArray());
                job.addProperty("publishTime", time);
                job.addProperty("views", 0);
            }
            for (String name : new String[]{"jobName", "companyId", "industryId", "locationId", "salaryMin", "salaryMax",
                    "ageMin", "ageMax", "number", "sexValue", "jobPasses", "jobText"}) {
                if (body.has(name)) {
                    job.add(name, body.get(name));
                } else {
                    job.remove(name);
                }
            }
            job.add("userId", req.user.get("userId"));
            job.addProperty("industryCode", industry.get("code").getAsString());
            job.add("industryName", industry.get("fullName"));
            JsonArray subwayIds = new JsonArray();
            subwayIds.add(station.get("subwayId"));
            job.add("subwayIds", subwayIds);
            JsonArray subways = new JsonArray();
            subways.add(BackendServer.pick(station, "subwayName"));
            job.add("subwayDtoList", subways);
            job.add("jobLocation", station.get("subwayName"));
            job.addProperty("rest", String.valueOf(body.get("rest").getAsInt()));
            int min = body.get("salaryMin").getAsInt();
            int max = body.get("salaryMax").getAsInt();
            job.addProperty("referSalaryMin", min);
            job.addProperty("referSalaryMax", max);
            job.addProperty("referSalary", min + "-" + max);
            job.addProperty("updateTime", time.replace(' ', 'T') + ":00");
            job.addProperty("statusValue", company.get("reviewValue").getAsInt() == 1 ? 2 : 1);
            job.addProperty("unread", true);
            place(server, req.user, job);
            return result(SUCCESS, status(job) == 2 ? req.msg("发布成功", "Published") : req.msg("已提交审核", "Sent for review"));
        });

        // Takes one of the user's jobs offline (statusValue 3): out of the workers' lists.
        server.route("PUT", "publisher/job/offline", true, req -> {
            JsonObject job = job(server, req.intParam("jobId", -1));
            if (job == null || !mine(job, req.user)) {
                return result(REFUSED, req.msg("岗位不存在", "No such job"));
            }
            job.addProperty("statusValue", req.intParam("statusValue", 3));
            place(server, req.user, job);
            return ok(null);
        });

        // CompanyDetailsResultBean: one of the user's companies.
        server.route("GET", "employer/company", true, req -> {
            JsonObject company = found(company(server, req.user, req.intParam("companyId", -1)), req);
            JsonObject data = BackendServer.pick(company, "phone", "subwayId", "cpf", "address");
            data.add("companyName", company.get("company"));
            JsonObject station = company.has("subwayId") ? station(server, company.get("subwayId").getAsInt()) : null;
            data.addProperty("subway", station == null ? "" : station.get("subwayName").getAsString());
            return ok(data);
        });

        // EmployerInfoRequestBean {companyName, phone, subwayId, cpf, enAddress, annexList}: a
        // company added, or one of the user's changed (companyId); either goes to review.
        server.route("POST", "employer/company", true, req -> saveCompany(server, req, null));
        server.route("PUT", "employer/company", true, req -> {
            JsonObject company = company(server, req.user, req.body.has("companyId") ? req.body.get("companyId").getAsInt() : -1);
            return company == null ? result(REFUSED, req.msg("企业不存在", "No such company")) : saveCompany(server, req, company);
        });

        // The employer's own information: its name, and its company (the one of that name, or a new one).
        server.route("PUT", "employer/perfect", true, req -> {
            JsonObject company = null;
            for (JsonObject each : companies(server, req.user)) {
                if (each.get("company").getAsString().equals(text(req.body, "companyName"))) {
                    company = each;
                }
            }
            req.user.addProperty("employerName", text(req.body, "employerName"));
            return saveCompany(server, req, company);
        });

        // AuditListResultBean: one page of the review records of the user's companies, newest first.
        server.route("GET", "employer/audit/list", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject company : companies(server, req.user)) {
                for (JsonElement audit : company.getAsJsonArray("audits")) {
                    JsonObject record = audit.getAsJsonObject().deepCopy();
                    record.add("companyName", company.get("company"));
                    record.add("cpf", company.get("cpf"));
                    record.addProperty("reviewTypeName", record.get("reviewTypeValue").getAsInt() == 1
                            ? req.msg("新增企业", "New company") : req.msg("修改企业信息", "Company changed"));
                    found.add(record);
                }
            }
            JsonArray records = new JsonArray();
            for (JsonObject record : BackendServer.page(BackendServer.newest(found, "updateTime"), req)) {
                records.add(record);
            }
            return BackendServer.records(records);
        });

        // IntermediaryInfoResultBean: the intermediary's agency {name, qualifyCode}.
        server.route("GET", "intermediary/intermediary", true, req -> {
            JsonObject info = req.user.has("intermediary") ? req.user.getAsJsonObject("intermediary") : new JsonObject();
            JsonObject data = BackendServer.pick(info, "qualifyCode");
            data.add("name", info.get("interName"));
            return ok(data);
        });

        // InterMediaryInfoRequestBean {name, interName, tel}: the intermediary's own information.
        server.route("POST", "intermediary/update", true, req -> {
            if (!req.user.has("intermediary")) {
                req.user.add("intermediary", new JsonObject());
            }
            for (String name : new String[]{"name", "interName", "tel"}) {
                req.user.getAsJsonObject("intermediary").add(name, req.body.get(name));
            }
            return ok(null);
        });
    }

    // ---------------------------------------------------------------- answers

    /** One page of the sent or recommended resumes to a company's jobs, new or answered. */
    private static Object candidates(BackendServer server, BackendServer.Req req, String kind) {
        boolean answered = "0".equals(req.param("optimization"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject delivery : received(server, req.user, req.intParam("companyId", -1))) {
            if (kind.equals(kind(server, delivery)) && answered == (answered(delivery) != 0)) {
                found.add(delivery);
            }
        }
        JsonArray records = new JsonArray();
        for (JsonObject delivery : BackendServer.page(BackendServer.newest(found, "createTime"), req)) {
            int customerId = delivery.get("customerId").getAsInt();
            JsonObject record = BackendServer.pick(sender(server, delivery, req), "name", "countryName", "age");
            record.add("resumeId", delivery.get("resumeId"));
            record.addProperty("timeDiff", HomeRoutes.timeDifference(delivery.get("createTime").getAsString(), req));
            record.addProperty("redDot", delivery.has("read") ? 0 : 1);
            if ("adviser".equals(kind)) {
                record.add("agentPropertyName", delivery.get("adviser"));
            } else {
                // Sent by a commissioner for the worker: the commissioner's name.
                JsonObject sender = server.accountBy("userId", delivery.get("userId").getAsInt());
                JsonObject worker = server.accountBy("customerId", customerId);
                record.addProperty("adviser", sender == null || sender == worker ? "" : text(sender, "userName"));
            }
            records.add(record);
        }
        return BackendServer.records(records);
    }

    /** A company added (company null) or changed, from an EmployerInfoRequestBean; it goes to review. */
    private static Object saveCompany(BackendServer server, BackendServer.Req req, JsonObject company) {
        JsonObject body = req.body;
        if (text(body, "companyName").isEmpty()) {
            return result(REFUSED, req.msg("企业名称不能为空", "The company name is empty"));
        }
        if (company == null) {
            company = new JsonObject();
            int next = 6001;
            for (JsonObject each : server.companies) {
                next = Math.max(next, each.get("companyId").getAsInt() + 1);
            }
            company.addProperty("companyId", next);
            company.add("userId", req.user.get("userId"));
            company.add("annexList", new JsonArray());
            company.add("audits", new JsonArray());
            server.companies.add(company);
        }
        company.add("company", body.get("companyName"));
        for (String name : new String[]{"phone", "subwayId", "cpf"}) {
            if (body.has(name)) {
                company.add(name, body.get(name));
            }
        }
        if (body.has("enAddress")) {
            company.add("address", body.get("enAddress"));
        }
        for (JsonElement annex : body.has("annexList") ? body.getAsJsonArray("annexList") : new JsonArray()) {
            if (!text(annex.getAsJsonObject(), "path").isEmpty()) {
                company.getAsJsonArray("annexList").add(annex);
            }
        }
        JsonObject audit = new JsonObject();
        audit.addProperty("reviewTypeValue", company.getAsJsonArray("audits").size() == 0 ? 1 : 2);
        audit.addProperty("updateTime", now("yyyy-MM-dd'T'HH:mm:ss"));
        audit.addProperty("chReviewUserId", 0);
        audit.addProperty("mlReviewUserId", 0);
        company.getAsJsonArray("audits").add(audit);
        company.addProperty("reviewValue", 0);
        return result(SUCCESS, req.msg("提交成功，等待审核", "Submitted for review"));
    }

    /**
     * A worker as the employer's screens show one: name, nationality, sex, and the age and resume
     * parts of the worker information the worker saved (customer/template/main/update).
     */
    private static JsonObject worker(BackendServer server, int customerId, BackendServer.Req req) {
        JsonObject account = server.accountBy("customerId", customerId);
        JsonObject worker = BackendServer.pick(account.has("template") ? account.getAsJsonObject("template") : account,
                "age", "personalIntroduction", "educations", "experiences");
        if (account.has("industries")) {
            worker.add("industries", account.get("industries").deepCopy());
        }
        worker.add("name", account.get("userName"));
        worker.add("headPortrait", account.get("avatar"));
        for (JsonElement country : server.dict("38")) {
            if (country.getAsJsonObject().get("code").equals(account.get("countryValue"))) {
                worker.add("countryName", country.getAsJsonObject().get("name"));
            }
        }
        int sex = account.get("sexValue").getAsInt();
        worker.addProperty("sexName", sex == 1 ? req.msg("男", "Male") : sex == 2 ? req.msg("女", "Female") : "");
        for (String list : new String[]{"educations", "experiences", "industries"}) {
            if (!worker.has(list)) {
                worker.add(list, new JsonArray());
            }
        }
        return worker;
    }

    /** The worker of a delivery, with the resume as it was sent where the delivery keeps it. */
    private static JsonObject sender(BackendServer server, JsonObject delivery, BackendServer.Req req) {
        JsonObject worker = worker(server, delivery.get("customerId").getAsInt(), req);
        if (delivery.has("resume")) {
            JsonObject sent = WorkerRoutes.asTemplate(delivery.getAsJsonObject("resume"));
            for (String name : sent.keySet()) {
                if (!sent.get(name).isJsonNull()) {
                    worker.add(name, sent.get(name));
                }
            }
        }
        return worker;
    }

    private static void step(JsonArray steps, String name, int showLight) {
        JsonObject step = new JsonObject();
        step.addProperty("statusName", name);
        step.addProperty("showLight", showLight);
        steps.add(step);
    }

    /** The name of the answer step: who agreed or refused, or that it waits for one. */
    private static String answerName(int status, BackendServer.Req req) {
        switch (status) {
            case 9: return req.msg("劳工拒绝", "Worker refused");
            case 10: return req.msg("劳工同意", "Worker agreed");
            case 12: return req.msg("雇主拒绝", "Employer refused");
            case 13: return req.msg("雇主同意", "Employer agreed");
            case 15: return req.msg("中介拒绝", "Agency refused");
            case 16: return req.msg("中介同意", "Agency agreed");
            default: return req.msg("待确认", "Awaiting answer");
        }
    }

    /** Refuses with HTTP 404 what is not there. */
    private static JsonObject found(JsonObject entry, BackendServer.Req req) {
        if (entry == null) {
            throw new BackendServer.HttpError(404, req.msg("记录不存在", "Not found"));
        }
        return entry;
    }

    // ---------------------------------------------------------------- state

    /** 0 not answered yet, 1 agreed, 2 refused. */
    private static int answered(JsonObject delivery) {
        int status = delivery.get("statusValue").getAsInt();
        return status == 10 || status == 13 || status == 16 ? 1 : status == 9 || status == 12 || status == 15 ? 2 : 0;
    }

    /** "adviser", "invite" or "send" (see the class comment). */
    private static String kind(BackendServer server, JsonObject delivery) {
        if (delivery.has("adviser")) {
            return "adviser";
        }
        JsonObject sender = server.accountBy("userId", delivery.get("userId").getAsInt());
        int roleId = sender == null ? 0 : sender.get("roleId").getAsInt();
        return roleId == 1 || roleId == 3 ? "invite" : "send";
    }

    /**
     * Whether the user is the side that answers the delivery: the worker of an invitation or of a
     * recommendation waiting for the worker (needAgree 1), else the job's publisher.
     */
    private static boolean answerer(BackendServer server, JsonObject delivery, JsonObject user) {
        if ("invite".equals(kind(server, delivery)) || delivery.has("needAgree") && delivery.get("needAgree").getAsInt() == 1) {
            return delivery.get("customerId").equals(user.get("customerId"));
        }
        return received(server, user, 0).contains(delivery);
    }

    private static JsonObject delivery(BackendServer server, int resumeId) {
        for (JsonObject delivery : server.deliveries) {
            if (delivery.get("resumeId").getAsInt() == resumeId) {
                return delivery;
            }
        }
        return null;
    }

    private static List<JsonObject> ofWorker(BackendServer server, int customerId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject delivery : server.deliveries) {
            if (delivery.get("customerId").getAsInt() == customerId) {
                found.add(delivery);
            }
        }
        return found;
    }

    /** The deliveries to the jobs of one of the user's companies (companyId 0: of any of them). */
    private static List<JsonObject> received(BackendServer server, JsonObject user, int companyId) {
        Set<Integer> ids = new HashSet<>();
        for (JsonObject company : companies(server, user)) {
            ids.add(company.get("companyId").getAsInt());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject delivery : server.deliveries) {
            JsonObject job = job(server, delivery.get("jobId").getAsInt());
            int jobCompany = job == null || !job.has("companyId") ? -1 : job.get("companyId").getAsInt();
            if (ids.contains(jobCompany) && (companyId == 0 || companyId == jobCompany)) {
                found.add(delivery);
            }
        }
        return found;
    }

    private static List<JsonObject> companies(BackendServer server, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject company : server.companies) {
            if (company.get("userId").equals(user.get("userId"))) {
                found.add(company);
            }
        }
        return found;
    }

    private static JsonObject company(BackendServer server, JsonObject user, int companyId) {
        for (JsonObject company : companies(server, user)) {
            if (company.get("companyId").getAsInt() == companyId) {
                return company;
            }
        }
        return null;
    }

    private static JsonObject collection(BackendServer server, JsonObject user, int workerId) {
        for (JsonObject collection : server.collections) {
            if (collection.get("userId").equals(user.get("userId")) && "worker".equals(collection.get("type").getAsString())
                    && collection.get("targetId").getAsInt() == workerId) {
                return collection;
            }
        }
        return null;
    }

    /** A job online (server.jobs) or held by its publisher. */
    /** The job, online or held by its publisher, or null. */
    static JsonObject job(BackendServer server, int jobId) {
        for (JsonObject job : allJobs(server)) {
            if (job.get("jobId").getAsInt() == jobId) {
                return job;
            }
        }
        return null;
    }

    private static List<JsonObject> allJobs(BackendServer server) {
        List<JsonObject> all = new ArrayList<>(server.jobs);
        for (JsonObject account : server.accounts.values()) {
            for (JsonElement held : account.has("heldJobs") ? account.getAsJsonArray("heldJobs") : new JsonArray()) {
                all.add(held.getAsJsonObject());
            }
        }
        return all;
    }

    private static List<JsonObject> jobsOf(BackendServer server, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : allJobs(server)) {
            if (mine(job, user)) {
                found.add(job);
            }
        }
        return found;
    }

    private static boolean mine(JsonObject job, JsonObject user) {
        return job.has("userId") && job.get("userId").equals(user.get("userId"));
    }

    /** 2 online (the jobs of server.jobs need not say so), 1 in review, 3 offline. */
    private static int status(JsonObject job) {
        return job.has("statusValue") ? job.get("statusValue").getAsInt() : 2;
    }

    /** Puts a job where its state says: online into server.jobs, else onto its publisher's held jobs. */
    private static void place(BackendServer server, JsonObject user, JsonObject job) {
        server.jobs.remove(job);
        if (!user.has("heldJobs")) {
            user.add("heldJobs", new JsonArray());
        }
        user.getAsJsonArray("heldJobs").remove(job);
        if (status(job) == 2) {
            server.jobs.add(job);
        } else {
            user.getAsJsonArray("heldJobs").add(job);
        }
    }

    private static int nextId(BackendServer server) {
        int next = 6001;
        for (JsonObject job : allJobs(server)) {
            int id = job.get("jobId").getAsInt();
            if (id >= 6000 && id < 7000) {
                next = Math.max(next, id + 1);
            }
        }
        return next;
    }

    /** The second-level industry of an industryId of industry/industryList, or null. */
    private static JsonObject industry(BackendServer server, int industryId) {
        JsonArray industries = server.data.getAsJsonArray("industries");
        int parent = industryId / 100 - 1;
        int child = industryId % 100 - 1;
        if (parent < 0 || parent >= industries.size() || child < 0) {
            return null;
        }
        JsonArray children = industries.get(parent).getAsJsonObject().getAsJsonArray("children");
        return child < children.size() ? children.get(child).getAsJsonObject() : null;
    }

    private static JsonObject station(BackendServer server, int subwayId) {
        for (JsonElement line : server.data.getAsJsonArray("subways")) {
            for (JsonElement station : line.getAsJsonObject().getAsJsonArray("children")) {
                if (station.getAsJsonObject().get("subwayId").getAsInt() == subwayId) {
                    return station.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The names of a job's passes, "WP/S Pass". */
    private static String passNames(BackendServer server, JsonObject job) {
        StringBuilder names = new StringBuilder();
        for (JsonElement group : server.data.getAsJsonArray("passes")) {
            for (JsonElement pass : group.getAsJsonObject().getAsJsonArray("passes")) {
                if (job.has("jobPasses") && job.getAsJsonArray("jobPasses").contains(pass.getAsJsonObject().get("countryPassId"))) {
                    names.append(names.length() == 0 ? "" : "/").append(pass.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return names.toString();
    }

    // ---------------------------------------------------------------- helpers

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
