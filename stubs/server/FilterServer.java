// Stand-in for the neural filter service, which is not rebuilt. Start it with
//   java stubs/server/FilterServer.java PORT [KEYSTORE]
// It speaks HTTPS on 127.0.0.1 with a self-signed certificate for 127.0.0.1 and localhost, kept in
// KEYSTORE (PKCS12, password "changeit", default filter-server.p12; made with the JDK's keytool when
// missing): a client trusts the stand-in by taking that file as its trust store. It answers
// POST /<session>/style<N>/com.example.art_filter with the uploaded picture tinted: every pixel
// keeps its brightness and takes a hue that follows N.
// It sets the cookie "session" to the path's session. Any other path or style name: 404.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FilterServer {
    static final Pattern PATH = Pattern.compile("/([^/]+)/style(\\d+)/com\\.example\\.art_filter");

    static final char[] PASSWORD = "changeit".toCharArray();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls(args.length > 1 ? args[1] : "filter-server.p12")));
        server.createContext("/", FilterServer::handle);
        server.start();
        System.out.println("filter server listening on https://127.0.0.1:" + port);
    }

    static SSLContext tls(String keystore) throws Exception {
        if (!new File(keystore).exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", keystore, "-storetype", "PKCS12", "-storepass", new String(PASSWORD),
                    "-alias", "filter-server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0)
                throw new IOException("keytool could not make " + keystore);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
            if (!"POST".equals(exchange.getRequestMethod()) || !m.matches()) {
                answer(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            BufferedImage upload = ImageIO.read(exchange.getRequestBody());
            if (upload == null) {
                answer(exchange, 415, "text/plain", "no image".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(tint(upload, Integer.parseInt(m.group(2))), "png", out);
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + m.group(1) + "; Path=/");
            answer(exchange, 200, "image/png", out.toByteArray());
        } finally {
            exchange.close();
        }
    }

    static BufferedImage tint(BufferedImage in, int style) {
        float hue = (style * 37 % 360) / 360f;
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int rgb = in.getRGB(x, y);
                float brightness = (0.299f * (rgb >> 16 & 0xff) + 0.587f * (rgb >> 8 & 0xff) + 0.114f * (rgb & 0xff)) / 255f;
                out.setRGB(x, y, Color.HSBtoRGB(hue, 0.6f, brightness));
            }
        }
        return out;
    }

    static void answer(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
