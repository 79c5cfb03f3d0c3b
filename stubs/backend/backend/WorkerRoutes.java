// Part of the backend stand-in (see BackendServer): the older worker's Me tab and its screens.
// Deliveries read here: those of the worker (customerId) fall in one list each. Sent by an
// employer or intermediary (userId): the invitations; carrying an "adviser" (the adviser's name):
// the adviser's recommendations; sent by the worker: "my deliveries" (sendingType 1); by anyone
// else: the adviser's deliveries (sendingType 0). needAgree 1 marks those still waiting for the
// worker's answer (optimization "1" new, "0" history). "agentId" is the customerId of the agent
// who introduced the worker; "procedures" {propertyId, name, done, annexes [paths]} the procedures.
// A delivery's red dot is an unread message of the user with its resumeId.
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

class WorkerRoutes {

    /** The red dots each markType of customer/message/mark clears. */
    private static final String[][] MARKS = {{}, {"sendRedDot", "optRedDot", "inviteRedDot"}, {"shouxuRedDot"}, {"agentRedDot"}};

    static void register(final BackendServer server) {
        // MessageCountResultBean: the user's unread messages.
        server.route("GET", "appMessage/smallBell", true, req -> {
            int unread = 0;
            for (JsonObject message : messagesOf(server, req.user)) {
                unread += message.get("read").getAsBoolean() ? 0 : 1;
            }
            return ok(unread);
        });

        // MessageResultBean: one page of the user's messages, newest first.
        server.route("GET", "appMessage/list", true, req -> {
            List<JsonObject> found = messagesOf(server, req.user);
            BackendServer.newest(found, "createTime");
            JsonArray records = new JsonArray();
            for (JsonObject message : BackendServer.page(found, req)) {
                JsonObject record = new JsonObject();
                record.add("appMessageId", message.get("messageId"));
                record.addProperty("resumeId", message.has("resumeId") ? message.get("resumeId").getAsInt() : 0);
                record.add("userName", message.has("userName") ? message.get("userName") : message.get("title"));
                record.addProperty("timeDiff", timeDiff(message, req));
                record.add("content", message.get("content"));
                record.addProperty("redDot", message.get("read").getAsBoolean() ? 0 : 1);
                records.add(record);
            }
            return BackendServer.records(records);
        });

        server.route("PUT", "appMessage/all/mark", true, req -> {
            for (JsonObject message : messagesOf(server, req.user)) {
                message.addProperty("read", true);
            }
            return ok(null);
        });

        // MessageMarkRequestBean {appMessageId}.
        server.route("POST", "appMessage/single/mark", true, req -> {
            for (JsonObject message : messagesOf(server, req.user)) {
                if (message.get("messageId").equals(req.body.get("appMessageId"))) {
                    message.addProperty("read", true);
                    return ok(null);
                }
            }
            return result(AccountRoutes.REFUSED, req.msg("消息不存在", "No such message"));
        });

        // MarkWorkerRequestBean {markType}: 1 the delivery, recommendation and invitation dots,
        // 2 the procedures dot, 3 the introductions dot; their messages are read.
        server.route("PUT", "customer/message/mark", true, req -> {
            int markType = req.body.get("markType").getAsInt();
            if (markType < 1 || markType >= MARKS.length) {
                return result(AccountRoutes.REFUSED, req.msg("标记类型无效", "Unknown mark type"));
            }
            for (JsonObject message : messagesOf(server, req.user)) {
                for (String dot : MARKS[markType]) {
                    if (message.has("redDot") && dot.equals(message.get("redDot").getAsString())) {
                        message.addProperty("read", true);
                    }
                }
            }
            return ok(null);
        });

        // WorkerInfoBean: the worker's template (kept on the account) with its educations and
        // experiences.
        server.route("GET", "customer/template/main/info", true, req -> ok(template(server, req.user)));

        // ResumeInfoBean: the resume a delivery starts from, the template as it stands.
        server.route("GET", "customer/resume/updatePre/get", true, req -> ok(template(server, req.user)));

        // Body: WorkerInfoBean.DataBean. Stores the fields the worker edits; the names of the
        // race and diploma values come from the code tables.
        server.route("POST", "customer/template/main/update", true, req -> {
            JsonObject template = template(server, req.user);
            for (String name : req.body.keySet()) {
                if (!name.matches("templateId|customerId|phone|educations|experiences|countryName|nationName|highEduName")) {
                    template.add(name, req.body.get(name));
                }
            }
            JsonObject names = server.data.getAsJsonObject("workerTemplateNames");
            for (String value : new String[]{"nation", "highEdu"}) {
                JsonArray name = names.getAsJsonObject(value).getAsJsonArray(String.valueOf(template.get(value + "Value")));
                template.addProperty(value + "Name", name == null ? "" : name.get(req.english ? 1 : 0).getAsString());
            }
            return ok(null);
        });

        entries(server, "experience", "Experience", "POST");
        entries(server, "education", "Education", "PUT");

        // DeliveryRecordResultBean: sendingType "1" what the worker sent, "0" what others sent.
        server.route("GET", "customer/resume/page", true, req -> deliveries(server, req, (delivery, sender) ->
                !isInvite(sender) && !delivery.has("adviser")
                        && (delivery.get("userId").equals(req.user.get("userId")) == "1".equals(req.param("sendingType")))));

        // WorkerAdviserBean: the adviser's recommendations, new ("1") or answered ("0").
        server.route("GET", "customer/resume/optimization", true, req -> deliveries(server, req, (delivery, sender) ->
                !isInvite(sender) && delivery.has("adviser") && waiting(delivery) == "1".equals(req.param("optimization"))));

        // WorkerInvitationResultBean: employers' invitations, new ("1") or answered ("0").
        server.route("GET", "customer/resume/optimization/invite", true, req -> deliveries(server, req, (delivery, sender) ->
                isInvite(sender) && waiting(delivery) == "1".equals(req.param("optimization"))));

        // IntroductionBean: the deliveries of the workers this worker introduced as an agent.
        server.route("GET", "customer/resume/agent/page", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject delivery : server.deliveries) {
                if (delivery.has("agentId") && delivery.get("agentId").equals(req.user.get("customerId"))) {
                    found.add(delivery);
                }
            }
            BackendServer.newest(found, "createTime");
            JsonArray records = new JsonArray();
            for (JsonObject delivery : BackendServer.page(found, req)) {
                JsonObject record = BackendServer.pick(delivery, "resumeId");
                JsonObject worker = server.accountBy("customerId", delivery.get("customerId").getAsInt());
                record.add("name", worker == null ? null : worker.get("userName"));
                record.addProperty("agentPropertyName", statusName(server, delivery, req));
                record.addProperty("timeDiff", timeDiff(delivery, req));
                record.addProperty("redDot", redDot(server, req.user, delivery) != 0);
                records.add(record);
            }
            return BackendServer.records(records);
        });

        // ProceduresResultBean: the procedures of the worker's latest delivery that has any, each
        // shown (pshow) once done, with the files of its annex.
        server.route("GET", "customer/procedure/history/list", true, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject delivery : server.deliveries) {
                if (delivery.get("customerId").equals(req.user.get("customerId")) && delivery.has("procedures")) {
                    found.add(delivery);
                }
            }
            if (found.isEmpty()) {
                return ok(null);
            }
            BackendServer.newest(found, "createTime");
            JsonObject delivery = found.get(0);
            JsonObject data = BackendServer.pick(job(server, delivery), "jobName", "salaryMin", "salaryMax");
            data.add("resumeId", delivery.get("resumeId"));
            JsonArray down = new JsonArray();
            for (JsonElement element : delivery.getAsJsonArray("procedures")) {
                JsonObject procedure = BackendServer.pick(element.getAsJsonObject(), "propertyId", "name", "done");
                procedure.addProperty("pshow", procedure.get("done").getAsInt() == 1);
                JsonArray purl = new JsonArray();
                for (JsonElement path : element.getAsJsonObject().getAsJsonArray("annexes")) {
                    purl.add(server.baseUrl() + path.getAsString());
                }
                procedure.add("purl", purl);
                down.add(procedure);
            }
            data.add("down", down);
            return ok(data);
        });

        // StayMessageRequestBean {word}: a message to the service, kept on the account.
        server.route("POST", "industry/message", true, req -> {
            String word = req.body.has("word") ? req.body.get("word").getAsString().trim() : "";
            if (word.isEmpty()) {
                return result(AccountRoutes.REFUSED, req.msg("留言内容不能为空", "The message is empty"));
            }
            if (!req.user.has("stayMessages")) {
                req.user.add("stayMessages", new JsonArray());
            }
            JsonObject message = new JsonObject();
            message.addProperty("word", word);
            message.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            req.user.getAsJsonArray("stayMessages").add(message);
            return result(BackendServer.SUCCESS, req.msg("留言成功", "Message sent"));
        });
    }

    /**
     * customer/template/{kind}/get, save and update: one education or experience of the worker's
     * template, by its template{Kind}Id.
     */
    private static void entries(final BackendServer server, final String kind, final String kindName, String updateMethod) {
        final String list = kind.equals("education") ? "educations" : "experiences";
        final String id = "template" + kindName + "Id";
        server.route("GET", "customer/template/" + kind + "/get", true, req -> {
            JsonObject entry = entry(template(server, req.user), list, id, req.intParam(id, -1));
            return entry == null ? result(AccountRoutes.REFUSED, req.msg("记录不存在", "No such entry")) : ok(entry);
        });
        server.route("POST", "customer/template/" + kind + "/save", true, req -> {
            JsonArray entries = template(server, req.user).getAsJsonArray(list);
            int next = 5001;
            for (JsonElement entry : entries) {
                next = Math.max(next, entry.getAsJsonObject().get(id).getAsInt() + 1);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty(id, next);
            entries.add(fill(entry, req.body));
            return ok(null);
        });
        server.route(updateMethod, "customer/template/" + kind + "/update", true, req -> {
            JsonObject entry = entry(template(server, req.user), list, id, req.body.get(id).getAsInt());
            if (entry == null) {
                return result(AccountRoutes.REFUSED, req.msg("记录不存在", "No such entry"));
            }
            fill(entry, req.body);
            return ok(null);
        });
    }

    private static JsonObject fill(JsonObject entry, JsonObject body) {
        for (String name : new String[]{"school", "majoredin", "startTime", "endTime", "workingAs", "employer", "jobDetails", "period"}) {
            if (body.has(name)) {
                entry.add(name, body.get(name));
            }
        }
        return entry;
    }

    private static JsonObject entry(JsonObject template, String list, String id, int value) {
        for (JsonElement entry : template.getAsJsonArray(list)) {
            if (entry.getAsJsonObject().get(id).getAsInt() == value) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The user's template, made on first use from the account. A customer's (partyId 5) is its
     * resume (ResumeRoutes) in the template's names, made afresh each time.
     */
    static JsonObject template(BackendServer server, JsonObject account) {
        boolean customer = ResumeRoutes.intOf(account, "partyId") == 5;
        if (customer || !account.has("template")) {
            JsonObject template = asTemplate(ResumeRoutes.entity(server, account));
            template.add("customerId", account.get("customerId"));
            template.add("templateId", account.get("userId"));
            template.add("phone", account.get("mobile"));
            template.add("cnName", account.get("userName"));
            template.add("sex", account.get("sexValue"));
            template.add("countryId", account.get("countryValue"));
            if (customer) {
                return template;
            }
            account.add("template", template);
        }
        return account.getAsJsonObject("template");
    }

    /** A resume as ResumeEntity, in the names of the worker information (WorkerInfoBean.DataBean). */
    static JsonObject asTemplate(JsonObject resume) {
        JsonObject template = BackendServer.pick(resume, "age", "height", "weight", "personalIntroduction", "standardPhoto");
        template.add("countryName", resume.get("country"));
        JsonArray educations = new JsonArray();
        for (JsonElement element : resume.has("educationDtos") ? resume.getAsJsonArray("educationDtos") : new JsonArray()) {
            JsonObject education = BackendServer.pick(element.getAsJsonObject(), "school", "startTime", "endTime");
            education.add("templateEducationId", element.getAsJsonObject().get("eduId"));
            education.add("majoredin", element.getAsJsonObject().get("major"));
            educations.add(education);
        }
        template.add("educations", educations);
        JsonArray experiences = new JsonArray();
        for (JsonElement element : resume.has("experienceDtos") ? resume.getAsJsonArray("experienceDtos") : new JsonArray()) {
            JsonObject experience = BackendServer.pick(element.getAsJsonObject(), "startTime", "endTime", "period", "jobDetails");
            experience.add("templateExperienceId", element.getAsJsonObject().get("expId"));
            experience.add("employer", element.getAsJsonObject().get("company"));
            experience.add("workingAs", element.getAsJsonObject().get("workType"));
            experiences.add(experience);
        }
        template.add("experiences", experiences);
        return template;
    }

    interface Filter {
        boolean keeps(JsonObject delivery, JsonObject sender);
    }

    /** One page of the worker's deliveries that the filter keeps, newest first, as JobEntity records. */
    private static JsonObject deliveries(BackendServer server, BackendServer.Req req, Filter filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject delivery : server.deliveries) {
            if (delivery.get("customerId").equals(req.user.get("customerId"))
                    && filter.keeps(delivery, server.accountBy("userId", delivery.get("userId").getAsInt()))) {
                found.add(delivery);
            }
        }
        BackendServer.newest(found, "createTime");
        JsonArray records = new JsonArray();
        for (JsonObject delivery : BackendServer.page(found, req)) {
            JsonObject record = BackendServer.pick(job(server, delivery), "jobId", "jobName", "salaryMin", "salaryMax");
            record.add("resumeId", delivery.get("resumeId"));
            record.addProperty("timeDiff", timeDiff(delivery, req));
            record.addProperty("agentPropertyName", statusName(server, delivery, req));
            JsonObject sender = server.accountBy("userId", delivery.get("userId").getAsInt());
            record.add("adviser", delivery.has("adviser") ? delivery.get("adviser") : sender == null ? null : sender.get("userName"));
            record.addProperty("redDot", redDot(server, req.user, delivery));
            records.add(record);
        }
        return BackendServer.records(records);
    }

    private static boolean isInvite(JsonObject sender) {
        return sender != null && (sender.get("roleId").getAsInt() == 1 || sender.get("roleId").getAsInt() == 3);
    }

    private static boolean waiting(JsonObject delivery) {
        return delivery.has("needAgree") && delivery.get("needAgree").getAsInt() == 1;
    }

    private static JsonObject job(BackendServer server, JsonObject delivery) {
        JsonObject job = server.job(delivery.get("jobId").getAsInt());
        return job == null ? new JsonObject() : job;
    }

    /** The unread messages of the user about this delivery. */
    private static int redDot(BackendServer server, JsonObject user, JsonObject delivery) {
        int unread = 0;
        for (JsonObject message : messagesOf(server, user)) {
            if (!message.get("read").getAsBoolean() && delivery.get("resumeId").equals(message.get("resumeId"))) {
                unread++;
            }
        }
        return unread;
    }

    private static String statusName(BackendServer server, JsonObject delivery, BackendServer.Req req) {
        JsonArray name = server.data.getAsJsonObject("resumeStatusNames").getAsJsonArray(delivery.get("statusValue").getAsString());
        return name == null ? "" : name.get(req.english ? 1 : 0).getAsString();
    }

    private static List<JsonObject> messagesOf(BackendServer server, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : server.messages) {
            if (message.get("userId").equals(user.get("userId"))) {
                found.add(message);
            }
        }
        return found;
    }

    /** How long ago an entry's createTime ("yyyy-MM-dd HH:mm[:ss]") was. */
    private static String timeDiff(JsonObject entry, BackendServer.Req req) {
        return HomeRoutes.timeDifference(entry.get("createTime").getAsString().substring(0, 16), req);
    }
}
