package businessserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the business server that the inventory screen talks to (not available here): a
 * JDK HTTP server on 127.0.0.1 that keeps inventory tasks in memory, seeded from a JSON file,
 * and answers the endpoints of InventoryRepository and ApiClient from that state.
 * <p>
 * Run: java -cp ... businessserver.BusinessServer PORT SEED.json (the README shows the seed).
 */
public class BusinessServer {
    private static final String TYPE = "application/json;charset=utf-8";
    private final HttpServer server;
    /** checkTaskId -> task: the seed's fields, its cars (with their statuses), notLoanCars, survey, revoked */
    private final Map<String, JSONObject> tasks = new LinkedHashMap<>();
    /** ecm files: name -> {appId, prefix, salesEcmType, bytes} */
    private final Map<String, JSONObject> files = new LinkedHashMap<>();
    /** clock-in uploads waiting for confirmation: batchNo -> file */
    private final Map<String, JSONObject> batches = new HashMap<>();
    private final AtomicInteger sequence = new AtomicInteger();

    public BusinessServer(int port, String seedJson) throws IOException {
        JSONObject seed = JSON.parseObject(seedJson);
        for (Object task : seed.getJSONArray("tasks")) {
            JSONObject t = (JSONObject) task;
            t.putIfAbsent("notLoanCars", new JSONArray());
            tasks.put(t.getString("checkTaskId"), t);
        }
        // photos already on the server: {appId, prefix, salesEcmType, base64}
        for (Object file : seed.getJSONArray("files") == null ? new JSONArray() : seed.getJSONArray("files")) {
            JSONObject f = (JSONObject) file;
            addFile(f.getString("appId"), f.getString("prefix"), f.getString("salesEcmType"), Base64.getMimeDecoder().decode(f.getString("base64")));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BusinessServer server = new BusinessServer(Integer.parseInt(args[0]),
                new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        server.start();
        System.out.println("business server on http://127.0.0.1:" + server.port());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The task as the server holds it now (for a person or a test to read). */
    public synchronized JSONObject task(String checkTaskId) {
        return tasks.get(checkTaskId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.contains("/ecmFileShow/")) {
                JSONObject file;
                synchronized (this) {
                    file = files.get(path.substring(path.lastIndexOf('/') + 1));
                }
                if (file == null) {
                    send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/jpeg", file.getBytes("bytes"));
                }
                return;
            }
            Object answer;
            synchronized (this) {
                answer = answer(path, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            }
            if (answer == null) {
                send(exchange, 404, TYPE, "{\"code\":404,\"message\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, TYPE, JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, TYPE, JSON.toJSONString(result(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String path, byte[] body, String contentType) {
        if (path.endsWith("/queryInventorySmInfoNew") || path.endsWith("/queryOffLineInfoNew")) {
            JSONObject task = tasks.get(json(body).getString("checkTaskId"));
            return task == null ? result(1, "任务不存在") : result(0, "").fluentPut("data", cardInfo(task));
        }
        if (path.endsWith("/checkNotScannedCarSubmit") || path.endsWith("/offLineNotScanCarSubmit")) {
            return submitCars(json(body));
        }
        if (path.endsWith("/surveyInfoSubmit")) {
            JSONObject survey = json(body);
            JSONObject task = tasks.get(survey.getString("checkTaskId"));
            if (task == null) {
                return result(1, "任务不存在");
            }
            task.put("survey", survey);
            return result(0, "").fluentPut("data", true);
        }
        if (path.endsWith("/extendedApplyCancel")) {
            JSONObject task = tasks.get(json(body).getString("processId"));
            if (task == null) {
                return result(1, "任务不存在").fluentPut("code", "1");
            }
            task.put("revoked", true);
            return result(0, "撤销成功").fluentPut("code", "0");
        }
        if (path.endsWith("/ecmFileList")) {
            JSONObject query = json(body);
            JSONArray list = new JSONArray();
            for (Map.Entry<String, JSONObject> file : files.entrySet()) {
                JSONObject f = file.getValue();
                if (matches(query, f, "appId") && matches(query, f, "prefix") && matches(query, f, "salesEcmType")) {
                    list.add(new JSONObject().fluentPut("thumUrl", file.getKey()).fluentPut("pageUrl", file.getKey()));
                }
            }
            return result(0, "").fluentPut("code", "0").fluentPut("data", list);
        }
        if (path.endsWith("/image/uploadClockPhoto")) {
            Map<String, Object> form = multipart(body, contentType);
            if (!(form.get("file") instanceof byte[])) {
                return result(1, "缺少照片").fluentPut("code", "1");
            }
            String batchNo = "B" + sequence.incrementAndGet();
            batches.put(batchNo, new JSONObject(new HashMap<>(form)).fluentPut("bytes", form.get("file")));
            return result(0, "").fluentPut("code", "0").fluentPut("data", new JSONObject().fluentPut("batchNo", batchNo));
        }
        if (path.endsWith("/image/confirmClockPhoto")) {
            Map<String, Object> form = contentType != null && contentType.startsWith("multipart/") ? multipart(body, contentType) : urlForm(body);
            JSONObject batch = batches.remove(String.valueOf(form.get("batchNo")));
            if (batch == null || form.get("photoId") == null) {
                return result(1, "批次不存在").fluentPut("code", "1");
            }
            addFile(String.valueOf(form.get("photoId")), null, "CLOCK", batch.getBytes("bytes"));
            return result(0, "").fluentPut("code", "0");
        }
        return null;
    }

    private JSONObject submitCars(JSONObject submit) {
        JSONObject task = tasks.get(submit.getString("checkTaskId"));
        if (task == null) {
            return result(1, "任务不存在").fluentPut("code", "1").fluentPut("data", false);
        }
        JSONArray cars = task.getJSONArray("cars");
        for (Object item : submit.getJSONArray("taskList") == null ? new JSONArray() : submit.getJSONArray("taskList")) {
            JSONObject sent = (JSONObject) item;
            for (Object c : cars) {
                JSONObject car = (JSONObject) c;
                if (car.getString("carNumber").equals(sent.getString("carNumber"))) {
                    car.put("inventoryStatus", "0".equals(sent.getString("submitType")) ? "S2" : "E2");
                    car.put("checkDate", sent.getString("checkDate"));
                    car.put("appLatitude", sent.getString("appLatitude"));
                    car.put("appLongitude", sent.getString("appLongitude"));
                    car.put("remarkType", sent.getString("remarkType"));
                    car.put("remark", sent.getString("remark"));
                    JSONArray images = sent.getJSONArray("imgListBase64Json");
                    for (int i = 0; images != null && i < images.size(); i++) {
                        addFile(submit.getString("photoId"), car.getString("carNumber"), "D008_005",
                                Base64.getMimeDecoder().decode(images.getString(i)));
                    }
                }
            }
        }
        JSONArray notLoan = task.getJSONArray("notLoanCars");
        for (Object item : submit.getJSONArray("notLoanCarList") == null ? new JSONArray() : submit.getJSONArray("notLoanCarList")) {
            String carNumber = ((JSONObject) item).getString("carNumber");
            if (!notLoan.contains(carNumber)) {
                notLoan.add(carNumber);
            }
        }
        return result(0, "").fluentPut("code", "0").fluentPut("data", true);
    }

    /** The task's card as InventoryRepository.checkTask reads it, computed from the current state. */
    private JSONObject cardInfo(JSONObject task) {
        JSONArray totalCarList = new JSONArray();
        Set<String> positions = new LinkedHashSet<>();
        int scanned = 0, handled = 0;
        for (Object c : task.getJSONArray("cars")) {
            JSONObject car = (JSONObject) c;
            car.putIfAbsent("inventoryStatus", "U");
            car.putIfAbsent("remarkType", "");
            car.putIfAbsent("remark", "");
            totalCarList.add(car);
            if (car.getString("appPosition") != null) {
                positions.add(car.getString("appPosition"));
            }
            scanned += "S2".equals(car.getString("inventoryStatus")) ? 1 : 0;
            handled += "E2".equals(car.getString("inventoryStatus")) ? 1 : 0;
        }
        int total = totalCarList.size();
        JSONArray notLoan = new JSONArray();
        for (Object carNumber : task.getJSONArray("notLoanCars")) {
            notLoan.add(new JSONObject().fluentPut("carNumber", carNumber));
        }
        JSONArray statistics = new JSONArray();
        statistics.add(statistic("贷款车辆", total, scanned + handled));
        statistics.add(statistic("已扫描", total, scanned));
        statistics.add(statistic("已扫描未上传", 0, 0));
        statistics.add(statistic("异常车辆", total, handled));
        statistics.add(statistic("已处理未上传", 0, 0));
        statistics.add(statistic("非贷款车", 0, notLoan.size()));
        JSONArray appPositionList = new JSONArray();
        appPositionList.add(new JSONObject().fluentPut("adr", "全部"));
        for (String position : positions) {
            appPositionList.add(new JSONObject().fluentPut("adr", position));
        }
        String status = task.getBooleanValue("revoked") ? "07"
                : scanned + handled == total ? "03" : scanned + handled > 0 ? "02" : "01";
        JSONObject card = new JSONObject();
        for (String key : new String[]{"companyName", "checkPersonName", "phoneNo", "photoId", "startDate"}) {
            card.put(key, task.get(key));
        }
        card.put("status", status);
        card.put("timeConsumingString", elapsed(task.getString("startDate")));
        card.put("totalCarList", totalCarList);
        card.put("notLoanCarList", notLoan);
        card.put("inventoryList", statistics);
        card.put("appPositionList", appPositionList);
        return card;
    }

    private static JSONObject statistic(String type, int system, int real) {
        return new JSONObject().fluentPut("statisticsType", type).fluentPut("systemStoreCount", system).fluentPut("realStoreCount", real);
    }

    private static String elapsed(String startDate) {
        try {
            long minutes = (System.currentTimeMillis()
                    - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startDate).getTime()) / 60000;
            return minutes / 60 + "小时" + minutes % 60 + "分钟";
        } catch (Exception e) {
            return "";
        }
    }

    private void addFile(String appId, String prefix, String type, byte[] bytes) {
        String name = (prefix == null ? appId : prefix) + "-" + sequence.incrementAndGet() + ".jpg";
        files.put(name, new JSONObject().fluentPut("appId", appId).fluentPut("prefix", prefix)
                .fluentPut("salesEcmType", type).fluentPut("bytes", bytes));
    }

    private static boolean matches(JSONObject query, JSONObject file, String key) {
        return query.getString(key) == null || query.getString(key).equals(file.getString(key));
    }

    private static JSONObject result(int code, String message) {
        return new JSONObject().fluentPut("code", code).fluentPut("message", message);
    }

    private static JSONObject json(byte[] body) {
        JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
        return json == null ? new JSONObject() : json;
    }

    private static Map<String, Object> urlForm(byte[] body) {
        Map<String, Object> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** Form fields as strings; a part with a filename as its bytes. */
    private static Map<String, Object> multipart(byte[] body, String contentType) {
        Map<String, Object> form = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return form;
        }
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, boundary, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                form.put(name, headers.contains("filename=") ? content : new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
