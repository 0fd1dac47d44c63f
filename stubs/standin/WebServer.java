/*
 * Stand-in for the game's HTTP servers, which are not rebuilt here: the lobby API that WeaverService calls (under
 * https://api.cardgame.example/ with the version answer's apiList, https://weaver.example/WeaverHybrid/ and
 * https://lobby-api.example/WeaverHybrid/), version control (https://version-control.example/api/), the rummy server
 * (the welcome-player and bug report calls, at the engine URL the version answer gives) and the CDNs (images and the
 * update APK). It answers from what it keeps in memory: players (standin.Player), sessions, the OTPs it "sends" and the
 * update setting. Every endpoint is found by the last segment of the path, whatever the host and the path before it.
 * It also stands in for Facebook's Graph API (graph.facebook.com) for the one call the app makes, "me": it answers with
 * the fields asked of the Facebook account whose access token the request carries (facebookAccount(...) issues them).
 *
 * It listens on this machine's loopback address, https on port 443 and http on port 80. The hosts the code names are
 * mapped to it by the hosts file that -Djdk.net.hosts.file names (src/test/resources/standin-hosts); its certificate,
 * made at start with a subject alternative name for each of those hosts, is written to a PKCS12 trust store that the
 * javax.net.ssl.trustStore properties then name, and its context becomes the process's default SSLContext and
 * HttpsURLConnection's default socket factory, so every HTTP client in the process (the app's and its libraries')
 * trusts it as it is.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class WebServer {
    private static final Gson GSON = new Gson();
    private static final String API = "https://api.cardgame.example/";
    /** The path the version answer's apiList gives every API under NetworkConfig.BASE_URL. */
    private static final String API_PATH = "Weaver/service/rest/";
    private static final String[] API_NAMES = {"fetchHeaderInfo", "isDepositProcess", "cleverTapObjectId", "socialLogin",
            "playerProfile", "updatePlayerProfileV2", "sendVerificationCodeV2", "verifyPlayerV2", "forgotPasswordV2",
            "resetPasswordV2", "cancelCurrentAddressUpdate", "getAllState", "getCommonData", "uploadPlrDocument",
            "getEkycConfigs", "verifyEkyc", "addBankOTP"};
    private static final String RUMMY_SERVER = API + "rummy";
    private static final String CDN = "https://cdn.cardgame.example/";
    /** The states LocationViewModel blocks. */
    private static final List<String> BANNED_STATES = Arrays.asList("TELANGANA", "ODISHA", "SIKKIM", "ANDHRA PRADESH", "ASSAM");
    /** State code to name, with the codes the app maps state names to (Common.getStateCode). */
    private static final Map<String, String> STATES = new TreeMap<>();
    /** JDK objects kept in the system properties, so a copy of this class in another class loader (a Robolectric sandbox) finds them. */
    private static final String RUNNING = "standin.servers", TLS = "standin.tls";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String EXPIRED = "Your session has expired. Please log in again.";

    private static HttpServer[] servers;
    private static final Map<Integer, Player> players = new LinkedHashMap<>();
    /** Session token to player id. */
    private static final Map<String, Integer> sessions = new HashMap<>();
    /** Mobile number or email (lower case) to the last OTP sent to it, and how many were sent. */
    private static final Map<String, String> otps = new HashMap<>();
    private static final Map<String, Integer> otpCounts = new HashMap<>();
    /** The codes that verifyPlayerV2 gives for a password reset, to player id. */
    private static final Map<String, Integer> resetCodes = new HashMap<>();
    private static final List<Map<String, String>> reports = new ArrayList<>();
    /** Verified Aadhaar numbers to player id (the older client's address check), and its practice-chip refill. */
    private static final Map<String, Integer> aadhaarOwners = new HashMap<>();
    /** Facebook access tokens to their account's Graph fields (id, email, first_name, last_name, name). */
    private static final Map<String, Map<String, String>> facebookAccounts = new HashMap<>();
    private static final double REFILL_CHIPS = 10000;
    private static int nextId;
    private static String latestVersion;
    private static boolean mandatoryUpdate;
    private static boolean useDeviceLocation;

    static {
        String[] states = {
                "IN-AN", "Andaman and Nicobar Islands", "IN-AP", "Andhra Pradesh", "IN-AR", "Arunachal Pradesh",
                "IN-BR", "Bihar", "IN-CH", "Chandigarh", "IN-CT", "Chhattisgarh", "IN-DD", "Daman and Diu", "IN-DL", "Delhi",
                "IN-DN", "Dadra and Nagar Haveli", "IN-GA", "Goa", "IN-GJ", "Gujarat", "IN-HP", "Himachal Pradesh",
                "IN-HR", "Haryana", "IN-JH", "Jharkhand", "IN-JK", "Jammu and Kashmir", "IN-KA", "Karnataka",
                "IN-KL", "Kerala", "IN-LD", "Lakshadweep", "IN-MH", "Maharashtra", "IN-ML", "Meghalaya", "IN-MN", "Manipur",
                "IN-MP", "Madhya Pradesh", "IN-MZ", "Mizoram", "IN-NL", "Nagaland", "IN-PB", "Punjab", "IN-PY", "Pondicherry",
                "IN-RJ", "Rajasthan", "IN-TN", "Tamil Nadu", "IN-TR", "Tripura", "IN-UK", "Uttarakhand",
                "IN-UL", "Uttaranchal", "IN-UP", "Uttar Pradesh", "IN-WB", "West Bengal"};
        for (int i = 0; i < states.length; i += 2) STATES.put(states[i], states[i + 1]);
        reset();
    }

    private WebServer() {
    }

    /** Starts serving (a second call does nothing while this copy of the class serves). Call it before the app builds an HTTP client. */
    public static synchronized void start() {
        if (servers != null && System.getProperties().get(RUNNING) == servers) return; // not when another copy serves now
        try {
            Object other = System.getProperties().get(RUNNING);
            if (other instanceof HttpServer[]) for (HttpServer s : (HttpServer[]) other) s.stop(0);
            SSLContext tls = (SSLContext) System.getProperties().get(TLS);
            if (tls == null) {
                tls = makeTls();
                System.getProperties().put(TLS, tls);
            }
            // Clients made before the trust store properties were set (Conscrypt's cached default) trust it too.
            SSLContext.setDefault(tls);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            // The address the hosts file maps the hosts to (a loopback address).
            InetAddress address = InetAddress.getByName(
                    Files.readAllLines(Paths.get(System.getProperty("jdk.net.hosts.file"))).get(0).trim().split("\\s+")[0]);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            servers = new HttpServer[]{https, http};
            for (HttpServer s : servers) {
                s.createContext("/", WebServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin-web");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
            }
            System.getProperties().put(RUNNING, servers);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("The stand-in web server cannot start", e);
        }
    }

    public static synchronized void stop() {
        if (servers == null) return;
        for (HttpServer s : servers) s.stop(0);
        System.getProperties().remove(RUNNING);
        servers = null;
    }

    /** Forgets every player, session, OTP and report, and sets the update setting back to no update. */
    public static synchronized void reset() {
        players.clear();
        sessions.clear();
        otps.clear();
        otpCounts.clear();
        resetCodes.clear();
        reports.clear();
        aadhaarOwners.clear();
        facebookAccounts.clear();
        nextId = 1001;
        latestVersion = com.torbedor.rummy.BuildConfig.VERSION_NAME;
        mandatoryUpdate = false;
        useDeviceLocation = false;
    }

    /** Registers a player as the registration call does; mobileNo or emailId may be null. */
    public static synchronized Player registerPlayer(String mobileNo, String emailId, String password) {
        return newPlayer(mobileNo, emailId, password);
    }

    /** Ends every session, as the server does when sessions expire: later calls with their tokens get errorCode 203. */
    public static synchronized void expireSessions() {
        sessions.clear();
    }

    /** The player whose user name, mobile number or email this is, or null. */
    public static synchronized Player player(String name) {
        if (name == null || name.isEmpty()) return null;
        for (Player p : players.values()) {
            if (name.equals(p.userName) || name.equals(p.mobileNo) || name.equalsIgnoreCase(p.emailId)) return p;
        }
        return null;
    }

    /** The last OTP sent to this mobile number or email, as the player reads it in the SMS or mail, or null. */
    public static synchronized String lastOtp(String mobileOrEmail) {
        return otps.get(mobileOrEmail.toLowerCase(Locale.ROOT));
    }

    /** The version the version-control call offers: an app that sends an older one is told an update is available. */
    public static synchronized void setLatestVersion(String version) {
        latestVersion = version;
    }

    public static synchronized void setMandatoryUpdate(boolean mandatory) {
        mandatoryUpdate = mandatory;
    }

    /** Whether the version answer asks the app to take the state from the device's location (for add cash). */
    public static synchronized void setUseDeviceLocation(boolean use) {
        useDeviceLocation = use;
    }

    /** A Facebook account signed in on the device: the access token that Facebook's login gives the app for it. */
    public static synchronized String facebookAccount(String id, String email, String firstName, String lastName) {
        Map<String, String> account = new HashMap<>();
        account.put("id", id);
        if (email != null) account.put("email", email);
        account.put("first_name", firstName);
        account.put("last_name", lastName);
        account.put("name", firstName + " " + lastName);
        String token = new BigInteger(128, RANDOM).toString(36);
        facebookAccounts.put(token, account);
        return token;
    }

    /** The bug reports received: their form fields, and "file" with the attached file's name. */
    public static synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    private static SSLContext makeTls() throws IOException, GeneralSecurityException {
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        if (hostsFile == null) throw new IllegalStateException("Run with -Djdk.net.hosts.file=src/test/resources/standin-hosts");
        HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName("standin");
        for (String line : Files.readAllLines(Paths.get(hostsFile))) {
            String[] fields = line.trim().split("\\s+");
            for (int i = 1; i < fields.length; i++) builder.addSubjectAlternativeName(fields[i]);
        }
        HeldCertificate certificate = builder.build();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin", certificate.certificate());
        File file = File.createTempFile("standin-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, "standin".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The server's context, which trusts its own certificate as a client's.
        return new HandshakeCertificates.Builder().heldCertificate(certificate).addTrustedCertificate(certificate.certificate())
                .build().sslContext();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] answer = null;
            String type = "application/json";
            int status = 200;
            if (name.equals("me")) {
                JsonObject me = graphMe(exchange.getRequestURI().getRawQuery());
                if (me.has("error")) status = 400;
                answer = me.toString().getBytes(StandardCharsets.UTF_8);
            } else if (name.matches(".*\\.(png|jpe?g|gif|webp)")) {
                answer = image(path);
                type = "image/png";
            } else if (name.endsWith(".apk")) {
                answer = apk();
                type = "application/vnd.android.package-archive";
            } else {
                JsonObject reply = call(name, exchange.getRequestHeaders().getFirst("Content-Type"), body);
                if (reply != null) answer = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(status, answer.length);
                exchange.getResponseBody().write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    private static synchronized JsonObject call(String name, String contentType, byte[] body) {
        JsonObject req = new JsonObject();
        Map<String, byte[]> files = new HashMap<>();
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            readMultipart(body, contentType, req, files);
        } else if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            req = form(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Player p;
        switch (name) {
            case "versionControl":
                return versionControl(req);
            case "welcomePlayerAction":
                p = session(str(req, "token"), null);
                if (p == null) {
                    JsonObject error = error(203, EXPIRED);
                    error.addProperty("response", EXPIRED);
                    return error;
                }
                JsonObject welcome = ok("");
                welcome.addProperty("response", "success");
                welcome.addProperty("nickName", p.rummyNickName);
                welcome.addProperty("serverTime", System.currentTimeMillis());
                welcome.addProperty("domainId", p.domainId);
                welcome.addProperty("emailVerified", p.emailVerified);
                welcome.addProperty("mobileVerified", p.phoneVerified);
                welcome.addProperty("lobbyHttpUrl", API);
                return welcome;
            case "welcomeMobilePlayer.action":
                // The older native client's welcome (its engine's PingInfo): it may connect to the game server.
                p = session(str(req, "token"), null);
                JsonObject ping = new JsonObject();
                ping.addProperty("triggerResponse", p == null ? "error" : "success");
                if (p != null) {
                    ping.addProperty("nickName", p.rummyNickName);
                    ping.addProperty("domainId", String.valueOf(p.domainId));
                    ping.addProperty("serverTime", System.currentTimeMillis());
                }
                return ping;
            case "reportProblem.action":
                Map<String, String> report = GSON.fromJson(req, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
                if (files.containsKey("file")) report.put("file", report.get("file.name"));
                report.remove("file.name");
                reports.add(report);
                return ok("Thank you. Your report has been received.");
            case "login":
                return login(req);
            case "socialLogin":
                return socialLogin(req);
            case "registration":
                return registration(req);
            case "sendOtpV2":
                String to = str(req, "mobileNo");
                JsonObject sent = ok("An OTP has been sent to " + to + ".");
                sendOtp(to);
                sent.addProperty("otpResendTimer", 30);
                sent.addProperty("otpCounter", otpCounts.get(to.toLowerCase(Locale.ROOT)));
                return sent;
            case "verifyPlayer":
                JsonObject known = ok("");
                known.addProperty("isPlayerRegistered", player(str(req, "userName")) != null);
                return known;
            case "verifyOtp":
                return otpMatches(str(req, "userName"), str(req, "otp")) ? ok("OTP verified.") : error(1, "The OTP is not valid.");
            case "checkAvailability":
                String id = req.has("mobileNo") ? str(req, "mobileNo") : str(req, "emailId");
                return player(id) == null ? ok("") : error(1, id + " is already registered.");
            case "forgotPasswordV2":
                String contact = !str(req, "mobileNo").isEmpty() ? str(req, "mobileNo") : str(req, "emailId");
                if (player(contact) == null) return error(1, contact + " is not registered.");
                sendOtp(contact);
                return ok("An OTP has been sent to " + contact + ".");
            case "verifyPlayerV2":
                return verifyPlayerV2(req);
            case "resetPasswordV2":
                Integer resetId = resetCodes.remove(str(req, "verificationCode"));
                if (resetId == null) return error(1, "The verification code is not valid.");
                players.get(resetId).passwordHash = hash(str(req, "newPassword"));
                players.get(resetId).autoPassword = "N";
                return ok("Your password has been reset.");
            case "getAllState":
                JsonObject states = ok("");
                states.add("allState", GSON.toJsonTree(STATES));
                Map<String, String> banned = new TreeMap<>(STATES);
                banned.values().removeIf(state -> !BANNED_STATES.contains(state.toUpperCase(Locale.ROOT)));
                states.add("bannedState", GSON.toJsonTree(banned));
                return states;
            case "getCommonData":
                JsonObject common = ok("");
                common.add("stateCodeMap", GSON.toJsonTree(STATES));
                return common;
            case "getEkycConfigs":
                p = players.get(integer(req, "playerId"));
                return p == null ? error(1, "Player not found.") : kycConfigs(p);
            case "addBankOTP":
                // The app compares the code the player types with this answer's respMsg (AutoReadViewModel).
                return ok(sendOtp(str(req, "mobileNo")));
            case "cleverTapObjectId":
                p = players.get(integer(req, "playerId"));
                if (p == null) return error(1, "Player not found.");
                p.cleverTapId = str(req, "cleverTapId");
                return ok("");
            case "getBalance":
            case "bonusProfile":
            case "checkAadharDuplicate":
            case "requestId":
            case "sendAadharInfo":
                return oldClientCall(name, req);
            case "playerLogout":
                return sessions.remove(str(req, "playerToken")) != null ? ok("You have been logged out.")
                        : error(203, EXPIRED);
            default:
                if (!Arrays.asList("fetchHeaderInfo", "setPassword", "updateNickname", "playerProfile", "updatePlayerProfileV2",
                        "sendVerificationCodeV2", "cancelCurrentAddressUpdate", "uploadPlrDocument", "verifyEkyc",
                        "isDepositProcess").contains(name)) {
                    return null;
                }
                p = session(str(req, "playerToken"), integer(req, "playerId"));
                return p == null ? error(203, EXPIRED) : playerCall(name, p, req, files);
        }
    }

    private static JsonObject form(String text) {
        JsonObject fields = new JsonObject();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) fields.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** Graph's "me": the asked fields (and the id) of the access token's account, or Graph's error for an unknown token. */
    private static synchronized JsonObject graphMe(String query) {
        JsonObject params = form(query);
        Map<String, String> account = facebookAccounts.get(str(params, "access_token"));
        JsonObject me = new JsonObject();
        if (account == null) {
            // Graph's error object also carries an fbtrace_id, which this stub leaves out; it
            // gives only message, type and code.
            JsonObject error = new JsonObject();
            error.addProperty("message", "Invalid OAuth access token - Cannot parse access token");
            error.addProperty("type", "OAuthException");
            error.addProperty("code", 190);
            me.add("error", error);
            return me;
        }
        me.addProperty("id", account.get("id"));
        // Without a fields parameter, the split gives one empty name, so this stub answers with
        // the id alone. Graph's "me" also gives the name by default in that case.
        for (String field : str(params, "fields").split(",")) {
            if (account.containsKey(field)) me.addProperty(field, account.get(field));
        }
        return me;
    }

    /** The calls that carry the player's session. */
    private static JsonObject playerCall(String name, Player p, JsonObject req, Map<String, byte[]> files) {
        switch (name) {
            case "fetchHeaderInfo":
                JsonObject header = new JsonObject();
                header.addProperty("avatarUrl", p.avatarPath + ".png");
                header.addProperty("userName", p.userName);
                header.addProperty("userNickName", p.rummyNickName);
                header.addProperty("unreadMsgCount", 0);
                header.addProperty("cashBalance", p.wallet.cashBalance);
                JsonObject tier = new JsonObject();
                tier.addProperty("currentTier", p.currentTier);
                header.add("data", tier);
                return header;
            case "setPassword":
                p.passwordHash = hash(str(req, "newPassword"));
                p.autoPassword = "N";
                return ok("Your password has been set.");
            case "updateNickname":
                String nick = str(req, "rummyNickName");
                for (Player other : players.values()) {
                    if (other != p && nick.equalsIgnoreCase(other.rummyNickName)) return error(521, "This nickname is already taken.");
                }
                p.rummyNickName = nick;
                return ok("Your nickname has been changed.");
            case "playerProfile":
                return profile(p, "");
            case "updatePlayerProfileV2":
                p.firstName = str(req, "firstName");
                p.lastName = str(req, "lastName");
                p.dob = str(req, "dob");
                p.gender = str(req, "gender");
                if (req.has("countryCode")) p.countryCode = str(req, "countryCode");
                if (!str(req, "emailId").isEmpty() && !str(req, "emailId").equalsIgnoreCase(p.emailId)) {
                    p.emailId = str(req, "emailId");
                    p.emailVerified = "N";
                }
                if (!str(req, "mobileNo").isEmpty() && !str(req, "mobileNo").equals(p.mobileNo)) {
                    p.mobileNo = str(req, "mobileNo");
                    p.phoneVerified = "N";
                }
                String state = STATES.containsKey(str(req, "stateCode")) ? STATES.get(str(req, "stateCode")) : "";
                if (req.has("isAddressUpdate") && req.get("isAddressUpdate").getAsBoolean() && "VERIFIED".equals(p.addressVerified)) {
                    // A verified address changes only after review: the new one waits until then, or until it is cancelled.
                    p.newCurrentAddress = new LinkedHashMap<>();
                    p.newCurrentAddress.put("addressLine1", str(req, "addressLine1"));
                    p.newCurrentAddress.put("city", str(req, "city"));
                    p.newCurrentAddress.put("state", state);
                    p.newCurrentAddress.put("pinCode", str(req, "pinCode"));
                } else {
                    p.addressLine1 = str(req, "addressLine1");
                    p.city = str(req, "city");
                    p.state = state;
                    p.pincode = str(req, "pinCode");
                }
                return profile(p, "Your profile has been updated.");
            case "sendVerificationCodeV2":
                String value = req.has("mobileNo") ? str(req, "mobileNo") : str(req, "email");
                Player owner = player(value);
                if (owner != null && owner != p) return error(1, value + " is already registered.");
                if (req.has("mobileNo")) p.pendingMobile = value;
                else p.pendingEmail = value;
                sendOtp(value);
                return ok("A verification code has been sent to " + value + ".");
            case "cancelCurrentAddressUpdate":
                p.newCurrentAddress = null;
                return ok("Your address change request has been cancelled.");
            case "uploadPlrDocument":
                // The older client names each document's part docType, in the order of its files.
                String[] docTypes = req.has("docType") ? str(req, "docType").split(",") : new String[0];
                for (int i = 0; i < docTypes.length; i++) req.addProperty("docType" + (i + 1), docTypes[i]);
                for (int i = 1; req.has("docType" + i); i++) {
                    String docType = str(req, "docType" + i);
                    byte[] file = files.containsKey("file" + i) ? files.get("file" + i) : files.get("files" + i);
                    if (file == null) return error(1, "No file was received for " + docType + ".");
                    p.documents.put(docType, file);
                    if (docType.equals("PAN_CARD")) p.taxationIdVerified = "UPLOADED";
                    else if (!docType.equals("SELFIE")) p.addressVerified = "UPLOADED";
                }
                return ok("Your document has been uploaded.");
            case "verifyEkyc":
                boolean address = addressDocType(p) != null, pan = p.documents.containsKey("PAN_CARD");
                if (!address && !pan) return error(7302, "No document has been uploaded.");
                if (address) p.addressVerified = "VERIFIED";
                if (pan) p.taxationIdVerified = p.ageVerified = "VERIFIED";
                p.kycStatus = "VERIFIED".equals(p.addressVerified) && "VERIFIED".equals(p.taxationIdVerified) ? "VERIFIED" : "PENDING";
                return ok("Your documents have been verified.");
            default: // isDepositProcess: the amount asked for is allowed once the profile has a name and a state
                if (!p.canUserAddCash()) return error(1, "Please complete your profile to add cash.");
                JsonObject deposit = ok("");
                deposit.addProperty("amount", req.getAsJsonObject("depositRequestEntity").get("amount").getAsFloat());
                return deposit;
        }
    }

    private static JsonObject versionControl(JsonObject req) {
        String token = str(req, "playerToken");
        Player p = session(token, null);
        JsonObject app = ok("");
        app.addProperty("useDeviceLocation", useDeviceLocation);
        app.addProperty("playerLoggedIn", p != null);
        if (p != null) app.add("loginData", loginData(p, token, false, ""));
        JsonObject engine = new JsonObject();
        engine.addProperty("serverUrl", RUMMY_SERVER);
        engine.addProperty("serverPort", "443");
        JsonArray hosts = new JsonArray();
        hosts.add("api.cardgame.example");
        engine.add("serverIp", hosts);
        JsonObject rummy = new JsonObject();
        rummy.add("RUMMY_2X", engine);
        rummy.add("RUMMY", engine);
        app.add("rummyData", rummy);
        boolean update = compareVersions(latestVersion, str(req, "appVersion")) > 0;
        JsonObject build = new JsonObject();
        build.addProperty("updateAvailable", update);
        build.addProperty("mandatory", update && mandatoryUpdate);
        build.addProperty("url", CDN + "apk/rummy-" + latestVersion + ".apk");
        build.addProperty("message", update ? "Version " + latestVersion + " is available." : "");
        app.add("buildDetails", build);
        JsonObject bannersNew = new JsonObject();
        for (String banner : new String[]{"common", "login", "reg"}) {
            bannersNew.addProperty(banner + "LargeBanner", CDN + "banners/" + banner + "_large.png");
            bannersNew.addProperty(banner + "SmallBanner", CDN + "banners/" + banner + "_small.png");
        }
        app.add("bannersNew", bannersNew);
        JsonObject banners = new JsonObject();
        for (String banner : new String[]{"login", "registration"}) {
            JsonArray urls = new JsonArray();
            for (int i = 1; i <= 3; i++) urls.add(CDN + "banners/" + banner + "_" + i + ".png");
            banners.add(banner, urls);
        }
        app.add("banners", banners);
        JsonObject apiList = new JsonObject();
        for (String api : API_NAMES) apiList.addProperty(api, API_PATH);
        app.add("apiList", apiList);
        return app;
    }

    private static JsonObject login(JsonObject req) {
        String userName = str(req, "userName");
        Player p = player(userName);
        if (p == null) return error(1, userName + " is not registered.");
        if (!"ACTIVE".equals(p.playerStatus)) return error(405, "Your account is not active. Please contact support.");
        if (req.has("loginOtp")) {
            if (!otpMatches(userName, str(req, "loginOtp"))) return error(1, "The OTP is not valid.");
        } else if (p.passwordHash == null || !p.passwordHash.equals(str(req, "password"))) {
            return error(1, "The user name or password is not valid.");
        }
        return loginData(p, newSession(p), false, "You are logged in.");
    }

    private static JsonObject socialLogin(JsonObject req) {
        // The app signs the request: password = md5(md5("SOCIAL_LOGIN") + loginToken) (LoginViewModel.md5Password).
        if (!md5(md5("SOCIAL_LOGIN") + str(req, "loginToken")).equals(str(req, "password"))) return error(1, "The login request is not valid.");
        String socialId = !str(req, "socialId").isEmpty() ? str(req, "socialId") : str(req, "facebookId");
        String email = str(req, "emailId");
        Player p = null;
        for (Player q : players.values()) {
            if (!socialId.isEmpty() && socialId.equals(q.socialId) || !email.isEmpty() && email.equalsIgnoreCase(q.emailId)) p = q;
        }
        boolean isNew = p == null;
        if (isNew) {
            p = newPlayer(null, email, null);
            p.firstName = str(req, "firstName");
            p.lastName = str(req, "lastName");
            p.gender = str(req, "gender");
            if (!email.isEmpty()) p.emailVerified = "Y";
        }
        if (!socialId.isEmpty()) p.socialId = socialId;
        if (!"ACTIVE".equals(p.playerStatus)) return error(405, "Your account is not active. Please contact support.");
        return loginData(p, newSession(p), isNew, "You are logged in.");
    }

    private static JsonObject registration(JsonObject req) {
        String mobile = str(req, "mobileNo"), email = str(req, "emailId");
        if (player(mobile) != null || player(email) != null) return error(1, "This mobile number or email is already registered.");
        boolean byOtp = req.has("otp");
        if (byOtp && !otpMatches(!mobile.isEmpty() ? mobile : email, str(req, "otp"))) return error(1, "The OTP is not valid.");
        Player p = newPlayer(mobile, email, req.has("password") ? str(req, "password") : null);
        if (byOtp && !mobile.isEmpty()) p.phoneVerified = "Y";
        if (byOtp && mobile.isEmpty()) p.emailVerified = "Y";
        p.city = str(req, "city");
        p.state = STATES.containsKey(str(req, "stateCode")) ? STATES.get(str(req, "stateCode")) : str(req, "state");
        return loginData(p, newSession(p), true, "You are registered.");
    }

    private static JsonObject verifyPlayerV2(JsonObject req) {
        String code = str(req, "verificationCode");
        if ("RESET_PWD".equals(str(req, "verificationType"))) {
            String contact = !str(req, "mobileNo").isEmpty() ? str(req, "mobileNo") : str(req, "emailId");
            Player p = player(contact);
            if (p == null || !otpMatches(contact, code)) return error(1, "The OTP is not valid.");
            // The reset call names neither the player nor the contact: this code alone tells whose password it sets.
            String resetCode = new BigInteger(64, RANDOM).toString(16);
            resetCodes.put(resetCode, p.playerId);
            JsonObject verified = ok("OTP verified.");
            verified.addProperty("verificationCode", resetCode);
            return verified;
        }
        Player p = session(str(req, "playerToken"), integer(req, "playerId"));
        if (p == null) return error(203, EXPIRED);
        boolean mobile = "MOBILE".equals(str(req, "verificationField"));
        String value = mobile ? p.pendingMobile : p.pendingEmail;
        if (value == null || !otpMatches(value, code)) return error(1, "The OTP is not valid.");
        if (mobile) {
            p.mobileNo = value;
            p.phoneVerified = "Y";
        } else {
            p.emailId = value;
            p.emailVerified = "Y";
        }
        return ok(value + " has been verified.");
    }

    private static JsonObject profile(Player p, String message) {
        JsonObject info = new JsonObject();
        info.addProperty("gender", p.gender);
        info.addProperty("firstName", p.firstName);
        info.addProperty("lastName", p.lastName);
        info.addProperty("dob", p.dob);
        info.addProperty("addressLine1", p.addressLine1);
        info.addProperty("city", p.city);
        info.addProperty("state", p.state);
        info.addProperty("pinCode", p.pincode);
        info.addProperty("emailId", p.emailId);
        info.addProperty("mobileNo", p.mobileNo);
        info.addProperty("countryCode", p.countryCode);
        info.addProperty("emailVerified", p.emailVerified);
        info.addProperty("phoneVerified", p.phoneVerified);
        info.addProperty("addressVerified", p.addressVerified);
        info.addProperty("taxationIdVerified", p.taxationIdVerified);
        JsonObject profile = ok(message);
        profile.add("playerInfoBean", info);
        profile.addProperty("kycStatus", p.kycStatus);
        profile.addProperty("kycStatusCode", 0);
        profile.addProperty("kycMessage", "");
        if (p.newCurrentAddress != null) profile.add("newCurrentAddress", GSON.toJsonTree(p.newCurrentAddress));
        String docType = addressDocType(p);
        int count = 0;
        for (String type : p.documents.keySet()) if (!type.equals("SELFIE") && !type.equals("PAN_CARD")) count++;
        profile.addProperty("addressProofImgCount", count);
        profile.addProperty("kycType", docType == null ? "" : docType.replace('_', ' '));
        profile.addProperty("uploadedKycDocType", docType == null ? "" : docType.replace('_', ' '));
        return profile;
    }

    private static JsonObject kycConfigs(Player p) {
        JsonObject config = ok("");
        config.addProperty("isEkyc", true);
        config.addProperty("idProofEnabled", true);
        config.addProperty("faceCompare", false);
        JsonObject details = new JsonObject();
        details.addProperty("isPlayerEKycEnabled", p.eKycEnabled);
        details.addProperty("documentsUploaded", addressDocType(p) != null || p.documents.containsKey("PAN_CARD"));
        details.addProperty("selfieUploaded", p.documents.containsKey("SELFIE"));
        details.addProperty("retakeSelfie", false);
        config.add("playerDetailsBean", details);
        config.add("documentSelection", GSON.toJsonTree(Arrays.asList("Pan Card", "Aadhar Card", "Passport", "Voter ID", "Driving Licence")));
        return config;
    }

    /** The type of the address proof uploaded (its front side), or null. */
    private static String addressDocType(Player p) {
        for (String type : p.documents.keySet()) {
            if (!type.equals("SELFIE") && !type.equals("PAN_CARD") && !type.endsWith("_BACKSIDE")) return type;
        }
        return null;
    }

    /**
     * The older native client's player calls (its RestClient): the balance (refill tops the practice chips up), the
     * bonus profile, and the Aadhaar check: a number another player has verified is a duplicate, requestId opens a
     * verification of the number, and sendAadharInfo (the eKYC result) completes it and verifies the address.
     */
    private static JsonObject oldClientCall(String name, JsonObject req) {
        Player p = session(str(req, "playerToken"), name.equals("requestId") ? null : integer(req, "playerId"));
        if (p == null) return error(203, EXPIRED);
        switch (name) {
            case "getBalance":
                if (req.has("refill") && req.get("refill").getAsBoolean()) p.wallet.practiceBalance = Math.max(p.wallet.practiceBalance, REFILL_CHIPS);
                JsonObject balance = ok("");
                balance.add("wallet", GSON.toJsonTree(p.wallet));
                return balance;
            case "bonusProfile":
                JsonObject bonus = ok("");
                bonus.add("promoCodeList", GSON.toJsonTree(p.promoCodes));
                return bonus;
            case "checkAadharDuplicate":
                Integer owner = aadhaarOwners.get(str(req, "aadharData"));
                return owner == null || owner == p.playerId ? ok("") : error(1, "This Aadhaar number is registered to another account.");
            case "requestId":
                if (!str(req, "aadharNumber").matches("\\d{12}")) {
                    JsonObject invalid = error(1, "");
                    invalid.addProperty("statusCode", 400);
                    invalid.addProperty("message", "The Aadhaar number is not valid.");
                    return invalid;
                }
                p.pendingAadhaar = str(req, "aadharNumber");
                JsonObject id = ok("");
                id.addProperty("statusCode", 200);
                id.addProperty("id", new BigInteger(64, RANDOM).toString(16));
                return id;
            default:
                if (p.pendingAadhaar == null) return error(1, "Verify your Aadhaar number first.");
                aadhaarOwners.put(p.pendingAadhaar, p.playerId);
                p.pendingAadhaar = null;
                p.addressVerified = "VERIFIED";
                return ok("Your Aadhaar has been verified.");
        }
    }

    private static JsonObject loginData(Player p, String token, boolean newPlayer, String message) {
        JsonObject data = ok(message);
        data.addProperty("playerToken", token);
        data.addProperty("newPlayer", newPlayer);
        data.addProperty("firstDepositCampaignName", "");
        JsonObject info = GSON.toJsonTree(p).getAsJsonObject();
        info.addProperty("canUserAddCash", p.canUserAddCash());
        data.add("playerLoginInfo", info);
        return data;
    }

    private static Player newPlayer(String mobileNo, String emailId, String password) {
        Player p = new Player();
        p.playerId = nextId++;
        p.mobileNo = mobileNo == null ? "" : mobileNo;
        p.emailId = emailId == null ? "" : emailId;
        p.userName = !p.mobileNo.isEmpty() ? p.mobileNo : !p.emailId.isEmpty() ? p.emailId : "player" + p.playerId;
        p.rummyNickName = "player" + p.playerId;
        p.referFriendCode = "REF" + p.playerId;
        p.registrationDate = now();
        if (password != null) p.passwordHash = hash(password);
        else p.autoPassword = "Y";
        players.put(p.playerId, p);
        return p;
    }

    private static String newSession(Player p) {
        String token = new BigInteger(128, RANDOM).toString(16);
        sessions.put(token, p.playerId);
        p.lastLoginDate = now();
        if (p.firstLoginDate == null) p.firstLoginDate = p.lastLoginDate;
        return token;
    }

    /** The player whose session this token is (and whose id this is, when one is given), or null. */
    private static Player session(String token, Integer playerId) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null || playerId != null && !playerId.equals(id) ? null : players.get(id);
    }

    private static String sendOtp(String to) {
        String key = to.toLowerCase(Locale.ROOT);
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        otps.put(key, code);
        otpCounts.merge(key, 1, Integer::sum);
        return code;
    }

    private static boolean otpMatches(String to, String code) {
        return to != null && code != null && code.equals(otps.get(to.toLowerCase(Locale.ROOT)));
    }

    /** The password as the app sends it at login: md5(md5(password) + "acmegames") (LoginViewModel.md5(password, false)). */
    private static String hash(String password) {
        return md5(md5(password) + "acmegames");
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static JsonObject ok(String message) {
        return error(0, message);
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("respMsg", message);
        return o;
    }

    /** A field of the request as text, "" when it is missing or null. */
    private static String str(JsonObject req, String name) {
        JsonElement e = req.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Integer integer(JsonObject req, String name) {
        return str(req, name).isEmpty() ? null : Integer.valueOf(str(req, name));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /**
     * The text parts go to fields (a repeated name's values joined by commas), the file parts to files (and their file
     * name to fields as "<name>.name").
     */
    private static void readMultipart(byte[] body, String contentType, JsonObject fields, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        Pattern namePattern = Pattern.compile(";\\s*name=\"([^\"]*)\""), filePattern = Pattern.compile("filename=\"([^\"]*)\"");
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && at + delimiter.length + 2 <= body.length && body[at + delimiter.length] != '-') {
            int headersStart = at + delimiter.length + 2;
            int contentStart = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart) + 4;
            int next = indexOf(body, delimiter, contentStart);
            String headers = new String(body, headersStart, contentStart - headersStart, StandardCharsets.ISO_8859_1);
            byte[] content = Arrays.copyOfRange(body, contentStart, next - 2);
            Matcher name = namePattern.matcher(headers), file = filePattern.matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    files.put(name.group(1), content);
                    fields.addProperty(name.group(1) + ".name", file.group(1));
                } else {
                    String value = new String(content, StandardCharsets.UTF_8);
                    fields.addProperty(name.group(1), fields.has(name.group(1)) ? str(fields, name.group(1)) + "," + value : value);
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A plain placeholder: one solid colour picked from the path, banner-shaped for banners. */
    private static byte[] image(String path) throws IOException {
        boolean banner = path.contains("banner");
        BufferedImage image = new BufferedImage(banner ? 1080 : 256, !banner ? 256 : path.contains("small") ? 200 : 400, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(),
                Color.HSBtoRGB((path.hashCode() & 0xff) / 256f, 0.45f, 0.85f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The update package: an archive naming the version it updates to. */
    private static synchronized byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(latestVersion.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
