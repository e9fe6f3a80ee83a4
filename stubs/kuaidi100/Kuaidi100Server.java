// 替身：快递100查询接口，用法见 README
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.*;
import java.io.FileReader;
import java.net.*;
import java.security.MessageDigest;
import java.util.*;
import javax.net.ssl.SSLContext;

public class Kuaidi100Server {

    public static void main(String[] args) throws Exception {
        System.setProperty("javax.net.ssl.keyStore", "stubs/kuaidi100/keystore.p12");
        System.setProperty("javax.net.ssl.keyStorePassword", "changeit");
        Properties tracks = new Properties();
        tracks.load(new FileReader("stubs/kuaidi100/tracks.properties", UTF_8));
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/poll/query.do", exchange -> {
            String form = "&" + new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            String param = URLDecoder.decode(field(form, "&param=([^&]*)"), UTF_8);
            String sign = HexFormat.of().withUpperCase().formatHex(md5.digest((param + args[1] + args[0]).getBytes(UTF_8)));
            String body = "{\"returnCode\":\"601\"}";
            if (field(form, "&customer=([^&]*)").equals(args[0]) && field(form, "&sign=([^&]*)").equals(sign)) {
                String key = field(param, "\"com\":\"(\\w*)") + "." + field(param, "\"num\":\"(\\w*)");
                body = "{\"code\":\"200\"," + tracks.getProperty(key, "\"state\":\"0\",\"data\":[]") + "}";
            }
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("listening");
    }

    private static String field(String text, String regex) {
        return text.replaceFirst(".*" + regex + ".*", "$1");
    }
}
