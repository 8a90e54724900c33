/*
 * Tests ChatViewModel's chat request against an in-process HTTP server bound to the host and port
 * of the network layer's base URL. Before each test, serve sets a free local base URL if none is
 * configured, then starts a server whose api/chat handler records each request and returns the
 * current reply. stop shuts the server down after each test. A test sets reply, sends a question
 * through ask, and settle pumps the main looper until the view model's received message appears or
 * the wait ends. The requests list and the answered counter are written by the server thread and
 * read by the test thread.
 */
package com.welvavik.pressure.bp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.vegoo.common.http.RetrofitManager;
import com.welvavik.pressure.bp.beans.ChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;

/** The AI doctor's chat request, answered by a local server at the network layer's base URL. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {

    private HttpServer server;
    /**
     * A copy-on-write list, because the server's handler thread appends while the test thread
     * reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Counts replies fully sent across the whole test; settle compares it with the number of
     * replies it expects.
     */
    private final AtomicInteger answered = new AtomicInteger();
    /**
     * Read by the handler thread when a request arrives, so each test must assign it before
     * calling ask.
     */
    private String reply;

    @Before
    public void serve() throws IOException {
        // A port is chosen only when the property is unset, by binding port 0 and releasing it.
        // Later tests in the same run reuse the URL that was set. The socket closes at the end of
        // the try block, so the server can bind that port.
        if (System.getProperty(RetrofitManager.BASE_URL_PROPERTY) == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty(RetrofitManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + free.getLocalPort() + "/");
            }
        }
        // Reading the address back from the Retrofit instance makes the server listen wherever the
        // client actually sends, whatever the property held.
        HttpUrl base = RetrofitManager.getInstance().getRetrofit().baseUrl();
        server = HttpServer.create(new InetSocketAddress(base.host(), base.port()), 0);
        // The context path is the base path plus api/chat; with a base path of / this is
        // /api/chat.
        server.createContext(base.encodedPath() + "api/chat", exchange -> {
            // Each entry reads as the method, a space, then the raw body, such as POST followed by
            // the JSON the view model sent.
            requests.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // The count rises only after the exchange is closed, so a reached count means that
            // reply has been fully sent.
            answered.incrementAndGet();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void theDoctorsAnswerToTheUsersQuestionArrives() throws Exception {
        // A reply with code 0 carries the answer text in data.
        reply = "{\"code\":0,\"data\":\"Keep an eye on it and cut down on salt.\"}";
        ChatViewModel chat = ask("Is my pressure too high?");

        ChatMessage answer = settle(chat, 1);
        assertEquals("Keep an eye on it and cut down on salt.", answer.getMessage());
        assertEquals(0, answer.getType());
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).startsWith("POST ") && requests.get(0).contains("Is my pressure too high?"));
    }

    @Test
    public void aRefusedOrCancelledRequestBringsNoAnswer() throws Exception {
        // A nonzero code with a message is a refusal; the test expects no received message.
        reply = "{\"code\":1,\"message\":\"busy\"}";
        assertNull(settle(ask("Is my pressure too high?"), 1));

        reply = "{\"code\":0,\"data\":\"Too late.\"}";
        ChatViewModel cancelled = ask("And now?");
        // Cancelling right after sending, before the looper runs, means the reply still arrives
        // but no answer is delivered.
        cancelled.setReceiverCancelled(true);
        // Two replies are expected because answered also counts the refused request above.
        assertNull(settle(cancelled, 2));
        // Both requests reached the server, so cancelling did not stop the second one from being
        // sent.
        assertEquals(2, requests.size());
    }

    private ChatViewModel ask(String question) {
        ChatViewModel chat = new ChatViewModel();
        chat.setChat("chat-1", null);
        chat.sendMessage(question, new ArrayList<>(), false);
        return chat;
    }

    /** Runs the main looper until an answer arrives, or for a while after the server has sent its n-th reply. */
    private ChatMessage settle(ChatViewModel chat, int replies) throws InterruptedException {
        // A 10 second upper bound, in case no reply ever comes.
        long end = System.currentTimeMillis() + 10_000;
        boolean replied = false;
        while (chat.getReceivedMessage().getValue() == null && System.currentTimeMillis() < end) {
            // Once the server has sent the n-th reply, the deadline shrinks to 500 ms from now.
            // This gives the client time to parse and post the result, and a refused or cancelled
            // request ends with null quickly instead of waiting the full 10 seconds.
            if (!replied && answered.get() >= replies) {
                replied = true;
                end = System.currentTimeMillis() + 500;
            }
            // Results posted to the main looper are delivered only when it is idled; the sleep
            // gives the network thread time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return chat.getReceivedMessage().getValue();
    }
}
