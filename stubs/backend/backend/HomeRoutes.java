// Part of the backend stand-in (see BackendServer): what the worker's main screen and its home tab
// ask for: the ad banner, the job count, the paged job list and the IM token; the Jobs tab and the
// search, job details, similar jobs, good news, matched jobs, and the browsing and collection
// records of jobs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;

class HomeRoutes {

    /** The members of a stored job that JobEntity has; the rest are the server's own. */
    static final String[] JOB_ENTITY = {"jobId", "jobName", "logo", "industryName", "rest", "number",
            "jobLocation", "referSalary", "referSalaryMin", "referSalaryMax", "salaryMin", "salaryMax",
            "jobText", "subwayDtoList", "gsJobWelfareDtoList", "gsJobAnnexDtoList", "companyId", "industryId", "locationId",
            "ageMin", "ageMax", "sexValue", "jobPasses"};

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
        // (most viewed first), 2 newest, 3 today's high pay (best paid first); filters
        // industryCode, subwayIds, minSalary; sortRulel 1 salary, 2 views, 3 newest, 0 as the
        // type says.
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
                int type = req.intParam("type", 1);
                sort = type == 2 ? 3 : type == 3 ? 1 : 2;
            }
            found.sort(order(sort));
            return ok(page(server, found, req));
        });

        // JobListResultBean: the search of the home tab and of the Jobs tab, one page of the jobs
        // whose name, industry, place or text holds jobText; filters industryCode (or
        // industryCodes, comma separated), subwayIds, minSalary and maxSalary (0: no bound);
        // sortRule 1 salary, 2 views, 3 newest, 0 as stored.
        server.route("GET", "hiring-ai/es/search/job", false, req -> {
            List<String> codes = new ArrayList<>();
            for (String name : new String[]{"industryCode", "industryCodes"}) {
                for (String code : req.param(name) == null ? new String[0] : req.param(name).split(",")) {
                    if (!code.trim().isEmpty()) {
                        codes.add(code.trim());
                    }
                }
            }
            List<String> subwayIds = req.params("subwayIds");
            int minSalary = req.intParam("minSalary", 0);
            int maxSalary = req.intParam("maxSalary", 0);
            String text = req.param("jobText") == null ? "" : req.param("jobText").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject job : server.jobs) {
                if ((codes.isEmpty() || codes.contains(job.get("industryCode").getAsString()))
                        && (subwayIds.isEmpty() || anyOf(job.getAsJsonArray("subwayIds"), subwayIds))
                        && job.get("referSalaryMax").getAsInt() >= minSalary
                        && (maxSalary <= 0 || job.get("referSalaryMin").getAsInt() <= maxSalary)
                        && (text.isEmpty() || holds(job, text))) {
                    found.add(job);
                }
            }
            int sort = req.intParam("sortRule", 0);
            if (sort != 0) {
                found.sort(order(sort));
            }
            return ok(page(server, found, req));
        });

        // HotJobsResultBean: the names of the most viewed jobs.
        server.route("GET", "hiring-job-hunter/hunterJob/get/hotJobs", false, req -> {
            List<JsonObject> jobs = new ArrayList<>(server.jobs);
            jobs.sort(order(2));
            JsonArray data = new JsonArray();
            for (JsonObject job : jobs.subList(0, Math.min(HOT, jobs.size()))) {
                data.add(BackendServer.pick(job, "jobName"));
            }
            return ok(data);
        });

        // HotJobsResultBean: the industries of the jobs, the most viewed first, as industryChName.
        server.route("GET", "hiring-job-hunter/hunterJob/get/hotJobIndustry", false, req -> {
            Map<String, Long> views = new LinkedHashMap<>();
            for (JsonObject job : server.jobs) {
                views.merge(job.get("industryName").getAsString(), job.get("views").getAsLong(), Long::sum);
            }
            List<Map.Entry<String, Long>> industries = new ArrayList<>(views.entrySet());
            industries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Long> industry : industries.subList(0, Math.min(HOT, industries.size()))) {
                JsonObject hot = new JsonObject();
                hot.addProperty("industryChName", industry.getKey());
                data.add(hot);
            }
            return ok(data);
        });

        // JobDetailsResultBean: one job, with collection 1 when the logged-in user collected it.
        server.route("GET", "hiring-job-hunter/hunterJob/getDetail", false, req -> {
            JsonObject job = EmployerRoutes.job(server, req.intParam("jobId", -1));
            // A job in review or offline is its publisher's alone to see (to edit it).
            if (job == null || !server.jobs.contains(job) && (req.user == null || !job.get("userId").equals(req.user.get("userId")))) {
                return result(AccountRoutes.REFUSED, req.msg("职位不存在", "No such job"));
            }
            JsonObject data = entity(server, job, req);
            data.addProperty("collection", req.user != null && collected(server, req.user, job) != null ? 1 : 0);
            return ok(data);
        });

        // SimilarJobsResultBean: the other jobs of the job's industry, the most viewed first.
        server.route("GET", "hiring-job-hunter/hunterJob/getSimilarJobs", false, req -> {
            JsonObject job = server.job(req.intParam("jobId", -1));
            JsonArray data = new JsonArray();
            if (job != null) {
                List<JsonObject> similar = new ArrayList<>();
                for (JsonObject other : server.jobs) {
                    if (other != job && other.get("industryCode").equals(job.get("industryCode"))) {
                        similar.add(other);
                    }
                }
                similar.sort(order(2));
                for (JsonObject other : similar) {
                    data.add(entity(server, other, req));
                }
            }
            return ok(data);
        });

        // LionCityNewsResultBean: the stories of customers who got their visa.
        server.route("GET", "hiring-job-hunter/customer/resume/list/goodNews", false,
                req -> ok(server.data.getAsJsonArray("goodNews").deepCopy()));

        // JobListResultBean: one page of the jobs that match the job intention ("expect", as
        // customer/save/expect stores it) of the customer of customerId, the most viewed first.
        server.route("GET", "hiring-ai/tag/app/match/customer/jobs", false, req -> {
            JsonObject customer = server.accountBy("customerId", req.intParam("customerId", -1));
            if (customer == null) {
                return result(AccountRoutes.REFUSED, req.msg("请先登录", "Please log in first"));
            }
            JsonObject expect = customer.has("expect") ? customer.getAsJsonObject("expect") : new JsonObject();
            List<String> codes = strings(expect, "industry", "industryCode");
            List<String> subwayIds = strings(expect, "place", "subwayId");
            int salaryMin = expect.has("expectExtend") && expect.getAsJsonObject("expectExtend").has("salaryMin")
                    ? expect.getAsJsonObject("expectExtend").get("salaryMin").getAsInt() : 0;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject job : server.jobs) {
                if ((codes.isEmpty() || codes.contains(job.get("industryCode").getAsString()))
                        && (subwayIds.isEmpty() || anyOf(job.getAsJsonArray("subwayIds"), subwayIds))
                        && job.get("referSalaryMax").getAsInt() >= salaryMin) {
                    found.add(job);
                }
            }
            found.sort(order(2));
            return ok(page(server, found, req));
        });

        // BrowsingRequestBean {jobId}: the customer viewed the job (the latest view of each job
        // is kept).
        server.route("POST", "hiring-job-hunter/customer/browsing/save", true,
                req -> browse(server, req, req.body.get("jobId").getAsInt()));

        server.route("POST", "hiring-job-hunter/commissioner/browsing/job/{jobId}", true,
                req -> browse(server, req, Integer.parseInt(req.path.get("jobId"))));

        // CollectionRequestBean {jobId}: the customer collects the job, or no longer does.
        server.route("POST", "hiring-job-hunter/customer/collection/save", true,
                req -> collect(server, req, req.body.get("jobId").getAsInt(), true));

        server.route("POST", "hiring-job-hunter/customer/collection/remove", true,
                req -> collect(server, req, req.body.get("jobId").getAsInt(), false));

        // CollectionRequestBean {collected}: the commissioner collects the job, or no longer does.
        server.route("POST", "hiring-job-hunter/commissioner/collection/job/{jobId}", true,
                req -> collect(server, req, Integer.parseInt(req.path.get("jobId")), req.body.get("collected").getAsBoolean()));

        // CollectionJobRequestBean {collectionType (1 collect, 0 no longer), jobId, workerId}.
        server.route("POST", "collection/job", true,
                req -> collect(server, req, req.body.get("jobId").getAsInt(), req.body.get("collectionType").getAsInt() == 1));

        // CommonResultBean: code 2000101 when the user collected the job.
        server.route("GET", "collection/check/job", true, req -> {
            JsonObject job = server.job(req.intParam("jobId", -1));
            if (job != null && collected(server, req.user, job) != null) {
                return result(AccountRoutes.EXISTS, req.msg("已收藏", "Collected"));
            }
            return ok(null);
        });

        // WelfareResultBean: the welfare labels a job may carry.
        server.route("GET", "hiring-communal/fetchCached/welfare", false, req -> ok(server.data.getAsJsonArray("welfare").deepCopy()));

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

    /** How many hot jobs and hot industries the search shows. */
    private static final int HOT = 6;

    /** One page (current from 1, size) of the jobs found, as JobListResultBean's records. */
    private static JsonObject page(BackendServer server, List<JsonObject> found, BackendServer.Req req) {
        JsonArray records = new JsonArray();
        for (JsonObject job : BackendServer.page(found, req)) {
            records.add(entity(server, job, req));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return data;
    }

    /** A stored job as JobEntity reads it; pictures of data.json (files/...) get the server's address. */
    private static JsonObject entity(BackendServer server, JsonObject job, BackendServer.Req req) {
        JsonObject record = BackendServer.pick(job, JOB_ENTITY);
        record.addProperty("timeDiff", timeDifference(job.get("publishTime").getAsString(), req));
        if (record.has("gsJobAnnexDtoList")) {
            for (JsonElement annex : record.getAsJsonArray("gsJobAnnexDtoList")) {
                String url = annex.getAsJsonObject().get("annexUrl").getAsString();
                if (!url.startsWith("http")) {
                    annex.getAsJsonObject().addProperty("annexUrl", server.baseUrl() + url);
                }
            }
        }
        return record;
    }

    /** The user's collection entry of the job, or null. */
    private static JsonObject collected(BackendServer server, JsonObject user, JsonObject job) {
        for (JsonObject entry : server.collections) {
            if (entry.get("userId").equals(user.get("userId")) && "job".equals(entry.get("type").getAsString())
                    && entry.get("targetId").equals(job.get("jobId"))) {
                return entry;
            }
        }
        return null;
    }

    private static JsonObject collect(BackendServer server, BackendServer.Req req, int jobId, boolean collect) {
        JsonObject job = server.job(jobId);
        if (job == null) {
            return result(AccountRoutes.REFUSED, req.msg("职位不存在", "No such job"));
        }
        JsonObject entry = collected(server, req.user, job);
        if (collect && entry == null) {
            entry = new JsonObject();
            entry.add("userId", req.user.get("userId"));
            entry.addProperty("type", "job");
            entry.addProperty("targetId", jobId);
            entry.addProperty("createTime", now());
            server.collections.add(entry);
        } else if (!collect && entry != null) {
            server.collections.remove(entry);
        }
        return ok(null);
    }

    private static JsonObject browse(BackendServer server, BackendServer.Req req, int jobId) {
        if (server.job(jobId) == null) {
            return result(AccountRoutes.REFUSED, req.msg("职位不存在", "No such job"));
        }
        server.browsing.removeIf(entry -> entry.get("userId").equals(req.user.get("userId")) && entry.get("jobId").getAsInt() == jobId);
        JsonObject entry = new JsonObject();
        entry.add("userId", req.user.get("userId"));
        entry.addProperty("jobId", jobId);
        entry.addProperty("createTime", now());
        server.browsing.add(entry);
        return ok(null);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Whether the job's name, industry, place or text holds the words. */
    private static boolean holds(JsonObject job, String words) {
        for (String name : new String[]{"jobName", "industryName", "jobLocation", "jobText"}) {
            if (job.has(name) && job.get(name).getAsString().contains(words)) {
                return true;
            }
        }
        return false;
    }

    /** The values of an array member, as text; none when it is missing. */
    /** The member of this name of each entry of the list from.list. */
    private static List<String> strings(JsonObject from, String list, String name) {
        List<String> values = new ArrayList<>();
        if (from.has(list)) {
            for (JsonElement entry : from.getAsJsonArray(list)) {
                values.add(entry.getAsJsonObject().get(name).getAsString());
            }
        }
        return values;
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
