/*
 * Stand-in for the Divyang backend (the real server cannot be had), written from the app's own calls
 * (network/WebServiceAPI.kt, model/*.kt). JDK only, one file.
 *
 *   java stubs/DivyangStubServer.java [port] [dataDir]     (from the repo root; port 8089, data dir "stubs")
 *
 * Listens on 127.0.0.1 (system property divyang.stub.host overrides). The OTP of every sendotp call is
 * printed on System.out as "OTP for <mobileNo>: <6 digits>". Seed data is read from the data dir
 * (*.tsv, applicants.properties, *.html and the document files); everything the app submits is kept
 * in memory, uploaded files go to a temporary folder that stop() deletes.
 */
package com.lannevel.divyangapp.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DivyangStubServer {

    // Values shared with the app's utils/CV.
    public static final String STATUS_REQUEST = "REQUEST", STATUS_PROCESSED = "PROCESSED",
            STATUS_VERIFIED = "VERIFIED", STATUS_APPROVED = "APPROVED";
    public static final int APPLICANT_STATUS_PENDING = 1, APPLICANT_STATUS_APPROVED = 2, APPLICANT_STATUS_NONE = 3;
    public static final int CARD_TYPE_NEW = 1, CARD_TYPE_RENEWAL = 2, CARD_TYPE_LOST_DAMAGED = 3;
    public static final String WS_DATE_FORMAT = "yyyy-MM-dd";
    public static final int DEFAULT_PORT = 8089;

    static final String[] DOC_PARTS = {"railwayConcessionCertificate", "disabilityCertificate", "birthProof",
            "idCard", "addressProof", "photo"};
    static final String[] DETAIL_FIELDS = {"aadharCard", "name", "dateOfBirth", "gender", "hospitalName", "doctorName",
            "doctorRegdNo", "handicappedNature", "generatedCardNo", "issueDttm", "dueDttm", "concessionCertiValidity", "escort"};
    static final String[] SUBMIT_FIELDS = {"name", "dateOfBirth", "gender", "aadharCard", "hospitalName", "doctorName",
            "doctorRegdNo", "handicappedNature"};
    static final String[] STATUS_FIELDS = {"requestDateTime", "processedDateTime", "verificationDateTime",
            "approvedDateTime", "currentStatus", "visitDateTime", "requestComment", "processedComment",
            "verificationComment", "approvedComment"};
    static final DateTimeFormatter WS_DATE = DateTimeFormatter.ofPattern(WS_DATE_FORMAT),
            SHOW_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy"), SHOW_DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    static final int MAX_BODY = 30 * 1024 * 1024;
    static final Set<String> PATHS = Set.of("v2/json/sendotp", "v2/json/verifyotp", "v1/json/divisionList",
            "v1/json/hospitals", "v1/json/hospitalbydivisionid", "api/v1/json/applicantdetail",
            "api/v1/json/applicantdetail/status", "api/v1/json/applicantdetail/submit", "api/v1/json/applicantdocument",
            "v1/json/settings", "v1/json/guidelineDocuments", "v1/json/guidelineDocument/download",
            "api/v1/json/eSignPdfDetails/download");

    record Hospital(int id, int divisionId, String name) {}
    record Guideline(int id, String title, String remark, String documentName) {}
    record Part(String name, String filename, byte[] data) {}
    record Reply(int http, int code, String message, Map<String, Object> result) {}

    static final class Applicant {
        final String mobileNo;
        int hospitalId, cardType, requestId;
        final Map<String, String> f = new HashMap<>();               // DETAIL_FIELDS and STATUS_FIELDS
        final Map<String, List<String>> docs = new LinkedHashMap<>(); // part name -> file names
        Applicant(String mobileNo) { this.mobileNo = mobileNo; }
        String get(String key) { return f.getOrDefault(key, ""); }
    }

    private final int port;
    private final Path dataDir;
    private final Map<Integer, String> divisions = new TreeMap<>();
    private final Map<Integer, Hospital> hospitals = new TreeMap<>();
    private final Map<Integer, Guideline> guidelines = new TreeMap<>();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final Set<String> dataDocs = new HashSet<>();
    // Mutable state, guarded by "this".
    private final Map<String, Applicant> applicants = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Path> uploads = new HashMap<>();
    private int nextRequestId = 2001, nextUpload = 1;
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService pool;
    private Path uploadDir;

    public DivyangStubServer(int port, Path dataDir) {
        this.port = port;
        this.dataDir = dataDir;
        try {
            load();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read stub data from " + dataDir.toAbsolutePath(), e);
        }
    }

    /** Starts listening; returns the bound port (useful with port 0). */
    public synchronized int start() {
        try {
            uploadDir = Files.createTempDirectory("divyang-stub-uploads");
            String host = System.getProperty("divyang.stub.host", "127.0.0.1");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "divyang-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops the server and deletes the uploaded files. */
    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        try (var walk = Files.walk(uploadDir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dir = args.length > 1 ? Path.of(args[1])
                : Files.exists(Path.of("stubs", "divisions.tsv")) || !Files.exists(Path.of("divisions.tsv")) ? Path.of("stubs") : Path.of(".");
        DivyangStubServer stub = new DivyangStubServer(port, dir);
        int bound = stub.start();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Divyang stub server listening on http://" + System.getProperty("divyang.stub.host", "127.0.0.1")
                + ":" + bound + "/ (data " + dir.toAbsolutePath().normalize() + ", uploads " + stub.uploadDir + ")");
    }

    // ---------------------------------------------------------------- seed data

    private void load() throws IOException {
        for (String[] r : tsv("divisions.tsv")) divisions.put(Integer.parseInt(r[0].trim()), r[1].trim());
        for (String[] r : tsv("hospitals.tsv")) {
            Hospital h = new Hospital(Integer.parseInt(r[0].trim()), Integer.parseInt(r[1].trim()), r[2].trim());
            hospitals.put(h.id(), h);
        }
        for (String[] r : tsv("guidelines.tsv")) {
            Guideline g = new Guideline(Integer.parseInt(r[0].trim()), r[1].trim(), r[2].trim(), r[3].trim());
            requireFile(g.documentName());
            guidelines.put(g.id(), g);
        }
        for (String key : new String[]{"ABOUT_US", "TERMS_AND_CONDITION", "CONTACT_US"}) {
            String html = Files.readString(dataDir.resolve(key.toLowerCase() + ".html"));
            settings.put(key, html.replaceFirst("(?s)^\\s*<!--.*?-->\\s*", "").trim());
        }
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(dataDir.resolve("applicants.properties"))) {
            p.load(r);
        }
        for (String mobile : new TreeSet<>(p.stringPropertyNames().stream().map(k -> k.substring(0, k.indexOf('.') + 1)).toList())) {
            if (!mobile.matches("\\d{10}\\.")) continue;
            Applicant a = new Applicant(mobile.substring(0, 10));
            for (String k : DETAIL_FIELDS) a.f.put(k, p.getProperty(mobile + k, "").trim());
            for (String k : STATUS_FIELDS) a.f.put(k, p.getProperty(mobile + k, "").trim());
            a.hospitalId = Integer.parseInt(p.getProperty(mobile + "hospitalId", "0").trim());
            a.cardType = Integer.parseInt(p.getProperty(mobile + "cardType", "1").trim());
            a.requestId = Integer.parseInt(p.getProperty(mobile + "appRequestStatusId", "0").trim());
            for (String part : DOC_PARTS) {
                List<String> names = new ArrayList<>();
                for (String n : p.getProperty(mobile + part, "").split(",")) {
                    if (n.isBlank()) continue;
                    requireFile(n.trim());
                    names.add(n.trim());
                }
                a.docs.put(part, names);
                dataDocs.addAll(names);
            }
            applicants.put(a.mobileNo, a);
        }
    }

    private List<String[]> tsv(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(dataDir.resolve(file))) {
            if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split("\t", -1));
        }
        return rows;
    }

    private void requireFile(String name) {
        if (!Files.isRegularFile(dataDir.resolve(name)) && !Files.isRegularFile(dataDir.resolve(name + ".b64")))
            throw new IllegalStateException("Missing data file " + dataDir.resolve(name));
    }

    /** A file of the data dir, stored as is or as base64 text in name + ".b64" ('#' lines skipped). */
    private byte[] readDataFile(String name) throws IOException {
        Path plain = dataDir.resolve(name), b64 = dataDir.resolve(name + ".b64");
        if (Files.isRegularFile(plain)) return Files.readAllBytes(plain);
        if (!Files.isRegularFile(b64)) return null;
        StringBuilder sb = new StringBuilder();
        for (String line : Files.readAllLines(b64)) if (!line.startsWith("#")) sb.append(line.trim());
        return Base64.getDecoder().decode(sb.toString());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Reply reply;
        try {
            reply = route(method, path, query(ex.getRequestURI().getRawQuery()), ex);
        } catch (IllegalArgumentException e) {
            reply = err(400, e.getMessage());
        } catch (Exception e) {
            reply = new Reply(500, 500, "Server error: " + e, null);
        }
        Map<String, Object> body = obj("status", reply.code() == 200 ? "true" : "false", "statusCode", reply.code(),
                "message", reply.message());
        if (reply.result() != null) body.put("result", reply.result());
        byte[] bytes = json(body).getBytes(StandardCharsets.UTF_8);
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.http(), bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (IOException ignored) {
        }
        System.out.println(method + " /" + path + " -> " + reply.code() + " " + reply.message());
    }

    private Reply route(String method, String path, Map<String, String> q, HttpExchange ex) throws IOException {
        switch (method + " " + path) {
            case "POST v2/json/sendotp": return sendOtp(form(ex));
            case "POST v2/json/verifyotp": return verifyOtp(form(ex));
            case "GET v1/json/divisionList": return divisionList();
            case "GET v1/json/hospitals": return hospitalList(null);
            case "GET v1/json/hospitalbydivisionid": return hospitalList(q.getOrDefault("divisionId", ""));
            case "GET api/v1/json/applicantdetail": return applicantDetail(q.get("mobileNo"));
            case "GET api/v1/json/applicantdetail/status": return applicantStatus(q.get("mobileNo"));
            case "POST api/v1/json/applicantdetail/submit": return submit(ex);
            case "GET api/v1/json/applicantdocument": return applicantDocument(q.get("filename"));
            case "GET v1/json/settings": return ok("Settings", new LinkedHashMap<>(settings));
            case "GET v1/json/guidelineDocuments": return guidelineDocuments();
            case "GET v1/json/guidelineDocument/download": return guidelineDownload(q.getOrDefault("id", ""));
            case "GET api/v1/json/eSignPdfDetails/download": return idCardPdf(q.get("mobileNo"));
            default:
                return PATHS.contains(path) ? new Reply(405, 405, "Method " + method + " not allowed on /" + path, null)
                        : new Reply(404, 404, "Unknown endpoint /" + path, null);
        }
    }

    static Reply ok(String message, Map<String, Object> result) { return new Reply(200, 200, message, result); }

    static Reply err(int code, String message) { return new Reply(200, code, message, null); }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        byte[] b = ex.getRequestBody().readNBytes(MAX_BODY + 1);
        if (b.length > MAX_BODY) throw new IllegalArgumentException("Request too large");
        return b;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        return query(new String(body(ex), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- endpoints

    private Reply sendOtp(Map<String, String> p) {
        String mobile = p.getOrDefault("mobileNo", "").trim();
        if (!mobile.matches("\\d{10}")) return err(400, "Please enter a valid 10 digit mobile number");
        String otp = String.format("%06d", random.nextInt(1_000_000));
        synchronized (this) {
            otps.put(mobile, otp);
        }
        System.out.println("OTP for " + mobile + ": " + otp);
        System.out.flush();
        return ok("OTP sent to " + mobile.substring(0, 2) + "xxxxxx" + mobile.substring(8), null);
    }

    private synchronized Reply verifyOtp(Map<String, String> p) {
        String mobile = p.getOrDefault("mobileNo", "").trim(), otp = p.getOrDefault("otp", "").trim();
        if (!mobile.matches("\\d{10}")) return err(400, "Please enter a valid 10 digit mobile number");
        if (otp.isEmpty() || !otp.equals(otps.get(mobile))) return err(400, "Invalid OTP");
        otps.remove(mobile);
        byte[] t = new byte[16];
        random.nextBytes(t);
        Applicant a = applicants.get(mobile);
        int status = a == null ? APPLICANT_STATUS_NONE
                : STATUS_APPROVED.equals(a.get("currentStatus")) ? APPLICANT_STATUS_APPROVED : APPLICANT_STATUS_PENDING;
        return ok("OTP verified successfully", obj("token", HexFormat.of().formatHex(t), "applicantStatus", status));
    }

    private Reply divisionList() {
        List<Object> list = new ArrayList<>();
        divisions.forEach((id, name) -> list.add(obj("id", id, "name", name)));
        return ok("Division list", obj("divisions", list));
    }

    private Reply hospitalList(String divisionId) {
        List<Object> list = new ArrayList<>();
        for (Hospital h : hospitals.values())
            if (divisionId == null || String.valueOf(h.divisionId()).equals(divisionId.trim())) list.add(obj("id", h.id(), "name", h.name()));
        return ok("Hospital list", obj("hospitals", list));
    }

    private synchronized Reply applicantDetail(String mobile) {
        if (mobile == null || mobile.isBlank()) return err(400, "mobileNo is required");
        Applicant a = applicants.get(mobile.trim());
        if (a == null) return err(404, "No application found");
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : DETAIL_FIELDS) d.put(k, a.get(k));
        d.put("mobileNo", a.mobileNo);
        d.put("hospitalId", a.hospitalId);
        d.put("hospitalName", hospitalName(a));
        d.put("divisionName", divisionName(a));
        d.put("cardType", a.cardType);
        for (String part : DOC_PARTS) d.put(part, new ArrayList<>(a.docs.getOrDefault(part, List.of())));
        return ok("Applicant detail", obj("applicantDetail", d));
    }

    private synchronized Reply applicantStatus(String mobile) {
        if (mobile == null || mobile.isBlank()) return err(400, "mobileNo is required");
        Applicant a = applicants.get(mobile.trim());
        Map<String, Object> s = new LinkedHashMap<>();
        for (String k : STATUS_FIELDS) s.put(k, a == null ? "" : a.get(k));
        s.put("cardType", a == null ? "" : String.valueOf(a.cardType));
        return ok(a == null ? "No application found" : "Application status", obj("status", s));
    }

    private Reply applicantDocument(String filename) throws IOException {
        if (filename == null || filename.isBlank()) return err(400, "filename is required");
        Path uploaded;
        synchronized (this) {
            uploaded = uploads.get(filename);
        }
        byte[] data = uploaded != null ? Files.readAllBytes(uploaded) : dataDocs.contains(filename) ? readDataFile(filename) : null;
        if (data == null) return err(404, "Document not found");
        return ok("Document", obj("image", Base64.getEncoder().encodeToString(data)));
    }

    private Reply guidelineDocuments() {
        List<Object> list = new ArrayList<>();
        for (Guideline g : guidelines.values())
            list.add(obj("documentName", g.documentName(), "id", g.id(), "remark", g.remark(), "status", true, "title", g.title()));
        return ok("Guideline documents", obj("documents", list));
    }

    private Reply guidelineDownload(String id) throws IOException {
        Guideline g = id.trim().matches("\\d{1,9}") ? guidelines.get(Integer.parseInt(id.trim())) : null;
        byte[] data = g == null ? null : readDataFile(g.documentName());
        if (data == null) return err(404, "Document not found");
        return ok("Guideline document", obj("image", Base64.getEncoder().encodeToString(data)));
    }

    private Reply idCardPdf(String mobile) {
        Applicant a;
        List<String> lines = new ArrayList<>();
        synchronized (this) {
            a = mobile == null ? null : applicants.get(mobile.trim());
            if (a == null) return err(404, "No application found");
            if (!STATUS_APPROVED.equals(a.get("currentStatus"))) return err(404, "Your ID card is not approved yet");
            String division = divisionName(a);
            lines.add("Indian Railways - " + (division.isEmpty() ? "" : division + " Division"));
            lines.add("Card No: " + a.get("generatedCardNo"));
            lines.add("Name: " + a.get("name"));
            lines.add("Mobile No: " + a.mobileNo);
            lines.add("Date of birth: " + showDate(a.get("dateOfBirth")) + "     Gender: " + a.get("gender"));
            lines.add("Nature of disability: " + a.get("handicappedNature"));
            lines.add("Escort: " + a.get("escort"));
            lines.add("Hospital: " + hospitalName(a));
            lines.add("Doctor: " + a.get("doctorName") + " (Regd. No. " + a.get("doctorRegdNo") + ")");
            lines.add("Date of issue: " + showDate(a.get("issueDttm")) + "     Valid up to: " + showDate(a.get("dueDttm")));
            lines.add("Concession certificate valid up to: " + showDate(a.get("concessionCertiValidity")));
            lines.add("");
            lines.add("Digitally signed by the Divisional Railway Manager on " + a.get("approvedDateTime"));
            lines.add("(generated by the Divyang stand-in server; not a real signature)");
        }
        return ok("ID card", obj("image", Base64.getEncoder().encodeToString(pdf("Divyangjan Photo Identity Card", lines))));
    }

    private Reply submit(HttpExchange ex) throws IOException {
        String type = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
        Matcher bm = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))").matcher(type);
        if (!type.toLowerCase().startsWith("multipart/form-data") || !bm.find())
            return err(400, "Expected a multipart/form-data request");
        Map<String, String> text = new HashMap<>();
        Map<String, List<Part>> files = new HashMap<>();
        for (Part p : parseMultipart(body(ex), bm.group(1) != null ? bm.group(1) : bm.group(2))) {
            if (p.filename() == null) text.put(p.name(), new String(p.data(), StandardCharsets.UTF_8).trim());
            else if (p.data().length > 0 || !p.filename().isEmpty()) files.computeIfAbsent(p.name(), k -> new ArrayList<>()).add(p);
        }
        String mobile = text.getOrDefault("mobileNo", "");
        if (!mobile.matches("\\d{10}")) return err(400, "Please enter a valid 10 digit mobile number");
        int cardType;
        switch (text.getOrDefault("cardType", "")) {
            case "1": cardType = CARD_TYPE_NEW; break;
            case "2": cardType = CARD_TYPE_RENEWAL; break;
            case "3": cardType = CARD_TYPE_LOST_DAMAGED; break;
            default: return err(400, "Invalid card type");
        }
        synchronized (this) {
            Applicant a = applicants.get(mobile);
            if (cardType == CARD_TYPE_LOST_DAMAGED && !text.containsKey("name")) {
                if (a == null) return err(404, "No application found for this mobile number");
                a.cardType = CARD_TYPE_LOST_DAMAGED;
                newRequest(a, "Request for a lost/damaged card");
                return ok("Your request for lost/damaged card is submitted", obj("appRequestStatusId", a.requestId));
            }
            String dob = text.getOrDefault("dateOfBirth", ""), aadhar = text.getOrDefault("aadharCard", ""),
                    hospitalId = text.getOrDefault("hospitalId", "");
            if (!dob.isEmpty()) {
                try {
                    LocalDate.parse(dob, WS_DATE);
                } catch (RuntimeException e) {
                    return err(400, "dateOfBirth must be " + WS_DATE_FORMAT);
                }
            }
            if (!aadhar.isEmpty() && !aadhar.matches("\\d{12}")) return err(400, "Aadhar card number must have 12 digits");
            if (!hospitalId.isEmpty() && !hospitalId.matches("\\d{1,9}")) return err(400, "Invalid hospitalId");
            boolean create = a == null;
            if (create) {
                for (String k : new String[]{"name", "dateOfBirth", "aadharCard", "hospitalId"})
                    if (text.getOrDefault(k, "").isEmpty()) return err(400, k + " is required");
                for (String part : DOC_PARTS)
                    if (!files.containsKey(part)) return err(400, "Please upload " + part);
            }
            if (create) {
                a = new Applicant(mobile);
                applicants.put(mobile, a);
            }
            for (String k : SUBMIT_FIELDS) if (!text.getOrDefault(k, "").isEmpty()) a.f.put(k, text.get(k));
            if (!hospitalId.isEmpty()) a.hospitalId = Integer.parseInt(hospitalId);
            for (String part : DOC_PARTS) {
                if (!files.containsKey(part)) continue;
                List<String> names = new ArrayList<>();
                for (Part p : files.get(part)) names.add(storeUpload(mobile, part, p));
                a.docs.put(part, names);
            }
            String message = "Your application is updated successfully";
            if (create || cardType == CARD_TYPE_RENEWAL) {
                a.cardType = cardType;
                newRequest(a, create ? "Application received" : "Renewal request received");
                message = create ? "Your application is submitted successfully" : "Your renewal request is submitted successfully";
            }
            return ok(message, obj("appRequestStatusId", a.requestId));
        }
    }

    private void newRequest(Applicant a, String comment) {
        a.requestId = nextRequestId++;
        for (String k : STATUS_FIELDS) a.f.put(k, "");
        a.f.put("currentStatus", STATUS_REQUEST);
        a.f.put("requestDateTime", LocalDateTime.now().format(SHOW_DATE_TIME));
        a.f.put("requestComment", comment);
    }

    private String storeUpload(String mobile, String part, Part p) throws IOException {
        String fn = p.filename(), ext = fn.lastIndexOf('.') < 0 ? "" : fn.substring(fn.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
        byte[] d = p.data();
        if (ext.isEmpty()) {
            ext = d.length > 3 && d[0] == '%' && d[1] == 'P' && d[2] == 'D' && d[3] == 'F' ? "pdf"
                    : d.length > 2 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8 ? "jpg"
                    : d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G' ? "png" : "bin";
        }
        String name = mobile + "_" + part + "_" + nextUpload++ + "." + ext;
        Path target = uploadDir.resolve(name);
        Files.write(target, d);
        uploads.put(name, target);
        return name;
    }

    private String hospitalName(Applicant a) {
        Hospital h = hospitals.get(a.hospitalId);
        return h != null ? h.name() : a.get("hospitalName");
    }

    private String divisionName(Applicant a) {
        Hospital h = hospitals.get(a.hospitalId);
        return h == null ? "" : divisions.getOrDefault(h.divisionId(), "");
    }

    private static String showDate(String wsDate) {
        try {
            return LocalDate.parse(wsDate, WS_DATE).format(SHOW_DATE);
        } catch (RuntimeException e) {
            return wsDate;
        }
    }

    // ---------------------------------------------------------------- multipart, JSON, PDF

    static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\""), file = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new IllegalArgumentException("Malformed multipart body");
        pos += delim.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            if (body[pos] == '\r') pos++;
            if (pos < body.length && body[pos] == '\n') pos++;
            int he = indexOf(body, headEnd, pos);
            int end = he < 0 ? -1 : indexOf(body, next, he + 4);
            if (end < 0) throw new IllegalArgumentException("Malformed multipart body");
            String partName = null, fileName = null;
            for (String h : new String(body, pos, he - pos, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = h.indexOf(':');
                if (colon < 0 || !h.substring(0, colon).trim().equalsIgnoreCase("Content-Disposition")) continue;
                String v = h.substring(colon + 1);
                Matcher m = name.matcher(v);
                if (m.find()) partName = m.group(1);
                m = file.matcher(v);
                if (m.find()) fileName = m.group(1);
            }
            if (partName != null) parts.add(new Part(partName, fileName, Arrays.copyOfRange(body, he + 4, end)));
            pos = end + next.length;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] key, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - key.length; i++) {
            for (int j = 0; j < key.length; j++) if (a[i + j] != key[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        StringBuilder sb = new StringBuilder();
        if (o instanceof Map<?, ?> m) {
            sb.append('{');
            m.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(quote(k.toString())).append(':').append(json(v)));
            return sb.append('}').toString();
        }
        if (o instanceof Collection<?> c) {
            sb.append('[');
            for (Object v : c) sb.append(sb.length() > 1 ? "," : "").append(json(v));
            return sb.append(']').toString();
        }
        return quote(o.toString());
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    /** A one-page PDF 1.4 (A4, Helvetica) with a title, text lines and a frame; non-ASCII becomes '?'. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("0.1 0.2 0.5 RG 2 w 40 470 515 330 re S\nBT\n/F1 18 Tf\n60 770 Td\n(")
                .append(pdfText(title)).append(") Tj\n/F1 11 Tf\n0 -30 Td\n");
        for (String l : lines) content.append('(').append(pdfText(l)).append(") Tj\n0 -18 Td\n");
        content.append("ET\n");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n% Divyang stand-in server: e-signed ID card\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String pdfText(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') sb.append('\\').append(c);
            else sb.append(c >= 0x20 && c < 0x7f ? c : '?');
        }
        return sb.toString();
    }
}
