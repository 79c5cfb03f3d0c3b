// Part of the backend stand-in (see BackendServer): the older worker's Me tab and its screens.
package backend;

class WorkerRoutes {

    static void register(final BackendServer server) {
    }
}
