package requests

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Downloads play list files over HTTP(S). */
class RequestClient(private val timeoutMs: Int) {
    /** Saves what [url] serves to [target], sending [userAgent] as the User-Agent when it is set. */
    fun download(url: String, userAgent: String, target: File): File {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            if (userAgent.isNotEmpty()) connection.setRequestProperty("User-Agent", userAgent)
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $url")
            connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
            return target
        } finally {
            connection.disconnect()
        }
    }
}
