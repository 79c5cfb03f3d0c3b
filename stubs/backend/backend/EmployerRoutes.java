// Part of the backend stand-in (see BackendServer): the employer's and the intermediary's Me tab and its screens.
package backend;

class EmployerRoutes {

    static void register(final BackendServer server) {
    }
}
