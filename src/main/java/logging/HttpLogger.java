/*
 * Collects OkHttp logging output line by line into a per-instance StringBuilder. Lines enclosed by
 * either of two delimiter pairs are pretty-printed through JsonFormatter first.
 */
package logging;

import com.welvavik.pressure.bp.StringDecoder;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private static final String TAG = StringDecoder.decode("", "");
    private StringBuilder buffer = new StringBuilder();

    @Override
    public void log(String message) {
        // A line starting with either of these prefixes clears the buffer, so a fresh capture
        // begins.
        if (message.startsWith(StringDecoder.decode("", ""))
                || message.startsWith(StringDecoder.decode("", ""))) {
            buffer.setLength(0);
        }
        // 格式化 json
        if ((message.startsWith(StringDecoder.decode("", "")) && message.endsWith(StringDecoder.decode("", "")))
                || (message.startsWith(StringDecoder.decode("", "")) && message.endsWith(StringDecoder.decode("", "")))) {
            message = JsonFormatter.format(JsonFormatter.unescape(message));
        }
        buffer.append(message.concat("\n"));
        if (message.startsWith(StringDecoder.decode("", ""))) {
            buffer.toString();
        }
    }
}
