// Part of the backend stand-in (see BackendServer): the Messages tab: conversations, system and delivery messages, procedures.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;

class MessageRoutes {

    static void register(final BackendServer server) {
        // UserInfoIMResult: name and portrait of each IM id of tokenTypeList (comma-separated)
        // that the server knows: its customer-service accounts.
        server.route("GET", "hiring-msg/chat/userInfo", true, req -> {
            List<String> ids = Arrays.asList(String.valueOf(req.param("tokenTypeList")).split(","));
            JsonArray data = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("customerService")) {
                JsonObject service = element.getAsJsonObject();
                if (ids.contains(service.get("tokenType").getAsString())) {
                    JsonObject info = BackendServer.pick(service, "tokenType", "userName");
                    info.addProperty("userPortrait", server.baseUrl() + service.get("userPortrait").getAsString());
                    data.add(info);
                }
            }
            return ok(data);
        });

        // ChatDeleteResultBean: closes the user's chat with closeTarget; one the server does not
        // know is refused.
        server.route("GET", "hiring-msg/chat/close", true, req -> {
            for (JsonElement service : server.data.getAsJsonArray("customerService")) {
                if (service.getAsJsonObject().get("tokenType").getAsString().equals(req.param("closeTarget"))) {
                    return ok(true);
                }
            }
            return result(AccountRoutes.REFUSED, req.msg("会话不存在", "No such conversation"));
        });

        // NewsResultBean: one page (current from 1, size) of the user's messages of msgType
        // (1 system, 2 delivery), newest first; none for a visitor (the tab opens system
        // messages without a login).
        server.route("GET", "hiring-communal/app/msg/page", false, req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject message : server.messages) {
                if (req.user != null && message.get("userId").equals(req.user.get("userId"))
                        && message.get("type").getAsString().equals(req.param("msgType"))) {
                    found.add(message);
                }
            }
            BackendServer.newest(found, "createTime");
            JsonArray records = new JsonArray();
            for (JsonObject message : BackendServer.page(found, req)) {
                JsonObject record = BackendServer.pick(message, "title", "content", "resumeId");
                record.add("updateTime", message.get("createTime"));
                records.add(record);
            }
            return BackendServer.records(records);
        });

        // ProceduresHandleResultBean: the procedures of the customer's latest delivery that has
        // any (the customer is customerId, or the logged-in one for -1), with its job; null if
        // none has.
        server.route("GET", "hiring-job-hunter/customer/resume/procedure", true, req -> {
            JsonObject customer = customer(server, req);
            if (customer == null) {
                return result(AccountRoutes.REFUSED, req.msg("求职者不存在", "No such job seeker"));
            }
            JsonObject latest = null;
            for (JsonObject delivery : server.deliveries) {
                if (delivery.get("customerId").equals(customer.get("customerId")) && delivery.has("procedures")
                        && (latest == null || delivery.get("createTime").getAsString().compareTo(latest.get("createTime").getAsString()) > 0)) {
                    latest = delivery;
                }
            }
            if (latest == null) {
                return ok(null);
            }
            JsonObject data = new JsonObject();
            for (JsonObject job : server.jobs) {
                if (job.get("jobId").equals(latest.get("jobId"))) {
                    data = BackendServer.pick(job, "jobId", "jobName", "jobLocation", "number", "rest", "referSalaryMin", "referSalaryMax");
                }
            }
            data.add("resumeId", latest.get("resumeId"));
            JsonArray properties = new JsonArray();
            for (JsonElement property : latest.getAsJsonArray("procedures")) {
                properties.add(BackendServer.pick(property.getAsJsonObject(), "propertyId", "name", "done"));
            }
            data.add("propertyList", properties);
            return ok(data);
        });

        // ProceduresHandleAnnexResultBean: the files of one procedure (propertyId) of the
        // customer's delivery resumeId, each {annexValue: its URL}.
        server.route("GET", "hiring-job-hunter/customer/resume/procedure/annex", true, req -> {
            JsonObject customer = customer(server, req);
            JsonArray data = new JsonArray();
            for (JsonObject delivery : server.deliveries) {
                if (customer != null && delivery.get("customerId").equals(customer.get("customerId"))
                        && delivery.get("resumeId").getAsInt() == req.intParam("resumeId", -1) && delivery.has("procedures")) {
                    for (JsonElement property : delivery.getAsJsonArray("procedures")) {
                        if (property.getAsJsonObject().get("propertyId").getAsInt() == req.intParam("propertyId", -1)) {
                            for (JsonElement annex : property.getAsJsonObject().getAsJsonArray("annexes")) {
                                JsonObject file = new JsonObject();
                                file.addProperty("annexValue", server.baseUrl() + annex.getAsString());
                                data.add(file);
                            }
                        }
                    }
                }
            }
            return ok(data);
        });
    }

    /** The customer of the request's customerId, or the logged-in one when it is -1 or absent. */
    private static JsonObject customer(BackendServer server, BackendServer.Req req) {
        int customerId = req.intParam("customerId", -1);
        if (customerId != -1) {
            return server.accountBy("customerId", customerId);
        }
        return req.user.has("customerId") ? req.user : null;
    }
}
