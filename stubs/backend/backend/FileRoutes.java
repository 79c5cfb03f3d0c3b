// Part of the backend stand-in (see BackendServer): the file upload that the avatar, photo,
// licence and attachment screens use, and the files it stores, served back by their URL.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;

class FileRoutes {

    static void register(final BackendServer server) {
        // Multipart {folderName, photoName, sourceType, afile (older screens) or file}; UploadResultBean: data {ossUrl}.
        server.route("POST", "hiring-communal/upload/uploadFile", true, req -> {
            Map.Entry<String, byte[]> file = req.files.containsKey("afile") ? req.files.get("afile") : req.files.get("file");
            if (file == null || file.getValue().length == 0) {
                return result(AccountRoutes.REFUSED, req.msg("请选择文件", "No file chosen"));
            }
            String fileName = file.getKey();
            String name = UUID.randomUUID() + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
            server.files.put(name, file.getValue());
            JsonObject data = new JsonObject();
            data.addProperty("ossUrl", server.baseUrl() + "files/" + name);
            return ok(data);
        });

        server.route("GET", "files/{name}", false, req -> {
            byte[] bytes = server.files.get(req.path.get("name"));
            if (bytes == null) {
                throw new BackendServer.HttpError(404, "Not Found");
            }
            return bytes;
        });
    }
}
