// Part of the backend stand-in (see BackendServer): what the worker's main screen and its home tab
// ask for: the ad banner, the job count, the paged job list and the IM token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static backend.BackendServer.ok;

class HomeRoutes {

    /** The members of a stored job that JobEntity has; the rest are the server's own. */
    static final String[] JOB_ENTITY = {"jobId", "jobName", "logo", "industryName", "rest", "number",
            "jobLocation", "referSalary", "referSalaryMin", "referSalaryMax", "salaryMin", "salaryMax",
            "jobText", "subwayDtoList", "gsJobWelfareDtoList", "gsJobAnnexDtoList"};

    static void register(final BackendServer server) {
        // AdResultBean: the ads of one place (type), each {image, title, timeDifference}.
        server.route("GET", "hiring-communal/app/common/get", false, req -> {
            String type = req.param("type");
            JsonArray ads = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("ads")) {
                JsonObject ad = element.getAsJsonObject();
                if (type == null || type.equals(ad.get("type").getAsString())) {
                    JsonObject shown = BackendServer.pick(ad, "title");
                    shown.addProperty("image", server.baseUrl() + ad.get("image").getAsString());
                    shown.addProperty("timeDifference", timeDifference(ad.get("publishTime").getAsString(), req));
                    ads.add(shown);
                }
            }
            return ok(ads);
        });

        // JobCountResultBean: the jobs on offer and the customers who got their visa.
        server.route("GET", "hiring-job-hunter/hunterJob/getJobCount", false, req -> {
            JsonObject data = new JsonObject();
            data.addProperty("jobCount", server.jobs.size());
            data.add("list", server.data.getAsJsonArray("visas").deepCopy());
            return ok(data);
        });

        // JobListResultBean: one page (current from 1, size) of the jobs; type 1 recommended
        // (most viewed first), 2 newest; filters industryCode, subwayIds, minSalary; sortRulel
        // 1 salary, 2 views, 3 newest, 0 as the type says.
        server.route("GET", "hiring-job-hunter/hunterJob/getList", false, req -> {
            String industryCode = req.param("industryCode");
            List<String> subwayIds = req.params("subwayIds");
            int minSalary = req.intParam("minSalary", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject job : server.jobs) {
                if ((industryCode == null || industryCode.isEmpty() || industryCode.equals(job.get("industryCode").getAsString()))
                        && (subwayIds.isEmpty() || anyOf(job.getAsJsonArray("subwayIds"), subwayIds))
                        && job.get("referSalaryMax").getAsInt() >= minSalary) {
                    found.add(job);
                }
            }
            int sort = req.intParam("sortRulel", 0);
            if (sort == 0) {
                sort = req.intParam("type", 1) == 2 ? 3 : 2;
            }
            found.sort(order(sort));
            int size = req.intParam("size", 10);
            int from = Math.max(0, (req.intParam("current", 1) - 1) * size);
            JsonArray records = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                JsonObject record = BackendServer.pick(found.get(i), JOB_ENTITY);
                record.addProperty("timeDiff", timeDifference(found.get(i).get("publishTime").getAsString(), req));
                records.add(record);
            }
            JsonObject data = new JsonObject();
            data.add("records", records);
            return ok(data);
        });

        // SubwayResultBean: the MRT lines, each with its stations {subwayId, subwayName}.
        server.route("GET", "hiring-communal/fetchCached/subway", false, req -> ok(server.data.getAsJsonArray("subways").deepCopy()));

        // WorkTypeResultBean: the industries, two levels of WorkTypeBean; the jobs carry the
        // code of the second.
        server.route("GET", "hiring-communal/fetchCached/industry", false, req -> ok(server.data.getAsJsonArray("industries").deepCopy()));

        // ChatResultBean: the user's IM token (made once) and the first customer-service account.
        server.route("GET", "hiring-msg/chat", true, req -> {
            if (!req.user.has("imToken")) {
                req.user.addProperty("imToken", UUID.randomUUID().toString());
            }
            JsonObject data = new JsonObject();
            data.add("token", req.user.get("imToken"));
            data.add("firstCustomerService", server.data.getAsJsonArray("customerService").get(0).deepCopy());
            return ok(data);
        });
    }

    private static boolean anyOf(JsonArray values, List<String> wanted) {
        for (JsonElement value : values) {
            if (wanted.contains(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Highest salary, most views, or newest first; the job id breaks ties. */
    private static Comparator<JsonObject> order(int sort) {
        final String key = sort == 1 ? "referSalaryMax" : sort == 2 ? "views" : "publishTime";
        return (a, b) -> {
            JsonPrimitive x = a.getAsJsonPrimitive(key);
            JsonPrimitive y = b.getAsJsonPrimitive(key);
            int c = x.isNumber() ? Long.compare(y.getAsLong(), x.getAsLong()) : y.getAsString().compareTo(x.getAsString());
            return c != 0 ? c : Integer.compare(a.get("jobId").getAsInt(), b.get("jobId").getAsInt());
        };
    }

    /** How long ago a "yyyy-MM-dd HH:mm" time was, as the lists show it. */
    static String timeDifference(String time, BackendServer.Req req) {
        long minutes;
        try {
            minutes = (System.currentTimeMillis()
                    - new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime()) / 60000;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        if (minutes < 60) {
            return req.msg(Math.max(minutes, 1) + "分钟前", Math.max(minutes, 1) + " min ago");
        } else if (minutes < 24 * 60) {
            return req.msg(minutes / 60 + "小时前", minutes / 60 + " h ago");
        }
        return req.msg(minutes / (24 * 60) + "天前", minutes / (24 * 60) + " days ago");
    }
}
