// Part of the backend stand-in (see BackendServer): the customer's resume, delivering it to jobs and the records of deliveries.
package backend;

class ResumeRoutes {

    static void register(final BackendServer server) {
    }
}
