package com.welvalio.childsafekit.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * STAND-IN for the company's server (and its SMS/e-mail gateway); it is not the real service.
 * It answers each endpoint of api/ChildSafeApi on 127.0.0.1 (the port of the app's base_url,
 * 8089 by default) from its own state in memory. "Sending" an SMS or e-mail means writing it to
 * the log and to {@link #getOutbox()}. The account unlock by an agent code stays a licence-like
 * gate: api/CSK/activate is always refused and no key is made.
 */
public class CompanyServer {

    private static final Logger LOG = Logger.getLogger("CompanyServer");
    private static final String DATA = "stubs/com/welvalio/childsafekit/stub/us-states.json";

    /** Same Gson setup as di/network/NetworkModule.createGson. */
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.UPPER_CAMEL_CASE)
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    private HttpServer server;

    /** One account (lead); data holds the reply fields under their wire names. */
    private static class Lead {
        JsonObject data = new JsonObject();
        String pendingRequestor;
        String confirmedRequestor;
        String code;
    }

    private final Map<Long, Lead> leads = new HashMap<>();
    /** Device identifiers issued to (or sent by) an app, mapped to that app's Requestor. */
    private final Map<String, String> deviceIds = new HashMap<>();
    /** The device identifier issued to each Requestor. */
    private final Map<String, String> issuedIds = new HashMap<>();
    /** Shares (SharedProfiles shape) kept for a guardian's phone digits. */
    private final Map<String, List<JsonObject>> shares = new HashMap<>();
    private final Map<String, Object[]> refusals = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final List<JsonObject> alerts = new ArrayList<>();
    private final List<JsonObject> appShares = new ArrayList<>();
    private long nextLeadNumber = 100001;
    private long nextShareId = 1;

    public CompanyServer() {
        this(8089);
    }

    /** Port 0 picks a free port; see getPort() after start(). */
    public CompanyServer(int port) {
        this.requestedPort = port;
    }

    public static void main(String[] args) throws IOException {
        CompanyServer s = new CompanyServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        s.start();
        LOG.info("Stand-in company server listening on " + s.getBaseUrl());
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/api/CSK/", this::handle);
        server.start();
    }

    /** Not synchronized while stopping: stop waits for a handler that may be waiting for this lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    public synchronized int getPort() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---- accessors for tests ----

    /** The confirmation code "sent" to this phone and not yet used, or null. */
    public synchronized String lastCodeFor(String phone) {
        Lead lead = leadByPhone(phone);
        return lead == null ? null : lead.code;
    }

    /** Makes an endpoint (e.g. "guardianshare") answer IsSuccess false with this message. */
    public void refuse(String endpoint, String message) {
        refuse(endpoint, 500, message);
    }

    public synchronized void refuse(String endpoint, int statusCode, String message) {
        refusals.put(endpoint.toLowerCase(Locale.US), new Object[]{statusCode, message});
    }

    public synchronized void allow(String endpoint) {
        refusals.remove(endpoint.toLowerCase(Locale.US));
    }

    /** Every SMS and e-mail the company would have sent, oldest first. */
    public synchronized List<String> getOutbox() {
        return new ArrayList<>(outbox);
    }

    /** The alertAuthorities packets received, as sent. */
    public synchronized List<JsonObject> getAlerts() {
        return new ArrayList<>(alerts);
    }

    /** The appshare packets received, as sent. */
    public synchronized List<JsonObject> getAppShares() {
        return new ArrayList<>(appShares);
    }

    /** The shares kept for a guardian's phone (SharedProfiles shape). */
    public synchronized List<JsonObject> getSharesFor(String phone) {
        List<JsonObject> list = shares.get(digits(phone));
        return list == null ? new ArrayList<JsonObject>() : new ArrayList<>(list);
    }

    /** A copy of the lead registered with this phone (LeadNumber, FirstName, ...), or null. */
    public synchronized JsonObject getLead(String phone) {
        Lead lead = leadByPhone(phone);
        return lead == null ? null : lead.data.deepCopy();
    }

    /**
     * Creates a lead in the state (a code, or null) whose confirmed device is requestor, as after
     * register and confirm.
     */
    public synchronized long addLead(String phone, String firstName, String lastName, String state, String requestor) {
        JsonObject body = new JsonObject();
        body.addProperty("MobilePhone", phone);
        body.addProperty("FirstName", firstName);
        body.addProperty("LastName", lastName);
        body.addProperty("State", state);
        Lead lead = newLead(body);
        lead.confirmedRequestor = requestor;
        return lead.data.get("LeadNumber").getAsLong();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        // Split the raw path first: a Requestor in the path may hold an encoded '/' or a '+'.
        String[] parts = exchange.getRequestURI().getRawPath().substring("/api/CSK/".length()).split("/");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), "UTF-8");
        }
        JsonObject reply;
        int http = 200;
        try {
            JsonObject body = new JsonObject();
            if ("POST".equals(exchange.getRequestMethod())) {
                try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    JsonObject parsed = gson.fromJson(in, JsonObject.class);
                    body = parsed == null ? body : parsed;
                }
            }
            synchronized (this) {
                reply = dispatch(parts, body);
            }
            if (reply == null) {
                http = 404;
                reply = result(false, 404, "Unknown endpoint " + exchange.getRequestURI());
            }
        } catch (RuntimeException e) {
            http = 400;
            reply = result(false, 400, "Bad request: " + e);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(http, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject dispatch(String[] parts, JsonObject body) {
        String endpoint = parts[0].toLowerCase(Locale.US);
        Object[] refusal = refusals.get(endpoint);
        if (refusal != null) {
            return result(false, (Integer) refusal[0], (String) refusal[1]);
        }
        switch (endpoint) {
            case "register":
                return num(body, "RegistrationType") == 1 ? login(body) : register(body);
            case "confirm":
                return confirm(body);
            case "citystate":
                return parts.length == 2 ? cityState(parts[1]) : null;
            case "syncmyshares":
                return parts.length == 3 ? syncMyShares(Long.parseLong(parts[1]), parts[2]) : null;
        }
        Lead lead = leads.get(num(body, "LeadNumber"));
        boolean known = lead != null && lead.confirmedRequestor != null
                && lead.confirmedRequestor.equals(str(body, "Requestor"));
        switch (endpoint) {
            case "accountmanager":
                return known ? accountManager(lead, body) : unauthorized();
            case "guardianshare":
                return known ? guardianShare(lead, body) : unauthorized();
            case "alertauthorities":
                return known ? alertAuthorities(lead, body) : unauthorized();
            case "appshare":
                return known ? appShare(lead, body) : unauthorized();
            case "activate":
                LOG.info("Activation refused for lead " + num(body, "LeadNumber"));
                JsonObject r = known ? result(false, 403,
                        "Activation by an agent code is not available on this server.") : unauthorized();
                r.addProperty("UnlockStatus", 0);
                return r;
            default:
                return null;
        }
    }

    // ---- endpoints ----

    private JsonObject register(JsonObject body) {
        String phone = str(body, "MobilePhone");
        if (digits(phone).isEmpty()) {
            return result(false, 400, "A mobile number is required.");
        }
        if (leadByPhone(phone) != null) {
            return result(false, 409, "This mobile number is already registered. Please log in.");
        }
        String requestor = str(body, "Requestor");
        if (requestor == null) {
            return result(false, 400, "A requestor is required.");
        }
        Lead lead = newLead(body);
        lead.pendingRequestor = requestor;
        if (str(body, "DeviceIdentifier") != null) {
            deviceIds.put(str(body, "DeviceIdentifier"), requestor);
        }
        sendCode(lead);
        return leadReply(lead, requestor);
    }

    private JsonObject login(JsonObject body) {
        Lead lead = leadByPhone(str(body, "MobilePhone"));
        if (lead == null) {
            return result(false, 404, "No account is registered with this mobile number.");
        }
        String requestor = str(body, "Requestor");
        if (requestor != null && requestor.equals(lead.confirmedRequestor)) {
            return leadReply(lead, requestor);
        }
        lead.pendingRequestor = requestor;
        sendCode(lead);
        JsonObject r = result(false, 401, "This device is not confirmed. A confirmation code has been sent.");
        r.add("LeadNumber", lead.data.get("LeadNumber"));
        return r;
    }

    private JsonObject confirm(JsonObject body) {
        Lead lead = leads.get(num(body, "LeadNumber"));
        String requestor = str(body, "Requestor");
        if (lead == null || requestor == null
                || !(requestor.equals(lead.pendingRequestor) || requestor.equals(lead.confirmedRequestor))) {
            return unauthorized();
        }
        if (num(body, "ResendCode") == 1) {
            sendCode(lead);
            return unlockReply(lead, requestor.equals(lead.confirmedRequestor), "A new code has been sent.");
        }
        String code = str(body, "ConfirmationCode");
        if (lead.code == null || code == null || !lead.code.equals(code.trim())) {
            return result(false, 400, "The confirmation code is not valid.");
        }
        lead.confirmedRequestor = requestor;
        lead.pendingRequestor = null;
        lead.code = null;
        return unlockReply(lead, true, "Confirmed.");
    }

    private JsonObject cityState(String countryCode) {
        JsonArray states = new JsonArray();
        for (JsonElement e : loadStates()) {
            if (countryCode.equalsIgnoreCase(str(e.getAsJsonObject(), "CountryCode"))) {
                states.add(e);
            }
        }
        if (states.size() == 0) {
            return result(false, 404, "No states are known for country " + countryCode + ".");
        }
        JsonObject r = result(true, 200, null);
        r.add("CityStateProvince", states);
        return r;
    }

    private JsonObject accountManager(Lead lead, JsonObject body) {
        long number = lead.data.get("LeadNumber").getAsLong();
        int action = (int) num(body, "ActionType");
        if (action == 2) {
            leads.remove(number);
            LOG.info("Lead " + number + " reported and removed");
            return result(true, 200, "The account has been removed.");
        }
        if (action != 1) {
            return result(false, 400, "Unknown action " + action + ".");
        }
        String phone = str(body, "MobileNumber");
        if (phone != null && !phone.trim().isEmpty()) {
            Lead other = leadByPhone(phone);
            if (other != null && other != lead) {
                return result(false, 409, "This mobile number is already registered.");
            }
            lead.data.addProperty("MobilePhone", phone);
        }
        for (String key : new String[]{"FirstName", "LastName", "Address", "City", "State", "ZipCode", "Email"}) {
            String value = str(body, key);
            if (value != null && !value.trim().isEmpty()) {
                lead.data.addProperty(key, value);
            }
        }
        if (body.has("Language")) {
            lead.data.addProperty("Language", num(body, "Language"));
        }
        return result(true, 200, "The account has been updated.");
    }

    private JsonObject guardianShare(Lead lead, JsonObject body) {
        String phone = digits(str(body, "GuardianMobileNumber"));
        if (phone.isEmpty()) {
            return result(false, 400, "A guardian mobile number is required.");
        }
        JsonObject share = new JsonObject();
        share.addProperty("SharedID", nextShareId++);
        share.add("SharedByLeadNumber", lead.data.get("LeadNumber"));
        share.add("SharedByFirstName", lead.data.get("FirstName"));
        share.add("SharedByLastName", lead.data.get("LastName"));
        JsonArray profiles = body.has("Profiles") && body.get("Profiles").isJsonArray()
                ? body.getAsJsonArray("Profiles").deepCopy() : new JsonArray();
        for (JsonElement profile : profiles) {
            // A profile without a photo is answered with an empty ProfilePicBlob, as SharedChild reads a string there.
            if (str(profile.getAsJsonObject(), "ProfilePicBlob") == null) {
                profile.getAsJsonObject().addProperty("ProfilePicBlob", "");
            }
        }
        share.add("Profiles", profiles);
        List<JsonObject> list = shares.get(phone);
        if (list == null) {
            list = new ArrayList<>();
            shares.put(phone, list);
        }
        list.add(share);
        send("SMS to " + str(body, "GuardianMobileNumber") + ": " + name(lead) + " shared "
                + profiles.size() + " child profile(s) with you in ChildSafeKit.");
        if (str(body, "Email") != null) {
            send("E-mail to " + str(body, "Email") + ": " + name(lead) + " shared " + profiles.size()
                    + " child profile(s) with you (PDF attached).");
        }
        return result(true, 200, "The profiles have been shared.");
    }

    private JsonObject syncMyShares(long leadNumber, String requestor) {
        Lead lead = leads.get(leadNumber);
        // FetchChildProfilesTask sends its app unique id (the DeviceIdentifier) here, where other
        // calls send the Requestor: both are accepted for the confirmed device.
        String device = deviceIds.containsKey(requestor) ? deviceIds.get(requestor) : requestor;
        if (lead == null || lead.confirmedRequestor == null || !lead.confirmedRequestor.equals(device)) {
            return unauthorized();
        }
        JsonArray mine = new JsonArray();
        List<JsonObject> list = shares.get(digits(str(lead.data, "MobilePhone")));
        if (list != null) {
            for (JsonObject share : list) {
                mine.add(share.deepCopy());
            }
        }
        JsonObject r = result(true, 200, null);
        r.addProperty("Requestor", requestor);
        r.add("MyShares", mine);
        return r;
    }

    private JsonObject alertAuthorities(Lead lead, JsonObject body) {
        String email = str(body, "AuthorityEmail");
        String mobile = str(body, "AuthorityMobileNumber");
        if (email == null && mobile == null) {
            return result(false, 400, "An authority e-mail or mobile number is required.");
        }
        alerts.add(body.deepCopy());
        int count = body.has("ShareAuthoritiesProfiles") && body.get("ShareAuthoritiesProfiles").isJsonArray()
                ? body.getAsJsonArray("ShareAuthoritiesProfiles").size() : 0;
        String text = name(lead) + " (" + str(body, "ParentMobileNumber") + ", " + str(body, "ParentEmail")
                + ") sends you " + count + " child profile(s).";
        send(email != null ? "E-mail to " + email + ": " + text : "SMS to " + mobile + ": " + text);
        return result(true, 200, "The authorities have been alerted.");
    }

    private JsonObject appShare(Lead lead, JsonObject body) {
        appShares.add(body.deepCopy());
        if (body.has("Contacts") && body.get("Contacts").isJsonArray()) {
            for (JsonElement c : body.getAsJsonArray("Contacts")) {
                send("SMS to " + str(c.getAsJsonObject(), "MobileNumber") + ": " + name(lead)
                        + " invites you to install ChildSafeKit.");
            }
        }
        return result(true, 200, "The app has been shared.");
    }

    // ---- helpers ----

    private Lead newLead(JsonObject body) {
        Lead lead = new Lead();
        long number = nextLeadNumber++;
        lead.data.addProperty("LeadNumber", number);
        for (String key : new String[]{"FirstName", "LastName", "Address", "City", "State", "ZipCode",
                "Email", "MobilePhone"}) {
            lead.data.addProperty(key, str(body, key));
        }
        lead.data.addProperty("Language", num(body, "Language"));
        leads.put(number, lead);
        return lead;
    }

    private JsonObject leadReply(Lead lead, String requestor) {
        JsonObject r = result(true, 200, null);
        for (Map.Entry<String, JsonElement> e : lead.data.entrySet()) {
            if (!"MobilePhone".equals(e.getKey()) && !"Language".equals(e.getKey())) {
                r.add(e.getKey(), e.getValue());
            }
        }
        r.addProperty("UnlockStatus", 0);
        r.addProperty("CompanyIdentifier", -1);
        r.addProperty("ConfirmationStatus", requestor.equals(lead.confirmedRequestor) ? 1 : 0);
        String id = issuedIds.get(requestor);
        if (id == null) {
            id = UUID.randomUUID().toString();
            issuedIds.put(requestor, id);
            deviceIds.put(id, requestor);
        }
        r.addProperty("DeviceIdentifier", id);
        return r;
    }

    private JsonObject unlockReply(Lead lead, boolean confirmed, String message) {
        JsonObject r = result(true, 200, message);
        r.add("LeadNumber", lead.data.get("LeadNumber"));
        r.addProperty("UnlockStatus", 0);
        r.addProperty("ConfirmationStatus", confirmed ? 1 : 0);
        r.addProperty("CompanyIdentifier", -1);
        return r;
    }

    private void sendCode(Lead lead) {
        lead.code = String.format(Locale.US, "%04d", random.nextInt(10000));
        send("SMS to " + str(lead.data, "MobilePhone") + ": Your ChildSafeKit confirmation code is " + lead.code);
    }

    private void send(String message) {
        outbox.add(message);
        LOG.info(message);
    }

    private JsonArray loadStates() {
        String path = System.getProperty("csk.stub.data");
        File file = new File(path != null ? path : DATA);
        try (InputStream in = file.isFile() ? new FileInputStream(file)
                : CompanyServer.class.getResourceAsStream("us-states.json")) {
            if (in == null) {
                throw new IOException("not found: " + file.getAbsolutePath());
            }
            return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class)
                    .getAsJsonArray("CityStateProvince");
        } catch (IOException e) {
            LOG.warning("State data unavailable: " + e.getMessage());
            return new JsonArray();
        }
    }

    private Lead leadByPhone(String phone) {
        String d = digits(phone);
        for (Lead lead : leads.values()) {
            if (!d.isEmpty() && d.equals(digits(str(lead.data, "MobilePhone")))) {
                return lead;
            }
        }
        return null;
    }

    private static JsonObject result(boolean success, int statusCode, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("IsSuccess", success);
        r.addProperty("Message", message);
        r.addProperty("StatusCode", statusCode);
        return r;
    }

    private static JsonObject unauthorized() {
        return result(false, 401, "This device is not authorized for the account.");
    }

    private static String name(Lead lead) {
        return str(lead.data, "FirstName") + " " + str(lead.data, "LastName");
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
