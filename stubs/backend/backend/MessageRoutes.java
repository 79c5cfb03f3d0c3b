// Part of the backend stand-in (see BackendServer): the Messages tab: conversations, system and delivery messages, procedures.
package backend;

class MessageRoutes {

    static void register(final BackendServer server) {
    }
}
