/*
 * Stand-in for the app's backend, the WCF-style web service AutoHubService.svc, which cannot be
 * reached from here. It runs in-process on 127.0.0.1 and the app reaches it through the JVM's
 * https proxy settings (https.proxyHost/https.proxyPort), so the app's URLs stay as written: every
 * request is answered by its operation name, whatever the host. https requests arrive as CONNECT;
 * the stand-in ends their TLS itself, with the build's self-signed certificate (target/stub.jks),
 * and hands the plain requests on like the http ones.
 * State: the garages, customers and orders of data.json, kept in memory; writes change it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class Backend {

    private static Backend instance;

    /** The garages, customers and orders, as data.json holds them and the requests change them. */
    public JSONObject state;
    private final int port;
    private final SSLContext tls;

    /** Starts the stand-in once, points the JVM's proxies at it and loads the seed data. */
    public static synchronized Backend start() throws Exception {
        if (instance == null) {
            instance = new Backend();
        }
        instance.reset();
        // only https: the app sends nothing in clear text, and a plain http request finds no server
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(instance.port));
        return instance;
    }

    public synchronized void reset() throws IOException, JSONException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/data.json")) {
            state = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private Backend() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
        http.start();
        tls = sslContext();
        ServerSocket front = new ServerSocket(0, 50, loopback);
        port = front.getLocalPort();
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = front.accept();
                    new Thread(() -> route(client, http.getAddress().getPort())).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "backend-front");
        accept.setDaemon(true);
        accept.start();
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/stub.jks"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** The proxy's front door: a CONNECT is answered and its TLS ended here, and the requests go to the plain server. */
    private void route(Socket client, int httpPort) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1 && b != '\n') {
                head.write(b);
            }
            String line = head.toString(StandardCharsets.ISO_8859_1);
            if (line.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) {
                    // the CONNECT request's headers are not needed
                }
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                c.getOutputStream().flush();
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, null, c.getPort(), false);
                secure.setUseClientMode(false);
                route(secure, httpPort);
                return;
            }
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), httpPort)) {
                OutputStream toServer = server.getOutputStream();
                toServer.write((escape(line) + "\n").getBytes(StandardCharsets.ISO_8859_1));
                Thread up = new Thread(() -> pipe(in, toServer, server));
                up.start();
                pipe(server.getInputStream(), c.getOutputStream(), c);
                up.join();
            }
        } catch (IOException | InterruptedException e) {
            // the client or the server closed the connection
        }
    }

    /** Percent-encodes what OkHttp leaves raw in a query (such as InsertDropOrder's JSON) and java.net.URI refuses. */
    private static String escape(String requestLine) {
        StringBuilder out = new StringBuilder();
        for (char c : requestLine.toCharArray()) {
            out.append("{}|\\^`".indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
        }
        return out.toString();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static void pipe(InputStream from, OutputStream to, Socket closeAfter) {
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = from.read(buffer)) != -1) {
                to.write(buffer, 0, n);
                to.flush();
            }
            if (closeAfter instanceof SSLSocket) {
                closeAfter.close();
            } else {
                closeAfter.shutdownOutput();
            }
        } catch (IOException e) {
            // the other side went away
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String op = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
        }
        int code = 200;
        String body;
        try {
            synchronized (this) {
                body = answer(op, q);
            }
        } catch (Exception e) {
            body = "{\"Success\":\"false\",\"Message\":\"" + e.getMessage() + "\"}";
        }
        if (body == null) {
            code = 404;
            body = "{\"Message\":\"Endpoint not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String answer(String op, Map<String, String> q) throws JSONException {
        switch (op) {
            case "Login": {
                JSONObject garage = garageByEmail(q.get("UserName"));
                if (garage == null || !garage.getString("password").equals(q.get("Password"))) {
                    return ok(false).toString();
                }
                return ok(true).put("Data", new JSONObject().put("id", garage.getInt("id"))).toString();
            }
            case "ResetPassword": {
                JSONObject garage = garageByEmail(q.get("UserName"));
                if (garage == null) {
                    return ok(false).toString();
                }
                if (!q.containsKey("NewPassword")) {
                    return ok(true).toString();
                }
                if (!garage.getString("password").equals(q.get("OldPassword"))) {
                    return ok(false).toString();
                }
                garage.put("password", q.get("NewPassword"));
                return ok(true).toString();
            }
            case "GetUser": {
                JSONObject garage = garageByEmail(q.get("UserName"));
                if (garage == null) {
                    return ok(false).toString();
                }
                JSONObject user = new JSONObject();
                for (String key : new String[]{"id", "name", "email", "mobile", "address", "garageName"}) {
                    user.put(key, garage.get(key));
                }
                return ok(true).put("Data", user).toString();
            }
            case "GetGarageEmp":
                return result(op, garage(q.get("IdGarage")).getJSONArray("employees"));
            case "GetGarageOpenOrders":
                return result(op, orders(q.get("IdGarage"), false, q.get("OrderStatus")));
            case "GetGaragePickUpOpenOrders":
                return result(op, orders(q.get("IdGarage"), true, q.get("Status")));
            case "GetGarageOrders": {
                // type 1: the current bookings; type 2: the history, the finished (rejected or completed) ones
                JSONArray rows = new JSONArray();
                JSONArray all = orders(q.get("IdGarage"), null, null);
                for (int i = 0; i < all.length(); i++) {
                    String status = all.getJSONObject(i).getString("OrderStatus");
                    if ((status.equals("3") || status.equals("4")) == "2".equals(q.get("type"))) {
                        rows.put(all.getJSONObject(i));
                    }
                }
                return result(op, rows);
            }
            case "GetGarageAllOrders":
                return result("GetGarageOrders", orders(q.get("IdGarage"), null, null));
            case "GetPickUpHistoryByGarage": {
                JSONArray rows = new JSONArray();
                JSONArray all = orders(q.get("IdGarage"), true, null);
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).has("PickUpInfo")) {
                        rows.put(all.getJSONObject(i));
                    }
                }
                return new JSONObject().put("Data", rows).toString();
            }
            case "GetOrder":
                return new JSONObject().put("Data", row(order(q.get("idOrder")))).toString();
            case "UpdateOrderStatus": {
                JSONObject order = order(q.get("Idorder"));
                order.put("OrderStatus", Integer.parseInt(q.get("Status")));
                if (q.containsKey("PickUpDate")) {
                    order.put("PickUpDate", q.get("PickUpDate")).put("PickUpTime", q.get("PickUpTime"));
                }
                return ok(true).toString();
            }
            case "AssignPickUpOrder":
                order(q.get("idorder")).put("AssignedTo", Integer.parseInt(q.get("Userid")));
                return ok(true).toString();
            case "InsertDropOrder": {
                JSONObject drop = new JSONObject(q.get("OrderData"));
                order(drop.getString("idorder")).put("Drop", drop);
                return ok(true).toString();
            }
            case "InsertGarageWorkingHours":
                garage(q.get("IdGarage")).put("workingHours", new JSONArray(q.get("WorkingHours")));
                return ok(true).toString();
            case "InsertGaragePickUpDropSlots": {
                JSONObject garage = garage(q.get("IdGarage")), sent = new JSONObject(q.get("SlotData"));
                JSONObject slots = garage.has("pickUpDropSlots") ? garage.getJSONObject("pickUpDropSlots") : new JSONObject();
                for (String side : new String[]{"PickUp", "Drop"}) {
                    if (sent.has(side)) {
                        slots.put(side, sent.get(side));
                    }
                }
                garage.put("pickUpDropSlots", slots);
                return ok(true).toString();
            }
            case "InsertGarageJobCard":
                return keep(q.get("IdGarage"), "jobCards", q.get("JobCard"));
            case "InsertGarageSparePart":
                return keep(q.get("IdGarage"), "spareParts", q.get("Product"));
            default:
                return null;
        }
    }

    private static String result(String op, JSONArray rows) throws JSONException {
        return new JSONObject().put(op + "Result", new JSONObject().put("Data", rows)).toString();
    }

    /** Adds a sent record to the garage's list under key. */
    private String keep(String id, String key, String record) throws JSONException {
        JSONObject garage = garage(id);
        if (!garage.has(key)) {
            garage.put(key, new JSONArray());
        }
        garage.getJSONArray(key).put(new JSONObject(record));
        return ok(true).toString();
    }

    JSONObject garage(String id) throws JSONException {
        JSONArray garages = state.getJSONArray("garages");
        for (int i = 0; i < garages.length(); i++) {
            if (String.valueOf(garages.getJSONObject(i).getInt("id")).equals(id)) {
                return garages.getJSONObject(i);
            }
        }
        throw new JSONException("no garage " + id);
    }

    public JSONObject order(String id) throws JSONException {
        JSONArray orders = state.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            if (String.valueOf(orders.getJSONObject(i).getInt("idOrder")).equals(id)) {
                return orders.getJSONObject(i);
            }
        }
        throw new JSONException("no order " + id);
    }

    /** The garage's orders as the app reads them, of one kind (pick-up or not) and status where given. */
    JSONArray orders(String garageId, Boolean pickUp, String status) throws JSONException {
        garage(garageId);
        JSONArray rows = new JSONArray();
        JSONArray orders = state.getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (String.valueOf(order.getInt("idGarage")).equals(garageId)
                    && (pickUp == null || order.getBoolean("pickUp") == pickUp)
                    && (status == null || String.valueOf(order.getInt("OrderStatus")).equals(status))) {
                rows.put(row(order));
            }
        }
        return rows;
    }

    /** One order as the app parses it: WCF dates, the status as text, the customer as UserDetails. */
    JSONObject row(JSONObject order) throws JSONException {
        JSONObject row = new JSONObject(order.toString());
        row.put("Orderdate", wcfDate(order.getString("Orderdate")));
        row.put("ServiceDate", wcfDate(order.getString("ServiceDate")));
        row.put("OrderStatus", String.valueOf(order.getInt("OrderStatus")));
        JSONArray customers = state.getJSONArray("customers");
        for (int i = 0; i < customers.length(); i++) {
            if (customers.getJSONObject(i).getInt("id") == order.getInt("idUser")) {
                row.put("UserDetails", customers.getJSONObject(i));
            }
        }
        if (order.has("PickUpDate")) {
            row.put("PickUpInfo", new JSONObject().put("PickUpCompleteDate", order.getString("PickUpDate"))
                    .put("PickUpCompleteTime", order.getString("PickUpTime")));
        }
        return row;
    }

    private static JSONObject ok(boolean ok) throws JSONException {
        return new JSONObject().put("Success", String.valueOf(ok));
    }

    JSONObject garageByEmail(String email) throws JSONException {
        JSONArray garages = state.getJSONArray("garages");
        for (int i = 0; i < garages.length(); i++) {
            if (garages.getJSONObject(i).getString("email").equalsIgnoreCase(String.valueOf(email))) {
                return garages.getJSONObject(i);
            }
        }
        return null;
    }

    /** A date of the seed data in the WCF form the app parses: /Date(millis+0530)/. */
    static String wcfDate(String isoDate) {
        long millis = LocalDate.parse(isoDate).atTime(12, 0).toInstant(ZoneOffset.ofHoursMinutes(5, 30)).toEpochMilli();
        return "/Date(" + millis + "+0530)/";
    }
}
