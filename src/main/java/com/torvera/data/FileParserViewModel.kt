/*
 * Imports a play list. parse runs on the IO dispatcher: an http or https source is downloaded to a
 * cache file, any other source is read as a local path, parseM3u turns the lines into channels and
 * the repository stores them under the name and source. Any exception on the way, from network,
 * file or format, lands in result as a failure instead of being thrown.
 */
package com.torvera.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.data.model.MovieItem
import data.PlayListFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import requests.RequestClient
import java.io.File
import java.io.IOException

/** Reads an M3U play list from a URL or a file and stores it with its channels. */
class FileParserViewModel(
    private val fileRepository: PlayListFileRepository,
    private val cacheDir: File,
    private val requestClient: RequestClient,
    private val userAgent: String,
) : ViewModel() {
    /** The number of channels stored, or why nothing was stored. */
    val result = MutableLiveData<Result<Int>>()

    fun parse(name: String, source: String) {
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(runCatching {
                val file = if (source.startsWith("http://") || source.startsWith("https://")) {
                    // Each download reuses play_list.m3u in cacheDir, replacing the file of the
                    // previous import.
                    requestClient.download(source, userAgent, File(cacheDir, "play_list.m3u"))
                } else {
                    File(source)
                }
                val channels = parseM3u(file.readLines())
                fileRepository.store(name, source, channels)
                channels.size
            })
        }
    }

    companion object {
        /**
         * Captures a key and its quoted value, so group-title="News" maps group-title to News;
         * keys allow word characters and hyphens.
         */
        private val ATTRIBUTE = Regex("""([\w-]+)="([^"]*)"""")

        /**
         * Each `#EXTINF:` line names the channel after its comma, with `tvg-logo` and `group-title`
         * among its attributes; the next line that is not a comment is the channel's URL. A URL line
         * with no `#EXTINF:` before it is skipped.
         */
        fun parseM3u(lines: List<String>): List<MovieItem> {
            // A byte order mark or spaces before #EXTM3U are accepted; an empty list throws here.
            if (lines.firstOrNull()?.trimStart('\uFEFF', ' ')?.startsWith("#EXTM3U") != true) {
                throw IOException("Not an M3U play list")
            }
            val channels = mutableListOf<MovieItem>()
            var pending: MovieItem? = null
            for (line in lines.map { it.trim() }) {
                when {
                    line.startsWith("#EXTINF:") -> {
                        val attributes = ATTRIBUTE.findAll(line).associate { it.groupValues[1] to it.groupValues[2] }
                        // The comma is searched after the last quote so commas inside values are
                        // skipped: #EXTINF:-1 group-title="A,B",Movie gives Movie. With no quote
                        // the search starts at 0; with no comma the title is empty.
                        val nameStart = line.indexOf(',', line.lastIndexOf('"').coerceAtLeast(0)) + 1
                        pending = MovieItem(
                            title = if (nameStart > 0) line.substring(nameStart).trim() else "",
                            logo = attributes["tvg-logo"],
                            categorie = attributes["group-title"],
                        )
                    }
                    // Blank lines and other directives leave the pending channel waiting for its
                    // URL.
                    line.isEmpty() || line.startsWith("#") -> Unit
                    else -> pending?.let {
                        channels += it.copy(sourceUrl = line)
                        pending = null
                    }
                }
            }
            return channels
        }
    }
}
