// Part of the backend stand-in (see BackendServer): the Me tabs of customers, agents and
// commissioners.
package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.ok;

class MeRoutes {

    static void register(final BackendServer server) {
        // MypageDataResultBean: the customer's name, avatar, real-name state and counters.
        server.route("GET", "hiring-job-hunter/customer/mypage/data", true, req -> {
            JsonObject data = BackendServer.pick(req.user, "avatar");
            data.add("name", req.user.get("userName"));
            data.addProperty("verify", req.user.has("verify") ? req.user.get("verify").getAsInt() : 0);
            data.addProperty("collectJobs", count(server.collections, req.user, "job"));
            data.addProperty("footprint", count(server.browsing, req.user, null));
            return ok(data);
        });

        // MypageDataResultBean: the commissioner's name and counters.
        server.route("GET", "hiring-job-hunter/commissioner/mypage/data", true, req -> {
            JsonObject data = BackendServer.pick(req.user, "userName", "avatar");
            data.addProperty("collectJobs", count(server.collections, req.user, "job"));
            data.addProperty("footprint", count(server.browsing, req.user, null));
            return ok(data);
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
}
